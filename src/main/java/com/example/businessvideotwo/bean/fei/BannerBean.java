/*
 * Immutable value for one entry: an image string, a link string and a flag, all set once in the
 * constructor and read through getters. equals and hashCode cover all three fields, so two beans
 * built from the same values match in a HashSet or in List.contains.
 */
package com.example.businessvideotwo.bean.fei;

import java.util.Objects;

public class BannerBean {

    private String img;
    private String url;
    private boolean isHtml;

    public BannerBean(String img, String url, boolean isHtml) {
        this.img = img;
        this.url = url;
        this.isHtml = isHtml;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHtml() {
        return isHtml;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match rather than instanceof, so a subclass instance never equals a
        // BannerBean.
        if (o == null || getClass() != o.getClass()) return false;
        BannerBean bannerBean = (BannerBean) o;
        return isHtml == bannerBean.isHtml &&
                Objects.equals(img, bannerBean.img) &&
                Objects.equals(url, bannerBean.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(img, url, isHtml);
    }

    @Override
    public String toString() {
        return "BannerBean{" +
                "img='" + img + '\'' +
                ", url='" + url + '\'' +
                ", isHtml=" + isHtml +
                '}';
    }
}
