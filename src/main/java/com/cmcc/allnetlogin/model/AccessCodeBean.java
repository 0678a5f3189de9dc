/*
 * Holds a number-fetch result: access code, phone, operator and expiry time in plain fields, plus
 * extra string pairs kept in insertion order. setOthers adds or overwrites one pair, and getOthers
 * returns the live map, so changes made to it show in the bean.
 */
package com.cmcc.allnetlogin.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 取号结果，以 JSON 交给上层
 */
public class AccessCodeBean {
    private String accessCode;
    private String phone;
    private int operator;
    private String expiredTime;
    /**
     * Created once and final; a repeated key keeps its first position.
     */
    private final Map<String, String> others = new LinkedHashMap<>();

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public Map<String, String> getOthers() {
        return others;
    }

    public void setOthers(String key, String value) {
        others.put(key, value);
    }
}
