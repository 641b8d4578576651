/*
 * Tests which screen the launch activity opens. On a first start it shows the consent dialog and
 * opens nothing until the dialog's OK button is clicked. After that it opens login. With a stored
 * flag and a saved account it opens main directly. start builds the activity and runs one second
 * of main-looper time so delayed work runs. next reads the class name of the next started
 * activity, or null.
 */
package com.obreno.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.obreno.information.MainActivity;
import com.obreno.information.R;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.util.SharedPreferencesUtils;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /** DialogX shows on the activity it last saw, which is gone once its test is over. */
    @Before
    @After
    public void forgetDialogXActivity() {
        BaseDialog.cleanContext();
    }

    private static LaunchActivity start() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Idling one second lets any posted or delayed navigation run before the test checks what
        // was started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void consentDialogShowsOnFirstStartAndNotAfterItIsAccepted() {
        LaunchActivity first = start();
        // The consent dialog is looked for in the activity's own window, so a missing button means
        // no dialog was shown.
        View agree = first.getWindow().getDecorView().findViewById(R.id.bt_ok);
        assertNotNull(agree);
        assertNull(next(first));

        agree.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), next(first));

        // A fresh activity in the same test sees the acceptance stored by the first one, so it
        // skips the dialog and opens login.
        LaunchActivity second = start();
        assertNull(second.getWindow().getDecorView().findViewById(R.id.bt_ok));
        assertEquals(LoginActivity.class.getName(), next(second));
    }

    @Test
    public void savedAccountGoesStraightToMain() {
        // The test stores the "lunchsaveproxy" flag and an account with a user id. With both
        // present it expects main to open and no consent dialog.
        SharedPreferencesUtils.save(RuntimeEnvironment.getApplication(), "lunchsaveproxy", 1);
        Account account = new Account();
        account.userId = "1";
        AccountManager.save(RuntimeEnvironment.getApplication(), account);

        LaunchActivity activity = start();

        assertEquals(MainActivity.class.getName(), next(activity));
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.bt_ok));
    }
}
