/*
 * Works out sexagenary stem‑branch counters for the year, month and day of a Gregorian date, and
 * formats them as text. initGanZhi counts days from 1900‑01‑31, then subtracts lunar year and
 * month lengths decoded from LunarCalendar.LUNAR_INFO to find the lunar year and month. It stores
 * three counters in public fields, so getGanZhi gives a result only after initGanZhi has run.
 * ganZhi turns each counter into text from the string arrays the constructor loads.
 */
package com.allaren.calendarview;

import android.content.Context;

import com.haibin.calendarview.R;

import java.util.Calendar;

/**
 * 天干地支计算工具类
 */

public class TrunkBranchUtils {
    /* 存储天，月，年的干支 */
    public int day_ganZhi;
    public int month_ganZhi;
    public int year_ganZhi;

    /* 存储天干信息 */
    public String[] TRUNK_STR = null;

    /* 存储地支信息 */
    public String[] BRANCH_STR = null;

    public TrunkBranchUtils(Context context) {
        TRUNK_STR = context.getResources().getStringArray(R.array.trunk_string_array);
        BRANCH_STR = context.getResources().getStringArray(R.array.branch_string_array);
    }

    /***
     * 传回农历 year 年的总天数（含闰月天数）
     * @param year 农历年份
     * @return 该年总天数
     */
    public final int daysOfYear(int year) {
        // Start from 12 months of 29 days (348); each set bit from 0x8000 down to 0x10 (twelve
        // bits) marks a 30‑day month and adds one day.
        int i, sum = 348;
        for (i = 0x8000; i > 0x8; i >>= 1)
            sum += (LunarCalendar.LUNAR_INFO[year - 1900] & i) != 0 ? 1 : 0;
        // 加上闰月的天数，无闰月为 0
        int daysOfLeapMonth = ((LunarCalendar.LUNAR_INFO[year - 1900] & 0xf) != 0) ? (((LunarCalendar.LUNAR_INFO[year - 1900] & 0x10000) != 0) ? 30 : 29) : 0;
        return (sum + daysOfLeapMonth);
    }


    /**
     * 计算干支
     * 说明：结果存入 year_ganZhi、month_ganZhi、day_ganZhi 中，
     * 要在屏幕表示，还要参考相应的 TRUNK_STR[] 和 BRANCH_STR[]。
     * 参数说明： year ：当前年份
     * month ：当前月份
     * day ： 当前日期
     */
    public void initGanZhi(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        //计算距离1900年1月31日的天数
        long date_now = calendar.getTime().getTime();
        Calendar baseCalendar = Calendar.getInstance();
        baseCalendar.set(1900, 0, 31);
        long date_ago = baseCalendar.getTime().getTime();
        long days = (date_now - date_ago) / (1000 * 60 * 60 * 24);
        // A positive remainder rounds the day count up to a whole day.
        if ((date_now - date_ago) % (1000 * 60 * 60 * 24) > 0) {
            days += 1;
        }
        int i, leap;
        // The base date gets counter 40, which maps to TRUNK_STR[0] and BRANCH_STR[4].
        day_ganZhi = (int) days + 40;
        month_ganZhi = 14;
        // Each whole lunar year subtracted moves the month counter on by 12, stopping at 2050.
        for (i = 1900; i < 2050 && days > 0; i++) {
            days -= daysOfYear(i);
            month_ganZhi += 12;
        }
        // Overshooting undoes the last year, so days becomes the offset inside lunar year i.
        if (days < 0) {
            days += daysOfYear(--i);
            month_ganZhi -= 12;
        }
        int myYear = i;
        // For example, lunar year 1900 gives 36, which maps to stem 6 and branch 0.
        year_ganZhi = myYear - 1864;
        leap = (LunarCalendar.LUNAR_INFO[myYear - 1900] & 0xf); //计算该年闰哪个月
        boolean isLeap = false;
        for (i = 1; i < 13 && days > 0; i++) {
            int bDays;
            //计算闰月
            if (leap > 0 && i == (leap + 1) && !isLeap) {
                --i;
                isLeap = true;
                bDays = ((LunarCalendar.LUNAR_INFO[myYear - 1900] & 0xf) != 0) ? (((LunarCalendar.LUNAR_INFO[myYear - 1900] & 0x10000) != 0) ? 30 : 29) : 0;
            } else {
                // Month i's length comes from bit 0x10000 >> i, so month 1 reads 0x8000.
                bDays = (((LunarCalendar.LUNAR_INFO[myYear - 1900] & (0x10000 >> i)) == 0) ? 29 : 30);
            }
            if (isLeap && i == (leap + 1))
                isLeap = false;
            days -= bDays;
            if (!isLeap)
                month_ganZhi += 1;
        }
        if (days == 0 && leap > 0 && i == leap + 1 && !isLeap)
            --month_ganZhi;
        // A negative remainder means the date lies inside the last month subtracted, so step back
        // one.
        if (days < 0) {
            --month_ganZhi;
        }
    }


    /**
     * 获取干支字符串
     *
     * @param ganZhi 干支序号
     * @return 天干加地支
     */
    public final String ganZhi(int ganZhi) {
        return TRUNK_STR[(ganZhi % 10)] + BRANCH_STR[(ganZhi % 12)];
    }

    public String getGanZhi() {
        return ganZhi(year_ganZhi) + "年 " + ganZhi(month_ganZhi) + "月 " + ganZhi(day_ganZhi) + "日";
    }

}
