/*
 * Represents one submission awaiting review: the constructor supplies who submitted it (id, text
 * ID, avatar, nickname) and when, while taskId and state are filled in later through setters.
 * equals, hashCode and toString cover only the constructor fields.
 */
package com.example.businessvideotwo.bean.fei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class VerifyTaskBean {
    private int id;
    private String idStr;//ID
    private String headUrl;
    private String nickname;
    private long time;
    /**
     * taskId and state keep the int default of 0 until setTaskId or setState is called.
     */
    private int taskId;
    private int state;

    public VerifyTaskBean(int id, String idStr, String headUrl, String nickname, long time) {
        this.id = id;
        this.idStr = idStr;
        this.headUrl = headUrl;
        this.nickname = nickname;
        this.time = time;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getId() {
        return id;
    }

    public String getIdStr() {
        return idStr;
    }

    public String getNickname() {
        return nickname;
    }

    public int getState() {
        return state;
    }

    public int getTaskId() {
        return taskId;
    }

    public long getTime() {
        return time;
    }

    /**
     * A plain store with no check, so any int value is accepted as the state.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VerifyTaskBean that = (VerifyTaskBean) o;
        // taskId and state are not compared, so changing them through the setters leaves equality
        // and the hash code unchanged, and a bean already held in a HashSet can still be found
        // after setState.
        return id == that.id &&
                time == that.time &&
                Objects.equals(idStr, that.idStr) &&
                Objects.equals(headUrl, that.headUrl) &&
                Objects.equals(nickname, that.nickname);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, idStr, headUrl, nickname, time);
    }

    @NonNull
    @Override
    public String toString() {
        return "VerifyTaskBean{" +
                "id=" + id +
                ", idStr='" + idStr + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", time=" + time +
                '}';
    }
}
