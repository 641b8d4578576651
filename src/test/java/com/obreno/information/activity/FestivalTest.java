/*
 * Tests FestivalContainerActivity's three pages of public festivals, solar terms and statutory
 * holidays against the in-process backend. Expected values are worked out independently: festivals
 * and solar terms with the lunar calendar library, counting from today, and holidays from the
 * app's own china_holiday.json asset. Other tests serve crafted festival rows, detach and attach
 * pages, or hold the answer on a latch, to check the dropping of past dates, recreated pages and
 * answers that arrive after the page's view is gone. The fragment helper finds a page among the
 * support fragment manager's fragments.
 */
package com.obreno.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nlf.calendar.Solar;
import com.obreno.information.R;
import com.obreno.information.TestBackend;
import com.obreno.information.backend.Backend;
import com.obreno.information.backend.Reply;
import com.obreno.information.fragment.HolidayFragment;
import com.obreno.information.fragment.PublicFestivalFragment;
import com.obreno.information.fragment.SolarTermFragment;
import com.obreno.information.model.PublicModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/** FestivalContainerActivity: public festivals, solar terms and statutory holidays. */
@RunWith(RobolectricTestRunner.class)
public class FestivalTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void listsComingFestivalsSolarTermsAndHolidays() throws Exception {
        FestivalContainerActivity activity = Robolectric.buildActivity(FestivalContainerActivity.class).setup().get();
        LocalDate today = LocalDate.now();

        // The first row after the year header is the next festival, from today on.
        PublicFestivalFragment festivals = fragment(activity, PublicFestivalFragment.class);
        // The adapter field stays null until the festival answer has been applied.
        TestBackend.await(() -> festivals.myAdpter != null);
        // Steps a day at a time from today until a day with a solar or lunar festival; days counts
        // the steps, so a festival tomorrow gives 1 and one today gives 0.
        Solar day = Solar.fromYmd(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        int days = 0;
        while (day.getFestivals().isEmpty() && day.getLunar().getFestivals().isEmpty()) {
            day = day.next(1);
            days++;
        }
        // Row 0 is the year header; row 1 is the first festival.
        PublicModel next = festivals.items.get(1);
        // The header's year comes from the found day, which can be next year when the search
        // passes December 31.
        assertEquals(String.valueOf(day.getYear()), festivals.items.get(0).my_year);
        // The row's year, month and day joined with dashes must equal toYmd, so month and day
        // carry the same zero padding.
        assertEquals(day.toYmd(), next.my_year + "-" + next.my_month + "-" + next.my_day);
        assertEquals(String.valueOf(days), next.my_differentDays);

        // Solar terms from today to the winter solstice of the year after next.
        List<PublicModel> terms = fragment(activity, SolarTermFragment.class).items;
        // Even from the last day of a year, the next year holds 24 terms and the one after holds
        // another 24 up to its winter solstice, so 48 is the fewest.
        assertTrue(terms.size() >= 48);
        // The first term listed lies today or later, never in the past.
        assertTrue(Integer.parseInt(terms.get(0).my_differentDays) >= 0);
        PublicModel last = terms.get(terms.size() - 1);
        assertEquals(String.valueOf(today.getYear() + 2), last.my_year);
        assertEquals("冬至", last.my_solarTerm);

        // Statutory holidays: the asset's holidays from today on, the make-up workdays left out.
        List<String> holidays = new ArrayList<>();
        for (PublicModel row : fragment(activity, HolidayFragment.class).items) {
            // Only rows of view type 1 are holidays; rows of any other type are skipped.
            if (row.my_viewType == 1) {
                // Built in the same year-month-day-name form as the asset's raw entries, so the
                // two lists can be compared whole.
                holidays.add(row.my_year + "-" + row.my_month + "-" + row.my_day + "-" + row.my_festival);
            }
        }
        assertEquals(comingHolidaysInAsset(today), holidays);
    }

    @Test
    public void dropsAPastFestivalAndShowsTodaysAsToday() throws Exception {
        LocalDate today = LocalDate.now();
        // Yesterday's festival and today's are served, to see the first dropped and the second
        // kept.
        Backend.get().route("jierijieqi/gongzhongjieqi.json", request -> Reply.file(Arrays.asList(
                festival(today.minusDays(1), "昨日节"), festival(today, "今日节"))));

        FestivalContainerActivity activity = Robolectric.buildActivity(FestivalContainerActivity.class).setup().get();
        PublicFestivalFragment festivals = fragment(activity, PublicFestivalFragment.class);
        TestBackend.await(() -> festivals.myAdpter != null);

        ListView list = festivals.binding.listView;
        // Two rows: the year header and today's festival, with yesterday's left out.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("今日节", ((TextView) row.findViewById(R.id.tv3)).getText().toString());
        // A festival falling today shows "今天" where other rows show a day count.
        assertEquals("今天", ((TextView) row.findViewById(R.id.tv5)).getText().toString());
    }

