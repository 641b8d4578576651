/*
 * Robolectric tests for the calendar tab, run on the main screen with the test backend started and
 * a user signed in. They tap the calendar's bottom-right cell to move into the next month and
 * check the header and the lunar text of the selected day. Other tests check that the panels start
 * their screens with the expected extras. They also count the "班" and "休" marks the calendar
 * draws, using a Canvas that records drawn text. setUp finds the calendar, the month header and
 * the lunar label once for every test.
 */
package com.obreno.information.main.calender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.allaren.calendarview.Calendar;
import com.allaren.calendarview.CalendarView;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.obreno.information.MainActivity;
import com.obreno.information.R;
import com.obreno.information.TestBackend;
import com.obreno.information.activity.CalenderDatedActivity;
import com.obreno.information.activity.CommonWebActivity;
import com.obreno.information.activity.FestivalContainerActivity;
import com.obreno.information.activity.GoodDayQueryActivity;
import com.obreno.information.entity.HolidayEntity;
import com.obreno.information.entity.HolidayItemEntity;
import com.obreno.information.main.home.HomeFragment;
import com.obreno.information.widget.FixedGridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The calendar tab of the home screen (HomeFragment → CalenderFragment). */
@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {

    private MainActivity activity;
    private CalendarView calendar;
    private TextView header;
    private TextView lunar;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper so the posted work that builds the tabs has run before their views
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        calendar = activity.findViewById(R.id.calendarView);
        header = activity.findViewById(R.id.tv_month_day);
        lunar = activity.findViewById(R.id.tv_current_day);
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void showsTheSelectedDaysLunarTextAndMovesToTheNextMonth() {
        // The lunar label starts on today's date.
        assertEquals(lunarText(LocalDate.now()), lunar.getText().toString());

        tapLastCell();

        LocalDate next = LocalDate.now().plusMonths(1);
        // The header shows the year, "年", the month number and "月" of the month the tap moved to.
        assertEquals(next.getYear() + "年" + next.getMonthValue() + "月", header.getText().toString());
        Calendar selected = calendar.getSelectedCalendar();
        assertEquals(next.getMonthValue(), selected.getMonth());
        // The lunar text must follow the day actually selected, whatever day of the next month the
        // last cell held.
        assertEquals(lunarText(LocalDate.of(selected.getYear(), selected.getMonth(), selected.getDay())),
                lunar.getText().toString());
    }

    @Test
    public void panelsOpenTheirScreens() {
        ShadowActivity shadow = shadowOf(activity);

        FixedGridView grid = activity.findViewById(R.id.mGridView);
        // The grid's sixth item opens the web screen with its URL and title extras, and that
        // screen never allows mixed content.
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        Intent web = shadow.getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://fortune.example/tarot", web.getStringExtra("WEBVIEW_URL"));
        assertEquals("塔罗占卜", web.getStringExtra("WEBVIEW_TITLE"));
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, web).setup().get();
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.binding.webview.getSettings().getMixedContentMode());

        activity.findViewById(R.id.tianqicha).performClick();
        assertEquals(GoodDayQueryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.jierichaxun).performClick();
        assertEquals(FestivalContainerActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.ll_days_logger).performClick();
        Intent dated = shadow.getNextStartedActivity();
        assertEquals(CalenderDatedActivity.class.getName(), dated.getComponent().getClassName());
        // The dated screen receives the selected calendar day as its "date" extra.
        assertEquals(calendar.getSelectedCalendar().toString(), dated.getExtras().getSerializable("date").toString());
    }

    @Test
    public void marksAMakeUpWorkdayWithBan() {
        // china_holiday.json has 2026-01-04 as a make-up workday: pick 2025 in the year list, then
        // go on to January 2026.
        header.performClick();
        // Tapping the header shows a year list inside the calendar, found by a depth-first search.
        ListView years = findListView(calendar);
        for (int i = 0; i < years.getAdapter().getCount(); i++) {
            if (years.getAdapter().getItem(i).toString().startsWith("2025")) {
                years.performItemClick(null, i, i);
                break;
            }
        }
        // Each tap moves one month on, and 13 taps bound the walk so the loop ends even if the
        // header never matches.
        for (int i = 0; i < 13 && !header.getText().toString().equals("2026年1月"); i++) {
            tapLastCell();
        }
        assertEquals("2026年1月", header.getText().toString());

        // Exactly one "班" mark is drawn in that month.
        assertEquals(1, Collections.frequency(drawnTexts(calendar), "班"));
    }

    @Test
    public void marksADayWithoutAStatusAsARestDay() {
        // An entry for today with no status, given straight to the calendar fragment, must be
        // drawn as one "休" rest mark.
        HolidayItemEntity year = new HolidayItemEntity();
        year.setYear(LocalDate.now().getYear());
        year.setData(Collections.singletonList(LocalDate.now().toString()));
        HolidayEntity holidays = new HolidayEntity();
        holidays.setHoliday(Collections.singletonList(year));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).calenderFragment.showChinaHoliday(holidays);
            }
        }

        assertEquals(1, Collections.frequency(drawnTexts(calendar), "休"));
    }

    private static String lunarText(LocalDate date) {
        // Builds the label from the lunar month in Chinese, "月", and the lunar day in Chinese, the
        // same form the screen shows.
        Lunar day = Solar.fromYmd(date.getYear(), date.getMonthValue(), date.getDayOfMonth()).getLunar();
        return day.getMonthInChinese() + "月" + day.getDayInChinese();
    }

    /** Taps the grid's bottom right day, which always lies in the next month. */
    private void tapLastCell() {
        // The bottom-right pixel of the calendar view.
        float x = calendar.getWidth() - 1;
        float y = calendar.getHeight() - 1;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same spot and time make a tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Searches depth first and returns the first ListView met, or null if the tree has none.
     */
    private static ListView findListView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListView) {
                return (ListView) child;
            }
            ListView found = child instanceof ViewGroup ? findListView((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> drawnTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A Canvas that records each string passed to drawText instead of drawing it. Only this
        // drawText overload is recorded.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }
}
