package com.obreno.information.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One year of the holiday list. Each data entry is "yyyy-MM-dd-名称" for a rest day or
 * "yyyy-MM-dd-班" for a make-up workday.
 */
public class HolidayItemEntity implements Serializable {

    private int year;
    private List<String> data;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
