/*
 * Holds a user's sign-in record as private fields reached only through getters and setters, with
 * toString for logging. Counts such as signDateNum and currentSignCount are ints, while giftNum
 * and scoreAmount are Strings, so arithmetic on the latter needs the caller to parse them first.
 * Dates and times are kept as unformatted strings, and unlike InfoBaseModel this class is not
 * Serializable.
 */
package com.obreno.information.model;

/**
 * 签到信息
 */
public class SignInfoModel {

    private String id;

    private String userId;

    private String userName;

    /**
     * Like currentSignCount, this int defaults to 0 if never set, while the String fields default
     * to null.
     */
    private int signDateNum;

    private String lastSignTime;

    private String giftNum;

    private String lastSignDate;

    private int currentSignCount;

    private String scoreAmount;


    /**
     * Prints each field on one line; String values appear in single quotes, so an unset one shows
     * as 'null' and an unset int as 0.
     */
    @Override
    public String toString() {
        return "SignInfoModel{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", signDateNum=" + signDateNum +
                ", lastSignTime='" + lastSignTime + '\'' +
                ", giftNum='" + giftNum + '\'' +
                ", lastSignDate='" + lastSignDate + '\'' +
                ", currentSignCount=" + currentSignCount +
                ", scoreAmount='" + scoreAmount + '\'' +
                '}';
    }


    /**
     * The accessors assign and return values unchanged, with no validation or parsing.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getSignDateNum() {
        return signDateNum;
    }

    public void setSignDateNum(int signDateNum) {
        this.signDateNum = signDateNum;
    }

    public String getLastSignTime() {
        return lastSignTime;
    }

    public void setLastSignTime(String lastSignTime) {
        this.lastSignTime = lastSignTime;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getLastSignDate() {
        return lastSignDate;
    }

    public void setLastSignDate(String lastSignDate) {
        this.lastSignDate = lastSignDate;
    }

    public int getCurrentSignCount() {
        return currentSignCount;
    }

    public void setCurrentSignCount(int currentSignCount) {
        this.currentSignCount = currentSignCount;
    }

    public String getScoreAmount() {
        return scoreAmount;
    }

    public void setScoreAmount(String scoreAmount) {
        this.scoreAmount = scoreAmount;
    }
}
