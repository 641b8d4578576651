package com.allaren.calendarview;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.util.List;

/**
 * Replacement for the calendar view library the app was built with: lunar dates and the texts the
 * calendar shows, computed with cn.6tail lunar (com.nlf.calendar).
 */
public final class LunarCalendar {

    /**
     * Lunar years 1900-2100 (index year - 1900) in the classic packed format: bits 0-3 the leap
     * month (0 = none), 0x10000 set when the leap month has 30 days, 0x8000 >> (m - 1) set when
     * month m has 30 days.
     */
    public static final int[] LUNAR_INFO = lunarInfo(1900, 2100);

    private LunarCalendar() {
    }

    private static int[] lunarInfo(int from, int to) {
        int[] info = new int[to - from + 1];
        for (int year = from; year <= to; year++) {
            int value = 0;
            for (LunarMonth month : LunarYear.fromYear(year).getMonthsInYear()) {
                int m = Math.abs(month.getMonth());
                if (month.isLeap()) {
                    value |= m | (month.getDayCount() == 30 ? 0x10000 : 0);
                } else if (month.getDayCount() == 30) {
                    value |= 0x8000 >> (m - 1);
                }
            }
            info[year - from] = value;
        }
        return info;
    }

    /** The lunar month and day of a Gregorian date, for example "腊月初八" or "闰二月初一". */
    public static String getLunarDayText(int year, int month, int day) {
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }

    /**
     * The short text under a day in the month grid: a traditional festival, a Gregorian festival
     * or a solar term where the day has one, else the lunar day (the month's name on its first day).
     */
    static String getCellText(int year, int month, int day) {
        Solar solar = Solar.fromYmd(year, month, day);
        Lunar lunar = solar.getLunar();
        List<String> festivals = lunar.getFestivals();
        if (festivals.isEmpty()) {
            festivals = solar.getFestivals();
        }
        if (!festivals.isEmpty()) {
            return festivals.get(0);
        }
        String solarTerm = lunar.getJieQi();
        if (solarTerm.length() > 0) {
            return solarTerm;
        }
        if (lunar.getDay() == 1) {
            return lunar.getMonthInChinese() + "月";
        }
        return lunar.getDayInChinese();
    }
}
