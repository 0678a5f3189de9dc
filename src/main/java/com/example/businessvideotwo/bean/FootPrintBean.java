package com.example.businessvideotwo.bean;

import java.util.List;

/**
 * Gson holder for the footprint list reply: {code, msg, list: {data: [{id, name, image}]}}. list is
 * null when the reply carries none, e.g. for an unknown token.
 */
public class FootPrintBean {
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

        public static class DataBean {
            private String id;
            private String name;
            private String image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
