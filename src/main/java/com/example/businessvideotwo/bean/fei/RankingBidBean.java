/*
 * Describes one bid-ranking item: an image URL, a title, a payment amount and two labels, plus
 * either a time string or a remaining-task count, depending on which constructor built it. Getters
 * expose each field, and equals, hashCode and toString work over the id, URL, title, amount,
 * labels and time.
 */
package com.example.businessvideotwo.bean.fei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class RankingBidBean {
    private int id;
    private String imgUrl;
    private String title;//标题
    private String money;//支付金额
    private String label1;//日常任务
    private String label2;//淘口令
    /**
     * Only the second constructor sets this count; objects built by the first keep the int default
     * of 0.
     */
    private int taskRemainingNum;//任务剩余量
    /**
     * Only the first constructor sets time; objects built by the second keep it null.
     */
    private String time;

    /**
     * Used when a time string is shown; for example new RankingBidBean(1, url, title, "5", a, b,
     * "10:00") leaves taskRemainingNum at 0.
     */
    public RankingBidBean(int id, String imgUrl, String title, String money, String label1, String label2, String time) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.title = title;
        this.money = money;
        this.label1 = label1;
        this.label2 = label2;
        this.time = time;
    }

    /**
     * Differs from the first constructor only in its last parameter, so an int argument selects
     * this overload at compile time and a String argument selects the time version.
     */
    public RankingBidBean(int id, String imgUrl, String title, String money, String label1, String label2, int taskRemainingNum) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.title = title;
        this.money = money;
        this.label1 = label1;
        this.label2 = label2;
        this.taskRemainingNum = taskRemainingNum;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLabel1() {
        return label1;
    }

    public String getLabel2() {
        return label2;
    }

    public String getMoney() {
        return money;
    }

    public int getTaskRemainingNum() {
        return taskRemainingNum;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RankingBidBean that = (RankingBidBean) o;
        // id is checked first, then the strings go through Objects.equals; time is null on both
        // sides for beans from the second constructor, and that still counts as a match.
        return id == that.id &&
                Objects.equals(imgUrl, that.imgUrl) &&
                Objects.equals(title, that.title) &&
                Objects.equals(money, that.money) &&
                Objects.equals(label1, that.label1) &&
                Objects.equals(label2, that.label2) &&
                Objects.equals(time, that.time);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, imgUrl, title, money, label1, label2, time);
    }

    @NonNull
    @Override
    public String toString() {
        return "RankingBidBean{" +
                "id=" + id +
                ", imgUrl='" + imgUrl + '\'' +
                ", title='" + title + '\'' +
                ", money='" + money + '\'' +
                ", label1='" + label1 + '\'' +
                ", label2='" + label2 + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
