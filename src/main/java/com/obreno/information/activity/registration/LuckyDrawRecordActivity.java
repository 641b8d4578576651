/*
 * Shows the user's award history records (LuckyDrawRecordsInfo) in a RecyclerView with
 * pull-to-refresh. awardSignHistoryPage posts a paged query made of the page number, a page size
 * of 10 and the user id nested in queryCondition. On a 200 reply it re-serialises result.data with
 * Gson, pulls the records array out with org.json and parses it into LuckyDrawRecordsInfo objects.
 * Depending on isLoadMore, those results either replace the shared mList or are appended to it.
 * updateData then switches between the list and the empty view and creates or updates the adapter.
 * A refresh resets mPageNum to 1 and requests the first page again.
 */
package com.obreno.information.activity.registration;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.mitenex.dialogs.ProgressDialogUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obreno.information.R;
import com.obreno.information.adapter.LuckyDrawRecordAdapter;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityLuckyDrawRecordBinding;
import com.obreno.information.entity.LuckyDrawRecordsInfo;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class LuckyDrawRecordActivity extends BaseActivity implements View.OnClickListener {

    public ActivityLuckyDrawRecordBinding mBinding;
    public LuckyDrawRecordAdapter mAdapter;
    /**
     * Owned by the activity and handed to the adapter on first display; a refresh clears and
     * refills it in place.
     */
    public final List<LuckyDrawRecordsInfo> mList = new ArrayList<>();
    /**
     * Page number sent as current; a refresh sets it back to 1.
     */
    public int mPageNum = 1;

    @Override
    public View loadContentView() {
        mBinding = ActivityLuckyDrawRecordBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.viewActionBarBackIv.setOnClickListener(this);
        mBinding.viewErv.setMode(1);

        mBinding.layoutSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mBinding.layoutSrl.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNum = 1;
                awardSignHistoryPage(mPageNum, false);
            }
        });

        awardSignHistoryPage(mPageNum, false);
    }

    /**
     * isLoadMore decides which refresh-layout animation is ended and whether new records are
     * appended or replace the list. Both callbacks also dismiss ProgressDialogUtil's loading
     * dialog, although this method does not open one.
     */
    public final void awardSignHistoryPage(int mPageNum, boolean isLoadMore) {
        Account account = AccountManager.get(this);
        Map<String, Object> param = new HashMap<>();
        param.put("current", mPageNum);
        param.put("size", 10);
        // The filter is nested rather than sent at the top level, so the body looks like {current:
        // 1, size: 10, queryCondition: {userId: ...}}.
        Map<String, Object> queryCondition = new HashMap<>();
        queryCondition.put("userId", account.userId);
        param.put("queryCondition", queryCondition);
        Network.post(NetApi.awardSignHistoryPage(), param, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException ex) {
                // Exceptions thrown by the view calls are caught and printed here, so they do not
                // escape the network callback.
                try {
                    ProgressDialogUtil.dismissLoadingDialog();
                    if (isLoadMore) {
                        mBinding.layoutSrl.finishLoadMore();
                    } else {
                        mBinding.layoutSrl.finishRefresh();
                    }
                    // A failed request shows the empty view even when earlier records were already
                    // loaded.
                    mBinding.viewRv.setVisibility(View.GONE);
                    mBinding.viewErv.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Result result) {
                try {
                    ProgressDialogUtil.dismissLoadingDialog();
                    // The matching animation is finished on every outcome; without this, the
                    // refresh header or the load-more footer keeps spinning.
                    if (isLoadMore) {
                        mBinding.layoutSrl.finishLoadMore();
                    } else {
                        mBinding.layoutSrl.finishRefresh();
                    }
                    if(result.code==200) {
                        // result.data is already parsed into generic objects, so it is turned back
                        // into JSON text to reach the records array. A missing records key makes
                        // getJSONArray throw, and the catch below takes that.
                        Gson gson = new Gson();
                        String json = gson.toJson(result.data);
                        JSONObject jsonObject = new JSONObject(json);
                        JSONArray recordArray = jsonObject.getJSONArray("records");

                        // The anonymous TypeToken subclass keeps the List element type, so Gson
                        // builds LuckyDrawRecordsInfo objects rather than maps.
                        Type t = new TypeToken<List<LuckyDrawRecordsInfo>>() {
                        }.getType();
                        List<LuckyDrawRecordsInfo> recordsInfoList = gson.fromJson(recordArray.toString(), t);

                        if (isLoadMore) {
                            // An empty page while loading more changes nothing and leaves the
                            // records already shown.
                            if (recordsInfoList != null && recordsInfoList.size() != 0) {
                                mList.addAll(recordsInfoList);
                                updateData(mList);
                            }
                        } else {
                            // On a first load or a refresh, an empty page hides the list but
                            // leaves mList's contents as they were.
                            if (recordsInfoList == null || recordsInfoList.size() == 0) {
                                mBinding.viewRv.setVisibility(View.GONE);
                                mBinding.viewErv.setVisibility(View.VISIBLE);
                            } else {
                                // Cleared before adding, so a refresh replaces the earlier rows
                                // instead of duplicating them.
                                mList.clear();
                                mList.addAll(recordsInfoList);
                                updateData(mList);
                            }
                        }
                    }else{
                        String msg = result.msg;
                        // A refusal that carries no message shows nothing.
                        if (TextUtils.isEmpty(msg)) return;
                        Toast.makeText(LuckyDrawRecordActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Every non-empty list shows the list view. The adapter is created and attached on the first
     * one; later calls hand the list to updateList.
     */
    public final void updateData(List<LuckyDrawRecordsInfo> recordsInfoList) {
        // An empty list shows the empty view instead.
        if (recordsInfoList.size() == 0) {
            mBinding.viewRv.setVisibility(View.GONE);
            mBinding.viewErv.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewRv.setVisibility(View.VISIBLE);
            mBinding.viewErv.setVisibility(View.GONE);
            if (mAdapter == null) {
                // Both callers in this class pass mList, so the adapter is built around the
                // activity's own list object.
                mAdapter = new LuckyDrawRecordAdapter(this, recordsInfoList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.viewRv.setLayoutManager(linearLayoutManager);
                mBinding.viewRv.setAdapter(mAdapter);
                // With nested scrolling off and a fixed size set, adapter changes do not make the
                // RecyclerView resize itself.
                mBinding.viewRv.setNestedScrollingEnabled(false);
                mBinding.viewRv.setHasFixedSize(true);
            } else {
                mAdapter.updateList(recordsInfoList);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // In initView only the back icon is registered with this listener, so this id check covers
        // every click it receives.
        if (view.getId() == R.id.view_action_bar_back_iv) {
            finish();
        }
    }
}
