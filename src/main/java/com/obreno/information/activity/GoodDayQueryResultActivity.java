/*
 * Lists the days in a fixed Gregorian range whose almanac entry names the requested activity as
 * suitable or to be avoided, optionally only Saturdays and Sundays. getDBData copies and opens the
 * bundled SQLite database, then getArrayList builds one AlmanacBean per day by walking month by
 * month through addArrayList. Each bean gets its suitable and avoid text from a huangli2012 row
 * that getAlmanacBean picks using the day's cyclical month and day values. Matching beans become
 * PublicModel rows with lunar date, weekday and cyclical text, are stored in items and are shown
 * by MyAdpter. The db field must be opened before getArrayList runs, because getAlmanacBean reads
 * it.
 */
package com.obreno.information.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.base.adapter.BaseListViewAdapter;
import com.obreno.information.databinding.ActivityGoodDayQueryResultBinding;
import com.obreno.information.model.PublicModel;
import com.obreno.information.util.AlmanacBean;
import com.obreno.information.util.AlmanacCommentUtils;
import com.obreno.information.util.MyDatabaseHelper;
import com.obreno.information.util.NongliManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GoodDayQueryResultActivity extends BaseActivity {
    public ActivityGoodDayQueryResultBinding binding;
    /**
     * Opened anew by each getDBData call; getAlmanacBean falls back to placeholder text while it
     * is null.
     */
    public SQLiteDatabase db;
    /**
     * Shared with MyAdpter, which reads it on every count and bind; getDBData clears and refills
     * it before setting a new adapter.
     */
    public List<PublicModel> items = new ArrayList<>();
    public MyAdpter myAdpter;
    /**
     * Never assigned here, so the first query in initView runs with false and lists every matching
     * day; later queries take the switch state instead.
     */
    public boolean isShowWeek;
    public String type;
    /**
     * True when the title extra equals "宜", which selects each day's suitable text; any other
     * title searches the avoid text instead.
     */
    public boolean yi;
    @Override
    public View loadContentView() {
        binding = ActivityGoodDayQueryResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public TextView tv_count;
    @Override
    public void initView() {
        // type is the activity text looked for with contains in each day's suitable or avoid
        // string.
        type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("yi");
        yi = title.equals("宜");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
        binding.toolbar.toolbar.setBackgroundColor(Color.parseColor("#CF3D3E"));
        binding.toolbar.titleView.setText(title);
        binding.toolbar.titleView.setTextColor(Color.WHITE);
        tv_count = binding.tvCount;
        // Each tap on the week switch reruns the whole query with the switch's new checked state,
        // rebuilding items and the adapter.
        binding.swWeek.setOnClickListener(v-> getDBData(type, yi,binding.swWeek.isChecked()));
        getDBData(type, yi, isShowWeek);
    }

    /**
     * Loads one bean per day of the window and keeps those whose chosen text contains type, and
     * that fall on a weekend when isShowWeek is set. Writes the match count to tv_count and turns
     * each match into a PublicModel row.
     */
    public void getDBData(String type, boolean yi, boolean isShowWeek) {
        MyDatabaseHelper myHelper = new MyDatabaseHelper(this); // 通过方法调用
        String dbFile = null;
        try {
            // copyDbFile returns the path opened next; if it throws, dbFile stays null and that
            // null path is what reaches openDatabase.
            dbFile = myHelper.copyDbFile(); // 数据库是否创建
        } catch (IOException e) {
            e.printStackTrace();
        }
        db = SQLiteDatabase.openDatabase(dbFile, null, SQLiteDatabase.OPEN_READWRITE);
        int year = 2022;// 公历日期年
        int month = 12;// 公历日期月
        int day = 20;// 公历日期日
        int year2 = 2023;// 要查询多少天数据的截止时间：某年某月某日（公历日期）
        int month2 = 3;
        int day2 = 20;
        // The end day is included: getArrayList ends by appending the first day2 days of the end
        // month.
        ArrayList<AlmanacBean> arrayList = getArrayList(year,month,day,year2,month2,day2);
        ArrayList<AlmanacBean> temp = new ArrayList<>();
        if (arrayList != null && arrayList.size() > 0) {
            int size = arrayList.size();
            int size2 = AlmanacBean.daysBetween(year, month, day,year2,month2,day2);
            // Only the first size2 + 1 beans, the start day through the end day, are filtered,
            // since getArrayList appends days in calendar order from the start day; a negative day
            // count or a shorter list yields no matches.
            if (size2 >= 0 && size2 + 1 <= size) {
                for (int i = 0; i < size2 + 1; i++) {
                    AlmanacBean almanacBean = arrayList.get(i);
                    if (yi) {
                        if (almanacBean.suitable.contains(type)) {
                            if (isShowWeek) {
                                // The weekend test uses the bean's own Gregorian date and applies
                                // only after the suitable or avoid text has matched.
                                if (isWeekend(almanacBean.year,almanacBean.month,almanacBean.day,true)) {
                                    temp.add(almanacBean);
                                }
                            } else {
                                temp.add(almanacBean);
                            }
                        }
                    } else {
                        if (almanacBean.avoid.contains(type)) {
                            if (isShowWeek) {
                                if (isWeekend(almanacBean.year,almanacBean.month,almanacBean.day,true)) {
                                    temp.add(almanacBean);
                                }
                            } else {
                                temp.add(almanacBean);
                            }
                        }
                    }
                }
            }
        }
        tv_count.setText(temp.size()+"");
        items.clear();
        int length = temp.size();
        for (int i = 0; i < length; i++) {
            AlmanacBean almanacBean = temp.get(i);
            isWeek(almanacBean.year, almanacBean.month, almanacBean.day, true);
            long[] lunarArray = NongliManager.calGongliToNongli(almanacBean.year, almanacBean.month, almanacBean.day);
            // The lunar month in lunarArray[1], with the leap flag in lunarArray[6], is mapped to
            // an index into that year's name table, which holds 13 names in a leap year, so a leap
            // month gets its "闰" name.
            String month_p = this.getLunarMonthNames((int) lunarArray[0])[getLunarMonthIndex((int) lunarArray[0], (int) lunarArray[1], (int) lunarArray[6])];
            // lunarArray[2] is the 1-based lunar day, hence the minus one into lunarDate.
            String day_p = NongliManager.lunarDate[(int) lunarArray[2] - 1];
            String nongli = month_p + day_p;
            System.out.println(nongli);
            String animalYear = NongliManager.AnimalsYear((int) lunarArray[0]);
            StringBuffer sb = new StringBuffer();
            // Elements 3, 4 and 5 are the cyclical year, month and day numbers, each rendered by
            // cyclicalm with its unit appended; the finished line becomes model.jixiong.
            sb.append(NongliManager.cyclicalm((int) lunarArray[3]) + "年");
            sb.append(" ");
            sb.append(NongliManager.cyclicalm((int) lunarArray[4]) + "月");
            sb.append(" ");
            sb.append(NongliManager.cyclicalm((int) lunarArray[5]) + "日");
            sb.append("[属" + animalYear + "]");
            System.out.println(sb);
            System.out.println("值神：" + almanacBean.valueGod + "    十二神：" + almanacBean.twelveGod);
            System.out.println("星宿：" + almanacBean.lunarMansion);
            System.out.println(almanacBean.getRelativeDayText());
            PublicModel model = new PublicModel();
            model.title = nongli+" ("+getWeekdayName(almanacBean.year,almanacBean.month,almanacBean.day,true)+")";
            model.my_year = almanacBean.year + "." + AlmanacBean.formatTwoDigits(almanacBean.month);
            model.my_day = AlmanacBean.formatTwoDigits(almanacBean.day);
            model.jixiong = sb.toString();
            model.my_differentDays = almanacBean.getRelativeDayText();
            model.source = "值神：" + almanacBean.valueGod + "    十二神：" + almanacBean.twelveGod + "    " + "星宿：" + almanacBean.lunarMansion;
            items.add(model);
        }
        // A new adapter is set on every query even though items is the same list object.
        myAdpter = new MyAdpter();
        binding.listView.setAdapter(myAdpter);
    }

    /**
     * 返回月份代表名称的索引
     *
     * @param lYear 农历年
     * @param lMon  月份int值
     * @param leapFlag int型标记，是否是闰月 1表示是闰月
     * @return 返回 getLunarMonthNames() 的对应索引值
     */
    public int getLunarMonthIndex(int lYear, int lMon, int leapFlag) {
        // An exception from leapMonth is swallowed and leaves 0, which the range check below
        // treats as a year with no leap month.
        int leapMonth = 0;
        try {
            leapMonth = NongliManager.leapMonth(lYear);
        } catch (Exception e) {
        }
        // Example with leap month 4: months 1 to 3 map to 0 to 2, ordinary month 4 to 3, leap
        // month 4 to 4, and month 5 onward to lMon, so month 5 gives 5; these match the positions
        // built by getLunarMonthNames for the same year.
        if (!(leapMonth <= 0 || leapMonth > 12)) {
            /** 闰月
             */
            if (lMon == leapMonth) {
                if (leapFlag == 1) {
                    return lMon;
                } else {
                    return lMon - 1;
                }
                /** 闰月之后
                 */
            } else if (lMon > leapMonth) {
                return lMon;
            } else {
                return lMon - 1;
            }
        }
        // Without a leap month the index is lMon - 1 into the 12-name table.
        return lMon - 1;
    }

    /**
     * 返回月份对应代表的中文字符串数组
     *
     * @param lYear 农历年
     * @return 返回 月份 中文对应表示的数组
     */
    public String[] getLunarMonthNames(int lYear) {
        int leapMonth = 0;
        try {
            leapMonth = NongliManager.leapMonth(lYear);
        } catch (Exception e) {
        }
        // 是否存在闰月
        if (!(leapMonth <= 0 || leapMonth > 12)) {
            // Entries before the leap month copy lunarMonth directly, the entry at leapMonth
            // repeats the previous month's name with the "闰" prefix, and later entries shift back
            // by one; with leap month 4, index 4 is "闰" + lunarMonth[3] and index 5 is
            // lunarMonth[4].
            String[] retStr = new String[13];
            for (int i = 0; i < 13; i++) {
                if (i == leapMonth) {
                    retStr[i] = "闰" + NongliManager.lunarMonth[i - 1];
                } else if (i < leapMonth) {
                    retStr[i] = NongliManager.lunarMonth[i];
                } else {
                    retStr[i] = NongliManager.lunarMonth[i - 1];
                }
            }
            return retStr;
        }
        // Non-leap years get the shared lunarMonth array itself, not a copy, so callers must not
        // change the result.
        return NongliManager.lunarMonth;
    }
    /**
     * 判断是否是周末
     *
     * @param year
     * @param month
     * @param day
     * @param isSolar 是否公历时间
     * @return
     */
    public boolean isWeek(int year, int month, int day, boolean isSolar) {
        // Calendar months are 0-based, so the 1-based month is shifted by one; only the date
        // fields are set and the current time of day stays, which does not change DAY_OF_WEEK.
        Calendar c = Calendar.getInstance();
        if (isSolar) {
            c.set(year, month - 1, day);
        } else {
            // 农历
            long[] solarDate = NongliManager.nongliToGongli(year, month, day, false);
            c.set((int) solarDate[0], (int) (solarDate[1]) - 1, (int) solarDate[2]); // 注意：公历日期从0开始
        }
        final int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY;
    }
    /**
     * 获取日期是星期几
     *
     * @param year
     * @param mouth
     * @param day
     * @param isSolar
     *            公历
     * @return
     */
    public String getWeekdayName(int year, int mouth, int day, boolean isSolar) {
        String weekday = "";
        Calendar c = Calendar.getInstance();
        if (isSolar) {
            // 公历
            c.set(year, mouth - 1, day);
        } else {
            // 农历
            long[] solarDate = NongliManager.nongliToGongli(year, mouth, day, false);
            c.set((int)(solarDate[0]), (int)(solarDate[1])-1, (int)(solarDate[2])); // 注意：公历日期从0开始
        }
        final int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK is always one of the seven constants, so the empty default is only returned
        // if no case matches.
        switch (dayOfWeek) {
            case Calendar.MONDAY:
                weekday = "周一";
                break;
            case Calendar.TUESDAY:
                weekday = "周二";
                break;
            case Calendar.WEDNESDAY:
                weekday = "周三";
                break;
            case Calendar.THURSDAY:
                weekday = "周四";
                break;
            case Calendar.FRIDAY:
                weekday = "周五";
                break;
            case Calendar.SATURDAY:
                weekday = "周六";
                break;
            case Calendar.SUNDAY:
                weekday = "周日";
                break;
            default:
                break;
        }
        return weekday;
    }
    // 查询数据库并填充model
    public AlmanacBean getAlmanacBean(int monthCyclical, int dayCyclical) {
        AlmanacBean temp = new AlmanacBean();
        // Java % keeps the sign of its left operand. If dayCyclical is smaller than x % 12, jx comes out
        // negative and cannot match a stored row.
        int x = monthCyclical - 2;
        try {
            // Example: monthCyclical 14 and dayCyclical 30 give x = 12, x % 12 = 0, jx = 30 % 12 =
            // 6 and gz = 30, so the row with jx 6 and gz 30 is read.
            int jx = (dayCyclical - x % 12) % 12;
            int gz = dayCyclical % 60;
            if(db!=null) {
                String[] columns = new String[]{"jx", "gz", "yi", "ji"
                };
                String selection = " jx = " + jx + " and gz=" + gz;
                Cursor mcursor = db.query("huangli2012", columns,
                        selection, null, null, null, null);
                if (mcursor != null) {
                    // Only the first matching row is used; with no row the bean keeps whatever
                    // suitable and avoid values AlmanacBean starts with.
                    if (mcursor.moveToFirst()) {
                        // Indexes follow the columns array: 2 is yi, stored as suitable, and 3 is
                        // ji, stored as avoid.
                        temp.suitable = mcursor.getString(2);
                        temp.avoid = mcursor.getString(3);
                    }
                }
                if (mcursor != null) {
                    mcursor.close();
                }
            }else{
                temp.avoid =  "暂无";
                temp.suitable =  "暂无";
            }
        } catch (Exception e) {
            temp.avoid =  "暂无";
            temp.suitable =  "暂无";
        }
        return temp;
    }

    /**
     * 工具方法检测是否是周末
     *
     * @param year
     * @param mouth
     * @param day
     * @param isSolar
     *            公历
     * @return
     */
    public boolean isWeekend(int year, int mouth, int day, boolean isSolar) {
        Calendar c = Calendar.getInstance();
        if (isSolar) {
            c.set(year, mouth - 1, day);
        } else {
            // 农历
            long[] solarDate = NongliManager.nongliToGongli(year, mouth, day, false);
            c.set((int)(solarDate[0]), (int)(solarDate[1])-1, (int)(solarDate[2])); // 注意：公历日期从0开始
        }
        final int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY;
    }

    /**
     * Appends numOfDays consecutive beans of one Gregorian month from startDayOfMonth on, keeping
     * calendar order; day is never checked against the month length, so callers pass counts from
     * getDaysInMonth.
     */
    public final void addArrayList(ArrayList<AlmanacBean> arrayList, int numOfDays, int xYear,
                              int xMonth, int startDayOfMonth) {
        AlmanacCommentUtils utils = AlmanacCommentUtils.getInstance();
        for (int i = 0; i < numOfDays; i++) {
            int day = startDayOfMonth + i;
            long[] lunarArray = NongliManager.calGongliToNongli(xYear, xMonth, day);
            // Elements 4 and 5 of the conversion, the cyclical month and day, key both the
            // database lookup and the three utils lookups below.
            AlmanacBean bean = getAlmanacBean((int) lunarArray[4], (int) lunarArray[5]);
            bean.year = xYear;
            bean.month = xMonth;
            bean.day = day;
            bean.lunarMansion = utils.getLunarMansion((int) lunarArray[5]);
            bean.valueGod = utils.getValueGod((int) lunarArray[4], (int) lunarArray[5]);
            bean.twelveGod = utils.getTwelveGod((int) lunarArray[4], (int) lunarArray[5]);
            arrayList.add(bean);
        }
    }

    public boolean isLeapYear(int x) {
        // Gregorian rule: 1900 is not a leap year, while 2000 and 2024 are.
        return (x % 4 == 0 && x % 100 != 0) || x % 400 == 0;
    }

    public int getDaysInMonth(int xYear, int xMouth) {
        // Months 4, 6, 9 and 11 fall through to 30, as does any out-of-range month.
        if (xMouth == 2) {
            return isLeapYear(xYear) ? 29 : 28;
        } else if (xMouth == 1 || xMouth == 3 || xMouth == 5) {
            return 31;
        } else if (xMouth == 7 || xMouth == 8 || xMouth == 10 || xMouth == 12) {
            return 31;
        } else {
            return 30;
        }
    }

    /**
     * Builds the day list from the start date to the end date: the rest of the start month, whole
     * middle months, then the first yD days of the following month.
     */
    public ArrayList<AlmanacBean> getArrayList(int xYear, int xMonth, int startDay, int yY,
                                                int yM, int yD) {
        ArrayList<AlmanacBean> arrayList = new ArrayList<>();
        // diff stays 3 when the span is over 180 days.
        int currentYear, currentMonth, diff = 3;
        int diff2 = AlmanacBean.daysBetween(xYear, xMonth, startDay,yY,yM,yD);
        if (diff2 <= 180) {
            // Example: a 54-day span starting on the 10th of a 31-day month gives diff = 54 / 28 +
            // 1 = 2, so 22 days of that month, one full 28-day month, then yD = 5 days, 55 beans,
            // matching the 54 + 1 that getDBData reads.
            diff = diff2 / 28 + 1;
        }
        int numOfDays = getDaysInMonth(xYear, xMonth) - startDay + 1;
        addArrayList(arrayList, numOfDays, xYear, xMonth, startDay);
        currentYear = xYear;
        currentMonth = xMonth;
        for (int i = 1; i < diff; i++) {
            if (currentMonth == 12) {
                currentYear += 1;
                currentMonth = 1;
            } else {
                currentMonth += 1;
            }
            numOfDays = getDaysInMonth(currentYear, currentMonth);
            addArrayList(arrayList, numOfDays, currentYear, currentMonth, 1);
        }

        // Steps past the last whole month, wrapping December to January of the next year, to reach
        // the month of the end day.
        if (currentMonth == 12) {
            currentYear += 1;
            currentMonth = 1;
        } else {
            currentMonth += 1;
        }
        addArrayList(arrayList, yD, currentYear, currentMonth, 1);
        return arrayList;
    }
    /**
     * Binds each PublicModel in items to one item_good_day_query_result row and keeps no data of
     * its own.
     */
    public class MyAdpter extends BaseListViewAdapter<MyAdpter.ViewHolder> {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(GoodDayQueryResultActivity.this)
                    .inflate(R.layout.item_good_day_query_result, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            PublicModel bean = items.get(position);
            viewHolder.title.setText(bean.title);
            viewHolder.year.setText(bean.my_year);
            viewHolder.day.setText(bean.my_day);
            viewHolder.subtitle.setText(bean.jixiong);
            viewHolder.desc.setText(bean.source);
            viewHolder.days.setText(bean.my_differentDays);
        }

        public class ViewHolder extends BaseListViewHolder {
            public TextView title,desc,year,day,subtitle,days;

            public ViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_title);
                year = itemView.findViewById(R.id.tv_year);
                day = itemView.findViewById(R.id.tv_day);
                // subtitle shows the cyclical year, month and day line stored in jixiong.
                subtitle = itemView.findViewById(R.id.tv_jinboy);
                desc = itemView.findViewById(R.id.tv_desc);
                days = itemView.findViewById(R.id.tv_differenctdays);
            }
        }
    }
}
