/*
 * Lists upcoming holidays from a bundled JSON asset, grouped under year headers. loadData, run
 * from onViewCreated, reads the asset through readLocalJson and fills the shared items list with a
 * header row (view type 0) for each year from the current one on, followed by that year's holiday
 * rows (view type 1) dated today or later. The inner adapter reads the same list by position and
 * picks one of two layouts from each row's view type. loadData uses binding, so it only works
 * between onCreateView and onDestroyView.
 */
package com.obreno.information.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.obreno.information.R;
import com.obreno.information.base.adapter.BaseListViewAdapter;
import com.obreno.information.databinding.FragmentHolidayBinding;
import com.obreno.information.model.PublicModel;
import com.obreno.information.util.DateUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HolidayFragment extends Fragment {

    public FragmentHolidayBinding binding;
    public MyAdpter myAdpter;
    /**
     * Flat list of header and holiday rows in display order, read directly by the adapter.
     */
    public final List<PublicModel> items = new ArrayList<>();

    public static HolidayFragment newInstance() {
        return new HolidayFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHolidayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadData();
    }

    /**
     * Clears items and fills it again, so a recreated view lists every header and row once.
     */
    public final void loadData() {
        items.clear();
        Calendar calendar = Calendar.getInstance();
        // Entries with a "year" before the current year are skipped.
        int currentYear = calendar.get(Calendar.YEAR);
        Date currentDate = calendar.getTime();

        // The asset must hold an object whose "holiday" key is a list of maps, each with an
        // integer "year" and a "data" list of strings.
        String json = readLocalJson(getActivity(), "china_holiday.json");
        Map<String, Object> dict = JSON.parseObject(json, new TypeReference<LinkedHashMap<String, Object>>() {
        });
        List<Map<String, Object>> list = (List<Map<String, Object>>) dict.get("holiday");
        for (Map<String, Object> item : list) {
            // Cast to Integer, so "year" must be a whole JSON number.
            Integer year = (Integer) item.get("year");

            PublicModel model = new PublicModel();
            model.my_year = year.toString();
            // The header is built before this check but only added for the current or a later
            // year.
            if (year < currentYear) {
                continue;
            }
            model.my_viewType = 0;
            items.add(model);

            List<String> data = (List<String>) item.get("data");
            for (String itemStr : data) {
                // Strings of 12 characters or fewer are skipped; a longer one is split on "-",
                // taking the first three parts as year, month and day and the last part as the
                // holiday name.
                if (itemStr.length() > 12) {
                    String[] tempArr = itemStr.split("-");
                    PublicModel row = new PublicModel();
                    row.my_viewType = 1;
                    row.my_festival = tempArr[tempArr.length - 1];
                    row.my_year = tempArr[0];
                    row.my_month = tempArr[1];
                    row.my_day = tempArr[2];

                    // DateUtils receives year, month and day joined with no separator.
                    row.my_weekday = DateUtils.getWeekDay(row.my_year + row.my_month + row.my_day);
                    Date days = DateUtils.getDateToString(row.my_year + row.my_month + row.my_day);
                    // Only rows whose day count from now comes out zero or more are added; the
                    // count is also kept as text for display.
                    Integer different = DateUtils.differentDays(currentDate, days);
                    row.my_differentDays = different.toString();
                    if (different >= 0) {
                        items.add(row);
                    }
                }
            }

            // drop the year header if no upcoming holiday of that year was added
            boolean hasRows = false;
            // Scans all of items, not only this year's rows, and uses identity to skip the header
            // itself; any other entry carrying the same year string counts.
            for (int i = 0; i < items.size(); i++) {
                PublicModel temp = items.get(i);
                if (temp != model && temp.my_year.equals(model.my_year)) {
                    hasRows = true;
                    break;
                }
            }
            if (!hasRows) {
                items.remove(model);
            }
        }

        // A new adapter is set on every load, so the list view picks up the rebuilt items.
        myAdpter = new MyAdpter();
        binding.listView.setAdapter(myAdpter);
    }

    /**
     * Joins the asset's lines with no newline between them, which JSON parsing does not need. On
     * IOException the trace is printed and whatever was read before the error is returned,
     * possibly an empty string.
     */
    public static String readLocalJson(Context context, String fileName) {
        StringBuilder newstringBuilder = new StringBuilder();
        try {
            InputStream inputStream = context.getResources().getAssets().open(fileName);
            InputStreamReader isr = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(isr);

            String jsonLine;
            while ((jsonLine = reader.readLine()) != null) {
                newstringBuilder.append(jsonLine);
            }
            reader.close();
            isr.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return newstringBuilder.toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        binding = null;
    }

    /**
     * Adapter over the fragment's items; every count and position lookup goes straight to that
     * list.
     */
    public class MyAdpter extends BaseListViewAdapter<BaseListViewAdapter.BaseListViewHolder> {

        @Override
        public int getViewTypeCount() {
            // Must cover the two my_viewType values, 0 and 1, that loadData assigns, so the list
            // view keeps one recycle pool per layout.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            PublicModel model = items.get(position);
            return model.my_viewType;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @NonNull
        @Override
        public BaseListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_public_festival_title, parent, false);
                return new ViewHolderType0(view);
            } else {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_public_festival, parent, false);
                return new ViewHolderType1(view);
            }
        }

        @Override
        public void onBindViewHolder(BaseListViewHolder holder, int position) {
            PublicModel model = items.get(position);
            if (holder instanceof ViewHolderType0) {
                ViewHolderType0 vh0 = (ViewHolderType0) holder;
                vh0.tv1.setText(model.my_year);
            } else {
                ViewHolderType1 vh1 = (ViewHolderType1) holder;
                vh1.tv1.setText(model.my_month + "月");
                vh1.tv2.setText(model.my_day);
                vh1.tv3.setText(model.my_festival);
                vh1.tv4.setText(model.my_year + "年" + model.my_month + "月" + model.my_day + "日 " + model.my_weekday);
                // tv6 visibility is set in both branches because a recycled view may arrive in
                // either state; a count of "0" shows a fixed today label in tv5 with tv6 hidden,
                // any other count is shown as is.
                if (model.my_differentDays.equals("0")) {
                    vh1.tv6.setVisibility(View.GONE);
                    vh1.tv5.setText("今天");
                } else {
                    vh1.tv6.setVisibility(View.VISIBLE);
                    vh1.tv5.setText(model.my_differentDays);
                }
            }
        }
    }

    /**
     * Caches the six text views of the holiday layout so binding does no lookups.
     */
    public class ViewHolderType1 extends BaseListViewAdapter.BaseListViewHolder {
        public TextView tv1, tv2, tv3, tv4, tv5, tv6;

        public ViewHolderType1(@NonNull View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            tv6 = itemView.findViewById(R.id.tv6);
        }
    }

    public class ViewHolderType0 extends BaseListViewAdapter.BaseListViewHolder {
        public TextView tv1;

        public ViewHolderType0(@NonNull View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
        }
    }
}
