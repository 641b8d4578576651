/*
 * Callbacks for one full-screen video request, from onLoad through show, click, download and
 * install to onClose. Every event between onLoad and onClose carries the sdkId of the ad shown;
 * onLoad, onClose and onError carry only the provider type.
 */
package com.pelmebex.wakeupsdk.open.listener;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

/**
 * 全屏视频广告监听器
 */
public interface OnFullScreenAdListener {
    void onLoad(SdkProviderType type);

    void onShow(SdkProviderType type, int sdkId);

    void onClick(SdkProviderType type, int sdkId);

    void onDownloadFinished(SdkProviderType type, int sdkId);

    void onInstallFinished(SdkProviderType type, int sdkId);

    void onLeftApplication(SdkProviderType type, int sdkId);

    /**
     * onPlayFinished is its own event, apart from onClose, so a video closed early can end without
     * it.
     */
    void onPlayFinished(SdkProviderType type, int sdkId);

    void onClose(SdkProviderType type);

    void onError(SdkProviderType type, ErrorMessage error);
}
