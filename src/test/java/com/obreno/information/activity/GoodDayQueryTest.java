/*
 * Tests the good-day query: GoodDayQueryActivity, which asks for confirmation before spending
 * beans and holds the two category tabs, and GoodDayQueryResultActivity, which lists matching
 * days. The spend tests confirm the latest dialog and check the backend user, the saved account
 * and whether the screen finishes. The result tests work out the expected days with the lunar
 * library over a fixed range and compare them with the list's rows, read back by listedDays. The
 * tab tests detach and attach each tab and tap its grid.
 */
package com.obreno.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nlf.calendar.Solar;
import com.obreno.information.R;
import com.obreno.information.TestBackend;
import com.obreno.information.backend.User;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.fragment.ShouldQueryFragment;
import com.obreno.information.fragment.TabooQueryFragment;
import com.obreno.information.model.PublicModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import cn.mitenex.dialogs.CustomDialog;

/** The good-day query: spending beans, the category tabs and the list of days. */
@RunWith(RobolectricTestRunner.class)
public class GoodDayQueryTest {

    /**
     * One application context serves signIn, AccountManager and the intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void spendsTwoBeansAndEachTabOpensTheQueryOfItsCategory() throws Exception {
        User user = TestBackend.signIn(app, "13800000002");
        // The backend user and the saved account are both set to 10, so the two agree before the
        // query spends anything.
        user.score = 10;
        Account account = AccountManager.get(app);
        account.socreAmount = "10";
        AccountManager.save(app, account);

        GoodDayQueryActivity activity = Robolectric.buildActivity(GoodDayQueryActivity.class).setup().get();
        confirm();
        // After the spend the stored score reads "8.0", 10 minus 2 written with a decimal, unlike
        // the "25" form the main screen's refresh stores.
        TestBackend.await(() -> "8.0".equals(AccountManager.get(app).socreAmount));
        assertEquals(8, user.score);
        // A successful spend leaves the screen open.
        assertFalse(activity.isFinishing());

        assertOpensQuery(activity, ShouldQueryFragment.class, "宜");
        assertOpensQuery(activity, TabooQueryFragment.class, "忌");
    }

    @Test
    public void tooFewBeansFinishesTheScreenWithoutARequest() {
        // A fresh user, whose stored score the test expects to be below the two beans a query
        // costs.
        TestBackend.signIn(app, "13800000003");

        GoodDayQueryActivity activity = Robolectric.buildActivity(GoodDayQueryActivity.class).setup().get();
        confirm();

        // Checked right after the confirm with no wait, since the screen decides on the stored
        // score without asking the server.
        assertTrue(activity.isFinishing());
        assertEquals("您的积分不够使用，请先做任务领取积分", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsTheDaysWhoseYiHoldsTheCategoryAndTheWeekendFilterKeepsWeekends() {
        // The category goes in "type" and the tab's 宜 or 忌 in "yi".
        Intent intent = new Intent(app, GoodDayQueryResultActivity.class).putExtra("type", "嫁娶").putExtra("yi", "宜");
        GoodDayQueryResultActivity activity = Robolectric.buildActivity(GoodDayQueryResultActivity.class, intent).setup().get();

        List<LocalDate> expected = new ArrayList<>();
        // The end date is included because the loop stops only after passing it; the range is
        // fixed, and the screen must list exactly these days whatever today is.
        for (LocalDate day = LocalDate.of(2022, 12, 20); !day.isAfter(LocalDate.of(2023, 3, 20)); day = day.plusDays(1)) {
            if (Solar.fromYmd(day.getYear(), day.getMonthValue(), day.getDayOfMonth()).getLunar().getDayYi().contains("嫁娶")) {
                expected.add(day);
            }
        }
        assertEquals(expected, listedDays(activity));
        // The count text equals the number of days listed.
        assertEquals(String.valueOf(expected.size()), activity.binding.tvCount.getText().toString());

        activity.binding.swWeek.performClick();
        // The weekend switch keeps only Saturdays and Sundays.
        expected.removeIf(day -> day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY);
        // Guards against an empty expectation, which would make the filter check pass without
        // testing anything.
        assertFalse(expected.isEmpty());
        assertEquals(expected, listedDays(activity));
    }

    /** 移徙 and 立券, as the almanac data spells them, fall on days of the range in both tabs. */
    @Test
    public void theMovingAndContractLabelsOfBothTabsListDays() {
        // The category arrays are read from new, unattached fragments, so no screen has to be
        // shown to get them.
        String[][] labels = {new ShouldQueryFragment().types, new TabooQueryFragment().types};
        String[] yi = {"宜", "忌"};
        for (int tab = 0; tab < labels.length; tab++) {
            for (int position : new int[] {28, 36}) {
                Intent intent = new Intent(app, GoodDayQueryResultActivity.class)
                        .putExtra("type", labels[tab][position]).putExtra("yi", yi[tab]);
                GoodDayQueryResultActivity activity = Robolectric.buildActivity(GoodDayQueryResultActivity.class, intent).setup().get();
                // The label is the failure message, so a failure names the category that listed
                // nothing.
                assertFalse(labels[tab][position], listedDays(activity).isEmpty());
            }
        }
    }

    /** A tab whose view is made again (the pager detaches and attaches it) lists each category once. */
    @Test
    public void aRecreatedTabListsEachCategoryOnce() {
        GoodDayQueryActivity activity = Robolectric.buildActivity(GoodDayQueryActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        for (Fragment tab : new ArrayList<>(manager.getFragments())) {
            manager.beginTransaction().detach(tab).commitNow();
            manager.beginTransaction().attach(tab).commitNow();
            RecyclerView grid = tab.getView().findViewById(R.id.recyclerView);
            // Both tabs are measured against the first tab's category count.
            assertEquals(new ShouldQueryFragment().types.length, grid.getAdapter().getItemCount());
        }
    }

    /**
     * Presses the positive button of the most recent dialog, then runs the main looper so the work
     * it posted takes effect.
     */
    private static void confirm() {
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps 嫁娶, the first category of the tab's grid. */
    private static void assertOpensQuery(GoodDayQueryActivity activity, Class<? extends Fragment> tab, String yi) {
        // Keeps the last fragment of the requested tab type among those attached.
        Fragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                fragment = f;
            }
        }
        RecyclerView grid = fragment.getView().findViewById(R.id.recyclerView);
        // Taps adapter position 1, which the assertions below expect to open 嫁娶.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title).performClick();
        // Robolectric does not launch the activity; it only records the intent, which is checked
        // here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDayQueryResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("嫁娶", intent.getStringExtra("type"));
        assertEquals(yi, intent.getStringExtra("yi"));
    }

    private static List<LocalDate> listedDays(GoodDayQueryResultActivity activity) {
        ListAdapter adapter = activity.binding.listView.getAdapter();
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            PublicModel row = (PublicModel) adapter.getItem(i);
            // The year field holds "year.month" and is split on an escaped dot, since split takes
            // a regex; "2023.1" with day "5" gives 2023-01-05.
            String[] yearMonth = row.my_year.split("\\.");
            days.add(LocalDate.of(Integer.parseInt(yearMonth[0]), Integer.parseInt(yearMonth[1]), Integer.parseInt(row.my_day)));
        }
        return days;
    }
}
