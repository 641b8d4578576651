/*
 * Tests the splash ad screen. With consent stored and the ad SDK started by the application's
 * onCreate, the ad shows for more than a second. Within ten more seconds the screen opens login
 * exactly once and finishes. Without stored consent, the privacy dialog's exit button finishes the
 * screen, opens nothing and leaves consent false. tearDown resets the test ads and stops the
 * backend after both tests, though only the first one starts it.
 */
package com.obreno.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lantafen.common.util.SPUtils;
import com.obreno.information.R;
import com.obreno.information.TestAds;
import com.obreno.information.TestBackend;
import com.pelmebex.wakeupsdk.ManGoSDK;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    @After
    public void tearDown() {
        TestAds.reset();
        TestBackend.stop();
    }

    @Test
    public void withConsentStoredTheSplashAdShowsThenOpensLoginOnce() throws Exception {
        TestBackend.start();
        SPUtils.setGDPR(true);
        // A later start: the application starts the ad SDK itself.
        RuntimeEnvironment.getApplication().onCreate();
        // The SDK starts asynchronously, so the test waits until it reports being initialised
        // before building the screen.
        TestBackend.await(() -> ManGoSDK.getInstance().isInit());

        SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        // After one second nothing has been started, which means the ad is still on screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Ten more seconds let the ad end. Login must be the only activity started, so a second
        // read must return null.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyDialogExitFinishesAndOpensNothing() {
        SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class).setup().get();

        // This test stores no consent, so the latest dialog is expected to be the privacy dialog,
        // and its exit button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_app).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(false, SPUtils.getGDPR());
    }
}
