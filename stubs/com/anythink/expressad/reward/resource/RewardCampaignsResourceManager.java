/*
 * Stands in for the TopOn/AnyThink ad SDK (com.anythink.expressad), which can't be had, for the
 * one SDK fragment in the source (reward/resource/TemplatePreloadTask, which nothing runs): the
 * manager whose preload the task runs; the stand-in preloads nothing.
 */
package com.anythink.expressad.reward.resource;

import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.entity.Campaign;
import com.anythink.expressad.videocommon.setting.UnitSetting;

import java.util.List;

public class RewardCampaignsResourceManager {
    public interface PreloadCallback {
    }

    private PreloadCallback callback;

    public static PreloadCallback getCallback(RewardCampaignsResourceManager manager) {
        return manager.callback;
    }

    public static void preloadTemplate(boolean flag, WindVaneWebView webView, String url, Campaign campaign,
                                       List campaigns, String cached, String unitId, UnitSetting settings,
                                       String requestId, PreloadCallback callback) {
    }
}
