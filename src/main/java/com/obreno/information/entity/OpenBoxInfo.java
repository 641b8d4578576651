package com.obreno.information.entity;

import java.io.Serializable;

/**
 * The award an opened treasure chest gives. awardType 3 shows the award dialog with its name and
 * image.
 */
public class OpenBoxInfo implements Serializable {

    private int awardType;
    private String awardName;
    private String awardImgUrl;

    public int getAwardType() {
        return awardType;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public String getAwardImgUrl() {
        return awardImgUrl;
    }

    public void setAwardImgUrl(String awardImgUrl) {
        this.awardImgUrl = awardImgUrl;
    }
}
