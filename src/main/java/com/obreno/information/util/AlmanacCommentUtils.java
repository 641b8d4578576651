package com.obreno.information.util;

import com.nlf.calendar.I18n;
import com.nlf.calendar.util.LunarUtil;

/**
 * Almanac names of a day from its cyclical numbers (as NongliManager.calGongliToNongli gives
 * them): the lunar mansion (星宿), the day god (值神) and the twelve gods (建除十二神).
 */
public class AlmanacCommentUtils {

    private static AlmanacCommentUtils instance;

    public static synchronized AlmanacCommentUtils getInstance() {
        if (instance == null) {
            instance = new AlmanacCommentUtils();
        }
        return instance;
    }

    private AlmanacCommentUtils() {
        // The library fills its name tables with Chinese text on init.
        I18n.init();
    }

    /**
     * The 28 mansions run on day by day, so this needs the day number, not only its 干支.
     */
    public String getLunarMansion(int dayCyc) {
        return NongliManager.solarOfDay(dayCyc).getLunar().getXiu();
    }

    /**
     * 值神: the twelve day gods start at 青龙 on a day branch set by the month branch.
     */
    public String getValueGod(int monthCyc, int dayCyc) {
        String monthZhi = LunarUtil.ZHI[monthCyc % 12 + 1];
        int offset = LunarUtil.ZHI_TIAN_SHEN_OFFSET.get(monthZhi);
        return LunarUtil.TIAN_SHEN[(dayCyc % 12 + offset) % 12 + 1];
    }

    /**
     * 建除十二神: 建 falls on the day whose branch equals the month branch.
     */
    public String getTwelveGod(int monthCyc, int dayCyc) {
        int offset = (dayCyc % 12 - monthCyc % 12 + 12) % 12;
        return LunarUtil.ZHI_XING[offset + 1];
    }
}
