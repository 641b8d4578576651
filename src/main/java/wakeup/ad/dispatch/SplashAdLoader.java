/*
 * Loads one splash ad into the caller's container for a placement ID, trying the configured
 * placements in turn until a provider loads one. loadAd selects a placement by weight, records its
 * ID, and asks the provider registered for that type to show it in the container, with this object
 * as listener. Errors are recorded and trigger the next selection. A load is reported as success,
 * and close, show and click events pass straight to the caller. One aggregated error is sent when
 * nothing remains to try.
 */
package wakeup.ad.dispatch;

import android.app.Activity;
import android.view.ViewGroup;

import wakeup.common.stats.report.AdReporter;
import wakeup.sdk.ad.base.SdkConfig;
import wakeup.sdk.ad.model.config.placement.AdPlacement;

import cn.toray.weight.SmoothWeight;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnSplashAdListener;
import com.pelmebex.wakeupsdk.provider.BaseSdkProvider;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class SplashAdLoader implements OnSplashAdListener {
    /**
     * Attempted IDs, added before each dispatch and passed to every later weighted pick.
     */
    public final ArrayList<Integer> triedIds;
    /**
     * The collected failures in order; they become the text of the final 2003 error.
     */
    public final ArrayList<AbstractMap.SimpleEntry<SdkProviderType, ErrorMessage>> errors;
    public final Activity activity;
    /**
     * Passed unchanged to every provider attempt, so a fallback provider draws into the same
     * container.
     */
    public final ViewGroup container;
    public final String placementId;
    public final OnSplashAdListener listener;
    public final AdManager manager;
    /**
     * Set as each placement is tried, so reports name the placement currently in flight.
     */
    public AdPlacement placement;

    public SplashAdLoader(AdManager manager, OnSplashAdListener listener, String placementId, Activity context, ViewGroup container) {
        this.manager = manager;
        this.listener = listener;
        this.placementId = placementId;
        this.activity = context;
        this.container = container;
        triedIds = new ArrayList<>();
        errors = new ArrayList<>();
    }

    /**
     * Runs once at the start and again after each failure, reading the placement list from
     * SdkConfig each time. A missing or empty list is reported as 1004.
     */
    public final void loadAd() {
        List<AdPlacement> list = SdkConfig.placements.get(placementId);
        if (list == null || list.size() == 0) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }

        // -1 ends the attempts. The caller gets 1004 if no attempt failed; otherwise 2003 naming
        // the single failing provider, or the fixed type for two or more failures.
        int adId = SmoothWeight.with(activity).load(placementId).get(triedIds);
        if (adId == -1) {
            if (listener != null) {
                if (errors.isEmpty()) {
                    listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
                } else {
                    listener.onError(errors.size() == 1 ? errors.get(0).getKey() : SdkProviderType.MANGO, new ErrorMessage(2003, AdManager.describeFailures(manager, errors)));
                }
            }
            return;
        }
        triedIds.add(adId);
        AdPlacement match = null;
        for (AdPlacement candidate : list) {
            if (candidate.id == adId) {
                match = candidate;
                break;
            }
        }
        // An ID not present in the list ends with 1004 and no retry.
        if (match == null) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }
        placement = match;
        BaseSdkProvider sp = SdkConfig.providers.get(match.providerId);
        // A placement whose provider type has no registration is failed through onError and the
        // next one is tried within the same call.
        if (sp == null) {
            SdkProviderType ssp = SdkProviderType.find(match.providerId);
            onError(ssp, new ErrorMessage(2003, ssp == SdkProviderType.UNKNOW ? "不支持的供应商" : "未导入供应商SDK库"));
        } else {
            // Each dispatched attempt is reported as a request first; the outcome report follows
            // from the provider's callback.
            AdReporter.reportRequest(match.providerId, match.id);
            sp.dispatchSplashAd(activity, container, match.id, match.slotId, this);
        }
    }

    @Override
    public void onClick(SdkProviderType providerType, int adPlatform) {
        if (listener != null) {
            listener.onClick(providerType, adPlatform);
        }
    }

    @Override
    public void onClose(SdkProviderType providerType) {
        // The close goes straight to the caller; this loader does not load again after a close.
        if (listener != null) {
            listener.onClose(providerType);
        }
    }

    @Override
    public void onDownloadFinished(SdkProviderType providerType, int adPlatform) {
        if (listener != null) {
            listener.onDownloadFinished(providerType, adPlatform);
        }
    }

    @Override
    public void onError(SdkProviderType providerType, ErrorMessage errorMessage) {
        // The failure is reported for the placement in flight and recorded, then another placement
        // is tried.
        if (placement != null) {
            AdReporter.reportFailure(placement.providerId, placement.id, 3, errorMessage.message);
        }
        errors.add(new AbstractMap.SimpleEntry<SdkProviderType, ErrorMessage>(providerType, errorMessage));
        loadAd();
    }

    @Override
    public void onInstallFinished(SdkProviderType providerType, int adPlatform) {
        if (listener != null) {
            listener.onInstallFinished(providerType, adPlatform);
        }
    }

    @Override
    public void onLeftApplication(SdkProviderType providerType, int adPlatform) {
        if (listener != null) {
            listener.onLeftApplication(providerType, adPlatform);
        }
    }

    @Override
    public void onLoad(SdkProviderType providerType) {
        // Success is reported for the last placement tried before the caller hears of it.
        if (placement != null) {
            AdReporter.reportSuccess(placement.providerId, placement.id);
        }
        if (listener != null) {
            listener.onLoad(providerType);
        }
    }

    @Override
    public void onShow(SdkProviderType providerType, int adPlatform) {
        if (listener != null) {
            listener.onShow(providerType, adPlatform);
        }
    }
}
