/*
 * Shows a three-column grid of activity labels for a "宜" day query, grouped under full-width
 * header rows. onViewCreated installs the GridLayoutManager and its span lookup, then
 * configRecyclerView builds items from types and records the header indexes in titlePositions. The
 * span lookup, the styling in onBindViewHolder and the click handler all read that one list, so a
 * header fills a whole row, is styled differently and does nothing when tapped. Tapping any other
 * cell opens GoodDayQueryResultActivity with the cell's label as "type" and "宜" as "yi".
 */
package com.obreno.information.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obreno.information.R;
import com.obreno.information.activity.GoodDayQueryResultActivity;
import com.obreno.information.databinding.FragmentShouldQueryBinding;
import com.obreno.information.model.PublicModel;
import com.obreno.information.util.AlmanacBean;

import java.util.ArrayList;
import java.util.List;

public class ShouldQueryFragment extends Fragment {
    public FragmentShouldQueryBinding binding;
    public GridLayoutManager layoutManager;
    public ArrayList<AlmanacBean> dataList;
    /**
     * Each string becomes one grid item at the same index. Indexes listed in titlePositions render
     * as headers and the rest as selectable cells, so inserting or removing an entry shifts every
     * header index after it.
     */
    public String[] types = {"热门", "嫁娶", "入宅", "会亲友", "开市", "出行", "订盟", "置产", "盖屋", "祈福", "婚姻","嫁娶","纳采","纳婿","安床","问名","合帐","生活","会亲友","扫舍","入学","理发","习艺","伐木","栽种","求医","探病","针灸","移徙","工商","开市","开仓","出货财","赴任","订盟","纳帐","立券","交易","置产","建筑","入宅","盖屋","开渠","动土","作灶","作梁","上梁","掘井","祭祀","祭祀","求嗣","开光","祈福","入殓","安葬","安香","修坟","行丧"};
    public static ShouldQueryFragment newInstance() {
        return new ShouldQueryFragment();
    }

    /**
     * Adapter positions of header rows. It is filled in configRecyclerView and read during layout
     * and binding, so it must be complete before the adapter is attached.
     */
    public List<Integer> titlePositions = new ArrayList<>();





    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentShouldQueryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutManager=new GridLayoutManager(getActivity(),3);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setPadding(10,0,10,0);
        // Headers take the full span of 3 so they sit alone on a row. For example, position 10
        // returns 3 and gets its own row, while positions 11 to 16 return 1 each and fill two rows
        // of three.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (titlePositions.contains(position)) {
                    return 3;
                }
                return 1;
            }
        });
        dataList=new ArrayList<>();

        // 配置RecyclerView
        configRecyclerView();
    }
    /**
     * Holds one PublicModel per entry of types, in the same order, so an adapter position is also
     * an index into types.
     */
    public List<PublicModel> items = new ArrayList<>();


    public final void configRecyclerView() {
        // Clearing both lists first lets this method run again without doubling the items or the
        // header positions.
        items.clear();
        titlePositions.clear();
        for (int i = 0; i < types.length; i++) {
            PublicModel model=new PublicModel();
            model.title = types[i];
            items.add(model);
        }
        //标题位置
        titlePositions.add(0);
        // Each number is an index into types: 10 is "婚姻", 17 is "生活", 29 is "工商" and 39 is "建筑".
        titlePositions.add(10);
        titlePositions.add(17);
        titlePositions.add(29);
        titlePositions.add(39);
        titlePositions.add(49);

        // 适配器
        binding.recyclerView.setAdapter(new MyAdapter());
    }

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            //使用自定义的布局文件作为Inflate  TextView的自定义布局
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_header_title, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Both branches set gravity, color, size, typeface, background and text, so a holder
            // reused from the other kind of row carries no leftover styling.
            if (titlePositions.contains(position)) {
                holder.title.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                holder.title.setTextColor(Color.BLACK);
                holder.title.setTextSize(18);
                holder.title.setTypeface(Typeface.DEFAULT_BOLD);
                holder.title.setBackground(null);
                holder.title.setText(items.get(position).title);

            }else {
                holder.title.setGravity(Gravity.CENTER);
                holder.title.setTextColor(Color.parseColor("#8a492e"));
                holder.title.setTextSize(16);
                holder.title.setTypeface(Typeface.DEFAULT);
                holder.title.setBackgroundResource(R.drawable.quming_name_angle_bg);
                holder.title.setText(items.get(position).title);
            }
            // The lambda captures the position from this bind. Headers also get a listener, but
            // the check makes a tap on them do nothing.
            holder.title.setOnClickListener(v->{
                if (!titlePositions.contains(position)) {
                    Intent intent=new Intent(getActivity(), GoodDayQueryResultActivity.class);
                    intent.putExtra("type",items.get(position).title);
                    intent.putExtra("yi","宜");
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The item count comes from items, so the titlePositions indexes must stay below
            // items.size().
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView title ;

            public ViewHolder(View view) {
                super(view);
                //在自定义布局中找到需要的控件
                title = view.findViewById(R.id.title);
            }
        }
    }

}
