/*
 * Requests draw-style native express ads for a placement ID at a given size, moving through the
 * configured placements until one provider delivers. loadAd chooses a placement by weight, records
 * it, and calls the registered provider with the stored width and height, passing this object as
 * the listener. A provider error is recorded and leads to another loadAd call. A successful onLoad
 * is reported and hands the ad list on, and render, show and click events go straight to the
 * caller. If every candidate fails, one aggregated error is delivered instead.
 */
package wakeup.ad.dispatch;

import android.app.Activity;
import android.view.View;

import wakeup.common.stats.report.AdReporter;
import wakeup.sdk.ad.base.SdkConfig;
import wakeup.sdk.ad.model.config.placement.AdPlacement;

import cn.toray.weight.SmoothWeight;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnNativeExpressDrawAdListener;
import com.pelmebex.wakeupsdk.provider.BaseSdkProvider;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class NativeDrawAdLoader implements OnNativeExpressDrawAdListener {
    /**
     * Each attempt's ID is added here before dispatch and passed to the next weighted pick.
     */
    public final ArrayList<Integer> triedIds;
    /**
     * One entry per failure, oldest first. describeFailures turns the whole list into the summary
     * message.
     */
    public final ArrayList<AbstractMap.SimpleEntry<SdkProviderType, ErrorMessage>> errors;
    public final Activity activity;
    public final String placementId;
    public final OnNativeExpressDrawAdListener listener;
    public final AdManager manager;
    /**
     * The size the caller asked for, passed unchanged to every provider attempt.
     */
    public final int width, height;
    /**
     * Set as each placement is tried, so the reports below refer to the last placement
     * tried.
     */
    public AdPlacement placement;

    public NativeDrawAdLoader(AdManager manager, OnNativeExpressDrawAdListener listener, String placementId, Activity context, int width, int height) {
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
     * The configured placements are read afresh on each attempt, so this method can be re-entered
     * from onError. A missing or empty list is an immediate 1004.
     */
    public final void loadAd() {
        List<AdPlacement> list = SdkConfig.placements.get(placementId);
        if (list == null || list.size() == 0) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }
        // A -1 pick ends the request. With no recorded failure the caller gets 1004; otherwise it
        // gets 2003 naming the single failing provider, or the fixed type when two or more failed.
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
        // A picked ID absent from the list ends with 1004 and no further attempts.
        if (match == null) {
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1004, "广告位ID错误"));
            }
            return;
        }
        placement = match;
        BaseSdkProvider sp = SdkConfig.providers.get(match.providerId);
        // With no registered provider, SdkProviderType.find chooses between two messages: one for
        // an id matching no known type and one for a known type that was never registered. The
        // attempt then fails through onError like any other.
        if (sp == null) {
            SdkProviderType ssp = SdkProviderType.find(match.providerId);
            onError(ssp, new ErrorMessage(2003, ssp == SdkProviderType.UNKNOW ? "不支持的供应商" : "未导入供应商SDK库"));
        } else {
            // The request report is sent before the provider is asked, so every dispatched attempt
            // has one.
            AdReporter.reportRequest(match.providerId, match.id);
            // The provider gets the placement's own ID and slot ID plus the caller's size.
            sp.dispatchNativeExpressDrawAd(activity, match.id, match.slotId, width, height, this);
        }
    }

    @Override
    public void onClick(SdkProviderType providerType, View view, int adPlatform) {
        // Plain events such as clicks are only forwarded, and only when a listener exists.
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
        // Reports the failure against the latest placement, adds it to errors, then retries
        // through loadAd.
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
        // Success is reported for the placement in flight before the ad list reaches the caller.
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
        // Render results are forwarded only; they are not reported and do not cause a retry.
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
