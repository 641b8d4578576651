/*
 * Shows a month calendar whose header tracks one day: year and month text, the lunar day text, a
 * week line, and trunk-branch text from TrunkBranchUtils. initData creates the TrunkBranchUtils,
 * and initWidget binds the views, wires the clicks and fills the header for today. processLogic
 * then asks the presenter for the holidays of mYear, and showChinaHoliday turns each holiday item
 * into a colored scheme on the calendar. mYear is shared state written at start-up, on year
 * changes and on day selection, and read by the year selector and the holiday request. The
 * remaining views open query activities or CommonWebActivity pages.
 */
package com.obreno.information.main.calender;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lantafen.common.base.mvp.BaseMvpFragment;
import com.allaren.calendarview.Calendar;
import com.allaren.calendarview.CalendarLayout;
import com.allaren.calendarview.CalendarUtil;
import com.allaren.calendarview.CalendarView;
import com.allaren.calendarview.LunarCalendar;
import com.allaren.calendarview.TrunkBranchUtils;
import com.obreno.information.R;
import com.obreno.information.activity.CalenderDatedActivity;
import com.obreno.information.activity.CommonWebActivity;
import com.obreno.information.activity.FestivalContainerActivity;
import com.obreno.information.activity.GoodDayQueryActivity;
import com.obreno.information.entity.HolidayEntity;
import com.obreno.information.entity.HolidayItemEntity;
import com.obreno.information.mvp.adpter.GridViewAdapter;
import com.obreno.information.mvp.contact.CalenderContract;
import com.obreno.information.mvp.presenter.CalenderPresenter;
import com.obreno.information.util.AssetUtil;
import com.obreno.information.util.GetWeatherUtil;
import com.obreno.information.util.LogUtil;
import com.obreno.information.widget.FixedGridView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalenderFragment extends BaseMvpFragment<CalenderPresenter> implements View.OnClickListener, CalenderContract.View, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener {
    public TextView mTextMonthDay;
    public FrameLayout mFrameLayout;
    public CalendarLayout mCalendarLayout;
    public CalendarView mCalendarView;
    public TextView mTextTodayDay;
    public TextView mTextTodayWeek,mTodayInfo;
    public LinearLayout mDatedLayout;
    public FixedGridView mGridViewCeSuan;
    /**
     * Year at which the year selector opens; set from the current year at start-up, then from year
     * changes and day selections.
     */
    public int mYear;
    public TrunkBranchUtils mTrunkBranchUtils;
    /**
     * Entry views whose clicks go to onClick, which tells them apart by view id.
     */
    public View girichaxun,jieriyujieqi,kandianshidejingxi,kanxiaoshuodejingxi;
    public RelativeLayout gsPanel,csYyPanel,phonePanel,cyPanel;
    /**
     * Parallel resource arrays indexed by grid position, giving the page URL and title for each
     * grid item.
     */
    public String cesuanName[],cesuanUrl[];

    @Override
    public int getContentId() {
        return R.layout.fragment_calender;
    }

    @Override
    public void initWidget(Bundle mbundle) {
        super.initWidget(mbundle);
        mCalendarView = getViewById(R.id.calendarView);
        mTextMonthDay = getViewById(R.id.tv_month_day);
        mFrameLayout = getViewById(R.id.fl_current);
        mCalendarLayout = getViewById(R.id.calendarLayout);

        mDatedLayout = getViewById(R.id.ll_days_logger);
        mTextTodayDay =getViewById(R.id.tv_current_day);
        mTextTodayWeek =getViewById(R.id.tv_current_week);
        mTodayInfo =getViewById(R.id.tvCurrentLunar);

        mGridViewCeSuan = getViewById(R.id.mGridView);

        girichaxun=getViewById(R.id.tianqicha);
        jieriyujieqi=getViewById(R.id.jierichaxun);

        kandianshidejingxi=getViewById(R.id.kandianshi);
        kanxiaoshuodejingxi=getViewById(R.id.lianxiaoshuo);

        gsPanel = getViewById(R.id.csgsContain);
        csYyPanel = getViewById(R.id.csyyContain);
        phonePanel = getViewById(R.id.phoneContain);
        cyPanel = getViewById(R.id.cycContain);

        cesuanName=getResources().getStringArray(R.array.hot_fortune_teller_item);
        cesuanUrl=getResources().getStringArray(R.array.hot_fortune_teller_item_url);

        girichaxun.setOnClickListener(this);
        jieriyujieqi.setOnClickListener(this);
        kandianshidejingxi.setOnClickListener(this);
        kanxiaoshuodejingxi.setOnClickListener(this);

        gsPanel.setOnClickListener(this);
        csYyPanel.setOnClickListener(this);
        phonePanel.setOnClickListener(this);
        cyPanel.setOnClickListener(this);

        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a collapsed calendar only expands it; once it is expanded, a tap opens
                // the year selector at mYear and shows the year alone in the header.
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                mTextMonthDay.setText(String.valueOf(mYear));
            }
        });
        mFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps back to today and refreshes every header text from the view's current
                // date, matching what initWidget shows at start-up.
                mCalendarView.scrollToCurrent();
                mTextMonthDay.setText(mCalendarView.getCurYear()+"年"+mCalendarView.getCurMonth()+"月");
                mTextTodayDay.setText(LunarCalendar.getLunarDayText(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay()));
                int[]weeks=CalendarUtil.getWeeksFormDayInYear(mCalendarView.getCurYear(),mCalendarView.getCurMonth(),mCalendarView.getCurDay());
                // weeks[0] is the first format argument, and weeks[1] indexes
                // chinese_week_string_array, so weeks[1] must stay within that array's bounds.
                mTextTodayWeek.setText(String.format(getString(R.string.weeks_of_year), weeks[0], getResources().getStringArray(R.array.chinese_week_string_array)[weeks[1]]));
                mTrunkBranchUtils.initGanZhi(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());
                mTodayInfo.setText(mTrunkBranchUtils.getGanZhi());
            }
        });

        mDatedLayout.setOnClickListener(view -> {
            Intent intent=new Intent(getActivity(), CalenderDatedActivity.class);
            Bundle bundle = new Bundle();
            // Sends whichever day is selected at tap time, as a Serializable extra under the key
            // "date".
            bundle.putSerializable("date",mCalendarView.getSelectedCalendar());
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // These three listeners route selection, year and month changes back into this fragment,
        // which keeps the header and mYear current.
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnMonthChangeListener(this);

        // Start-up fill for today: mYear first, then the year/month text, lunar day, week line and
        // trunk-branch text.
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
        mTextTodayDay.setText(LunarCalendar.getLunarDayText(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay()));
        int[]weeks=CalendarUtil.getWeeksFormDayInYear(mCalendarView.getCurYear(),mCalendarView.getCurMonth(),mCalendarView.getCurDay());
        mTextTodayWeek.setText(String.format(getString(R.string.weeks_of_year), weeks[0], getResources().getStringArray(R.array.chinese_week_string_array)[weeks[1]]));
        // mTrunkBranchUtils is assigned only in initData, so this line and the click and selection
        // handlers need initData to have run before them.
        mTrunkBranchUtils.initGanZhi(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());
        mTodayInfo.setText(mTrunkBranchUtils.getGanZhi());

        mGridViewCeSuan.setAdapter(new GridViewAdapter(getActivity()));
        mGridViewCeSuan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtil.d("Position:" + position);
                Intent webIntent=new Intent(getActivity(), CommonWebActivity.class);
                // position indexes both resource arrays directly, so they must match the adapter's
                // items in count and order; a shorter array throws ArrayIndexOutOfBoundsException.
                webIntent.putExtra("WEBVIEW_URL",cesuanUrl[position]);
                webIntent.putExtra("WEBVIEW_TITLE",cesuanName[position]);
                startActivity(webIntent);
            }
        });

        // Created and run on each initWidget call; this fragment keeps no reference to it or its
        // result.
        GetWeatherUtil getWeatherUtil=new GetWeatherUtil();
        getWeatherUtil.parseWeather();
    }

    @Override
    public void initData(Bundle mbundle) {
        super.initData(mbundle);
        // Used by initWidget, the today button and onCalendarSelect to compute the trunk-branch
        // text.
        mTrunkBranchUtils = new TrunkBranchUtils(getActivity());
    }

    @Override
    public void onYearChange(int year) {
        // Keeps mYear in step with the year shown, so the next header tap opens the selector at
        // that year.
        if (mYear != year)
            mYear = year;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Selection updates mYear and the three day texts for the chosen date; the year/month
        // header is left to onMonthChange.
        mYear = calendar.getYear();

        mTextTodayDay.setText(LunarCalendar.getLunarDayText(calendar.getYear(),calendar.getMonth(),calendar.getDay()));
        int[]weeks=CalendarUtil.getWeeksFormDayInYear(calendar.getYear(),calendar.getMonth(),calendar.getDay());
        mTextTodayWeek.setText(String.format(getString(R.string.weeks_of_year), weeks[0], getResources().getStringArray(R.array.chinese_week_string_array)[weeks[1]]));
        mTrunkBranchUtils.initGanZhi(calendar.getYear(), calendar.getMonth(), calendar.getDay());

        mTrunkBranchUtils.initGanZhi(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        mTodayInfo.setText(mTrunkBranchUtils.getGanZhi());
    }

    /**
     * Builds a scheme Calendar for one date with the given color and text, then adds three more
     * schemes: an empty one and two fixed entries in the same color.
     */
    public final Calendar getSchemeCalendar(int year, int month, int day,int color,String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    @Override
    public void showChinaHoliday(HolidayEntity entity) {
        // Keyed by each Calendar's toString, so a later item with a matching key replaces the
        // earlier entry.
        Map<String,Calendar> map = new HashMap<>();
        List<HolidayItemEntity>itemList=entity.getHoliday();
        for(HolidayItemEntity itemEntity:itemList){
            int year=itemEntity.getYear();
            List<String>holidayList=itemEntity.getData();
            for(String holiday:holidayList){
                // After splitting, index 1 is parsed as the month and index 2 as the day. Index 3
                // equal to "班" marks a workday in red; anything else, or no index 3, is a rest day
                // in green.
                final String[] dates=AssetUtil.splitHoliday(holiday);
                // A null result or one with fewer than three parts skips the item; a month or day
                // that is not numeric makes parseInt throw NumberFormatException, which is not
                // caught here.
                if(dates!=null&&dates.length > 2){
                    int month=Integer.parseInt(dates[1]);
                    int day=Integer.parseInt(dates[2]);
                    if(dates.length > 3 && dates[3].equals("班")){
                        map.put(getSchemeCalendar(year, month, day, 0xFFCF3D3E,"班").toString(),
                                getSchemeCalendar(year, month, day, 0xFFCF3D3E,"班"));
                    }else {
                        map.put(getSchemeCalendar(year, month, day, 0xFF439B61,"休").toString(),
                                getSchemeCalendar(year, month, day, 0xFF439B61,"休"));
                    }
                }
            }
        }
        // Hands the whole map to the calendar view in one call, after every item has been
        // processed.
        mCalendarView.setSchemeDate(map);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void processLogic() {
        super.processLogic();
        // Holidays are requested only here, for mYear as it stands at this call; the year and
        // month change callbacks do not request another year.
        mPresenter.getChinaHolidayList(mYear);
    }

    @Override
    public CalenderPresenter bindPresenter() {
        return new CalenderPresenter();
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Numbers are joined with 年 and 月 without padding, so month 3 shows as 3, not 03.
        mTextMonthDay.setText(year+"年"+month+"月");
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: the date-query and festival entries open their own activities,
        // and the other entries open CommonWebActivity with WEBVIEW_URL and WEBVIEW_TITLE extras.
        switch (v.getId()){
            case R.id.tianqicha:
                Intent intent=new Intent(getActivity(), GoodDayQueryActivity.class);
                startActivity(intent);
                break;
            case R.id.jierichaxun:
                Intent festivalIntent=new Intent(getActivity(), FestivalContainerActivity.class);
                startActivity(festivalIntent);
                break;
            case R.id.lianxiaoshuo:{
                // The novel and TV entries take their titles from string resources, while the four
                // panel entries below use literal titles.
                Intent novelIntent=new Intent(getActivity(), CommonWebActivity.class);
                novelIntent.putExtra("WEBVIEW_URL","https://book.easou.com/ta/index.m");
                novelIntent.putExtra("WEBVIEW_TITLE",getString(R.string.read_novel));
                startActivity(novelIntent);
                break;
            }
            case R.id.kandianshi:{
                Intent cctvIntent=new Intent(getActivity(), CommonWebActivity.class);
                cctvIntent.putExtra("WEBVIEW_URL","https://tv.cctv.com/live/m/index.shtml?spm=C96370.PdT4ZBYZHpRM.EfvGMJBKFo8a.1");
                cctvIntent.putExtra("WEBVIEW_TITLE",getString(R.string.watch_tv));
                startActivity(cctvIntent);
                break;
            }
            case R.id.phoneContain:{
                Intent csPhoneIntent=new Intent(getActivity(), CommonWebActivity.class);
                csPhoneIntent.putExtra("WEBVIEW_URL","http://fortune-api.example/?ac=hmjx&dl=undefined");
                csPhoneIntent.putExtra("WEBVIEW_TITLE","手机号测吉凶");
                startActivity(csPhoneIntent);
                break;
            }
            case R.id.cycContain:{
                Intent cscyIntent=new Intent(getActivity(), CommonWebActivity.class);
                cscyIntent.putExtra("WEBVIEW_URL","http://fortune-api.example/?ac=bazi&dl=undefined");
                cscyIntent.putExtra("WEBVIEW_TITLE","算财运");
                startActivity(cscyIntent);
                break;
            }
            case R.id.csyyContain:{
                Intent csyyIntent=new Intent(getActivity(), CommonWebActivity.class);
                csyyIntent.putExtra("WEBVIEW_URL","http://fortune-api.example/?ac=yinyuancs&dl=undefined");
                csyyIntent.putExtra("WEBVIEW_TITLE","测姻缘");
                startActivity(csyyIntent);
                break;
            }
            case R.id.csgsContain:{
                Intent csgsIntent=new Intent(getActivity(), CommonWebActivity.class);
                csgsIntent.putExtra("WEBVIEW_URL","http://fortune-api.example/?ac=gsqm&dl=undefined");
                csgsIntent.putExtra("WEBVIEW_TITLE","公司测名");
                startActivity(csgsIntent);
                break;
            }
            // Any other id is ignored.
            default:
                break;
        }
    }
}
