/*
 * Read-only holder for the applied-videos reply, nested as in the JSON: list wraps data, and data
 * holds the items. Item id is a String here, unlike the int in RecommendVideoBean.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

/**
 * The videos the user applied for (api/user/applyList): {code, msg, list: {data: [{id, name, image}]}}.
 */
public class RegisteredListBean {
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
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Each item keeps only id and name; the reply's image has no field.
         */
        public static class DataBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
