/*
 * Shows upcoming public festivals fetched over the network, grouped under year headers.
 * onViewCreated sends a request with Network.get; its callback turns each returned map into a
 * festival row, keeps rows dated today or later, then rebuilds the shared items list as year
 * headers in order of first appearance, each followed by that year's rows, and sets a fresh
 * adapter. A non-zero result code or a failed request hides the loading shimmer and shows the
 * error panel, or a toast when earlier rows remain. The adapter picks one of two layouts from each
 * row's view type.
 */
package com.obreno.information.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obreno.information.R;
import com.obreno.information.base.adapter.BaseListViewAdapter;
import com.obreno.information.databinding.FragmentPublicFestivalBinding;
import com.obreno.information.model.PublicModel;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;
import com.obreno.information.util.DateUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

/**
 * 假期安排
 */
public class PublicFestivalFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the network callbacks below write to it,
     * and do nothing once the view is gone.
     */
    public FragmentPublicFestivalBinding binding;

    /**
     * Kept with the fragment. onFailure uses its size to choose between the full error panel and a
     * toast, and each successful load replaces its rows.
     */
    public final List<PublicModel> items = new ArrayList<>();
    /**
     * Replaced with a new instance on each successful load.
     */
    public MyAdpter myAdpter;

    public static PublicFestivalFragment newInstance() {
        return new PublicFestivalFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPublicFestivalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.listView.setOnItemClickListener(this);

        final String url = "http://oss.example/jierijieqi/gongzhongjieqi.json";
        // One request is sent each time the view is created.
        Network.get(url, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (binding == null) {
                    return;
                }
                binding.shimmerLayout.setVisibility(View.GONE);
                if (items.size() == 0) {
                    binding.llError.setVisibility(View.VISIBLE);
                    binding.tvTips.setText("网络不给力");
                } else {
                    Toast.makeText(getContext(), "网络连接异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(Result result) {
                if (binding == null) {
                    return;
                }
                // Only code 0 is treated as success; any other code shows the error panel with a
                // load-failed message.
                if (result.code == 0) {
                    Calendar calendar = Calendar.getInstance();
                    Date currentDate = calendar.getTime();

                    List<PublicModel> list = new ArrayList<>();
                    // Each element of listData must be a map with "year", "month", "day", "week"
                    // and "title" present, since toString is called on every one.
                    for (Object data : result.listData) {
                        Map<String, Object> item = (Map<String, Object>) data;
                        PublicModel temp = new PublicModel();
                        temp.my_viewType = 1;
                        temp.my_year = item.get("year").toString();
                        temp.my_month = item.get("month").toString();
                        temp.my_day = item.get("day").toString();
                        temp.my_weekday = item.get("week").toString();
                        temp.my_festival = item.get("title").toString();
                        // Keeps only the last character of the week text after a fixed prefix; for
                        // example "星期三" becomes "周三".
                        temp.my_weekday = "周" + temp.my_weekday.substring(temp.my_weekday.length() - 1);

                        // Year, month and day are joined with no separator before DateUtils parses
                        // them.
                        Date days = DateUtils.getDateToString(temp.my_year + temp.my_month + temp.my_day);
                        Integer different = DateUtils.differentDays(currentDate, days);
                        temp.my_differentDays = different.toString();
                        // The raw map stays on the row alongside the parsed fields.
                        temp.my_map = item;
                        // Only rows whose day count comes out zero or more are kept.
                        if (different >= 0) {
                            list.add(temp);
                        }
                    }

                    // LinkedHashSet keeps each year once, in the order it first appears in the
                    // feed, so headers follow feed order rather than sorted order.
                    Set<String> set = new LinkedHashSet<>();
                    for (PublicModel temp : list) {
                        set.add(temp.my_year);
                    }
                    // items is cleared only once the new rows are ready, so the earlier rows stay
                    // until here.
                    items.clear();
                    for (String year : set) {
                        PublicModel model = new PublicModel();
                        model.my_year = year;
                        model.my_viewType = 0;
                        items.add(model);

                        // Rows of a year are appended in feed order; list is scanned once per
                        // year, so 3 years and 40 rows give 120 checks.
                        for (PublicModel temp : list) {
                            if (temp.my_year.equals(year)) {
                                items.add(temp);
                            }
                        }
                        // drop the year header if no entry of that year follows
                        boolean hasRows = false;
                        // Identity comparison keeps the header from matching itself; any earlier
                        // or later entry with the same year string counts as a row.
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

                    // A fresh adapter is set rather than notifying the old one, so the list view
                    // rereads the rebuilt items.
                    myAdpter = new MyAdpter();
                    binding.listView.setAdapter(myAdpter);
                    // Error panel and shimmer are hidden only after the new list is in place,
                    // which also clears an error shown by an earlier failure.
                    binding.llError.setVisibility(View.GONE);
                    binding.shimmerLayout.setVisibility(View.GONE);
                } else {
                    // Rows from any earlier load are left in items.
                    binding.shimmerLayout.setVisibility(View.GONE);
                    binding.tvTips.setText("数据加载失败");
                    binding.llError.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Adapter backed directly by the fragment's items, so it reflects whatever the last successful
     * load put there.
     */
    public class MyAdpter extends BaseListViewAdapter<BaseListViewAdapter.BaseListViewHolder> {

        @Override
        public int getViewTypeCount() {
            // Two pools, one per my_viewType value, 0 and 1, assigned in onSuccess.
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
            // View type 0 inflates the title layout; every other value inflates the festival
            // layout.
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
                // The full date line adds the short weekday built in onSuccess.
                vh1.tv4.setText(model.my_year + "年" + model.my_month + "月" + model.my_day + "日 " + model.my_weekday);
                // tv6 visibility is set on both paths because a recycled view may come back in
                // either state; a count of "0" shows a fixed today label instead of the number.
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
     * Holds the six text views of the festival layout, looked up once per inflated view.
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
