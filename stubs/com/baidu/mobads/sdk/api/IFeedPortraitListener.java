/*
 * Stands in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: the portrait
 * video view's listener.
 */
package com.baidu.mobads.sdk.api;

public interface IFeedPortraitListener {
    void playError();

    void playCompletion();

    void playPause();

    void playResume();

    void playRenderingStart();

    void pauseBtnClick();
}
