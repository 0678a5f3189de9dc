/*
 * A plain holder for a phone-number lookup result: the access code, the phone number and an int
 * operator value, accessed only through its getters and setters.
 */
package com.callenex.onelogin.sdk.model;

/**
 * 取号结果，以 JSON 交给上层
 */
public class AccessCodeBean {
    private String accessCode;
    private String phone;
    private int operator;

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
}
