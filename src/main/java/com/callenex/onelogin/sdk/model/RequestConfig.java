/*
 * Plain holder for the fields of a one-login config request, filled through setters and read
 * through getters. Nothing is checked, so appid, appkey and authcode stay null and type stays 0
 * until they are set.
 */
package com.callenex.onelogin.sdk.model;

/**
 * 获取一键登录配置的请求参数，以 JSON 发送
 */
public class RequestConfig {
    private String appid;
    private String appkey;
    private String authcode;
    private int type;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getAuthcode() {
        return authcode;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
