/*
 * Holds one day's almanac entry as public text fields plus a 1-based year, month and day, and
 * turns that date into a label relative to today. getRelativeDayText reads today's date from
 * Calendar and passes it, with the stored date, to daysBetween. daysBetween measures the gap in
 * whole days and returns -1 for dates already past. formatTwoDigits is a separate zero-padding
 * helper.
 */
package com.obreno.information.util;

import java.util.Calendar;
import java.util.Locale;

public class AlmanacBean {
    public String date = "";             // 日期
    public String dailyFetalGod = "";             // 每日胎神
    public String fiveElements = "";             // 五行
    public String clash = "";            // 冲
    public String pengzuTaboo = "";             // 彭祖百忌
    public String suitable = "";             // 宜
    public String avoid = "";             // 忌
    public String lunarMansion = "";             // 星宿
    public String valueGod = "";             // 值神
    public String twelveGod = "";             // 建除十二神
    public String godDirection = "";             // 诸神方位
    public String solarTerm = "";
    public String lunarDate = "";
    public String zodiac = "";
    public String tip = "";
    public int status = 0;
    /**
     * Month is 1-based here, matching what daysBetween expects, because it subtracts 1 before
     * handing the month to Calendar.
     */
    public int year = 0;
    public int month = 0;
    public int day = 0;

    @Override
    public String toString() {
        // Leaves out valueGod, twelveGod, solarTerm, lunarDate, zodiac and tip.
        return "AlmanacBean{" +
                "date='" + date + '\'' +
                ", meiritaisheng='" + dailyFetalGod + '\'' +
                ", wuxing='" + fiveElements + '\'' +
                ", chong='" + clash + '\'' +
                ", pengzubaiji='" + pengzuTaboo + '\'' +
                ", yi='" + suitable + '\'' +
                ", ji='" + avoid + '\'' +
                ", xingxiu='" + lunarMansion + '\'' +
                ", zhushenfangwei='" + godDirection + '\'' +
                ", status=" + status +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                '}';
    }

    /**
     * Pads to at least two digits, so 5 gives "05" while 12 and 123 stay as they are.
     */
    public static String formatTwoDigits(int value) {
        return String.format(Locale.getDefault(), "%02d", value);
    }


    /**
     * Takes 1-based months and returns the whole days from the first date to the second, or -1
     * when the second comes first.
     */
    public static int daysBetween(int beforeYear,int beforeMonth,int beforeDay,int afterYear,int afterMonth,int afterDay) {
        // Calendar默认月份从0开始
        Calendar beforeCalendar = Calendar.getInstance();
        Calendar afterCalendar = Calendar.getInstance();

        // clear() zeroes the hour, minute, second and millisecond fields, so both instants fall at
        // midnight and differ only by days.
        beforeCalendar.clear();
        beforeCalendar.set(beforeYear, beforeMonth-1, beforeDay);
        afterCalendar.clear();
        afterCalendar.set(afterYear, afterMonth-1, afterDay);
        long between_days= (afterCalendar.getTimeInMillis() - beforeCalendar.getTimeInMillis()) ;
        if (between_days < 0){
            return -1;
        }
        // One day is 1000*3600*24 = 86,400,000 ms. The division rounds, so 172,800,000 ms gives 2,
        // and a span one daylight-saving hour short of whole days still counts them all.
        return (int) Math.round(between_days / (1000d * 3600 * 24));
    }


    /**
     * Returns "" for a past date, "今天" (today) for 0, "明天" (tomorrow) for 1, and otherwise the
     * count plus "天后" (days later), so 3 gives "3天后".
     */
    public String getRelativeDayText() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-based month that daysBetween
        // takes.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        int pastDay = daysBetween(currentYear,currentMonth,currentDay,year,month,day);
        if (pastDay < 0){
            return "";
        }else if (pastDay == 0){
            return  "今天";
        }else if (pastDay == 1){
            return  "明天";
        }else {
            return pastDay + "天后";
        }
    }
}
