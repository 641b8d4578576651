/*
 * Obtains one interstitial ad for a placement ID by working through the placements configured for
 * it until a provider reports a load. Each loadAd call draws a placement through SmoothWeight,
 * logs its ID, and asks the provider registered for that type to load it, with this object
 * receiving the callbacks. Errors feed back into another loadAd call, successes are reported, and
 * other events pass through to the caller. A single summary error ends the request when nothing is
 * left to try.
 */
package wakeup.ad.dispatch;

import android.app.Activity;

import wakeup.common.stats.report.AdReporter;
import wakeup.sdk.ad.base.SdkConfig;
import wakeup.sdk.ad.model.config.placement.AdPlacement;

import cn.toray.weight.SmoothWeight;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnInterstitialAdListener;
import com.pelmebex.wakeupsdk.provider.BaseSdkProvider;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class InterstitialAdLoader implements OnInterstitialAdListener {
    /**
     * The ID of every attempt so far, handed to the weighted pick each time.
     */
    public final ArrayList<Integer> triedIds;
    /**
     * Failed attempts in order; its size picks the provider type named in the final error.
     */
    public final ArrayList<AbstractMap.SimpleEntry<SdkProviderType, ErrorMessage>> errors;
    public final Activity activity;
    public final String placementId;
    public final OnInterstitialAdListener listener;
    public final AdManager manager;
    /**
     * Assigned as each placement is tried. Used by the success and failure reports.
     */
    public AdPlacement placement;


    public InterstitialAdLoader(AdManager manager, OnInterstitialAdListener listener, String placementId, Activity context) {
        this.manager = manager;
        this.listener = listener;
        this.placementId = placementId;
        this.activity = context;
        triedIds = new ArrayList<>();
        errors = new ArrayList<>();
    }

    /**
     * Re-reading the placement list on each call lets a config applied between attempts affect the
     * later ones. No list, or an empty one, ends the request with 1004.
     */
    public final void loadAd() {
        List<AdPlacement> list = SdkConfig.placements.get(placementId);

        if (list == null || list.size() == 0) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }

        // When the pick returns -1 and nothing has failed, the caller gets 1004. Otherwise it gets
        // 2003: with a single failure it names that provider's type, and with three failures it
        // names the fixed type and carries a four-line describeFailures message.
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
        // A missing match ends with 1004 and no retry, unlike provider failures.
        if (match == null) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }
        placement = match;
        BaseSdkProvider sp = SdkConfig.providers.get(match.providerId);
        // An unregistered provider is treated as a failed attempt through onError, so the next
        // placement is tried at once within this same call chain.
        if (sp == null) {
            SdkProviderType ssp = SdkProviderType.find(match.providerId);
            onError(ssp, new ErrorMessage(2003, ssp == SdkProviderType.UNKNOW ? "不支持的供应商" : "未导入供应商SDK库"));
        } else {
            // Reports the request, then dispatches; the provider's onLoad or onError later closes
            // the attempt.
            AdReporter.reportRequest(match.providerId, match.id);
            sp.dispatchInterstitialAd(activity, match.id, match.slotId, this);
        }
    }

    @Override
    public void onClick(SdkProviderType providerType, int adPlatform) {
        // Events like this reach the caller only if a listener was passed in.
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
        // Each failure is reported and recorded, then the next attempt starts. The caller sees
        // individual failures only inside the final summary.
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
        // The placement set in loadAd is the one credited with the success.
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
