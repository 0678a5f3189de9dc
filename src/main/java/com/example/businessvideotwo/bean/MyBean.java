package com.example.businessvideotwo.bean;

/**
 * Gson holder for the {code, msg} reply of the user endpoints: 200 ok, -1 unknown token.
 */
public class MyBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
