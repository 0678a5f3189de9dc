/*
 * Immutable row of an invitation ranking: the constructor fixes an id, a nickname, an avatar URL,
 * a head count, an amount and a reward, the getters read them back, and equals, hashCode and
 * toString all cover the same six fields.
 */
package com.example.businessvideotwo.bean.fei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class InventRankBean {
    private int id;
    private String nickname;
    private String headUrl;
    /**
     * Stored as text exactly as the caller passes it; nothing here parses it, so no numeric range
     * is enforced.
     */
    private String num;//人数
    private String money;
    private String reward;

    /**
     * Each field is assigned once here and the class has no setter, so an instance never changes
     * after construction.
     */
    public InventRankBean(int id, String nickname, String headUrl, String num, String money, String reward) {
        this.id = id;
        this.nickname = nickname;
        this.headUrl = headUrl;
        this.num = num;
        this.money = money;
        this.reward = reward;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNum() {
        return num;
    }

    public String getReward() {
        return reward;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InventRankBean that = (InventRankBean) o;
        // Strings are compared with Objects.equals, so two null nicknames count as equal instead
        // of throwing.
        return id == that.id &&
                Objects.equals(nickname, that.nickname) &&
                Objects.equals(headUrl, that.headUrl) &&
                Objects.equals(num, that.num) &&
                Objects.equals(money, that.money) &&
                Objects.equals(reward, that.reward);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, nickname, headUrl, num, money, reward);
    }

    @NonNull
    @Override
    public String toString() {
        return "InventRankBean{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", num='" + num + '\'' +
                ", money='" + money + '\'' +
                ", reward='" + reward + '\'' +
                '}';
    }
}
