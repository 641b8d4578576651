/*
 * Plain holder for one calendar day's data: public String fields read and written directly, plus
 * an int day count, with no methods or checks.
 */
package com.obreno.information.model;

public class CalenderDateModel {

    public String cong;

    public String date;

    public String fanwei;

    public String jianchu;

    public String jieqi;

    public String jishen;

    public String jieri;

    public String xiongshen ;

    public String xingqi;

    public String xingxiu;

    public String wuxing;

    public String nongli;

    public String pengzu;

    public String tgdz;

    public String taishen;

    public String zhishen;

    public int jujin;//距今天天数

}
