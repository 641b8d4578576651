/*
 * Robolectric tests for the daily sign-in screen against the test backend with a freshly signed-in
 * user. They cover a first sign-in and its dialog and score, and the lit day cell, rank and
 * participant count on the next visit. They also cover the server's refusal of a second sign-in on
 * the same day, and a day moved on by offsetting TaskArea's clock. Other tests cover the seventh
 * day in a row earning a box, the rule dialog and links, and reward videos. The color helper reads
 * a day cell's background so cells can be compared with LIT.
 */
package com.obreno.information.activity.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.obreno.information.R;
import com.obreno.information.TestAds;
import com.obreno.information.TestBackend;
import com.obreno.information.backend.Backend;
import com.obreno.information.backend.Reply;
import com.obreno.information.backend.TaskArea;
import com.obreno.information.backend.User;
import com.obreno.information.widget.ActiveDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SignInEveryDayActivityTest {

    /**
     * The background color expected on a signed-in day cell, compared exactly through color().
     */
    private static final int LIT = 0xFFFEBE00;

    private Backend backend;
    private User user;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        user = TestBackend.signIn(context, "13800000001");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
        TestAds.reset();
    }

    private static SignInEveryDayActivity open() throws Exception {
        SignInEveryDayActivity activity = Robolectric.buildActivity(SignInEveryDayActivity.class).setup().get();
        // The model and the task progress arrive on separate requests; both are awaited before a
        // test reads the screen.
        TestBackend.await(() -> activity.mModel != null && activity.mTaskProgressInfo != null);
        return activity;
    }

    private static int color(View view) {
        // Returns 0 for any background that is not a plain color, so such a cell never equals LIT.
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : 0;
    }

    @Test
    public void signingInShowsTheDialogAndTheNextVisitLightsTheDayAndRanksTheUser() throws Exception {
        SignInEveryDayActivity activity = open();
        // A new user has signed in on no days yet.
        assertEquals(0, activity.mModel.getSignDateNum());

        activity.mBinding.viewSignInTv.performClick();
        // The button is disabled when the sign-in answer arrives, so that is what is awaited.
        TestBackend.await(() -> !activity.mBinding.viewSignInTv.isEnabled());
        assertEquals("已签到", activity.mBinding.viewSignInTv.getText().toString());
        ActiveDialog dialog = (ActiveDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's tip is formatted with the day count, here 1.
        assertEquals(activity.getString(R.string.dialog_sign_in_tip, 1), dialog.getBinding().viewFirstTipTv.getText().toString());
        assertEquals(LIT, color(activity.mBinding.llDaynum1));
        // One sign-in credits 10 to the score.
        assertEquals(10, user.score);

        SignInEveryDayActivity again = open();
        // A fresh visit shows the sign-in frame once its data has loaded. Only day 1 is lit, one
        // user is counted and listed, and the lucky draw frame is hidden.
        TestBackend.await(() -> again.mBinding.layoutSignInFl.getVisibility() == View.VISIBLE);
        assertEquals(LIT, color(again.mBinding.llDaynum1));
        assertTrue(color(again.mBinding.llDaynum2) != LIT);
        assertEquals("1人已参与", again.mBinding.tvCurrentNum.getText().toString());
        assertEquals(1, again.mBinding.viewSignInRv.getAdapter().getItemCount());
        assertEquals(View.GONE, again.mBinding.layoutLuckDrawFl.getVisibility());
    }

    @Test
    public void aSecondSignInTheSameDayShowsTheServersRefusalAndTheNextDayCountsOn() throws Exception {
        // The first sign-in uses a throwaway screen; the credited score shows that it went
        // through.
        open().mBinding.viewSignInTv.performClick();
        TestBackend.await(() -> user.score == 10);

        SignInEveryDayActivity again = open();
        again.mBinding.viewSignInTv.performClick();
        TestBackend.await(() -> ShadowToast.getLatestToast() != null);
        // The refusal toast uses its own view, so the message is read from that view's title.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.viewTitleTv);
        assertEquals("今日已签到，明天再来吧", message.getText().toString());
        // After the refusal the button stays enabled and no score is added.
        assertTrue(again.mBinding.viewSignInTv.isEnabled());
        assertEquals(10, user.score);

        TaskArea tasks = backend.area(TaskArea.class);
        // Moving the sign-in area's clock forward one day lets the next sign-in count as the
        // second day, which lights day 2.
        tasks.clock = Clock.offset(tasks.clock, Duration.ofDays(1));
        SignInEveryDayActivity nextDay = open();
        nextDay.mBinding.viewSignInTv.performClick();
        TestBackend.await(() -> !nextDay.mBinding.viewSignInTv.isEnabled());
        assertEquals(LIT, color(open().mBinding.llDaynum2));
    }

    @Test
    public void theSeventhDayInARowShowsTheChestDialogAndEarnsOneBox() throws Exception {
        // Six earlier days in a row, so the sign-in below is the seventh.
        TestBackend.signInDays(user, 6);
        SignInEveryDayActivity activity = open();
        assertEquals("0", activity.mModel.getGiftNum());
        activity.mBinding.viewSignInTv.performClick();
        TestBackend.await(() -> !activity.mBinding.viewSignInTv.isEnabled());
        ActiveDialog dialog = (ActiveDialog) ShadowDialog.getLatestDialog();
        // The seventh day shows the all-days tip, lights the seventh cell and raises the box count
        // from 0 to 1.
        assertEquals(activity.getString(R.string.dialog_sign_in_tip_all), dialog.getBinding().viewFirstTipTv.getText().toString());
        assertEquals(LIT, color(activity.mBinding.llDaynum7));
        assertEquals("1", activity.mModel.getGiftNum());
    }

    @Test
    public void theRuleAndTheLinksOpen() throws Exception {
        SignInEveryDayActivity activity = open();
        activity.mBinding.viewSignInRuleTv.performClick();
        // The rule text opens a dialog, each link starts its screen, and the back icon finishes
        // the screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof cn.mitenex.dialogs.AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        activity.mBinding.viewLuckyDrawListTv.performClick();
        Intent draw = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuckyDrawActivity.class.getName(), draw.getComponent().getClassName());
        activity.mBinding.viewOpenTreasureChestTv.performClick();
        Intent chest = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenTreasureChestActivity.class.getName(), chest.getComponent().getClassName());
        activity.mBinding.viewActionBarBackIv.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRewardVideoWatchedToTheEndCountsTheTask() throws Exception {
        // Starts the test ads so a watched video plays through and reports its reward.
        TestAds.start();
        SignInEveryDayActivity activity = open();
        String before = activity.mBinding.viewVideoTaskCountTv.getText().toString();

        activity.mBinding.viewWatchAdTv.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestBackend.await(() -> !before.equals(activity.mBinding.viewVideoTaskCountTv.getText().toString()));
        // Each video credits 20, so two videos bring the score to 40.
        assertEquals(20, user.score);
        assertNotNull(ShadowToast.getLatestToast());
        String once = activity.mBinding.viewVideoTaskCountTv.getText().toString();

        activity.mBinding.viewWatchAdTv.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestBackend.await(() -> user.score == 40);
        TestBackend.await(() -> !once.equals(activity.mBinding.viewVideoTaskCountTv.getText().toString()));
        // After the second video the count label matches what a freshly opened screen loads, so
        // the shown count agrees with the server.
        assertEquals(open().mBinding.viewVideoTaskCountTv.getText().toString(),
                activity.mBinding.viewVideoTaskCountTv.getText().toString());
    }

    @Test
    public void aRewardVideoWithNoProgressLoadedAsksForItAgain() throws Exception {
        TestAds.start();
        AtomicInteger progress = new AtomicInteger();
        // Answers progress with an empty list and counts the calls, so no task progress is loaded.
        backend.route("api/queryTaskProgress", request -> {
            progress.incrementAndGet();
            return Reply.ok(new ArrayList<>());
        });
        SignInEveryDayActivity activity = Robolectric.buildActivity(SignInEveryDayActivity.class).setup().get();
        TestBackend.await(() -> activity.mModel != null && progress.get() == 1);

        activity.mBinding.viewWatchAdTv.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A second progress request after the video shows the screen asked again; the 20 is
        // credited all the same.
        TestBackend.await(() -> progress.get() == 2);
        assertEquals(20, user.score);
    }
}
