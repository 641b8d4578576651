/*
 * Holds a list of HolidayItemEntity objects in the field holiday, with no parsing or checks of its
 * own.
 */
package com.obreno.information.entity;

import java.util.List;

public class HolidayEntity {
    private List<HolidayItemEntity> holiday;

    public List<HolidayItemEntity> getHoliday() {
        return holiday;
    }

    public void setHoliday(List<HolidayItemEntity> holiday) {
        this.holiday = holiday;
    }
}
