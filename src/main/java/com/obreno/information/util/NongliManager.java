package com.obreno.information.util;

import com.nlf.calendar.I18n;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

/**
 * Solar (公历) and lunar (农历) date conversion and sexagenary (干支) names, worked out by
 * cn.6tail:lunar. A cyclical number n names 干支 n % 60, with 0 for 甲子.
 */
public class NongliManager {

    /**
     * 1900-01-31 is a 甲辰 day, number 40 of the cycle. Day numbers count on from there, so they
     * keep growing past 59 and also fix the date itself.
     */
    public static final Solar BASE_DAY = Solar.fromYmd(1900, 1, 31);
    public static final int BASE_DAY_CYCLICAL = 40;

    public static final String[] lunarMonth = new String[12];
    public static final String[] lunarDate = new String[30];

    static {
        // The library fills its name tables with Chinese text on init.
        I18n.init();
        for (int i = 0; i < lunarMonth.length; i++) {
            lunarMonth[i] = LunarUtil.MONTH[i + 1] + "月";
        }
        for (int i = 0; i < lunarDate.length; i++) {
            lunarDate[i] = LunarUtil.DAY[i + 1];
        }
    }

    /**
     * @return [0] lunar year, [1] lunar month, [2] lunar day (both 1-based), [3] cyclical year (by
     * the lunar new year), [4] cyclical month (by the solar terms 节), [5] day number (see
     * BASE_DAY), [6] 1 for a leap month, else 0
     */
    public static long[] calGongliToNongli(int year, int month, int day) {
        Solar solar = Solar.fromYmd(year, month, day);
        Lunar lunar = solar.getLunar();
        long[] nongliDate = new long[7];
        nongliDate[0] = lunar.getYear();
        nongliDate[1] = Math.abs(lunar.getMonth());
        nongliDate[2] = lunar.getDay();
        nongliDate[3] = LunarUtil.getJiaZiIndex(lunar.getYearInGanZhi());
        nongliDate[4] = LunarUtil.getJiaZiIndex(lunar.getMonthInGanZhi());
        nongliDate[5] = solar.subtract(BASE_DAY) + BASE_DAY_CYCLICAL;
        nongliDate[6] = lunar.getMonth() < 0 ? 1 : 0;
        return nongliDate;
    }

    /**
     * @return {year, month, day} of the solar date
     */
    public static long[] nongliToGongli(int lunarYear, int lunarMonth, int lunarDay, boolean isLeap) {
        Solar solar = Lunar.fromYmd(lunarYear, isLeap ? -lunarMonth : lunarMonth, lunarDay).getSolar();
        return new long[]{solar.getYear(), solar.getMonth(), solar.getDay()};
    }

    /**
     * The leap month of a lunar year, 0 when it has none.
     */
    public static int leapMonth(int lunarYear) {
        return LunarYear.fromYear(lunarYear).getLeapMonth();
    }

    /**
     * 生肖 of a lunar year, e.g. 2024 gives 龙.
     */
    public static String AnimalsYear(int lunarYear) {
        return Lunar.fromYmd(lunarYear, 1, 1).getYearShengXiao();
    }

    /**
     * 干支 of a cyclical number, e.g. 0 gives 甲子.
     */
    public static String cyclicalm(int num) {
        return LunarUtil.JIA_ZI[num % 60];
    }

    /**
     * The solar date of a day number from calGongliToNongli.
     */
    public static Solar solarOfDay(int dayCyclical) {
        return BASE_DAY.next(dayCyclical - BASE_DAY_CYCLICAL);
    }
}
