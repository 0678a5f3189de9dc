/*
 * Read-only holder for the recommended-video reply, with getters only. Each item keeps id as an
 * int and name; the reply's image has no field here.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

/**
 * The recommended videos (api/index/tuiJian): {code, msg, list: [{id, name, image}]}.
 */
public class RecommendVideoBean {
    private int code;
    private String msg;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
