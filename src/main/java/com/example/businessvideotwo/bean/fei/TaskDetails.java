/*
 * Detailed view of one task: publisher identity, title, type, project, price, remaining count,
 * finished steps, order and review times and a remark. Two constructors fill overlapping sets of
 * fields: the first adds the order and review time keys, device and orderTimes, the second adds
 * msgId and joinId, and any field a constructor skips keeps its default of null or 0. Getters
 * expose every field; equals and hashCode compare the fourteen fields that both constructors set,
 * while toString also prints device and orderTimes.
 */
package com.example.businessvideotwo.bean.fei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class TaskDetails {
    private int id;
    private String nickname;
    private String releaseId;//发布号
    private String headUrl;
    private boolean isVip;
    private String title;
    private String type;
    private String projectName;
    private String price;
    private int remainingNum;//任务剩余量
    private int finishNum;//完成步数
    /**
     * orderTime and reviewTime are kept as longs beside the String keys; nothing here converts
     * between a time and its key.
     */
    private long orderTime;
    private long reviewTime;
    /**
     * orderTimeKey and reviewTimeKey are set only by the first constructor; the second leaves both
     * null.
     */
    private String orderTimeKey;
    private String reviewTimeKey;
    private String remark;
    /**
     * msgId and joinId are set only by the second constructor and stay 0 on objects built by the
     * first.
     */
    private int msgId;//填写的消息文案
    private int joinId;//用户参与ID
    /**
     * device and orderTimes come only from the first constructor; the second leaves them at 0.
     */
    private int device;//筛选的系统
    private int orderTimes;

    /**
     * The two String keys come before the two long times in the parameter list. Swapping a key
     * with a time fails to compile because the types differ, but orderTime and reviewTime are both
     * long, so swapping those two compiles and stores them silently reversed.
     */
    public TaskDetails(int id, String nickname, String releaseId, String headUrl, boolean isVip, String title, String type, String projectName, String price, int remainingNum, int finishNum, String orderTimeKey, String reviewTimeKey,long orderTime, long reviewTime, String remark, int device, int orderTimes) {
        this.id = id;
        this.nickname = nickname;
        this.releaseId = releaseId;
        this.headUrl = headUrl;
        this.isVip = isVip;
        this.title = title;
        this.type = type;
        this.projectName = projectName;
        this.price = price;
        this.remainingNum = remainingNum;
        this.finishNum = finishNum;
        this.orderTime = orderTime;
        this.orderTimeKey = orderTimeKey;
        this.reviewTimeKey = reviewTimeKey;
        this.reviewTime = reviewTime;
        this.remark = remark;
        this.device = device;
        this.orderTimes = orderTimes;
    }

    /**
     * Shares the first eleven parameters with the other constructor and then takes the two long
     * times directly, followed by remark, msgId and joinId. The overloads take 18 and 16
     * arguments, so every call resolves to exactly one of them.
     */
    public TaskDetails(int id, String nickname, String releaseId, String headUrl, boolean isVip, String title, String type, String projectName, String price, int remainingNum, int finishNum, long orderTime, long reviewTime, String remark, int msgId, int joinId) {
        this.id = id;
        this.nickname = nickname;
        this.releaseId = releaseId;
        this.headUrl = headUrl;
        this.isVip = isVip;
        this.title = title;
        this.type = type;
        this.projectName = projectName;
        this.price = price;
        this.remainingNum = remainingNum;
        this.finishNum = finishNum;
        this.orderTime = orderTime;
        this.reviewTime = reviewTime;
        this.remark = remark;
        this.msgId = msgId;
        this.joinId = joinId;
    }

    public int getDevice() {
        return device;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getId() {
        return id;
    }

    public int getJoinId() {
        return joinId;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getNickname() {
        return nickname;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getOrderTimeKey() {
        return orderTimeKey;
    }

    public int getOrderTimes() {
        return orderTimes;
    }

    public String getPrice() {
        return price;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public int getRemainingNum() {
        return remainingNum;
    }

    public String getRemark() {
        return remark;
    }

    public long getReviewTime() {
        return reviewTime;
    }

    public String getReviewTimeKey() {
        return reviewTimeKey;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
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
        TaskDetails that = (TaskDetails) o;
        // Only fields that both constructors set are compared, so an object built by the first
        // constructor equals one built by the second whenever those fourteen values match,
        // whatever their keys, device, msgId or joinId hold.
        return id == that.id &&
                isVip == that.isVip &&
                remainingNum == that.remainingNum &&
                finishNum == that.finishNum &&
                orderTime == that.orderTime &&
                reviewTime == that.reviewTime &&
                Objects.equals(nickname, that.nickname) &&
                Objects.equals(releaseId, that.releaseId) &&
                Objects.equals(headUrl, that.headUrl) &&
                Objects.equals(title, that.title) &&
                Objects.equals(type, that.type) &&
                Objects.equals(projectName, that.projectName) &&
                Objects.equals(price, that.price) &&
                Objects.equals(remark, that.remark);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal objects always produce
        // equal hash codes.
        return Objects.hash(id, nickname, releaseId, headUrl, isVip, title, type, projectName, price, remainingNum, finishNum, orderTime, reviewTime, remark);
    }

    @NonNull
    @Override
    public String toString() {
        // Adds device and orderTimes to the compared fields but leaves out the time keys, msgId
        // and joinId.
        return "TaskDetails{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", releaseId='" + releaseId + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", isVip=" + isVip +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", projectName='" + projectName + '\'' +
                ", price='" + price + '\'' +
                ", remainingNum=" + remainingNum +
                ", finishNum=" + finishNum +
                ", orderTime=" + orderTime +
                ", reviewTime=" + reviewTime +
                ", remark='" + remark + '\'' +
                ", device=" + device +
                ", orderTimes=" + orderTimes +
                '}';
    }
}
