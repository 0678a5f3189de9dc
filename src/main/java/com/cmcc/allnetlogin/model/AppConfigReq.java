/*
 * Parameters of an app-info request, set one by one through setters. appId has a setter but no
 * getter, unlike the other four fields. eaType is an int that defaults to 0; the rest are strings
 * that default to null.
 */
package com.cmcc.allnetlogin.model;

/**
 * 获取应用信息的请求参数
 */
public class AppConfigReq {
    private String appId;
    private String eaId;
    private int eaType;
    private String openType;
    private String osType;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getEaId() {
        return eaId;
    }

    public void setEaId(String eaId) {
        this.eaId = eaId;
    }

    public int getEaType() {
        return eaType;
    }

    public void setEaType(int eaType) {
        this.eaType = eaType;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }
}
