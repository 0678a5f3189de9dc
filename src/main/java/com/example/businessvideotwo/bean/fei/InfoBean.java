/*
 * Holds one account record of eleven values, passed together to the constructor and read through
 * getters, with no setters. equals and hashCode use nine of them and leave out headUrl and isAuth,
 * so two records that differ only in those are equal. toString omits the same two fields.
 */
package com.example.businessvideotwo.bean.fei;

import java.util.Objects;

public class InfoBean {
    private int id;
    private String idStr;
    private String nickname;
    private boolean isVip;
    private int gender;
    private String headUrl;

    public String getHeadUrl() {
        return headUrl;
    }

    private String phone;
    /**
     * balance, income and bond are Strings, kept exactly as passed and compared as text, so 1.0
     * and 1.00 make two records unequal.
     */
    private String balance;
    private String income;
    private String bond;

    public int getIsAuth() {
        return isAuth;
    }

    /**
     * Stored as an int rather than a boolean and returned unchanged by getIsAuth; the class places
     * no range on it.
     */
    private int isAuth;

    /**
     * headUrl comes fourth, before isVip, unlike the field declaration order; arguments must
     * follow this parameter list, not the field list.
     */
    public InfoBean(int id, String idStr, String nickname, String headUrl, boolean isVip, int gender, String phone, String balance, String income, String bond, int isAuth) {
        this.id = id;
        this.idStr = idStr;
        this.nickname = nickname;
        this.headUrl = headUrl;
        this.isVip = isVip;
        this.gender = gender;
        this.phone = phone;
        this.balance = balance;
        this.income = income;
        this.bond = bond;
        this.isAuth = isAuth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InfoBean infoBean = (InfoBean) o;
        // The three primitive fields id, isVip and gender are compared with == before the six
        // strings go through Objects.equals.
        return id == infoBean.id &&
                isVip == infoBean.isVip &&
                gender == infoBean.gender &&
                Objects.equals(idStr, infoBean.idStr) &&
                Objects.equals(nickname, infoBean.nickname) &&
                Objects.equals(phone, infoBean.phone) &&
                Objects.equals(balance, infoBean.balance) &&
                Objects.equals(income, infoBean.income) &&
                Objects.equals(bond, infoBean.bond);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, idStr, nickname, isVip, gender, phone, balance, income, bond);
    }

    @Override
    public String toString() {
        return "InfoBean{" +
                "id=" + id +
                ", idStr='" + idStr + '\'' +
                ", nickname='" + nickname + '\'' +
                ", isVip=" + isVip +
                ", gender=" + gender +
                ", phone='" + phone + '\'' +
                ", balance='" + balance + '\'' +
                ", income='" + income + '\'' +
                ", bond='" + bond + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public String getIdStr() {
        return idStr;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isVip() {
        return isVip;
    }

    public int getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public String getBalance() {
        return balance;
    }

    public String getIncome() {
        return income;
    }

    public String getBond() {
        return bond;
    }
}
