/*
 * Serializable bean for one award: its display name, rule text, an int type and a string id, each
 * read and written through a plain getter and setter, with toString printing all four.
 */
package com.obreno.information.entity;

import java.io.Serializable;

public class AwardRuleInfo implements Serializable {

    private String awardName;   // 奖项名称
    private String awardRule;   // 规则描述
    /**
     * A primitive, so an unset award type reads as 0 rather than null.
     */
    private int awardType;
    /**
     * Kept as a String, not a number.
     */
    private String id;

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public String getAwardRule() {
        return awardRule;
    }

    public void setAwardRule(String awardRule) {
        this.awardRule = awardRule;
    }

    public int getAwardType() {
        return awardType;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "AwardRuleInfo{" +
                "awardName='" + awardName + '\'' +
                ", awardRule='" + awardRule + '\'' +
                ", awardType=" + awardType +
                ", id='" + id + '\'' +
                '}';
    }
}
