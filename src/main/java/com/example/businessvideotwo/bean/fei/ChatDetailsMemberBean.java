/*
 * Holds four strings given to the constructor and read through getters, with no id field. Equality
 * and hashing are built from all four, so two members count as the same only when every string
 * matches, nulls included.
 */
package com.example.businessvideotwo.bean.fei;

import java.util.Objects;

public class ChatDetailsMemberBean {
    private String headUrl;
    private String role;
    private String nickname;
    private String idStr;


    public ChatDetailsMemberBean(String headUrl, String role, String nickname, String idStr) {
        this.headUrl = headUrl;
        this.role = role;
        this.nickname = nickname;
        this.idStr = idStr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatDetailsMemberBean that = (ChatDetailsMemberBean) o;
        // There is no primitive field, so every comparison goes through Objects.equals, where two
        // nulls match and a single null does not.
        return Objects.equals(headUrl, that.headUrl) &&
                Objects.equals(role, that.role) &&
                Objects.equals(nickname, that.nickname) &&
                Objects.equals(idStr, that.idStr);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal members always share a hash.
        return Objects.hash(headUrl, role, nickname, idStr);
    }

    @Override
    public String toString() {
        return "ChatDetailsMemberBean{" +
                "headUrl='" + headUrl + '\'' +
                ", role='" + role + '\'' +
                ", nickname='" + nickname + '\'' +
                ", idStr='" + idStr + '\'' +
                '}';
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getRole() {
        return role;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIdStr() {
        return idStr;
    }
}
