/*
 * Holds a record with many optional fields. Five constructors each fill a different subset and
 * leave the rest at Java defaults: null, false, 0 or 0.0. Callers must know which constructor
 * built an instance, because a getter for a field that constructor skipped returns the default
 * rather than real data. Only state, isTop, isRecommend, timeTop and timeRecommend can change
 * after construction. equals and hashCode cover id, title, isGuarantee, isTop, isVip, money,
 * label1, label2, taskFinishNum and taskRemainingNum.
 */
package com.example.businessvideotwo.bean.fei;

import java.util.Objects;

public class GoodBean {
    private int id;

    /**
     * Returns 0 unless the constructor that takes taskId right after id built this instance.
     */
    public int getTaskId() {
        return taskId;
    }

    private int taskId;
    private String title;
    private String imgUrl;
    private boolean isGuarantee;
    private boolean isTop;
    private boolean isRecommend;
    private boolean isVip;
    /**
     * money and the task count fields are Strings stored exactly as passed; any arithmetic on them
     * needs parsing by the caller.
     */
    private String money;
    private String label1;
    private String label2;
    private String taskFinishNum;
    private String taskRemainingNum;
    private String taskProcessingNum;
    private String verifyNum;
    private int pageViews;
    /**
     * Only the fifteen-argument constructor sets amount and the int counters around it; every
     * other constructor leaves them at 0.0 or 0.
     */
    private double amount;
    private int overruleNum;
    private int rate;
    private int complaint;
    private int appeal;

    private String time;
    /**
     * No constructor sets timeTop or timeRecommend, so both stay 0 until their setters are called.
     */
    private long timeTop;
    private long timeRecommend;

    public long getTimeTop() {
        return timeTop;
    }

    public long getTimeRecommend() {
        return timeRecommend;
    }

    /**
     * Only the constructor taking taskId sets state; all others leave it at 0 until setState is
     * called.
     */
    private int state;

    public int getState() {
        return state;
    }



    /**
     * Minimal form: id, the display strings and taskRemainingNum. Every flag stays false, and
     * every other count field stays null or 0.
     */
    public GoodBean(int id, String title, String imgUrl, String money, String label1, String label2, String taskRemainingNum) {
        this.id = id;
        this.title = title;
        this.imgUrl = imgUrl;
        this.money = money;
        this.label1 = label1;
        this.label2 = label2;
        this.taskRemainingNum = taskRemainingNum;
    }

    /**
     * Adds taskProcessingNum and verifyNum to the minimal form. It has nine parameters like the
     * taskId constructor, but here every parameter after id is a String, so the argument types
     * pick the overload.
     */
    public GoodBean(int id, String title, String imgUrl, String money, String label1, String label2, String taskRemainingNum, String taskProcessingNum, String verifyNum) {
        this.id = id;
        this.title = title;
        this.imgUrl = imgUrl;
        this.money = money;
        this.label1 = label1;
        this.label2 = label2;
        this.taskRemainingNum = taskRemainingNum;
        this.taskProcessingNum = taskProcessingNum;
        this.verifyNum = verifyNum;
    }

    /**
     * The only constructor that sets the four boolean flags, and the only one besides the
     * fifteen-argument form that sets taskFinishNum.
     */
    public GoodBean(int id, String title, String imgUrl, boolean isGuarantee, boolean isTop, boolean isRecommend, boolean isVip, String money, String label1, String label2, String taskFinishNum, String taskRemainingNum) {
        this.id = id;
        this.title = title;
        this.imgUrl = imgUrl;
        this.isGuarantee = isGuarantee;
        this.isTop = isTop;
        this.isRecommend = isRecommend;
        this.isVip = isVip;
        this.money = money;
        this.label1 = label1;
        this.label2 = label2;
        this.taskFinishNum = taskFinishNum;
        this.taskRemainingNum = taskRemainingNum;
    }

