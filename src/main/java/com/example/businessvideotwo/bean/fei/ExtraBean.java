/*
 * Holds a record of seven values fixed at construction and exposed by getters. money is text while
 * fee is a double, so the two are compared differently: equals uses Objects.equals for the strings
 * and Double.compare for fee. hashCode covers the same seven fields.
 */
package com.example.businessvideotwo.bean.fei;

import java.util.Objects;

public class ExtraBean {
    private int id;
    private String description;
    private String extra;
    private String time;
    private String state;
    private String money;
    /**
     * A double, so fractional values carry binary rounding; 0.1, for example, is stored only
     * approximately.
     */
    private double fee;

    public ExtraBean(int id, String description, String extra, String time, String state, String money, double fee) {
        this.id = id;
        this.description = description;
        this.extra = extra;
        this.time = time;
        this.state = state;
        this.money = money;
        this.fee = fee;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExtraBean extraBean = (ExtraBean) o;
        // Unlike ==, Double.compare treats NaN as equal to NaN and separates 0.0 from -0.0. This
        // matches how Objects.hash hashes the boxed Double, keeping equals consistent with
        // hashCode.
        return id == extraBean.id &&
                Double.compare(extraBean.fee, fee) == 0 &&
                Objects.equals(description, extraBean.description) &&
                Objects.equals(extra, extraBean.extra) &&
                Objects.equals(time, extraBean.time) &&
                Objects.equals(state, extraBean.state) &&
                Objects.equals(money, extraBean.money);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, description, extra, time, state, money, fee);
    }

    @Override
    public String toString() {
        return "ExtraBean{" +
                "id=" + id +
                ", description='" + description + '\'' +
                ", extra='" + extra + '\'' +
                ", time='" + time + '\'' +
                ", state='" + state + '\'' +
                ", money='" + money + '\'' +
                ", fee=" + fee +
                '}';
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }

    public String getTime() {
        return time;
    }

    public String getState() {
        return state;
    }

    public String getMoney() {
        return money;
    }

    public double getFee() {
        return fee;
    }
}
