package com.obreno.information.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Milliseconds to "yyyy-MM-dd HH:mm" in the local time zone.
     */
    public static String getDateToString(long milSecond) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(milSecond));
    }

    /**
     * "yyyyMMdd" to the local midnight of that day; text that does not parse gives null.
     */
    public static Date getDateToString(String yyyyMMdd) {
        try {
            return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(yyyyMMdd);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * "yyyyMMdd" to its weekday as "周X", e.g. "20240501" gives "周三".
     */
    public static String getWeekDay(String yyyyMMdd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDateToString(yyyyMMdd));
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Calendar days from date1 to date2, ignoring the time of day: 0 for the same day, 1 for the
     * next day, negative for earlier days.
     */
    public static int differentDays(Date date1, Date date2) {
        return (int) Math.round((startOfDay(date2) - startOfDay(date1)) / (24 * 3600 * 1000.0));
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
