/*
 * Stand-in for the China Telecom one-tap login SDK's CtSetting (cn.com.chinatelecom.account.api,
 * not served by any registry): the request's timeouts in milliseconds.
 */
package cn.com.chinatelecom.account.api;

public class CtSetting {
    public final int connTimeout;
    public final int readTimeout;
    public final int totalTimeout;

    public CtSetting(int connTimeout, int readTimeout, int totalTimeout) {
        this.connTimeout = connTimeout;
        this.readTimeout = readTimeout;
        this.totalTimeout = totalTimeout;
    }
}
