/*
 * Fetches one rewarded video ad for a placement ID, falling back through its configured placements
 * until one loads. loadAd picks a placement by weight, records the ID, and dispatches to the
 * provider registered for its type, with this object as listener. Failures come back to onError,
 * which records them and picks again. A load is reported as success, and play, reward and other
 * events go through to the caller. After every candidate has failed, the caller receives one
 * summary error.
 */
package wakeup.ad.dispatch;

import android.app.Activity;

import wakeup.common.stats.report.AdReporter;
import wakeup.sdk.ad.base.SdkConfig;
import wakeup.sdk.ad.model.config.placement.AdPlacement;

import cn.toray.weight.SmoothWeight;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnRewardVideoListener;
import com.pelmebex.wakeupsdk.provider.BaseSdkProvider;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class RewardVideoLoader implements OnRewardVideoListener {
    /**
     * The attempted IDs, added before each dispatch so the next pick is made with the failed one
     * already listed.
     */
    public final ArrayList<Integer> triedIds;
    /**
     * The failed attempts, oldest first; their count decides which provider type the final error
     * names.
     */
    public final ArrayList<AbstractMap.SimpleEntry<SdkProviderType, ErrorMessage>> errors;
    public final Activity activity;
    public final String placementId;
    public final OnRewardVideoListener listener;
    public final AdManager manager;
    /**
     * Non-null once a placement is tried. Refers to the placement currently in flight.
     */
    public AdPlacement placement;


    public RewardVideoLoader(AdManager manager, OnRewardVideoListener listener, String placementId, Activity context) {
        this.manager = manager;
        this.listener = listener;
        this.placementId = placementId;
        this.activity = context;
        triedIds = new ArrayList<>();
        errors = new ArrayList<>();
    }

    /**
     * Entered once from AdManager and again after each failure. The placement list is read anew
     * each time, and a missing or empty list gives 1004 immediately.
     */
    public final void loadAd() {
        List<AdPlacement> list = SdkConfig.placements.get(placementId);

        if (list == null || list.size() == 0) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }

        // On -1 the caller is told once: 1004 when nothing failed, otherwise 2003. Example: after
        // failures from two providers, the error names the fixed type and lists both failures
        // under the header.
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
        // A picked ID missing from the list stops the request with 1004; no retry is made.
        if (match == null) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }
        placement = match;
        BaseSdkProvider sp = SdkConfig.providers.get(match.providerId);
        // An unregistered provider counts as a failed attempt, reported and recorded through
        // onError, and the next placement is tried straight away.
        if (sp == null) {
            SdkProviderType ssp = SdkProviderType.find(match.providerId);
            onError(ssp, new ErrorMessage(2003, ssp == SdkProviderType.UNKNOW ? "不支持的供应商" : "未导入供应商SDK库"));
        } else {
            // The request report precedes dispatch; onLoad or onError later adds the outcome.
            AdReporter.reportRequest(match.providerId, match.id);
            sp.dispatchRewardVideo(activity, match.id, match.slotId, this);
        }
    }

    @Override
    public void onClick(SdkProviderType providerType, int adPlatform) {
        // The caller's listener receives such events only when one was supplied.
        if (listener != null) {
            listener.onClick(providerType, adPlatform);
        }
    }

    @Override
    public void onClose(SdkProviderType providerType) {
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
        // Reports and records the failure, then loads the next candidate; individual failures
        // reach the caller only inside the summary.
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
        // The placement tried last is reported as successful.
        if (placement != null) {
            AdReporter.reportSuccess(placement.providerId, placement.id);
        }
        if (listener != null) {
            listener.onLoad(providerType);
        }
    }

    @Override
    public void onPlayFinished(SdkProviderType providerType, int adPlatform) {
        if (listener != null) {
            listener.onPlayFinished(providerType, adPlatform);
        }
    }

    @Override
    public void onReward(SdkProviderType providerType) {
        // Reward events are forwarded as they come, without any report.
        if (listener != null) {
            listener.onReward(providerType);
        }
    }

    @Override
    public void onShow(SdkProviderType providerType, int adPlatform) {
        if (listener != null) {
            listener.onShow(providerType, adPlatform);
        }
    }
}
