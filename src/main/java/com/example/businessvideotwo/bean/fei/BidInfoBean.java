/*
 * Holds one record of seven values, passed all at once to the constructor and exposed only through
 * getters, so an instance does not change after creation. equals, hashCode and toString all use
 * every field. Lists of these records can therefore be compared or de-duplicated by content rather
 * than by identity.
 */
package com.example.businessvideotwo.bean.fei;

import java.util.Objects;

public class BidInfoBean {

    private int id;
    private String img;
    /**
     * price and time stay strings, so nothing here parses or formats them; whatever text the
     * caller passes is shown and compared as is.
     */
    private String price;
    private String title;
    private String subtitle;
    private String type;
    private String time;

    public BidInfoBean(int id, String img, String price, String title, String subtitle, String type, String time) {
        this.id = id;
        this.img = img;
        this.price = price;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BidInfoBean that = (BidInfoBean) o;
        // id is checked first as a cheap primitive comparison. The strings use Objects.equals, so
        // a null on both sides counts as equal, and a null on only one side makes them differ.
        return id == that.id &&
                Objects.equals(img, that.img) &&
                Objects.equals(price, that.price) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(type, that.type) &&
                Objects.equals(time, that.time);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal records always produce the
        // same hash.
        return Objects.hash(id, img, price, title, subtitle, type, time);
    }

    @Override
    public String toString() {
        return "BidInfoBean{" +
                "id=" + id +
                ", img='" + img + '\'' +
                ", price='" + price + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", type='" + type + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
