/*
 * Callbacks for one native template feed request. The ads arrive as an untyped list, and the later
 * events name each ad by its view. Unlike the other formats, there is no onClose.
 */
package com.pelmebex.wakeupsdk.open.listener;

import android.view.View;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

import java.util.List;

/**
 * 信息流模板广告监听器: onLoad gives the ads, each passed back to nativeExpressAdRender for its view.
 */
public interface OnNativeExpressAdListener {
    /**
     * The element type depends on the provider, so the list is untyped and each element goes back
     * to the SDK as an Object.
     */
    void onLoad(SdkProviderType type, List<?> ads);

    /**
     * The render results carry the ad's view but no sdkId; onShow and onClick carry both.
     */
    void onRenderSuccess(SdkProviderType type, View adView);

    void onRenderFail(SdkProviderType type, View adView);

    void onShow(SdkProviderType type, View adView, int sdkId);

    void onClick(SdkProviderType type, View adView, int sdkId);

    void onDownloadFinished(SdkProviderType type, int sdkId);

    void onInstallFinished(SdkProviderType type, int sdkId);

    void onLeftApplication(SdkProviderType type, int sdkId);

    void onPlayFinished(SdkProviderType type, int sdkId);

    void onError(SdkProviderType type, ErrorMessage error);
}