    /**
     * Sets the int and double counters along with the three task count strings, but leaves every
     * flag false and verifyNum null.
     */
    public GoodBean(int id, String title, String imgUrl, String money, String label1, String label2, String taskFinishNum, String taskRemainingNum, String taskProcessingNum, int pageViews, double amount, int overruleNum, int rate, int complaint, int appeal) {
        this.id = id;
        this.title = title;
        this.imgUrl = imgUrl;
        this.money = money;
        this.label1 = label1;
        this.label2 = label2;
        this.taskFinishNum = taskFinishNum;
        this.taskRemainingNum = taskRemainingNum;
        this.taskProcessingNum = taskProcessingNum;
        this.pageViews = pageViews;
        this.amount = amount;
        this.overruleNum = overruleNum;
        this.rate = rate;
        this.complaint = complaint;
        this.appeal = appeal;
    }

    /**
     * The only constructor that sets taskId, state and time.
     */
    public GoodBean(int id, int taskId, String title, String imgUrl, String money, String label1, String label2, int state, String time) {
        this.id = id;
        this.taskId = taskId;
        this.title = title;
        this.imgUrl = imgUrl;
        this.money = money;
        this.label1 = label1;
        this.label2 = label2;
        this.state = state;
        this.time = time;
    }

    public double getAmount() {
        return amount;
    }

    public int getRate() {
        return rate;
    }

    public int getPageViews() {
        return pageViews;
    }

    public int getOverruleNum() {
        return overruleNum;
    }

    public int getId() {
        return id;
    }



    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isGuarantee() {
        return isGuarantee;
    }

    public boolean isTop() {
        return isTop;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public boolean isVip() {
        return isVip;
    }

    public String getMoney() {
        return money;
    }

    public String getLabel1() {
        return label1;
    }

    public String getLabel2() {
        return label2;
    }

    public String getTaskFinishNum() {
        return taskFinishNum;
    }

    public String getTaskRemainingNum() {
        return taskRemainingNum;
    }

    public String getTime() {
        return time;
    }

    public String getTaskProcessingNum() {
        return taskProcessingNum;
    }

    public String getVerifyNum() {
        return verifyNum;
    }

    public int getComplaint() {
        return complaint;
    }

    public int getAppeal() {
        return appeal;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * isTop is part of equals and hashCode, so calling setTop on a bean stored in a HashSet or
     * used as a HashMap key changes its hash; remove it before the change and re-add it
     * afterwards.
     */
    public void setTop(boolean top) {
        isTop = top;
    }

    /**
     * isRecommend is outside equals and hashCode, so setRecommend leaves equality and hashing
     * unchanged.
     */
    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public void setTimeTop(long timeTop) {
        this.timeTop = timeTop;
    }

    public void setTimeRecommend(long timeRecommend) {
        this.timeRecommend = timeRecommend;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GoodBean goodBean = (GoodBean) o;
        // imgUrl, isRecommend, state, taskId, time and the numeric counters are not compared. Two
        // beans from the two nine-argument forms, with the same id, title, money and labels, equal
        // taskRemainingNum and null taskFinishNum, are therefore equal.
        return id == goodBean.id &&
                isGuarantee == goodBean.isGuarantee &&
                isTop == goodBean.isTop &&
                isVip == goodBean.isVip &&
                Objects.equals(title, goodBean.title) &&
                Objects.equals(money, goodBean.money) &&
                Objects.equals(label1, goodBean.label1) &&
                Objects.equals(label2, goodBean.label2) &&
                Objects.equals(taskFinishNum, goodBean.taskFinishNum) &&
                Objects.equals(taskRemainingNum, goodBean.taskRemainingNum);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, isGuarantee, isTop, isVip, money, label1, label2, taskFinishNum, taskRemainingNum);
    }

    @Override
    public String toString() {
        // Prints twelve fields. It leaves out taskId, state, time, timeTop, timeRecommend,
        // taskProcessingNum, verifyNum and the numeric counters.
        return "GoodBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", isGuarantee=" + isGuarantee +
                ", isTop=" + isTop +
                ", isRecommend=" + isRecommend +
                ", isVip=" + isVip +
                ", money='" + money + '\'' +
                ", label1='" + label1 + '\'' +
                ", label2='" + label2 + '\'' +
                ", taskFinishNum='" + taskFinishNum + '\'' +
                ", taskRemainingNum='" + taskRemainingNum + '\'' +
                '}';
    }
}
