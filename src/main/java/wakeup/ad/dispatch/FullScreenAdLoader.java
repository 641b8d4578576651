/*
 * Fetches one full-screen video ad for a placement ID, falling back through the placements
 * configured for it until one provider loads. loadAd selects a placement by weight, remembers its
 * ID, and calls the provider registered for its type, passing this object as the listener. A
 * provider's onError records the failure and triggers the next pick, and the remaining callbacks
 * are reported or forwarded to the caller. Once the weighted pick has nothing left, the caller
 * gets a single summary error.
 */
package wakeup.ad.dispatch;

import android.app.Activity;

import wakeup.common.stats.report.AdReporter;
import wakeup.sdk.ad.base.SdkConfig;
import wakeup.sdk.ad.model.config.placement.AdPlacement;

import cn.toray.weight.SmoothWeight;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnFullScreenAdListener;
import com.pelmebex.wakeupsdk.provider.BaseSdkProvider;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class FullScreenAdLoader implements OnFullScreenAdListener {
    /**
     * Grows by one ID per attempt and is passed to every later pick. Adding before dispatch means
     * the ID is present even if the provider fails synchronously.
     */
    public final ArrayList<Integer> triedIds;
    /**
     * The failures collected so far, oldest first. The list is empty until a provider or a missing
     * registration reports an error.
     */
    public final ArrayList<AbstractMap.SimpleEntry<SdkProviderType, ErrorMessage>> errors;
    public final Activity activity;
    public final String placementId;
    public final OnFullScreenAdListener listener;
    public final AdManager manager;
    /**
     * Set to each placement as it is tried. Success and failure reports use it.
     */
    public AdPlacement placement;


    public FullScreenAdLoader(AdManager manager, OnFullScreenAdListener listener, String placementId, Activity context) {
        this.manager = manager;
        this.listener = listener;
        this.placementId = placementId;
        this.activity = context;
        triedIds = new ArrayList<>();
        errors = new ArrayList<>();
    }

    /**
     * The list is read from SdkConfig on each call, retries included. A missing or empty list goes
     * straight to the caller as 1004.
     */
    public final void loadAd() {
        List<AdPlacement> list = SdkConfig.placements.get(placementId);
        if (list == null || list.size() == 0) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }
        // On -1, an empty errors list means no attempt was made, so the caller sees 1004;
        // otherwise 2003 is sent. The error names the one failing provider when there was one
        // failure, or the fixed type when there were several.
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
        // An ID the pick returned but the list lacks stops the request with 1004; no retry
        // follows.
        if (match == null) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }
        placement = match;
        BaseSdkProvider sp = SdkConfig.providers.get(match.providerId);
        // The unregistered-provider case goes through onError below, giving an unknown provider
        // type one message and a known but unregistered type another, and then moves on to the
        // next placement.
        if (sp == null) {
            SdkProviderType ssp = SdkProviderType.find(match.providerId);
            onError(ssp, new ErrorMessage(2003, ssp == SdkProviderType.UNKNOW ? "不支持的供应商" : "未导入供应商SDK库"));
        } else {
            // One request report precedes each dispatch; a success or failure report is added when
            // the provider calls back.
            AdReporter.reportRequest(match.providerId, match.id);
            sp.dispatchFullScreenVideo(activity, match.id, match.slotId, this);
        }
    }

    @Override
    public void onClick(SdkProviderType providerType, int adPlatform) {
        // Forwarded only when the caller supplied a listener; the same holds for the other plain
        // callbacks.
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
        // Reports the failure for the placement in flight, stores it and immediately tries again.
        // This is the only route back into loadAd besides the first call.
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
        // The success report uses the same placement that the request report used.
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
    public void onShow(SdkProviderType providerType, int adPlatform) {
        if (listener != null) {
            listener.onShow(providerType, adPlatform);
        }
    }
}
