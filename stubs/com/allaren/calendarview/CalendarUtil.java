package com.allaren.calendarview;

import com.nlf.calendar.Solar;
import com.nlf.calendar.SolarWeek;

/**
 * Replacement for the calendar view library the app was built with: date helpers, computed with
 * cn.6tail lunar (com.nlf.calendar).
 */
public final class CalendarUtil {

    private CalendarUtil() {
    }

    /**
     * [0] the week of the year the day falls in (1-based, weeks start on Sunday as in the month
     * grid); [1] the day of the week, 0 = Sunday ... 6 = Saturday.
     */
    public static int[] getWeeksFormDayInYear(int year, int month, int day) {
        return new int[]{SolarWeek.fromYmd(year, month, day, 0).getIndexInYear(),
                Solar.fromYmd(year, month, day).getWeek()};
    }
}
