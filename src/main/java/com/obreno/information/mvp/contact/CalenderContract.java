package com.obreno.information.mvp.contact;

import com.obreno.information.entity.HolidayEntity;

/**
 * The calendar tab asks for the holiday list of a year; the answer comes back through View.
 */
public interface CalenderContract {

    interface View {
        void showChinaHoliday(HolidayEntity entity);

        void showError(String msg);
    }

    interface Presenter {
        void getChinaHolidayList(int year);
    }
}
