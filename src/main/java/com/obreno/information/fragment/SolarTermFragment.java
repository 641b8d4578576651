/*
 * Lists upcoming solar terms with the date, the weekday and a day countdown for each. loadData
 * reads today's date and keeps the current year's terms from SolarTermUtil that fall on or after
 * today. It then appends every term of the next two years, turns each term string into a
 * PublicModel and attaches MyAdpter to render items. Each term string is read as eight yyyyMMdd
 * digits at the start and a two-character name at the end. The binding is cleared in
 * onDestroyView, so loadData works only while the view exists.
 */
package com.obreno.information.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allaren.calendarview.SolarTermUtil;
import com.obreno.information.R;
import com.obreno.information.base.adapter.BaseListViewAdapter;
import com.obreno.information.databinding.FragmentSolarTermBinding;
import com.obreno.information.model.PublicModel;
import com.obreno.information.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SolarTermFragment extends Fragment {
    public FragmentSolarTermBinding binding;
    public MyAdpter myAdpter;

    public static  SolarTermFragment newInstance() {
        return new SolarTermFragment();
    }

    /**
     * Filled only by loadData, which clears it first. The order is one year after another, each in
     * the order SolarTermUtil returns.
     */
    public final List<PublicModel> items = new ArrayList<>();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSolarTermBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }


    /**
     * Zero-padding the month and day gives a fixed-width yyyyMMdd number, so comparing it as an
     * integer with a term's first eight digits follows date order. For example, month 3 and day 7
     * append "03" then "07". Without padding, a date in March and one on the first of November
     * would both append "311" and could not be told apart.
     */
    public final void loadData() {
        items.clear();

        Calendar c = Calendar.getInstance();
        int year=c.get(Calendar.YEAR);
        int month=c.get(Calendar.MONTH) + 1;
        int day=c.get(Calendar.DATE);
        // Kept as the start point of every countdown computed below.
        Date date1 = c.getTime();//获得当前系统时间

        StringBuilder builder = new StringBuilder();
        builder.append(year);
        if (month<10) {
            builder.append(0);
            builder.append(month);
        }else {
            builder.append(month);
        }
        if (day<10){
            builder.append(0);
            builder.append(day);
        }else {
            builder.append(day);
        }
        Integer integerCurrentDay = Integer.valueOf(builder.toString());

        List<String> solarTerms = SolarTermUtil.getSolarTerms(year);
        for (int i = 0; i < solarTerms.size(); i++) {

            String subString = solarTerms.get(i);
            // Parses the term's first eight digits into the same yyyyMMdd form as
            // integerCurrentDay, so terms earlier this year are skipped.
            Integer termDay = Integer.valueOf(subString.substring(0, 8));
            //大于等于当前日期的添加list
            if (termDay >= integerCurrentDay) {
                PublicModel model=new PublicModel();
                // The last two characters are the term name. Characters 0–4, 4–6 and 6–8 become
                // the year, month and day. They stay strings, so leading zeros such as "03" reach
                // the display.
                model.my_solarTerm = subString.substring(subString.length()-2, subString.length());
                model.my_year=subString.substring(0, 4);
                model.my_month=subString.substring(4, 6);
                model.my_day=subString.substring(6, 8);
                model.my_weekday=DateUtils.getWeekDay(subString.substring(0,8));
                //设置时间
                Date date2 = DateUtils.getDateToString(model.my_year + model.my_month + model.my_day);
                Integer differentDays = DateUtils.differentDays(date1, date2);
                model.my_differentDays=differentDays.toString();
                // This second filter adds a term only when DateUtils reports a difference from now
                // that is not negative.
                if (differentDays >= 0) {
                    items.add(model);
                }
            }

        }


        // The next two years' terms are added without any date check, so the list always runs from
        // today to the end of the year after next.
        List<String> solarTerms2 = SolarTermUtil.getSolarTerms(year+1);

        for (int i = 0; i < solarTerms2.size(); i++) {

            String subString = solarTerms2.get(i);
            PublicModel model=new PublicModel();
            model.my_solarTerm = subString.substring(subString.length()-2, subString.length());
            model.my_year=subString.substring(0, 4);
            model.my_month=subString.substring(4, 6);
            model.my_day=subString.substring(6, 8);
            model.my_weekday=DateUtils.getWeekDay(subString.substring(0,8));
            //设置时间
            Date date2 = DateUtils.getDateToString(model.my_year + model.my_month + model.my_day);
            Integer differentDays = DateUtils.differentDays(date1, date2);
            // Stored as text because the binder compares it against "0" to detect today.
            model.my_differentDays=""+differentDays;
            items.add(model);

        }


        List<String> solarTerms3 = SolarTermUtil.getSolarTerms(year+2);

        for (int i = 0; i < solarTerms3.size(); i++) {

            String subString = solarTerms3.get(i);
            PublicModel model=new PublicModel();
            model.my_solarTerm = subString.substring(subString.length()-2, subString.length());
            model.my_year=subString.substring(0, 4);
            model.my_month=subString.substring(4, 6);
            model.my_day=subString.substring(6, 8);
            model.my_weekday=DateUtils.getWeekDay(subString.substring(0,8));
            //设置时间
            Date date2 = DateUtils.getDateToString(model.my_year + model.my_month + model.my_day);
            Integer differentDays = DateUtils.differentDays(date1, date2);
            model.my_differentDays=""+differentDays;
            items.add(model);

        }

        // A new adapter is built on every call so that the list shows the refreshed items.
        myAdpter=new MyAdpter();
        binding.listView.setAdapter(myAdpter);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding drops the reference to the destroyed view. A later loadData call
        // would then fail on binding.listView.
        binding=null;
    }

    /**
     * Holds the six text views of item_festival_date. tv1 shows the month, tv2 the day and tv3 the
     * term name. tv4 shows the full date and weekday, tv5 the countdown, and tv6 appears only next
     * to a non-zero countdown.
     */
    public class ViewHolder extends BaseListViewAdapter.BaseListViewHolder {

        public TextView tv1;
        public TextView tv2;
        public TextView tv3;
        public TextView tv4;
        public TextView tv5;
        public TextView tv6;

        public ViewHolder(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            tv6 = itemView.findViewById(R.id.tv6);
        }
    }

    /**
     * Reads the fragment's items directly, so items must be complete before setAdapter is called.
     */
    public class MyAdpter extends BaseListViewAdapter<ViewHolder> {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_festival_date,parent,false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int i) {
            PublicModel bean = items.get(i);
            holder.tv1.setText(bean.my_month + "月");
            holder.tv2.setText(bean.my_day);
            holder.tv3.setText(bean.my_solarTerm);
            holder.tv4.setText(bean.my_year + "年" + bean.my_month + "月" + bean.my_day + "日" + " " + bean.my_weekday);
            //倒计时
            if (bean.my_differentDays.equals("0")) {
                holder.tv6.setVisibility(View.GONE);
                holder.tv5.setText("今天");

            }else {
                holder.tv6.setVisibility(View.VISIBLE);
                holder.tv5.setText(bean.my_differentDays);
            }

        }
    }


}
