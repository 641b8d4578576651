package com.obreno.information.model;

import java.util.Map;

/**
 * One row of the simple lists (festivals, solar terms, query results, cash records). Rows are
 * filled and read through the public fields; my_viewType is 0 for a year header and 1 for a row.
 */
public class PublicModel {
    public String title;
    public String source;
    public String jixiong; // 吉凶
    public String name;
    public String createTime;//创建时间，服务端返回的日期文本
    public Double amount;

    // 日历
    public String my_year;
    public String my_month;
    public String my_day;
    public String my_weekday;
    public String my_differentDays;//距今天数，"0"为今天
    public String my_festival;//节日
    public String my_solarTerm;//节气
    public int my_viewType;
    public Map<String, Object> my_map;
}
