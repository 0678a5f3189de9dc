/*
 * Stand-in for the China Telecom one-tap login SDK's ResultListener
 * (cn.com.chinatelecom.account.api, not served by any registry): the result as JSON text.
 */
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
