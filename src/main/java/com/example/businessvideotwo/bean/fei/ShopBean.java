/*
 * Immutable snapshot of a profile: its identity (id, nickname, release number, avatar), a VIP
 * flag, a deposit amount as text and five int counters for tasks, finished, received, complaints
 * and appeals. The single constructor sets all eleven fields, getters expose them, and every field
 * takes part in equals, hashCode and toString.
 */
package com.example.businessvideotwo.bean.fei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class ShopBean {
    private int id;
    private String nickname;
    private String releaseId;//发布号
    private String headUrl;
    private boolean isVip;
    /**
     * Stored as a String, so it is compared as text: "10" and "10.00" are different values for
     * equals.
     */
    private String earnestMoney;
    private int tasknNum;
    private int finishedNum;//完成数
    private int recieveNum;//领取数
    private int complainNum;//投诉数
    private int appealNum;

    /**
     * Arguments are positional and the last five are consecutive ints (tasknNum, finishedNum,
     * recieveNum, complainNum, appealNum), so swapping two of them still compiles and silently
     * mixes up the counters.
     */
    public ShopBean(int id, String nickname, String releaseId, String headUrl, boolean isVip, String earnestMoney, int tasknNum, int finishedNum, int recieveNum, int complainNum, int appealNum) {
        this.id = id;
        this.nickname = nickname;
        this.releaseId = releaseId;
        this.headUrl = headUrl;
        this.isVip = isVip;
        this.earnestMoney = earnestMoney;
        this.tasknNum = tasknNum;
        this.finishedNum = finishedNum;
        this.recieveNum = recieveNum;
        this.complainNum = complainNum;
        this.appealNum = appealNum;
    }

    public int getAppealNum() {
        return appealNum;
    }

    public int getComplainNum() {
        return complainNum;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public int getFinishedNum() {
        return finishedNum;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRecieveNum() {
        return recieveNum;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public int getTasknNum() {
        return tasknNum;
    }

    public boolean isVip() {
        return isVip;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShopBean shopBean = (ShopBean) o;
        // The primitive fields are compared with == before the Objects.equals string checks, so a
        // mismatch in any counter returns false without reaching the strings.
        return id == shopBean.id &&
                isVip == shopBean.isVip &&
                tasknNum == shopBean.tasknNum &&
                finishedNum == shopBean.finishedNum &&
                recieveNum == shopBean.recieveNum &&
                complainNum == shopBean.complainNum &&
                appealNum == shopBean.appealNum &&
                Objects.equals(nickname, shopBean.nickname) &&
                Objects.equals(releaseId, shopBean.releaseId) &&
                Objects.equals(headUrl, shopBean.headUrl) &&
                Objects.equals(earnestMoney, shopBean.earnestMoney);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal beans share a hash code.
        return Objects.hash(id, nickname, releaseId, headUrl, isVip, earnestMoney, tasknNum, finishedNum, recieveNum, complainNum, appealNum);
    }

    @NonNull
    @Override
    public String toString() {
        return "ShopBean{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", releaseId='" + releaseId + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", isVip=" + isVip +
                ", earnestMoney=" + earnestMoney +
                ", tasknNum=" + tasknNum +
                ", finishedNum=" + finishedNum +
                ", recieveNum=" + recieveNum +
                ", complainNum=" + complainNum +
                ", appealNum=" + appealNum +
                '}';
    }
}
