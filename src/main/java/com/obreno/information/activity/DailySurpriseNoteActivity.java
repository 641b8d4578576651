/*
 * Shows this user's draw history as a list. On open it requests up to 100 records, with the user
 * id nested in queryCondition, under a wait dialog. It turns each record's prize name and date
 * into a PublicModel in items, then sets an adapter that reads items for its row count and
 * contents.
 */
package com.obreno.information.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.base.adapter.BaseListViewAdapter;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityDailySurpriseNoteBinding;
import com.obreno.information.model.PublicModel;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//抽奖记录
public class DailySurpriseNoteActivity extends BaseActivity {

    public ActivityDailySurpriseNoteBinding binding;
    /**
     * Rows backing the adapter; configListView fills them before it sets the adapter.
     */
    public final List<PublicModel> items = new ArrayList<>();
    public MyAdpter myAdpter;

    @Override
    public View loadContentView() {
        binding = ActivityDailySurpriseNoteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {

        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setBackgroundColor(getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);
        toolbar.setNavigationOnClickListener(v -> finish());

        TextView titleView = binding.toolbar.titleView;
        titleView.setText("抽奖记录");
        titleView.setTextColor(Color.BLACK);

        requestData();
    }

    public final void requestData() {
        Account account = AccountManager.get(this);

        Map<String, Object> params = new HashMap<>();
        // This page request starts at current 0, while the prize page on the draw screen starts at
        // 1.
        params.put("current", 0);
        params.put("size", 100);

        Map<String, Object> queryCondition = new HashMap<>();
        queryCondition.put("userId", account.userId);
        params.put("queryCondition", queryCondition);

        WaitDialog.show("请稍后");
        Network.post(NetApi.awardSurpriseHistoryPage(), params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                WaitDialog.dismiss();

                Log.i("13", "");
            }

            @Override
            public void onSuccess(Result result) {
                WaitDialog.dismiss();

                // Only a 200 answer fills the list; other codes and an empty record list leave it
                // blank.
                if (result.code == 200) {
                    List<Object> datas = (List)result.mapData.get("records");
                    if (datas.size() > 0) {
                        configListView(datas);
                    }
                }
            }
        });
    }

    /**
     * Copies each record's prize name into title and its date into createTime, appends the model
     * to items, then creates the adapter and sets it on the list without dividers.
     */
    public final void configListView(List<Object> datas) {

        for (int i=0; i<datas.size(); i++) {
            // Each record must be a map holding surprisePrizeName and surprisePrizeDate.
            Map<String, Object> item = (Map<String, Object>) datas.get(i);
            PublicModel model = new PublicModel();
            model.title = item.get("surprisePrizeName").toString();
            model.createTime = item.get("surprisePrizeDate").toString();
            items.add(model);
        }

        myAdpter = new MyAdpter();
        binding.listView.setDivider(null);
        binding.listView.setAdapter(myAdpter);
    }

    /**
     * Adapter over items; each row is inflated from note_item and filled in onBindViewHolder.
     */
    public class MyAdpter extends BaseListViewAdapter<MyAdpter.ViewHolder> {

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
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(DailySurpriseNoteActivity.this).inflate(R.layout.note_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            PublicModel model = items.get(position);

            holder.tv1.setText(model.title);
            // The date text's "T" becomes a space, so a date and time joined by T show with a
            // space between them.
            holder.tv3.setText(model.createTime.replace("T", " "));

            // Each row hides tv2; tv4 is looked up but not set here.
            holder.tv2.setVisibility(View.GONE);
        }

        /**
         * Holds the four text views of one note_item row, looked up once when the row is created.
         */
        public class ViewHolder extends BaseListViewAdapter.BaseListViewHolder {

            public TextView tv1;
            public TextView tv2;
            public TextView tv3;
            public TextView tv4;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                tv1 = itemView.findViewById(R.id.tv1);
                tv2 = itemView.findViewById(R.id.tv2);
                tv3 = itemView.findViewById(R.id.tv3);
                tv4 = itemView.findViewById(R.id.tv4);
            }

        }
    }

}
