/*
 * Tests parts of the ad SDK under Robolectric: the order of reward video callbacks, a banner built
 * from an inline JSON config and a local image, and SmoothWeight's weighted picks. Listeners add a
 * string for each callback that matters to a list that the test compares whole, and errors are
 * recorded as "error" plus their code so that any failure shows up in the comparison. The reward
 * tests switch the static TTRewardVideoAd.rewardVerified flag, so tearDown resets the test ad
 * state and stops the backend after every test.
 */
package com.pelmebex.wakeupsdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import app.ad.display.BannerAdLoader;

import cn.toray.weight.SmoothWeight;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lantafen.common.base.BaseApplication;
import com.lantafen.common.util.SPUtils;
import com.obreno.information.TestAds;
import com.obreno.information.TestBackend;
import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnBannerAdListener;
import com.pelmebex.wakeupsdk.open.listener.OnRewardVideoListener;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ManGoSDKTest {

    @After
    public void tearDown() {
        // Runs after every test because rewardVerified is a static field that one test sets to
        // false.
        TestAds.reset();
        TestBackend.stop();
    }

    @Test
    public void rewardVideoPlaysToTheEndThenCloses() throws Exception {
        // The reward comes after the play finishes and before the close.
        assertEquals(Arrays.asList("playFinished", "reward", "close"), rewardVideoEvents());
    }

    /** A reward the network did not verify is not handed on. */
    @Test
    public void rewardVideoNotVerifiedGivesNoReward() throws Exception {
        // With verification off, the same run skips only the reward callback.
        TTRewardVideoAd.rewardVerified = false;
        assertEquals(Arrays.asList("playFinished", "close"), rewardVideoEvents());
    }

    private static List<String> rewardVideoEvents() throws Exception {
        TestBackend.start();
        // Consent is set and the privacy SDK is initialised again before the test waits for
        // ManGoSDK to report init, so the ad request goes to an initialised SDK.
        SPUtils.setGDPR(true);
        BaseApplication.getInstance().reInitPrivacySDK();
        TestBackend.await(() -> ManGoSDK.getInstance().isInit());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();

        ManGoSDK.getInstance().rewardVideo(activity, "REWARD_VIDEO_AD_ID", new OnRewardVideoListener() {
            public void onLoad(SdkProviderType type) { }
            public void onShow(SdkProviderType type, int id) { }
            public void onClick(SdkProviderType type, int id) { }
            public void onDownloadFinished(SdkProviderType type, int id) { }
            public void onInstallFinished(SdkProviderType type, int id) { }
            public void onLeftApplication(SdkProviderType type, int id) { }
            public void onPlayFinished(SdkProviderType type, int id) { events.add("playFinished"); }
            public void onClose(SdkProviderType type) { events.add("close"); }
            public void onReward(SdkProviderType type) { events.add("reward"); }
            public void onError(SdkProviderType type, ErrorMessage error) { events.add("error " + error.code); }
        });
        // Runs main looper tasks that fall within 5 simulated seconds, which lets the delayed
        // load, play and close callbacks all arrive before the events are returned.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return events;
    }

    /** An ad whose slot has no app details (item) still shows its banner, without the icon and texts. */
    @Test
    public void bannerWithoutItemShowsItsView() throws Exception {
        // A real 4 by 2 PNG on disk lets the banner load its image from a file URI instead of the
        // network.
        File image = File.createTempFile("banner", ".png");
        image.deleteOnExit();
        ImageIO.write(new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "png", image);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        OnBannerAdListener listener = new OnBannerAdListener() {
            public void onLoad(SdkProviderType type) { }
            public void onViewCreated(SdkProviderType type, View adView) { events.add("view"); }
            public void onShow(SdkProviderType type, int id, View adView) { }
            public void onClick(SdkProviderType type, int id, View adView) { }
            public void onDownloadFinished(SdkProviderType type, int id) { }
            public void onInstallFinished(SdkProviderType type, int id) { }
            public void onLeftApplication(SdkProviderType type, int id) { }
            public void onClose(SdkProviderType type, View adView) { }
            public void onError(SdkProviderType type, ErrorMessage error) { events.add("error " + error.code); }
        };

        // The config has code 0 and one group with one slot, whose playConfig holds a single
        // feature with only an imageUrl and no item.
        new BannerAdLoader(activity, 1, listener, "{\"code\": 0, \"groups\": [{\"slots\": [{\"playConfig\": "
                + "{\"features\": [{\"imageUrl\": \"" + image.toURI() + "\"}]}}]}]}");
        // Waits for the first callback. Only "view" may arrive, with no error code.
        TestBackend.await(() -> !events.isEmpty());

        assertEquals(Arrays.asList("view"), events);
    }

    /** The splash and reward loaders pick an ad this way and fall back until -1. */
    @Test
    public void smoothWeightPicksByWeightSkipsTriedIdsAndEndsAtMinusOne() {
        // Weights of 5, 1 and 1 add up to 7, so over seven picks id 1 is expected five times and
        // ids 2 and 3 once each.
        Map<Integer, Integer> weights = new LinkedHashMap<>();
        weights.put(1, 5);
        weights.put(2, 1);
        weights.put(3, 1);
        SmoothWeight.with(RuntimeEnvironment.getApplication()).load("p").set(weights);
        StringBuilder picks = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            // Each pick builds a new instance through with(...).load("p"). The running state that
            // spreads the picks as 1121311 is therefore kept outside the object, under the key
            // "p".
            picks.append(SmoothWeight.with(RuntimeEnvironment.getApplication()).load("p").get(new ArrayList<>()));
        }
        assertEquals("1121311", picks.toString());

        SmoothWeight weight = SmoothWeight.with(RuntimeEnvironment.getApplication()).load("p");
        // Ids in the list are left out: with 1 excluded the pick is 2, and with all three excluded
        // the result is -1.
        assertEquals(2, weight.get(Arrays.asList(1)));
        assertEquals(-1, weight.get(Arrays.asList(1, 2, 3)));
    }
}
