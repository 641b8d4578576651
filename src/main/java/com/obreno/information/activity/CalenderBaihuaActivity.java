/*
 * Shows pairs of old and new text from a "model" extra: first the yi entries, then the ji entries,
 * with a label on the first row of each group. initView parses the extra as JSON into a map, and
 * updateUI joins the two lists, sets the adapter and sets the ListView height to the measured
 * height of all rows. The adapter uses numyi as the boundary between the two groups.
 */
package com.obreno.information.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.databinding.ActivityCalenderBaihuaBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalenderBaihuaActivity extends BaseActivity {
    public ActivityCalenderBaihuaBinding binding;

    public ListView listView;
    /**
     * Count of yi entries. Positions below it are yi rows, and the row at this position gets the
     * ji label.
     */
    public int numyi;
    public int numji;

    @Override
    public View loadContentView() {
        binding = ActivityCalenderBaihuaBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setBackgroundColor(getColor(R.color.red));
        toolbar.setNavigationIcon(R.mipmap.ic_navigation_back_white);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        TextView title = binding.toolbar.titleView;
        title.setText("黄历现代文");
        title.setTextColor(Color.WHITE);

        listView = binding.listView;
        Bundle bundle = getIntent().getExtras();
        Serializable object = bundle.getSerializable("model");
        // The extra is turned into its string form and parsed with fastjson; the cast expects a
        // JSON object holding yi and ji arrays.
        String jsonModel = String.valueOf(object);
        Map<String, Object> model = (Map<String, Object>) JSON.parse(jsonModel);
        updateUI(model);
    }

    public final void updateUI(Map<String, Object> model) {
        // Both keys must hold lists. Yi items go first, so with 3 yi and 2 ji, positions 0 to 2
        // are yi, 3 and 4 are ji, and labels sit on rows 0 and 3.
        List yi = (List) model.get("yi");
        numyi = yi.size();
        List ji = (List) model.get("ji");
        numji = ji.size();

        List<Object> details = new ArrayList<>();
        for (Object item : yi) {
            details.add(item);
        }
        for (Object item : ji) {
            details.add(item);
        }

        BaihuaItemAdapter adapter = new BaihuaItemAdapter(this, details);
        listView.setAdapter(adapter);

        // Measured after setAdapter because the measurement asks the adapter for every row.
        int totalHeight = getAllItemListViewHeight(listView);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    public int getAllItemListViewHeight(ListView listView) {
        // Starts at -1, which is also what comes back with no adapter or after an exception; as a
        // layout height, -1 equals MATCH_PARENT. The -1 stays in the sum, so three 100 px rows
        // with 2 px dividers give -1 + 300 + 4 = 303.
        int totalHeight = -1;
        BaihuaItemAdapter adapter = (BaihuaItemAdapter) listView.getAdapter();
        if (adapter != null) {
            try {
                for (int i = 0; i < listView.getCount(); i++) {
                    // Each row is inflated fresh and measured with unspecified specs (0, 0), so it
                    // takes its natural size whatever the list width.
                    View listItem = adapter.getView(i, null, listView);
                    listItem.measure(0, 0);
                    totalHeight += listItem.getMeasuredHeight();
                }
                totalHeight += listView.getDividerHeight() * (adapter.getCount() - 1);
            } catch (Exception e) {
                totalHeight = -1;
            }
        }
        return totalHeight;
    }

    //视图容器，用来存放listItem内部的视图对象
    public final class ViewHolder {
        public TextView tv_title;
        public TextView tv_desc;
        public TextView tv_yiji;
    }

    /**
     * Adapter over the joined list; each item must be a map with old and new keys.
     */
    public class BaihuaItemAdapter extends BaseAdapter {

        public final Context mContext;
        public final List<Object> itemList;

        public BaihuaItemAdapter(Context context, List<Object> details) {
            this.mContext = context;
            this.itemList = details;
        }

        @Override
        public int getCount() {
            return itemList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is given; the holder kept in the tag
            // saves repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_baihua_item, null);
                holder = new ViewHolder();

                holder.tv_title = convertView.findViewById(R.id.tv_title);
                holder.tv_desc = convertView.findViewById(R.id.tv_desc);
                holder.tv_yiji = convertView.findViewById(R.id.tv_yiji);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Rows other than the two group starts set the label to GONE, so a recycled row does
            // not keep an old label. With no yi entries, position 0 passes both tests and gets the
            // yi label.
            if (position == 0 || position == numyi) {
                holder.tv_yiji.setVisibility(View.VISIBLE);
                if (position == 0) {
                    holder.tv_yiji.setText("宜");
                    holder.tv_yiji.setBackgroundResource(R.drawable.bt_qiang_blue16);
                } else {
                    holder.tv_yiji.setText("忌");
                    holder.tv_yiji.setBackgroundResource(R.drawable.bt_qiang_redorg16);
                }
            } else {
                holder.tv_yiji.setVisibility(View.GONE);
            }

            // Yi titles are drawn green and ji titles red, as ARGB colors.
            if (position < numyi) {
                holder.tv_title.setTextColor(0xFF55DD7B);
            } else {
                holder.tv_title.setTextColor(0xFFCF3D3E);
            }

            Map<String, Object> item = (Map<String, Object>) itemList.get(position);
            // If either the old or the new key is missing, toString throws a NullPointerException.
            holder.tv_title.setText(item.get("old").toString());
            holder.tv_desc.setText(item.get("new").toString());
            return convertView;
        }

    }
}
