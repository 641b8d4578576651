/*
 * Callbacks for one reward video request. PortraitRewardVideoActivity calls onShow once playback
 * starts, then onPlayFinished and onReward in that order at the natural end, and onClose when its
 * page is destroyed.
 */
package com.pelmebex.wakeupsdk.open.listener;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

/**
 * 激励视频广告监听器
 */
public interface OnRewardVideoListener {
    void onLoad(SdkProviderType type);

    void onShow(SdkProviderType type, int sdkId);

    void onClick(SdkProviderType type, int sdkId);

    void onDownloadFinished(SdkProviderType type, int sdkId);

    void onInstallFinished(SdkProviderType type, int sdkId);

    void onLeftApplication(SdkProviderType type, int sdkId);

    void onPlayFinished(SdkProviderType type, int sdkId);

    void onClose(SdkProviderType type);

    /**
     * Unlike onPlayFinished, which comes just before it, onReward takes no sdkId.
     */
    void onReward(SdkProviderType type);

    void onError(SdkProviderType type, ErrorMessage error);
}
