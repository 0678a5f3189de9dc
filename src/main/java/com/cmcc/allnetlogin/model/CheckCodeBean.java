/*
 * Holds a number-check result: check code and operator in plain fields, plus extra string pairs.
 * setOthers adds or overwrites one pair in an insertion-ordered map, and getOthers returns that
 * live map itself.
 */
package com.cmcc.allnetlogin.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 本机号码校验结果，以 JSON 交给上层
 */
public class CheckCodeBean {
    private String checkCode;
    private int operator;
    private final Map<String, String> others = new LinkedHashMap<>();

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public Map<String, String> getOthers() {
        return others;
    }

    public void setOthers(String key, String value) {
        others.put(key, value);
    }
}
