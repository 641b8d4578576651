/*
 * Shows the account's revenue records. Once the view exists, requestData posts the stored user id
 * to the account-record endpoint behind a wait dialog. On a 200 answer with rows, configListView
 * turns each row map into a PublicModel in items and sets a new adapter, which reads items for its
 * count, its data and each bound cell. The binding is cleared in onDestroyView and the callback
 * checks it, so an answer that arrives after the view is gone is dropped.
 */
package com.obreno.information.main.task;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.obreno.information.R;
import com.obreno.information.base.adapter.BaseListViewAdapter;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.FragmentRevenueDetailListBinding;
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

public class RevenueDetailListFragment extends Fragment {

    public FragmentRevenueDetailListBinding binding;
    /**
     * Owned by the fragment and outlives its views; configListView refills it and the adapter only
     * reads it.
     */
    public final List<PublicModel> items = new ArrayList<>();
    public MyAdpter myAdpter;

    public static RevenueDetailListFragment newInstance() {
        return new RevenueDetailListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentRevenueDetailListBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called on every new view, not once per fragment, so each view loads fresh data.
        requestData();
    }

    public final void requestData() {

        // The user id comes from the stored account; the call expects an account to exist.
        Account account = AccountManager.get(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("userId", account.userId);

        // The dialog is dismissed in both callbacks, so failure and success each close it.
        WaitDialog.show( "请稍后");
        Network.post(NetApi.accountRecord(), params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                WaitDialog.dismiss();
                Log.i("13","");
            }

            @Override
            public void onSuccess(Result result) {
                WaitDialog.dismiss();
                // The adapter is built only for code 200 with a non-empty list. Otherwise the list
                // gets no adapter and shows no rows.
                // binding is null once the view is gone; the next view asks again.
                if (result.code == 200L && binding != null) {
                    List<Object> datas = result.listData;
                    if (datas.size() > 0) {
                        configListView(datas);
                    }
                }
            }
        });
    }

    public final void configListView(List<Object> datas) {

        // A view made again asks again, so the rows of the last answer are dropped first.
        items.clear();
        for (int i = 0; i < datas.size(); i++) {
            // Each entry of listData is read as a map; msg, amount and createTime are taken from
            // it, and amount is cast to Double.
            Map<String, Object> item = (Map<String, Object>) datas.get(i);
            PublicModel model = new PublicModel();
            model.title = item.get("msg").toString();
            model.amount = (Double) item.get("amount");
            model.createTime = item.get("createTime").toString();

            items.add(model);
        }

        // A new adapter is set instead of notifying an old one, so the list redraws from the
        // refilled items.
        myAdpter = new MyAdpter();
        // A null divider removes the line between rows.
        binding.listView.setDivider(null);
        binding.listView.setAdapter(myAdpter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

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
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.cell_reve_detail, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            PublicModel model = items.get(position);
            holder.tv1.setText(model.title);
            // The Double is joined as text: an amount of 12.5 shows as "+12.5 元", and 3.0 shows as
            // "+3.0 元".
            holder.tv2.setText("+" + model.amount + " 元");
            // Every T becomes a space, so a stamp ending in "T10:30:00" reads with a space before
            // the time.
            holder.tv3.setText(model.createTime.replace("T", " "));
        }

        /**
         * Looks up the three text views of cell_reve_detail once per cell, so binding does no
         * lookups.
         */
        public class ViewHolder extends BaseListViewHolder {

            public TextView tv1, tv2, tv3;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv1 = itemView.findViewById(R.id.tv1);
                tv2 = itemView.findViewById(R.id.tv2);
                tv3 = itemView.findViewById(R.id.tv3);
            }
        }
    }
}
