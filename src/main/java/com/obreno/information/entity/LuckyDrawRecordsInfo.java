/*
 * Serializable bean for one lucky-draw record, pairing a prize name with a date string; toString
 * prints both.
 */
package com.obreno.information.entity;

import java.io.Serializable;

public class LuckyDrawRecordsInfo implements Serializable {

    private String signPrizeName;
    /**
     * The date is a plain String; no format is checked or parsed here, so callers decide how it is
     * written.
     */
    private String signPrizeDate;

    public String getSignPrizeName() {
        return signPrizeName;
    }

    public void setSignPrizeName(String signPrizeName) {
        this.signPrizeName = signPrizeName;
    }

    public String getSignPrizeDate() {
        return signPrizeDate;
    }

    public void setSignPrizeDate(String signPrizeDate) {
        this.signPrizeDate = signPrizeDate;
    }

    @Override
    public String toString() {
        return "LuckyDrawRecordsInfo{" +
                "signPrizeName='" + signPrizeName + '\'' +
                ", signPrizeDate='" + signPrizeDate + '\'' +
                '}';
    }
}
