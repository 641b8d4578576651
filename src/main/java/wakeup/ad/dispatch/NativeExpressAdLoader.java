/*
 * Loads native express ads at a requested size for a placement ID, trying the placements
 * configured for that ID until one provider returns ads. loadAd draws a placement through
 * SmoothWeight, remembers the ID, and asks the provider registered for its type to load with the
 * stored width and height, receiving callbacks itself. onError stores the failure and starts the
 * next attempt. onLoad reports success and passes the ad list to the caller, and other events are
 * simply forwarded. When the weighted pick runs dry, one summary error reaches the caller.
 */
package wakeup.ad.dispatch;

import android.app.Activity;
import android.view.View;

import wakeup.common.stats.report.AdReporter;
import wakeup.sdk.ad.base.SdkConfig;
import wakeup.sdk.ad.model.config.placement.AdPlacement;

import cn.toray.weight.SmoothWeight;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressAdListener;
import com.pelmebex.wakeupsdk.provider.BaseSdkProvider;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class NativeExpressAdLoader implements OnNativeExpressAdListener {
    /**
     * The IDs already attempted, updated before each dispatch and passed to every later pick.
     */
    public final ArrayList<Integer> triedIds;
    /**
     * The failures so far, in order. The summary error text is built from this list.
     */
    public final ArrayList<AbstractMap.SimpleEntry<SdkProviderType, ErrorMessage>> errors;
    public final Activity activity;
    public final String placementId;
    public final OnNativeExpressAdListener listener;
    public final AdManager manager;
    /**
     * The requested ad size, passed unchanged to each provider attempt.
     */
    public final int width, height;
    /**
     * Set as each placement is tried. Reports refer to the placement currently in flight.
     */
    public AdPlacement placement;

    public NativeExpressAdLoader(AdManager manager, OnNativeExpressAdListener listener, String placementId, Activity context, int width, int height) {
        this.manager = manager;
        this.listener = listener;
        this.placementId = placementId;
        this.activity = context;
        this.width = width;
        this.height = height;
        triedIds = new ArrayList<>();
        errors = new ArrayList<>();
    }

    /**
     * Called first by AdManager and again from onError after each failure; the list is reloaded
     * from SdkConfig each time. No list, or an empty one, gives 1004.
     */
    public final void loadAd() {
        List<AdPlacement> list = SdkConfig.placements.get(placementId);
        if (list == null || list.size() == 0) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }
        // A -1 result means nothing more to try. The caller then receives 1004 if nothing failed,
        // or 2003 naming the single failing provider, or the fixed type once two or more have
        // failed.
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
        // An unmatched ID ends the request with 1004; errors is left as it is and no retry
        // happens.
        if (match == null) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }
        placement = match;
        BaseSdkProvider sp = SdkConfig.providers.get(match.providerId);
        // A type with no registered provider is fed into onError, which reports it, records it and
        // moves to the next placement. With many such placements in a row, the calls nest one
        // level per placement.
        if (sp == null) {
            SdkProviderType ssp = SdkProviderType.find(match.providerId);
            onError(ssp, new ErrorMessage(2003, ssp == SdkProviderType.UNKNOW ? "不支持的供应商" : "未导入供应商SDK库"));
        } else {
            // Reported before dispatch, so a request is counted even if the provider fails at
            // once.
            AdReporter.reportRequest(match.providerId, match.id);
            sp.dispatchNativeExpressAd(activity, match.id, match.slotId, width, height, this);
        }
    }

    @Override
    public void onClick(SdkProviderType providerType, View view, int adPlatform) {
        // Clicks and similar events pass to the caller unchanged when a listener exists.
        if (listener != null) {
            listener.onClick(providerType, view, adPlatform);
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
        // The failure goes to the reporter for the latest placement, is kept for the summary, and
        // then the next placement is tried.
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
    public void onLoad(SdkProviderType providerType, List<?> adList) {
        // Success is reported for the placement in flight, then the ad list goes to the caller.
        if (placement != null) {
            AdReporter.reportSuccess(placement.providerId, placement.id);
        }
        if (listener != null) {
            listener.onLoad(providerType, adList);
        }
    }

    @Override
    public void onPlayFinished(SdkProviderType providerType, int adPlatform) {
        if (listener != null) {
            listener.onPlayFinished(providerType, adPlatform);
        }
    }

    @Override
    public void onRenderFail(SdkProviderType providerType, View view) {
        // Rendering failures are forwarded only and do not start another attempt.
        if (listener != null) {
            listener.onRenderFail(providerType, view);
        }
    }

    @Override
    public void onRenderSuccess(SdkProviderType providerType, View view) {
        if (listener != null) {
            listener.onRenderSuccess(providerType, view);
        }
    }

    @Override
    public void onShow(SdkProviderType providerType, View view, int adPlatform) {
        if (listener != null) {
            listener.onShow(providerType, view, adPlatform);
        }
    }
}
