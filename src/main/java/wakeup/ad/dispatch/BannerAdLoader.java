/*
 * Loads one banner ad for a placement ID by trying its configured placements in turn until a
 * provider succeeds. loadAd picks a placement through SmoothWeight, records its ID in triedIds,
 * and hands the request to the provider registered for that placement's type, with this object as
 * the listener. Provider callbacks come back here. onError records the failure and calls loadAd
 * again, while onLoad and the other events are reported or passed on to the caller's listener.
 * When no placement is left, the caller receives one error that summarizes every failure.
 */
package wakeup.ad.dispatch;

import android.app.Activity;
import android.view.View;

import wakeup.common.stats.report.AdReporter;
import wakeup.sdk.ad.base.SdkConfig;
import wakeup.sdk.ad.model.config.placement.AdPlacement;

import cn.toray.weight.SmoothWeight;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnBannerAdListener;
import com.pelmebex.wakeupsdk.provider.BaseSdkProvider;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class BannerAdLoader implements OnBannerAdListener {
    /**
     * These are the IDs given to the weighted pick on each attempt. An ID is added before
     * dispatch, so a failing placement is already listed when onError calls loadAd again.
     */
    public final ArrayList<Integer> triedIds;
    /**
     * Holds one entry per failed attempt, in order, pairing the provider type with its message.
     * Its size decides which provider type the final error names.
     */
    public final ArrayList<AbstractMap.SimpleEntry<SdkProviderType, ErrorMessage>> errors;
    public final Activity activity;
    public final String placementId;
    public final OnBannerAdListener listener;
    public final AdManager manager;
    /**
     * Null until a placement is tried. Reports refer to the latest tried placement.
     */
    public AdPlacement placement;


    public BannerAdLoader(AdManager manager, OnBannerAdListener listener, String placementId, Activity context) {
        this.manager = manager;
        this.listener = listener;
        this.placementId = placementId;
        this.activity = context;
        triedIds = new ArrayList<>();
        errors = new ArrayList<>();
    }

    /**
     * The placement list is read from SdkConfig again on every attempt. A missing or empty list is
     * reported at once as 1004, without using the errors list.
     */
    public final void loadAd() {
        List<AdPlacement> list = SdkConfig.placements.get(placementId);
        if (list == null || list.size() == 0) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }

        // A result of -1 is taken to mean no placement is left. If nothing has failed yet, the
        // caller gets 1004; otherwise it gets 2003 with the describeFailures text. Example: after
        // one failure the error names that provider's type, while after two it names the fixed
        // type and carries a three-line message.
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
        // A picked ID that is not in the list ends the request with 1004 directly, with no retry
        // and no entry in errors.
        if (match == null) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }

        placement = match;
        BaseSdkProvider sp = SdkConfig.providers.get(match.providerId);
        // A placement whose provider is not registered fails through this object's own onError, so
        // it is reported, recorded and followed by the next attempt just like a provider failure.
        // That call runs loadAd synchronously, so a run of such placements nests one call per
        // placement.
        if (sp == null) {
            SdkProviderType ssp = SdkProviderType.find(match.providerId);
            onError(ssp, new ErrorMessage(2003, ssp == SdkProviderType.UNKNOW ? "不支持的供应商" : "未导入供应商SDK库"));
        } else {
            // The request is reported before dispatch; the success or failure report follows when
            // the provider calls back.
            AdReporter.reportRequest(match.providerId, match.id);
            sp.dispatchBannerAd(activity, match.id, match.slotId, this);
        }
    }

    @Override
    public void onClick(SdkProviderType providerType, int adPlatform, View viewForClick) {
        // Pass-through callbacks like this one forward to the caller's listener when one was given
        // and otherwise drop the event.
        if (listener != null) {
            listener.onClick(providerType, adPlatform, viewForClick);
        }
    }

    @Override
    public void onClose(SdkProviderType providerType, View viewForClose) {
        if (listener != null) {
            listener.onClose(providerType, viewForClose);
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
        // The failure is reported against the placement last set in loadAd, then recorded before
        // the next attempt. The caller's listener never sees individual failures, only the final
        // summary.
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
        // Success is reported for the latest tried placement before the caller is told.
        if (placement != null) {
            AdReporter.reportSuccess(placement.providerId, placement.id);
        }
        if (listener != null) {
            listener.onLoad(providerType);
        }
    }

    @Override
    public void onShow(SdkProviderType providerType, int adPlatform, View viewForShow) {
        if (listener != null) {
            listener.onShow(providerType, adPlatform, viewForShow);
        }
    }

    @Override
    public void onViewCreated(SdkProviderType providerType, View view) {
        if (listener != null) {
            listener.onViewCreated(providerType, view);
        }
    }
}
