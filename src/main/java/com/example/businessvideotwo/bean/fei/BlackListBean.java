/*
 * Stores one list entry of seven read-only values, supplied together to the constructor, with no
 * setters afterwards. Content equality spans all fields, so two entries with the same id but a
 * different reason or time are not equal. Code that looks entries up by id alone must compare
 * getId() itself.
 */
package com.example.businessvideotwo.bean.fei;

import java.util.Objects;

public class BlackListBean {
    private int id;
    private String headUrl;
    private String nickname;
    /**
     * Kept as a String beside the int id; the two are separate values, and nothing here derives
     * one from the other.
     */
    private String idStr;
    private String time;
    private String reason;
    private String punishment;

    public BlackListBean(int id, String headUrl, String nickname, String idStr, String time, String reason, String punishment) {
        this.id = id;
        this.headUrl = headUrl;
        this.nickname = nickname;
        this.idStr = idStr;
        this.time = time;
        this.reason = reason;
        this.punishment = punishment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass(), so only objects of exactly this class can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        BlackListBean blackListBean = (BlackListBean) o;
        return id == blackListBean.id &&
                Objects.equals(headUrl, blackListBean.headUrl) &&
                Objects.equals(nickname, blackListBean.nickname) &&
                Objects.equals(idStr, blackListBean.idStr) &&
                Objects.equals(time, blackListBean.time) &&
                Objects.equals(reason, blackListBean.reason) &&
                Objects.equals(punishment, blackListBean.punishment);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes id and builds a new array on each call; it covers the same seven
        // fields as equals, keeping the two consistent.
        return Objects.hash(id, headUrl, nickname, idStr, time, reason, punishment);
    }

    @Override
    public String toString() {
        return "BlackListBean{" +
                "id=" + id +
                ", headUrl='" + headUrl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", idStr='" + idStr + '\'' +
                ", time='" + time + '\'' +
                ", reason='" + reason + '\'' +
                ", punishment='" + punishment + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIdStr() {
        return idStr;
    }

    public String getTime() {
        return time;
    }

    public String getReason() {
        return reason;
    }

    public String getPunishment() {
        return punishment;
    }
}
