/*
 * Plain holder for five string fields, exposed both as public fields and through getters and
 * setters, with no validation or defaults, so unset fields stay null.
 */
package com.callenex.onelogin.sdk.model;

/**
 * 报文实体
 */
public class AppConfigBean {

    public String code;
    public String msg;
    public String appId;
    public String appKey;
    public String model;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Every field is printed in single quotes, appKey included, and a null field prints as the
     * text null. For example, a bean with only code "200" gives AppConfigBean{code='200',
     * msg='null', appId='null', appKey='null', model='null'}.
     */
    @Override
    public String toString() {
        return "AppConfigBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", appId='" + appId + '\'' +
                ", appKey='" + appKey + '\'' +
                ", model='" + model + '\'' +
                '}';
    }

}
