/*
 * A single test walks the chain of screens. Each step builds an activity, idles the main looper,
 * prints its visible texts through show and asserts on them, then builds the next activity from
 * the intent the previous one started. Work on other threads (the SDK init, the SMS code and the
 * login) is waited for with TestBackend.await instead of a fixed idle. tearDown resets the ad and
 * backend replacements and the dialog library's context, then closes the report file.
 */
package com.obreno.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.obreno.information.activity.LaunchActivity;
import com.obreno.information.activity.LoginActivity;
import com.obreno.information.activity.SplashAdActivity;
import com.obreno.information.backend.Backend;
import com.obreno.information.data.AccountManager;
import com.obreno.information.main.home.HomeFragment;
import com.pelmebex.wakeupsdk.ManGoSDK;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start as a person goes through it, with the backend replacement: both launchers lead to the
 * login screen, the SMS code the backend printed is typed in, and the main screen's three tabs are
 * selected in turn. Each screen's activity and visible texts are printed, here and to
 * target/start-tour.txt (Surefire keeps a test's own output in its report file). Run it with
 * {@code mvn -B -q test -Dtest=StartTour -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTour {

    /**
     * Opened inside the test, so it stays null if the test fails before that; tearDown checks for
     * this.
     */
    private PrintStream out;

    @After
    public void tearDown() {
        TestAds.reset();
        TestBackend.stop();
        BaseDialog.cleanContext();
        if (out != null) {
            out.close();
        }
    }

    @Test
    public void fromTheLaunchersToTheMainScreen() throws Exception {
        // Autoflush is on, so every line reaches the file as it is printed, even if a later
        // assertion fails.
        out = new PrintStream(new FileOutputStream("target/start-tour.txt"), true, "UTF-8");
        say("backend replacement at " + TestBackend.start().url());

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The consent dialog is part of LaunchActivity's own view tree, unlike the privacy dialog
        // read below from ShadowDialog.
        List<String> texts = show("LaunchActivity, consent dialog", launch.getWindow().getDecorView());
        assertTrue(texts.contains("同意并继续"));
        launch.findViewById(R.id.bt_ok).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // next pops the intent LaunchActivity started and turns it into a class for the
        // comparison.
        assertEquals(LoginActivity.class, next(launch));

        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        // The privacy dialog has a window of its own, so its texts come from the latest dialog's
        // decor view.
        texts = show("SplashAdActivity, privacy dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.contains("同意"));
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        say("(Agree starts the ad SDK; its config is not fetched yet, so this first splash ends at once)");
        assertEquals(LoginActivity.class, next(splash));

        // The SDK init finishes off the main thread, so this polls until isInit turns true.
        TestBackend.await(() -> ManGoSDK.getInstance().isInit());
        say("(the ad SDK has its config; the app is opened again from SplashAdActivity)");
        splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        show("SplashAdActivity, first splash ad", splash.getWindow().getDecorView());
        // Each two-second idle moves the looper clock on, first from one splash ad to the next,
        // then from the second ad to the start of login.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        show("SplashAdActivity, second splash ad", splash.getWindow().getDecorView());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // getNextStartedActivity removes the intent it returns, so the intent is read once and
        // reused to build LoginActivity with its extras.
        Intent toLogin = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        texts = show("LoginActivity", login.getWindow().getDecorView());
        assertTrue(texts.contains("手机号登录"));
        String phone = "13912345678";
        login.mPhoneET.setText(phone);
        login.mSendVerifyCodeBtn.performClick();
        // The backend keeps the last code sent for each phone. The test waits until one exists,
        // then reads it back rather than typing a guess.
        TestBackend.await(() -> Backend.get().sms.lastCode(phone) != null);
        String code = Backend.get().sms.lastCode(phone);
        say("typed in the code the backend printed: " + code);
        login.mVerifyCodeET.setText(code);
        login.mAgree.setChecked(true);
        login.mLoginBtn.performClick();
        // A one-slot array lets the lambda keep the intent it found, because a captured local must
        // be effectively final.
        Intent[] toMain = new Intent[1];
        // The login answer comes on another thread, so the started activity is polled for instead
        // of read once.
        TestBackend.await(() -> (toMain[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), toMain[0].getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain[0]).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        HomeFragment home = (HomeFragment) main.mFragments[0];
        // At the start, both the Home tab and its calendar fragment must be showing.
        assertTrue(home.isVisible() && home.calenderFragment.isVisible());
        texts = show("MainActivity, Home tab (calendar)", main.getWindow().getDecorView());
        assertTrue(texts.contains("查看今日黄历 >"));

        main.findViewById(R.id.item_tab_task).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(home.isVisible());
        texts = show("MainActivity, Task tab", main.getWindow().getDecorView());
        // The expected text is built from AccountManager's score, so the check follows whatever
        // balance the backend gave.
        assertTrue(texts.contains("幸运豆：" + AccountManager.get(main).socreAmount));

        main.findViewById(R.id.item_tab_mine).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        texts = show("MainActivity, Mine tab", main.getWindow().getDecorView());
        assertTrue(texts.contains(AccountManager.get(main).name));
    }

    /**
     * Returns the class of the next activity started. If nothing was started, the intent is null
     * and this throws NullPointerException.
     */
    private static Class<?> next(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Class.forName(intent.getComponent().getClassName());
    }

    /**
     * Each line goes to stdout, which Surefire keeps, and also to the report file.
     */
    private void say(String line) {
        System.out.println(line);
        out.println(line);
    }

    /** Prints and returns the texts of the shown TextViews under root (an empty field gives its hint). */
    private List<String> show(String screen, View root) {
        // Collects the texts depth first, so they come in view-tree order.
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        say("== " + screen);
        say("   " + String.join(" | ", texts));
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Only an EditText falls back to its hint, so an empty plain TextView adds nothing.
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            // Null, empty and blank texts are skipped. Runs of whitespace become one space, so "
            // a\n  b " is added as "a b".
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replaceAll("\\s+", " "));
            }
        }
        // A group's own text, if any, comes before its children's, which are visited in child
        // order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
