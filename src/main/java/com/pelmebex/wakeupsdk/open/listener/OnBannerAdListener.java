/*
 * Callbacks for one banner request: onLoad and onError carry only the provider type, while the
 * show, click, download, install and leave events also carry the sdkId of the ad that served.
 */
package com.pelmebex.wakeupsdk.open.listener;

import android.view.View;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

/**
 * Banner广告监听器
 */
public interface OnBannerAdListener {
    void onLoad(SdkProviderType type);

    /**
     * onViewCreated and onClose pass the banner's view but no sdkId; onShow and onClick pass both.
     */
    void onViewCreated(SdkProviderType type, View adView);

    void onShow(SdkProviderType type, int sdkId, View adView);

    void onClick(SdkProviderType type, int sdkId, View adView);

    void onDownloadFinished(SdkProviderType type, int sdkId);

    void onInstallFinished(SdkProviderType type, int sdkId);

    void onLeftApplication(SdkProviderType type, int sdkId);

    void onClose(SdkProviderType type, View adView);

    void onError(SdkProviderType type, ErrorMessage error);
}
