/*
 * Opens CalenderDatedActivity for 2024-02-10 against the in-process backend and checks the almanac
 * texts the server returns, moving a day with the arrow buttons, and the baihua list the button
 * opens. Setup waits for the lunar date text, so every test starts with the first day's answer
 * already shown.
 */
package com.obreno.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.allaren.calendarview.Calendar;
import com.obreno.information.R;
import com.obreno.information.TestBackend;
import com.obreno.information.backend.Backend;
import com.obreno.information.backend.Reply;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The almanac of a day (CalenderDatedActivity) and its modern text (CalenderBaihuaActivity). */
@RunWith(RobolectricTestRunner.class)
public class AlmanacDayTest {

    private CalenderDatedActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // Calendar comes from the calendar view library; the month is 1-based here, as the
        // expected "2024年2月10日" text confirms.
        Calendar day = new Calendar();
        day.setYear(2024);
        day.setMonth(2);
        day.setDay(10);
        Bundle extras = new Bundle();
        // The day travels to the screen as a Serializable under the key "date".
        extras.putSerializable("date", day);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalenderDatedActivity.class).putExtras(extras);
        activity = Robolectric.buildActivity(CalenderDatedActivity.class, intent).setup().get();
        // A non-empty lunar date shows that the server's first answer has been applied.
        TestBackend.await(() -> activity.binding.tvNongli.getText().length() > 0);
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void showsTheServersAlmanacAndMovesADay() throws Exception {
        assertEquals("2024年2月10日 星期六", activity.binding.tvYangli.getText().toString());
        assertEquals("农历正月初一", activity.binding.tvNongli.getText().toString());
        // Eight terms, each followed by two spaces; the baihua test counts these same eight as its
        // 宜 rows.
        assertEquals("嫁娶  开光  求嗣  会亲友  安床  牧养  塑绘  针灸  ", activity.binding.tvYi.getText().toString());

        // Each arrow press sends a new request, so every move is followed by a wait on the lunar
        // text.
        activity.binding.ivRight.performClick();
        TestBackend.await(() -> activity.binding.tvNongli.getText().toString().equals("农历正月初二"));
        assertEquals("作灶  解除  平治道涂  ", activity.binding.tvYi.getText().toString());

        activity.binding.ivLeft.performClick();
        TestBackend.await(() -> activity.binding.tvNongli.getText().toString().equals("农历正月初一"));
        // Two presses back from 正月初二 cross the lunar new year to 腊月三十, which is 2024-02-09, a
        // Friday.
        activity.binding.ivLeft.performClick();
        TestBackend.await(() -> activity.binding.tvNongli.getText().toString().equals("农历腊月三十"));
        assertEquals("2024年2月9日 星期五", activity.binding.tvYangli.getText().toString());
    }

    @Test
    public void baihuaListsTheDaysYiThenJiPairs() {
        activity.binding.btnBaihua.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        CalenderBaihuaActivity baihua = Robolectric.buildActivity(CalenderBaihuaActivity.class, intent).setup().get();

        ListView list = baihua.binding.listView;
        ListAdapter adapter = list.getAdapter();
        // 8 宜 rows come first, then 12 忌 rows, so row 8 is the first 忌 term.
        assertEquals(8 + 12, adapter.getCount());
        assertRow(adapter.getView(0, null, list), "宜", "嫁娶", "结婚、迎娶");
        assertRow(adapter.getView(8, null, list), "忌", "入宅", "搬进新居");
    }

    @Test
    public void baihuaOpensNothingWhileNoDayHasArrived() {
        // Every almanac request now fails with a 500, so a second screen built from the same
        // intent never gets a day.
        Backend.get().route("huangli/", request -> Reply.error(500, "down"));
        CalenderDatedActivity failed = Robolectric.buildActivity(CalenderDatedActivity.class, activity.getIntent()).setup().get();

        failed.binding.btnBaihua.performClick();
        // With no day loaded, the button starts nothing.
        assertNull(shadowOf(failed).getNextStartedActivity());
    }

    /**
     * Each row is built fresh by getView with no recycled view, and its three texts are read by
     * id.
     */
    private static void assertRow(View row, String label, String term, String meaning) {
        assertEquals(label, ((TextView) row.findViewById(R.id.tv_yiji)).getText().toString());
        assertEquals(term, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(meaning, ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
    }
}
