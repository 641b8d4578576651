/*
 * Validates a server JSON response for a reward video. If the first group's first slot has a play
 * config whose first feature carries a video URL, it starts a portrait or landscape player
 * activity chosen by the feature's targetPage. All work happens in the constructor, and each
 * failed check goes to the listener's onError with its own code. The raw JSON and sdkId travel to
 * the player activity as Intent extras. The listener is also stored in a static field.
 */
package app.ad.display;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.ad.core.manager.AdManager;
import app.ad.core.model.AdConfig;
import app.ad.core.model.AdConfig.AdGroup;
import app.ad.core.model.AdConfig.AdGroup.AdSlot;
import app.ad.core.model.AdConfig.AdGroup.AdSlot.AdPlayConfig.AdPlayFeature;
import app.base.util.common.AdReporter;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnRewardVideoListener;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;
import com.pelmebex.wakeupsdk.ui.LandscapeRewardVideoActivity;
import com.pelmebex.wakeupsdk.ui.PortraitRewardVideoActivity;

import org.json.JSONObject;

public class RewardVideoLoader {

    public final Context context;
    /**
     * Static, so it holds only the listener of the most recently constructed loader. It is
     * assigned before any parsing, so even a rejected response replaces the previous value.
     */
    public static OnRewardVideoListener rewardListener;

    public RewardVideoLoader(Context context, int sdkId, String json, OnRewardVideoListener listener) {
        this.context = context;
        rewardListener = listener;
        // The whole server response is logged before parsing.
        AdReporter.log("DemoAdSdk", "服务器数据：" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing "code" reads as 0, so such a response is parsed as a success.
            int code = jsonObject.optInt("code");
            String message = jsonObject.optString("msg");
            if (code == 0) {
                // 加载广告内容
                AdReporter.log("DemoAdSdkTime", "开始解析");
                AdConfig config = AdManager.getInstance().parseAdConfig(json);
                AdReporter.log("DemoAdSdkTime", "解析成功");
                // Each nested check covers one level of groups, slots, playConfig and features. A
                // failure at any level reports 1005 with a level-specific message from its
                // matching else branch, and only the first element of each list is examined.
                if (config.groups != null && config.groups.size() > 0) {
                    AdGroup adGroup = config.groups.get(0);
                    if (adGroup.slots != null && adGroup.slots.size() > 0) {
                        AdSlot adSlot = adGroup.slots.get(0);
                        if (adSlot.playConfig != null) {
                            if (adSlot.playConfig.features != null && adSlot.playConfig.features.size() > 0) {
                                AdPlayFeature feature = adSlot.playConfig.features.get(0);
                                // A feature without a video URL stops here with 1007 before any
                                // activity is launched.
                                if (TextUtils.isEmpty(feature.videoUrl)) {
                                    AdReporter.logMessage("视频地址为空");
                                    if (listener != null) {
                                        listener.onError(SdkProviderType.MANGO, new ErrorMessage(1007, "视频地址为空"));
                                    }
                                    return;
                                }
                                AdReporter.log("DemoAdSdkTime", "启动UI");
                                // targetPage 0 picks the portrait player and 1 the landscape one.
                                // Any other value, for example 2, reports 1006 and launches
                                // nothing.
                                switch (feature.targetPage) {
                                    case 0:
                                        launchActivity(PortraitRewardVideoActivity.class, sdkId, json);
                                        break;
                                    case 1:
                                        launchActivity(LandscapeRewardVideoActivity.class, sdkId, json);
                                        break;
                                    default :
                                        if (listener != null) {
                                            listener.onError(SdkProviderType.MANGO, new ErrorMessage(1006, "无目标页面"));
                                        }
                                }
                            } else {
                                if (listener != null) {
                                    listener.onError(SdkProviderType.MANGO, new ErrorMessage(1005, "解析FEATURE为空"));
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onError(SdkProviderType.MANGO, new ErrorMessage(1005, "解析INFO为空"));
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener.onError(SdkProviderType.MANGO, new ErrorMessage(1005, "解析MODEL为空"));
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onError(SdkProviderType.MANGO, new ErrorMessage(1005, "解析无广告"));
                    }
                }
            } else {
                // A nonzero code is logged and forwarded with the server's own code and msg, so
                // the listener sees exactly what the server returned.
                AdReporter.logMessage("数据请求失败：" + code + ":" + message);
                if (listener != null) {
                    listener.onError(SdkProviderType.MANGO, new ErrorMessage(code, message));
                }
            }
        } catch (Exception e) {
            // Any exception, such as malformed JSON, becomes error 2001 with the stack trace
            // string.
            if (listener != null) {
                listener.onError(SdkProviderType.MANGO, new ErrorMessage(2001, Log.getStackTraceString(e)));
            }
        }
    }

    /**
     * Starts the given activity class from the context passed to the constructor, with sdkId and
     * the unparsed JSON as extras under the keys "sdkId" and "json".
     */
    public final void launchActivity(Class<?> activity, int sdkId, String json) {
        Intent intent = new Intent(context, activity);
        intent.putExtra("sdkId", sdkId);
        intent.putExtra("json", json);
        context.startActivity(intent);
    }
}
