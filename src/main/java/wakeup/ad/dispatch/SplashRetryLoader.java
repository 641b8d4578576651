/*
 * Loads a splash ad for a placement ID and, after the first shown ad closes, loads another before
 * passing a close to the caller. Attempts use the same fallback as the other loaders: loadAd picks
 * a placement by weight and dispatches to its registered provider with this object as listener,
 * and onError records the failure and picks again. onClose counts closes in closeCount and
 * remembers the closing provider in closeType. When every placement has failed, the caller gets
 * the summary error followed by a close event for closeType.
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

public class SplashRetryLoader implements OnSplashAdListener {
    public final ArrayList<Integer> triedIds;
    public final ArrayList<AbstractMap.SimpleEntry<SdkProviderType, ErrorMessage>> errors;
    public final Activity activity;
    public final ViewGroup container;
    public final String placementId;
    public final OnSplashAdListener listener;
    public final AdManager manager;
    /**
     * Set as each placement is tried; the request, success and failure reports all use it.
     */
    public AdPlacement placement;
    /**
     * This is the provider type sent with the caller's close when loading runs out. It holds the
     * fixed default until a provider closes an ad, and after that the last provider that did.
     */
    public SdkProviderType closeType;
    /**
     * Counts the closes seen so far; only closes at count 2 and beyond reach the caller.
     */
    public int closeCount;

    public SplashRetryLoader(AdManager manager, OnSplashAdListener listener, String placementId, Activity context, ViewGroup container) {
        this.manager = manager;

        this.listener = listener;
        this.placementId = placementId;
        this.activity = context;
        this.container = container;
        closeType = SdkProviderType.MANGO;
        triedIds = new ArrayList<>();
        errors = new ArrayList<>();
    }

    public final void loadAd() {
        List<AdPlacement> list = SdkConfig.placements.get(placementId);
        if (list == null || list.size() == 0) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }

        // triedIds is never cleared, so the load after the first close is made with the IDs of
        // every earlier attempt already listed.
        int adId = SmoothWeight.with(activity).load(placementId).get(triedIds);
        if (adId == -1) {
            if (listener != null) {
                if (errors.isEmpty()) {
                    listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
                } else {
                    listener.onError(errors.size() == 1 ? errors.get(0).getKey() : SdkProviderType.MANGO, new ErrorMessage(2003, AdManager.describeFailures(manager, errors)));
                }
                // The close follows the error. If the first ad's provider closed it and the second
                // round then failed everywhere, the close names that provider; if no ad was ever
                // closed, it names the fixed default.
                listener.onClose(closeType);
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
        // An ID missing from the list ends with 1004 alone; no close event follows on this path.
        if (match == null) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }
        placement = match;
        BaseSdkProvider sp = SdkConfig.providers.get(match.providerId);
        // An unregistered provider is failed through onError, which records it and tries the next
        // placement at once.
        if (sp == null) {
            SdkProviderType ssp = SdkProviderType.find(match.providerId);
            onError(ssp, new ErrorMessage(2003, ssp == SdkProviderType.UNKNOW ? "不支持的供应商" : "未导入供应商SDK库"));
        } else {
            // Reported as a request before dispatch, in both the first and the second round.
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
        // The first ad closes, closeCount becomes 1, and a second load starts without telling the
        // caller. When that ad closes, closeCount is 2 and the close is forwarded, as are any
        // later ones.
        closeCount++;
        closeType = providerType;
        if (closeCount < 2) {
            loadAd();
            return;
        }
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
        // Reports and records the failure, then tries another placement within the current round.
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
        // Success is reported for whichever placement was tried last, in either round.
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
