/*
 * Pairs an int icon with a title for one step entry; both are fixed at construction and drive
 * equals, hashCode and toString.
 */
package com.example.businessvideotwo.bean.fei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class SelectStepBean {
    private int icon;
    private String title;

    public SelectStepBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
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
        SelectStepBean that = (SelectStepBean) o;
        // icon is compared as an int with ==, while title goes through Objects.equals, so a null
        // title matches only another null title.
        return icon == that.icon &&
                Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(icon, title);
    }

    @NonNull
    @Override
    public String toString() {
        return "SelectStepBean{" +
                "icon=" + icon +
                ", title='" + title + '\'' +
                '}';
    }
}
