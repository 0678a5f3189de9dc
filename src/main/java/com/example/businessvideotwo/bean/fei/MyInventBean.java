/*
 * Holds one invited user for display: the constructor supplies the id, nickname, avatar URL, text
 * ID and grade, getters read the fields back, and equals, hashCode and toString compare and print
 * the bean.
 */
package com.example.businessvideotwo.bean.fei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class MyInventBean {
    private int id;
    private String nickname;
    private String headUrl;
    /**
     * Text form of the user ID, kept beside the numeric id; nothing here ties the two together or
     * checks that they match.
     */
    private String idStr;
    private String taskNum;
    private String money;
    private String grade;//等级

    public MyInventBean(int id, String nickname, String headUrl, String idStr, String grade) {
        this.id = id;
        this.nickname = nickname;
        this.headUrl = headUrl;
        this.idStr = idStr;
        this.grade = grade;
    }

    public String getGrade() {
        return grade;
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

    public String getMoney() {
        return money;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTaskNum() {
        return taskNum;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MyInventBean that = (MyInventBean) o;
        // The int id is checked first with ==, which is the cheapest test; the String fields then
        // go through Objects.equals, so two nulls match.
        return id == that.id &&
                Objects.equals(nickname, that.nickname) &&
                Objects.equals(headUrl, that.headUrl) &&
                Objects.equals(idStr, that.idStr) &&
                Objects.equals(taskNum, that.taskNum) &&
                Objects.equals(money, that.money);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal beans always give the same hash
        // code.
        return Objects.hash(id, nickname, headUrl, idStr, taskNum, money);
    }

    @NonNull
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null value prints as 'null' inside the
        // quotes.
        return "MyInventBean{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", idStr='" + idStr + '\'' +
                ", taskNum='" + taskNum + '\'' +
                ", money='" + money + '\'' +
                '}';
    }
}
