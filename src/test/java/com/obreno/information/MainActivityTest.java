package com.obreno.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    private void tap(int tab) {
        activity.findViewById(tab).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void tabsShowAndHideTheirFragmentsWhichKeepTheirViews() {
        View home = activity.mFragments[0].getView();

        tap(R.id.item_tab_task);
        assertTrue(activity.mFragments[0].isHidden());
        assertFalse(activity.mFragments[1].isHidden());
        View task = activity.mFragments[1].getView();

        tap(R.id.item_tab_mine);
        assertTrue(activity.mFragments[1].isHidden());
        assertFalse(activity.mFragments[2].isHidden());

        tap(R.id.item_tab_task);
        tap(R.id.item_tab_home);
        assertFalse(activity.mFragments[0].isHidden());
        assertTrue(activity.mFragments[1].isHidden());
        assertTrue(activity.mFragments[2].isHidden());
        assertSame(home, activity.mFragments[0].getView());
        assertSame(task, activity.mFragments[1].getView());
    }

    @Test
    public void backOnceShowsTheTipAndTwiceWithinTwoSecondsFinishes() {
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.double_click_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
