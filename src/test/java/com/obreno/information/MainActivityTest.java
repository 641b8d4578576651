/*
 * Robolectric tests of MainActivity against TestBackend. Each setUp starts the backend, signs a
 * user in by phone number and builds the activity through setup. The tests cover tab switching,
 * the balance shown after a return to the app, and the double-Back exit. After each step the main
 * looper is idled for a second, so posted work and fragment transactions have run before the
 * assertions.
 */
package com.obreno.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obreno.information.backend.User;
import com.obreno.information.main.mine.MineFragment;
import com.obreno.information.main.task.TaskFragment;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private User user;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The User is kept so a test can change the balance the backend holds for this account.
        user = TestBackend.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs what setup posted on the main looper before any test looks at the fragments.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @After
    public void tearDown() {
        // Stopping after every test lets the next setUp start the backend again.
        TestBackend.stop();
    }

    private void tap(int tab) {
        // Idles after the click so the fragment show and hide have taken effect.
        activity.findViewById(tab).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void tabsShowAndHideTheirFragmentsWhichKeepTheirViews() {
        // The view is kept so that later checks can show switching hides the fragment and doesn't
        // rebuild it.
        View home = activity.mFragments[0].getView();

        tap(R.id.item_tab_task);
        assertTrue(activity.mFragments[0].isHidden());
        assertFalse(activity.mFragments[1].isHidden());
        View task = activity.mFragments[1].getView();

        tap(R.id.item_tab_mine);
        assertTrue(activity.mFragments[1].isHidden());
        assertFalse(activity.mFragments[2].isHidden());

        // Going through Task again before Home checks that a second switch still leaves exactly
        // one fragment visible.
        tap(R.id.item_tab_task);
        tap(R.id.item_tab_home);
        assertFalse(activity.mFragments[0].isHidden());
        assertTrue(activity.mFragments[1].isHidden());
        assertTrue(activity.mFragments[2].isHidden());
        // assertSame proves both fragments kept the views they had before being hidden.
        assertSame(home, activity.mFragments[0].getView());
        assertSame(task, activity.mFragments[1].getView());
    }

    @Test
    public void onReturnTheTaskAndMineTabsShowTheBalanceTheBackendNowHolds() throws Exception {
        tap(R.id.item_tab_task);
        // Only the backend's copy changes here, so the new numbers can reach the tabs only through
        // a fresh fetch.
        user.score = 40;
        user.cash = 1.5;
        // Stops and restarts the activity the way a return to the app would.
        controller.pause().stop().restart().resume();

        TaskFragment task = (TaskFragment) activity.mFragments[1];
        MineFragment mine = (MineFragment) activity.mFragments[2];
        // The fetch answers on another thread, so await polls. The Task tab's text includes the
        // label, while the Mine tab's holds only the number.
        TestBackend.await(() -> "幸运豆：40".equals(task.mBinding.tvBean.getText().toString()));
        // A cash value of 1.5 shows with two decimals, as "1.50".
        assertEquals("1.50", task.mBinding.tvAmount.getText().toString());
        assertEquals("40", mine.mBinding.tvBean.getText().toString());
    }

    @Test
    public void backOnceShowsTheTipAndTwiceWithinTwoSecondsFinishes() {
        // The second press comes at once, well inside the two-second window.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.double_click_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
