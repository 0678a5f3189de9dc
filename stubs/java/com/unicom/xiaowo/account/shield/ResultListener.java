/*
 * Stand-in for the China Unicom one-tap login SDK's ResultListener
 * (com.unicom.xiaowo.account.shield, not served by any registry): each call's result as JSON text.
 */
package com.unicom.xiaowo.account.shield;

public interface ResultListener {
    void onResult(String result);
}
