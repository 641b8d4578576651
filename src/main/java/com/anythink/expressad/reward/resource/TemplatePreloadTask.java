/*
 * Defers a template preload into a runnable: the constructor only stores the manager, web view,
 * campaign data, unit and request identifiers, and run later hands them all to the manager's
 * static preloadTemplate, together with the template URL, its cached entry and the manager's
 * callback.
 */
package com.anythink.expressad.reward.resource;

import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.entity.Campaign;
import com.anythink.expressad.foundation.tools.LogUtil;
import com.anythink.expressad.videocommon.cache.TemplateCache;
import com.anythink.expressad.videocommon.setting.UnitSetting;

import java.util.List;

/**
 * Preloads the playback template of a campaign into the given web view.
 */
final class TemplatePreloadTask implements Runnable {
    public final boolean flag;

    public final WindVaneWebView webView;

    public final Campaign campaign;

    public final List campaigns;

    public final String unitId;

    public final UnitSetting settings;

    public final String requestId;
    public final RewardCampaignsResourceManager manager;

    public TemplatePreloadTask(RewardCampaignsResourceManager manager, boolean flag, WindVaneWebView webView, Campaign secCampaign, List campaignList, String unitId, UnitSetting settings, String requestId) {
        this.manager = manager;
        this.flag = flag;
        this.webView = webView;
        this.campaign = secCampaign;
        this.campaigns = campaignList;
        this.unitId = unitId;
        this.settings = settings;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        LogUtil.log("RewardCampaignsResourceManager_test", "开始预加载播放模板 55");
        // The campaign and its reward template must be non-null here, since the URL is read twice.
        // The cache lookup and callback fetch happen when run executes, not at construction, so
        // they reflect the state at that moment.
        RewardCampaignsResourceManager.preloadTemplate(this.flag, this.webView, this.campaign.getRewardTemplate().getUrl(), this.campaign, this.campaigns, TemplateCache.getInstance().lookup(this.campaign.getRewardTemplate().getUrl()), this.unitId, this.settings, this.requestId, RewardCampaignsResourceManager.getCallback(this.manager));
    }
}