    /** A page whose view is made again (the pager detaches and attaches it) lists each row once. */
    @Test
    public void recreatedPagesListEachRowOnce() throws Exception {
        FestivalContainerActivity activity = Robolectric.buildActivity(FestivalContainerActivity.class).setup().get();
        PublicFestivalFragment festivals = fragment(activity, PublicFestivalFragment.class);
        TestBackend.await(() -> festivals.myAdpter != null);

        FragmentManager manager = activity.getSupportFragmentManager();
        // A copy, because detaching and attaching pages changes the manager's own list during the
        // loop.
        for (Fragment page : new ArrayList<>(manager.getFragments())) {
            // Counted before the view is destroyed; list looks up the page's ListView again after
            // the attach, since it is a new view.
            int rows = list(page).getAdapter().getCount();
            manager.beginTransaction().detach(page).commitNow();
            manager.beginTransaction().attach(page).commitNow();
            TestBackend.await(() -> list(page).getAdapter() != null);
            // The page's class name is the failure message, so a failure names the page.
            assertEquals(page.getClass().getSimpleName(), rows, list(page).getAdapter().getCount());
        }
    }

    /** The festival answer is held until the page's view is gone, and then changes nothing. */
    @Test
    public void aFestivalAnswerAfterThePageIsGoneIsDropped() throws Exception {
        CountDownLatch gone = new CountDownLatch(1);
        // The server thread answering this route blocks until the latch opens, which happens only
        // after the page's view is gone.
        Backend.get().route("jierijieqi/gongzhongjieqi.json", request -> {
            gone.await();
            return Reply.file(Collections.singletonList(festival(LocalDate.now(), "今日节")));
        });
        FestivalContainerActivity activity = Robolectric.buildActivity(FestivalContainerActivity.class).setup().get();
        PublicFestivalFragment festivals = fragment(activity, PublicFestivalFragment.class);

        // Detaching destroys the page's view but keeps the fragment, whose adapter field is
        // checked afterwards.
        activity.getSupportFragmentManager().beginTransaction().detach(festivals).commitNow();
        gone.countDown();
        // Waits a full second of main looper runs so the released answer has time to arrive and be
        // handled.
        long end = System.currentTimeMillis() + 1000;
        TestBackend.await(() -> System.currentTimeMillis() > end);
        assertNull(festivals.myAdpter);
    }

    private static ListView list(Fragment page) {
        return page.getView().findViewById(R.id.listView);
    }

    /**
     * Builds one festival row in the shape the route serves; month and day are zero-padded with
     * Locale.ROOT so the digits are ASCII, and the weekday is fixed because no test reads it.
     */
    private static Map<String, Object> festival(LocalDate date, String title) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("year", String.valueOf(date.getYear()));
        item.put("month", String.format(Locale.ROOT, "%02d", date.getMonthValue()));
        item.put("day", String.format(Locale.ROOT, "%02d", date.getDayOfMonth()));
        item.put("week", "星期一");
        item.put("title", title);
        return item;
    }

    private static List<String> comingHolidaysInAsset(LocalDate today) throws Exception {
        String json;
        // Reads the same asset the app ships, so the expected holidays follow the data the app
        // itself uses.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("china_holiday.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<String> coming = new ArrayList<>();
        JSONArray years = new JSONObject(json).getJSONArray("holiday");
        for (int i = 0; i < years.length(); i++) {
            JSONArray data = years.getJSONObject(i).getJSONArray("data");
            for (int j = 0; j < data.length(); j++) {
                String entry = data.getString(j);
                // Each entry starts with a yyyy-MM-dd date; entries ending in "-班" are make-up
                // workdays and are left out, as are dates before today, while today itself is
                // kept.
                if (!entry.endsWith("-班") && !LocalDate.parse(entry.substring(0, 10)).isBefore(today)) {
                    coming.add(entry);
                }
            }
        }
        return coming;
    }

    /**
     * Returns the first fragment of the given type and fails the test if that page is not
     * attached.
     */
    private static <T extends Fragment> T fragment(FestivalContainerActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
