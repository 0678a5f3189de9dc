/*
 * Selectable type option filled through setters: id and title are set after construction, and
 * isSelect stays false until setSelect changes it; equals, hashCode and toString cover all three
 * fields.
 */
package com.example.businessvideotwo.bean.fei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class SelectTypesBean {
    private int id;
    private String title;
    /**
     * Explicitly starts false, so a newly created option is unselected until setSelect(true) is
     * called.
     */
    private boolean isSelect = false;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SelectTypesBean that = (SelectTypesBean) o;
        return id == that.id &&
                isSelect == that.isSelect &&
                Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // isSelect is part of the hash, so calling setSelect on a bean already stored in a
        // HashSet, or used as a HashMap key, changes its hash and later lookups will not find it.
        return Objects.hash(id, title, isSelect);
    }

    @NonNull
    @Override
    public String toString() {
        return "SelectTypesBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
