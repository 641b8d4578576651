package com.obreno.information.entity;

import java.io.Serializable;

/**
 * One line of the lucky-draw winners list: who won and which award.
 */
public class LuckyDrawListInfo implements Serializable {

    private String userName;
    private String awardName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }
}
