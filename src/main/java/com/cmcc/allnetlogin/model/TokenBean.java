/*
 * Holds a login-token result, with token, expiry, operator and phone in plain fields and extra
 * string pairs beside them. setOthers puts one pair, overwriting a repeated key, and getOthers
 * returns the map itself rather than a copy.
 */
package com.cmcc.allnetlogin.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 登录 token 结果，以 JSON 交给上层
 */
public class TokenBean {
    private String token;
    private String expiresIn;
    private int operator;
    private String phone;
    /**
     * Final and insertion-ordered, so extras keep the order in which they were first added.
     */
    private final Map<String, String> others = new LinkedHashMap<>();

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Map<String, String> getOthers() {
        return others;
    }

    public void setOthers(String key, String value) {
        others.put(key, value);
    }
}
