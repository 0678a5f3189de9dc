/*
 * Carries one record's seven values from the constructor. isRelease is the only mutable field and
 * changes only through setRelease. equals, hashCode and toString use the seven constructor values
 * but leave out isRelease. Flipping that flag therefore keeps an instance equal to an otherwise
 * identical one and keeps its hash stable while it sits in a HashSet or HashMap.
 */
package com.example.businessvideotwo.bean.fei;

import java.util.Objects;

public class ChatBean {
    private int id;
    private String headUrl;
    private String idStr;
    private String role;
    private String message;
    private String time;
    /**
     * num is a String, so any counting must parse it first; nothing here checks its content.
     */
    private String num;
    /**
     * Starts false because the constructor never sets it.
     */
    private boolean isRelease;

    public void setRelease(boolean release) {
        isRelease = release;
    }

    public boolean isRelease() {
        return isRelease;
    }

    public ChatBean(int id, String headUrl, String idStr, String role, String message, String time, String num) {
        this.id = id;
        this.headUrl = headUrl;
        this.idStr = idStr;
        this.role = role;
        this.message = message;
        this.time = time;
        this.num = num;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatBean chatBean = (ChatBean) o;
        // isRelease is absent from this comparison, so two records that differ only in that flag
        // count as equal.
        return id == chatBean.id &&
                Objects.equals(headUrl, chatBean.headUrl) &&
                Objects.equals(idStr, chatBean.idStr) &&
                Objects.equals(role, chatBean.role) &&
                Objects.equals(message, chatBean.message) &&
                Objects.equals(time, chatBean.time) &&
                Objects.equals(num, chatBean.num);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, headUrl, idStr, role, message, time, num);
    }

    @Override
    public String toString() {
        return "ChatBean{" +
                "id=" + id +
                ", headUrl='" + headUrl + '\'' +
                ", idStr='" + idStr + '\'' +
                ", role='" + role + '\'' +
                ", message='" + message + '\'' +
                ", time='" + time + '\'' +
                ", num='" + num + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getIdStr() {
        return idStr;
    }

    public String getRole() {
        return role;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public String getNum() {
        return num;
    }
}
