package com.obreno.information.entity;

import java.io.Serializable;

/**
 * One line of a sign-in ranking. resultValue is the ranked figure (days, times or yuan, by list)
 * kept as text, so a number from the server reads as its digits.
 */
public class SignInfoListInfo implements Serializable {

    private String imgKey;      // 头像
    private String userName;
    private String resultValue;

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getResultValue() {
        return resultValue;
    }

    public void setResultValue(String resultValue) {
        this.resultValue = resultValue;
    }
}
