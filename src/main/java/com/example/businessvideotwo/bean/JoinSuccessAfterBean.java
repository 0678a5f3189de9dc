package com.example.businessvideotwo.bean;

/**
 * The reply to a sign-up (api/index/apply): {code, msg, list: {wx}}, wx being the WeChat id the user
 * adds after signing up.
 */
public class JoinSuccessAfterBean {
    private int code;
    private String msg;
    private ListBean list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String wx;

        public String getWx() {
            return wx;
        }
    }
}
