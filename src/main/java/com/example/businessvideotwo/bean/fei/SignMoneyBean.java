/*
 * Sign-in reward card for one user: the constructor sets the avatar, nickname, text ID, the count
 * already signed, the count still available, a red flag and an amount string, all once. Getters
 * read them back, and equals, hashCode and toString cover all seven fields; there is no numeric
 * id, so equality rests entirely on these values.
 */
package com.example.businessvideotwo.bean.fei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class SignMoneyBean {
    private String headUrl;
    private String nickname;
    private String idStr;//ID
    private int signedNum;//已签到
    private int signNum;//可签
    /**
     * Plain flag passed in by the caller; nothing here derives it from the two counts.
     */
    private boolean isRed;
    /**
     * Read through getMoeny and kept as text, so "1" and "1.0" are unequal in equals.
     */
    private String moeny;

    /**
     * signedNum and signNum are stored as independent ints; the constructor does not relate them,
     * so a pair such as (5, 3) is kept exactly as given.
     */
    public SignMoneyBean(String headUrl, String nickname, String idStr, int signedNum, int signNum, boolean isRed, String moeny) {
        this.headUrl = headUrl;
        this.nickname = nickname;
        this.idStr = idStr;
        this.signedNum = signedNum;
        this.signNum = signNum;
        this.isRed = isRed;
        this.moeny = moeny;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getIdStr() {
        return idStr;
    }

    public String getMoeny() {
        return moeny;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSignNum() {
        return signNum;
    }

    public int getSignedNum() {
        return signedNum;
    }

    public boolean isRed() {
        return isRed;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignMoneyBean that = (SignMoneyBean) o;
        // The three primitive fields are compared with == first; the four strings follow through
        // Objects.equals, which treats two nulls as equal.
        return signedNum == that.signedNum &&
                signNum == that.signNum &&
                isRed == that.isRed &&
                Objects.equals(headUrl, that.headUrl) &&
                Objects.equals(nickname, that.nickname) &&
                Objects.equals(idStr, that.idStr) &&
                Objects.equals(moeny, that.moeny);
    }

    @Override
    public int hashCode() {
        return Objects.hash(headUrl, nickname, idStr, signedNum, signNum, isRed, moeny);
    }

    @NonNull
    @Override
    public String toString() {
        return "SignMoneyBean{" +
                "headUrl='" + headUrl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", idStr='" + idStr + '\'' +
                ", signedNum=" + signedNum +
                ", signNum=" + signNum +
                ", isRed=" + isRed +
                ", moeny='" + moeny + '\'' +
                '}';
    }
}
