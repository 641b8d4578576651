/*
 * Stands in for the almanac database the app ships as an asset, which can't be had: prints the
 * rows of table huangli2012 that MyDatabaseHelper copies and GoodDayQueryResultActivity reads,
 * worked out by cn.6tail:lunar. See /work/huangli-howto.txt (README) for turning them into the file.
 */
package com.obreno.information.backend;

import com.nlf.calendar.I18n;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

/**
 * One line per (jx, gz) pair, "jx TAB gz TAB yi TAB ji", yi and ji being the day's terms joined by
 * spaces (the result screen looks a term up with contains).
 *
 * gz is the day's 干支 index (0 for 甲子) and jx the index GoodDayQueryResultActivity computes from
 * the month and day 干支: (gz - (month - 2) % 12) % 12, which is 2 on a 建 day. A day's 宜 and 忌
 * depend on its month branch and day 干支 alone, so any real day with the pair gives the row.
 */
public final class HuangliDbMaker {

    public static void main(String[] args) throws UnsupportedEncodingException {
        I18n.init();
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        String[][][] rows = new String[12][60][];
        int found = 0;
        for (Solar solar = Solar.fromYmd(2000, 1, 1); found < 12 * 60; solar = solar.next(1)) {
            Lunar lunar = solar.getLunar();
            int month = LunarUtil.getJiaZiIndex(lunar.getMonthInGanZhi());
            int gz = LunarUtil.getJiaZiIndex(lunar.getDayInGanZhi());
            int jx = Math.floorMod(gz - (month - 2) % 12, 12);
            if (rows[jx][gz] == null) {
                rows[jx][gz] = new String[]{String.join(" ", lunar.getDayYi()), String.join(" ", lunar.getDayJi())};
                found++;
            }
        }
        for (int jx = 0; jx < 12; jx++) {
            for (int gz = 0; gz < 60; gz++) {
                out.println(jx + "\t" + gz + "\t" + rows[jx][gz][0] + "\t" + rows[jx][gz][1]);
            }
        }
    }
}
