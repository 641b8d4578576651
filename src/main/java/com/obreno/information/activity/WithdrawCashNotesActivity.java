/*
 * Fetches the current user's withdrawal history once, when the screen opens, and shows it in a
 * ListView. initView styles the toolbar and calls requestData, which posts the user id. On a 200
 * reply with at least one entry, configListView turns each map in listData into a PublicModel,
 * appends it to the shared items list and attaches a new MyAdpter. The adapter reads items
 * directly for its count and its rows, so rows show whatever items holds when the list view asks
 * for them.
 */
package com.obreno.information.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.base.adapter.BaseListViewAdapter;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityWithdrawCashNotesBinding;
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

public class WithdrawCashNotesActivity extends BaseActivity {

    public ActivityWithdrawCashNotesBinding binding;
    /**
     * Shared with MyAdpter, which keeps no copy of its own; entries are only ever appended, so a
     * second configListView call would keep the earlier rows and add the new ones after them.
     */
    public final List<PublicModel> items = new ArrayList<>();
    public MyAdpter myAdpter;

    @Override
    public View loadContentView() {
        binding = ActivityWithdrawCashNotesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Toolbar tooler = binding.toolbar.toolbar;
        tooler.setBackgroundColor(getColor(R.color.red));
        tooler.setNavigationIcon(R.mipmap.ic_navigation_back_white);
        tooler.setNavigationOnClickListener(v -> finish());

        TextView titleTV = binding.toolbar.titleView;
        titleTV.setText("提现记录");
        titleTV.setTextColor(Color.WHITE);

        requestData();
    }
    
    public final void requestData(){
        Account account = AccountManager.get(this);
        Map<String, Object> param = new HashMap<>();
        param.put("userId", account.userId);

        WaitDialog.show("请稍后");
        Network.post(NetApi.withdrawHis(), param, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException ex) {
                WaitDialog.dismiss();
                // On failure the list stays empty; the user sees only the wait dialog closing.
                Log.i("13", "");
            }

            @Override
            public void onSuccess(Result result) {
                WaitDialog.dismiss();
                long code = result.code;
                // A non-200 code and an empty list both leave the screen with no adapter attached,
                // so the list view stays blank.
                if (code == 200){
                    List<Object> listData = result.listData;
                    if (listData.size() > 0){
                        configListView(listData);
                    }
                }
            }
        });
    }

    public final void configListView(List<Object> listData){
        for (int i = 0; i < listData.size(); i++) {
            // Each entry arrives as a map keyed by the server's field names. msg, amount,
            // accountName and createTime must all be present, and amount must already be a Double,
            // or the toString call or the cast throws inside the callback.
            Map<String, Object> map = (Map<String, Object>) listData.get(i);
            PublicModel item = new PublicModel();
            item.title = map.get("msg").toString();
            item.amount = (Double) map.get("amount");
            item.name = map.get("accountName").toString();
            item.createTime = map.get("createTime").toString();
            items.add(item);
        }

        myAdpter = new MyAdpter();
        // Removes the ListView's default divider lines between rows.
        binding.listView.setDivider(null);
        binding.listView.setAdapter(myAdpter);
    }

    public class MyAdpter extends BaseListViewAdapter<MyAdpter.ViewHolder>{
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(WithdrawCashNotesActivity.this).inflate(R.layout.item_transaction_detail, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            PublicModel item = items.get(i);
                viewHolder.tv1.setText(item.title);
                // Adds a plus sign and the unit to Java's default double text, e.g. an amount of
                // 20.0 is shown as +20.0 元.
                viewHolder.tv2.setText("+" +item.amount + " 元");
                // Replaces every T in the timestamp with a space, turning a value shaped like
                // yyyy-MM-ddTHH:mm:ss into yyyy-MM-dd HH:mm:ss.
                viewHolder.tv3.setText(item.createTime.replace("T", " "));
                viewHolder.tv4.setText(item.name);
        }

        /**
         * Holds the four text views of an item_transaction_detail row, looked up once when the row
         * is inflated.
         */
        public class ViewHolder extends BaseListViewAdapter.BaseListViewHolder {
            public TextView tv1, tv2, tv3, tv4;
            
            public ViewHolder(View itemView) {
                super(itemView);
                tv1 = itemView.findViewById(R.id.tv);
                tv2 = itemView.findViewById(R.id.tv2);
                tv3 = itemView.findViewById(R.id.tv3);
                tv4 = itemView.findViewById(R.id.tv4);
            }
        }
    }
}
