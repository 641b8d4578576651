/*
 * Robolectric tests for the lucky draw screen, its record screen and the daily surprise screen,
 * each run against the test backend with a freshly signed-in user. Each test drives a screen
 * through its binding by clicking views. It then polls with TestBackend.await until the
 * asynchronous answers have landed, and checks the score and cash on the backend's User object.
 * Every LuckyDrawActivity built through open() is kept in a shared static list, so tearDown can
 * stop its ticker task and timer before the backend goes down. Some tests change the api.base.url
 * system property to make requests fail, or route backend endpoints to canned replies.
 */
package com.obreno.information.activity.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obreno.information.R;
import com.obreno.information.TestAds;
import com.obreno.information.TestBackend;
import com.obreno.information.activity.DailySurpriseActivity;
import com.obreno.information.activity.DailySurpriseNoteActivity;
import com.obreno.information.backend.Backend;
import com.obreno.information.backend.Reply;
import com.obreno.information.backend.User;
import com.obreno.information.net.NetApi;
import com.obreno.information.widget.ActiveDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntSupplier;

@RunWith(RobolectricTestRunner.class)
public class LuckyDrawActivityTest {

    /**
     * Static so the static helper open() can register screens, and cleared after each test so no
     * screen is stopped twice. Screens built directly with buildActivity are not in it unless a
     * test adds them, as one test below does.
     */
    private static final List<LuckyDrawActivity> opened = new ArrayList<>();
    private User user;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The returned user is the backend's own record. Tests set score on it before opening a
        // screen and read score and cash back after a draw, so a change here is what the server
        // sees.
        user = TestBackend.signIn(RuntimeEnvironment.getApplication(), "13800000002");
    }

    /** The screen's winners ticker and spin timer outlive a test: they are stopped here. */
    @After
    public void tearDown() {
        for (LuckyDrawActivity activity : opened) {
            // The ticker field is null once the screen has stopped, as the leaving test checks, so
            // it is disposed only while it is still set.
            if (activity.mAutoTask != null) {
                activity.mAutoTask.dispose();
            }
            activity.timer.cancel();
        }
        opened.clear();
        // The backend is stopped only after every registered screen's background work has been
        // stopped.
        TestBackend.stop();
        TestAds.reset();
    }

    private static LuckyDrawActivity open() throws Exception {
        // setup() runs create, start and resume, so the screen has already sent its loading
        // requests when this returns.
        LuckyDrawActivity activity = Robolectric.buildActivity(LuckyDrawActivity.class).setup().get();
        opened.add(activity);
        // The model, records, adapter and task progress each arrive on their own request, so all
        // four are awaited before a test reads any of them.
        TestBackend.await(() -> activity.mModel != null && activity.records != null && activity.mAdapter != null
                && activity.mTaskProgressInfo != null);
        return activity;
    }

    /** The text a list row shows at a position, bound as the list binds it. */
    private static String row(RecyclerView list, int position, int textId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creating and binding a holder by hand gives the row's text without relying on the
        // RecyclerView having laid out its children.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(textId)).getText().toString();
    }

    @Test
    public void theSpinStopsOnTheServersSlotAndThePrizeIsCreditedAndRecorded() throws Exception {
        // A draw costs 10, so starting at 100 leaves 90 plus any bean prize, which is the sum
        // checked below.
        user.score = 100;
        LuckyDrawActivity activity = open();
        // The first slot's label, shown once the prize list has loaded.
        assertEquals("5幸运豆", activity.mBinding.tvItem1.getText().toString());
        assertTrue(activity.mBinding.viewRemainingLuckyBeanTv.getText().toString().contains("100"));

        activity.mBinding.layoutStartFl.performClick();
        // The start button is disabled as soon as the spin begins, so it cannot start a second
        // draw.
        assertFalse(activity.mBinding.layoutStartFl.isEnabled());
        // Polls for up to 20 seconds, idling the main looper so the spin's posted steps run, until
        // the prize dialog appears.
        long end = System.currentTimeMillis() + 20000;
        while (!(ShadowDialog.getLatestDialog() instanceof ActiveDialog) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The server's rankIndex counts from 1 and the slots from 0: a rankIndex of "3" gives slot
        // 2, the third item label, where the spin must have stopped.
        int slot = Integer.parseInt(activity.resultData.get("rankIndex").toString()) - 1;
        assertEquals(slot, activity.currentIndex);
        String prize = activity.itemTexts.get(slot).getText().toString();
        ActiveDialog dialog = (ActiveDialog) ShadowDialog.getLatestDialog();
        assertEquals(prize, dialog.getBinding().viewFirstTipTv.getText().toString());
        assertTrue(activity.mBinding.layoutStartFl.isEnabled());

        // A prize of "5幸运豆" gives beans 5 and cash 0, so the score must be 95. A "元现金" prize gives
        // beans 0 and its number as cash, so the score stays at 90.
        int beans = prize.endsWith("幸运豆") ? Integer.parseInt(prize.replace("幸运豆", "")) : 0;
        double cash = prize.endsWith("元现金") ? Double.parseDouble(prize.replace("元现金", "")) : 0;
        assertEquals(90 + beans, user.score);
        assertEquals(cash, user.cash, 0.001);
        // The remaining-beans label is refreshed by a later request, so it is awaited rather than
        // read at once.
        TestBackend.await(() -> activity.mBinding.viewRemainingLuckyBeanTv.getText().toString()
                .contains(String.valueOf(user.score)));

        // The action bar's right text opens the record screen, and its intent is reused to build
        // that screen.
        activity.mBinding.viewActionBarRightTv.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        LuckyDrawRecordActivity records = Robolectric.buildActivity(LuckyDrawRecordActivity.class, intent)
                .setup().get();
        TestBackend.await(() -> records.mAdapter != null);
        assertEquals(1, records.mAdapter.getItemCount());
        assertEquals("抽奖：" + prize, row(records.mBinding.viewRv, 0, R.id.view_name_tv));

        // A screen opened afterwards shows the same prize in its winners list.
        LuckyDrawActivity again = open();
        assertEquals(1, again.mAdapter.getItemCount());
        assertEquals(prize, row(again.mBinding.viewRv, 0, R.id.view_message_tv));
    }

    @Test
    public void eachWatchedVideoCountsUntilTheLimitDisablesTheButton() throws Exception {
        TestAds.start();
        LuckyDrawActivity activity = open();
        // Five videos: after each one, the count label must read that number out of 5.
        for (int video = 1; video <= 5; video++) {
            activity.mBinding.viewWatchAdTv.performClick();
            // Advances the main looper by a second so the test ad's completion callbacks run
            // before the count is awaited.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            String shown = activity.getString(R.string.view_video_task_count_n_q_tx, String.valueOf(video), "5");
            TestBackend.await(() -> shown.equals(activity.mBinding.viewVideoTaskCountTv.getText().toString()));
        }
        // After the fifth video the button is disabled and shows the completed text.
        assertFalse(activity.mBinding.viewWatchAdTv.isEnabled());
        assertEquals(activity.getString(R.string.view_completed_tx), activity.mBinding.viewWatchAdTv.getText().toString());
    }

    @Test
    public void aDrawWithTooFewBeansShowsTheServersMessage() throws Exception {
        // 5 beans is below the cost of 10 that the rule text awaited below states.
        user.score = 5;
        LuckyDrawActivity activity = open();
        TestBackend.await(() -> activity.mBinding.viewSignInRuleTv.getText().toString().contains("每次抽奖消耗10幸运豆"));

        activity.mBinding.layoutStartFl.performClick();
        // The button is freed once the refusal comes back. The toast shows the server's message as
        // sent, and the score is left at 5.
        TestBackend.await(() -> activity.mBinding.layoutStartFl.isEnabled());
        assertEquals("幸运豆不足，签到或看视频可获得幸运豆", ShadowToast.getTextOfLatestToast());
        assertEquals(5, user.score);
    }

    /** Steps the spin's thread takes in a second once the screen has had a second to stop it. */
    private static int stepsAfterLeaving(IntSupplier steps) throws Exception {
        Thread.sleep(1000);
        int before = steps.getAsInt();
        Thread.sleep(1000);
        return steps.getAsInt() - before;
    }

    @Test
    public void leavingStopsTheWinnersTickerAndTheSpinAndComingBackStartsTheTicker() throws Exception {
        user.score = 100;
        // The controller is kept so the test can step the lifecycle itself.
        ActivityController<LuckyDrawActivity> controller = Robolectric.buildActivity(LuckyDrawActivity.class).setup();
        LuckyDrawActivity activity = controller.get();
        TestBackend.await(() -> activity.mAutoTask != null);
        // Stopping disposes the ticker and clears the field; restarting and resuming must create a
        // new, live ticker.
        controller.pause().stop();
        assertNull(activity.mAutoTask);
        controller.restart().resume();
        assertFalse(activity.mAutoTask.isDisposed());

        activity.mBinding.layoutStartFl.performClick();
        // Waits until the draw answer has arrived and the spin is running, so leaving happens
        // mid-spin.
        TestBackend.await(() -> activity.isGameRunning);
        controller.pause().stop().destroy();
        assertNull(activity.mAutoTask);
        // currentTotal counts spin steps, so it must not move in the second after destroy.
        assertEquals(0, stepsAfterLeaving(() -> activity.currentTotal));
    }

    @Test
    public void aFailedRequestFreesTheStartButtonAndTheRecordsShowAgainAfterIt() throws Exception {
        user.score = 100;
        // Draws once through the API before the screen opens, so the record list has a row to show
        // later.
        TestBackend.post(NetApi.randomAward(), "id", user.userId);
        // Kept so the working URL can be restored between the failing steps.
        String url = System.getProperty("api.base.url");
        LuckyDrawActivity activity = open();
        // Switched only after open(), so the screen's loading succeeds and only the draw request
        // fails.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        activity.mBinding.layoutStartFl.performClick();
        TestBackend.await(() -> activity.mBinding.layoutStartFl.isEnabled());
        assertEquals("数据请求失败~", ShadowToast.getTextOfLatestToast());
        // The daily surprise start button must likewise be enabled again after its request fails.
        DailySurpriseActivity surprise = Robolectric.buildActivity(DailySurpriseActivity.class).setup().get();
        surprise.binding.ivStart.performClick();
        TestBackend.await(() -> surprise.binding.ivStart.isEnabled());

        System.setProperty("api.base.url", url);
        // The record screen first loads with the working URL, so its adapter is in place before
        // the failing reload.
        LuckyDrawRecordActivity records = Robolectric.buildActivity(LuckyDrawRecordActivity.class).setup().get();
        TestBackend.await(() -> records.mAdapter != null);
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        // A failed reload of page 1 shows the error view. A reload with the working URL must show
        // the list again and hide the error view.
        records.awardSignHistoryPage(1, false);
        TestBackend.await(() -> records.mBinding.viewErv.getVisibility() == View.VISIBLE);
        System.setProperty("api.base.url", url);
        records.awardSignHistoryPage(1, false);
        TestBackend.await(() -> records.mBinding.viewRv.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, records.mBinding.viewErv.getVisibility());
    }

    @Test
    public void aRefusedPrizeListAndNoTaskProgressLeaveTheScreenWorking() throws Exception {
        TestAds.start();
        AtomicInteger progress = new AtomicInteger();
        // The prize list is refused with a 500, and task progress answers an empty list while
        // counting the calls.
        Backend.get().route("api/awardList", request -> Reply.fail(500, "系统繁忙"));
        Backend.get().route("api/queryTaskProgress", request -> {
            progress.incrementAndGet();
            return Reply.ok(new ArrayList<>());
        });
        LuckyDrawActivity activity = Robolectric.buildActivity(LuckyDrawActivity.class).setup().get();
        opened.add(activity);
        // A progress count of 1 shows the first progress load has happened.
        TestBackend.await(() -> activity.mModel != null && progress.get() == 1);

        activity.mBinding.viewWatchAdTv.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With no progress loaded, a watched video asks for progress again, which is the second
        // call, and still credits 20.
        TestBackend.await(() -> progress.get() == 2);
        assertEquals(20, user.score);
        // records was never set, yet the screen went on to handle the video reward.
        assertNull(activity.records);
    }

    @Test
    public void answersThatComeAfterTheScreenClosedStartNothing() throws Exception {
        user.score = 100;
        // Both screens are only created, never started. The surprise spin is clicked before either
        // is destroyed, so its answer can only come afterwards.
        ActivityController<LuckyDrawActivity> draw = Robolectric.buildActivity(LuckyDrawActivity.class).create();
        ActivityController<DailySurpriseActivity> surprise = Robolectric.buildActivity(DailySurpriseActivity.class).create();
        surprise.get().binding.ivStart.performClick();
        draw.destroy();
        surprise.destroy();
        // Another request made after both screens are gone. The checks below require that neither
        // screen started its ticker or its spin.
        TestBackend.post(NetApi.querySignInfo(), "userId", user.userId);
        assertNull(draw.get().mAutoTask);
        assertFalse(surprise.get().isGameRunning);
    }

    @Test
    public void theDailySurpriseSpinsWithoutItsPageStopsWhenLeftAndItsHistoryTitleShows() throws Exception {
        // The surprise page request is refused, so the spin has to run without the page's data.
        Backend.get().route("api/awardSurprisePage", request -> Reply.fail(500, "系统繁忙"));
        ActivityController<DailySurpriseActivity> controller = Robolectric.buildActivity(DailySurpriseActivity.class).setup();
        DailySurpriseActivity activity = controller.get();
        activity.binding.ivStart.performClick();
        TestBackend.await(() -> activity.isGameRunning);
        activity.binding.btnSupriselist.performClick();
        // The history intent is captured before leaving so the note screen can be built from it
        // afterwards.
        Intent history = shadowOf(activity).getNextStartedActivity();
        controller.pause().stop().destroy();
        assertEquals(0, stepsAfterLeaving(() -> activity.currentTotal));

        DailySurpriseNoteActivity note = Robolectric.buildActivity(DailySurpriseNoteActivity.class, history).setup().get();
        // myAdpter is set once the history has loaded.
        TestBackend.await(() -> note.myAdpter != null);
        // One entry: the spin made earlier in this test.
        assertEquals(1, note.myAdpter.getCount());
        int background = ((ColorDrawable) note.binding.toolbar.toolbar.getBackground()).getColor();
        // The title's text color must differ from the toolbar's background so the title is
        // visible.
        assertTrue(note.binding.toolbar.titleView.getCurrentTextColor() != background);
    }

    @Test
    public void noDrawsShowTheEmptyView() throws Exception {
        // The signed-in user has made no draws, so the record screen shows the empty view and
        // hides the list.
        LuckyDrawRecordActivity records = Robolectric.buildActivity(LuckyDrawRecordActivity.class).setup().get();
        TestBackend.await(() -> records.mBinding.viewErv.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, records.mBinding.viewRv.getVisibility());
    }
}
