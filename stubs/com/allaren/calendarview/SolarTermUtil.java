package com.allaren.calendarview;

import com.nlf.calendar.JieQi;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the calendar view library the app was built with: the 24 solar terms of a year,
 * computed with cn.6tail lunar (com.nlf.calendar).
 */
public final class SolarTermUtil {

    private SolarTermUtil() {
    }

    /**
     * The solar terms of the Gregorian year in date order, each as "yyyyMMdd" followed by the
     * term's name (for example "20240106小寒").
     */
    public static List<String> getSolarTerms(int year) {
        List<String> terms = new ArrayList<>();
        Solar solar = Solar.fromYmd(year, 1, 1);
        while (true) {
            // The next term on or after this day.
            JieQi jieQi = solar.getLunar().getNextJieQi();
            Solar day = jieQi.getSolar();
            if (day.getYear() != year) {
                break;
            }
            terms.add(day.toYmd().replace("-", "") + jieQi.getName());
            solar = day.next(1);
        }
        return terms;
    }
}
