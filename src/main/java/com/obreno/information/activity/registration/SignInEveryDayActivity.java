/*
 * Runs a daily sign-in screen whose views are filled by server responses rather than local state.
 * initView and onNewIntent both fire the same five network requests: the sign-in record, the
 * video-task progress and three ranking lists. Each request's success callback writes into the
 * shared binding, mModel or mTaskProgressInfo. The sign-in button posts signTask, which replaces
 * mModel, shows a result dialog and repaints the seven day cells. The ad button plays a reward
 * video, and only a video played to the end is reported through addTask, which then advances the
 * locally held progress. Other buttons open the treasure-chest or lucky-draw screens, and a result
 * code of 1 from the lucky-draw screen re-queries task progress.
 */
package com.obreno.information.activity.registration;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.mitenex.dialogs.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lantafen.common.util.StatusBarUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmebex.wakeupsdk.ManGoSDK;
import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnRewardVideoListener;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;
import com.obreno.information.R;
import com.obreno.information.adapter.SignInListAdapter;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivitySigninEveryDayBinding;
import com.obreno.information.databinding.DialogActiveBinding;
import com.obreno.information.databinding.DialogSignInRewardsBinding;
import com.obreno.information.databinding.DialogSignInToastBinding;
import com.obreno.information.entity.SignInfoListInfo;
import com.obreno.information.entity.TaskProgressInfo;
import com.obreno.information.model.SignInfoModel;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;
import com.obreno.information.widget.ActiveDialog;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The activity is the one click listener for the seven views wired in initView, and onClick tells
 * them apart by view id.
 */
public class SignInEveryDayActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Set in loadContentView; every other method and every network callback reaches its views
     * through it, so it must be assigned before initView runs.
     */
    public ActivitySigninEveryDayBinding mBinding;
    /**
     * Null until querySignInfo or signTask succeeds, and each of them replaces it as a whole.
     * updateUI and showSignDialog both dereference it.
     */
    public SignInfoModel mModel;
    /**
     * Holds only the first entry of the progress list. Its counts are strings, and addTask parses
     * them with Integer.parseInt.
     */
    public TaskProgressInfo mTaskProgressInfo;
    /**
     * Cleared when an ad loads, set when it plays to the end, and read when it closes, so only a
     * video watched in full leads to addTask.
     */
    public boolean mIsPlayFinish = false;
    /**
     * Raw lists filled by configUI; updateUI casts their entries back to TextView, ImageView and
     * LinearLayout.
     */
    public List tvs;
    public List imgs;
    public List dayLayouts;
    @Override
    public View loadContentView() {
        final Window window = getWindow();
        // Lets content draw under the status bar; initView then gives the viewSb spacer the
        // status-bar height, so the real content starts below it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        mBinding = ActivitySigninEveryDayBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.viewSb.setMinimumHeight(StatusBarUtil.getStatusBarHeight(this));
        mBinding.viewActionBarBackIv.setOnClickListener(this);
        mBinding.viewLuckyDrawListTv.setOnClickListener(this);
        mBinding.viewOpenTreasureChestTv.setOnClickListener(this);
        mBinding.viewOpenTreasureChestListTv.setOnClickListener(this);
        mBinding.viewSignInTv.setOnClickListener(this);
        mBinding.viewSignInRuleTv.setOnClickListener(this);
        mBinding.viewWatchAdTv.setOnClickListener(this);
        // Must come before the queries, because querySignInfo's callback calls updateUI, which
        // indexes the lists that configUI builds.
        configUI();
        querySignInfo();
        queryTaskProgress();
        queryMaxSigner();
        queryMaxAwardSigner();
        queryMaxBoxSigner();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats initView's five queries so a reused instance shows fresh counts and lists;
        // configUI is not rerun because the view lists already exist.
        querySignInfo();
        queryTaskProgress();
        queryMaxSigner();
        queryMaxAwardSigner();
        queryMaxBoxSigner();
    }

    /**
     * IsSpecial is 1 when signTask's clamped day count is 7. That case turns the dialog into a
     * treasure-chest prompt: the cancel button is shown, the second tip is hidden and the confirm
     * button opens the chest screen. Any other value keeps the default texts, and only the
     * highlighted second tip leads to the chest.
     */
    public final void showSignDialog(int IsSpecial) {
        // The first tip is formatted with mModel.getSignDateNum(), so mModel must already be set;
        // -1 and null are passed straight to ActiveDialog.
        ActiveDialog activeDialog = new ActiveDialog(this, R.mipmap.ic_sign_in_success, getString(R.string.sign_in_success),
                -1, String.format(getString(R.string.dialog_sign_in_tip), mModel.getSignDateNum()),
                getString(R.string.dialog_sign_in_tip_2),getString(R.string.btn_know), null);
        activeDialog.show();

        // Restyling goes through the dialog's binding after show(), and in the special case it
        // replaces texts that were given to the constructor.
        DialogActiveBinding binding = activeDialog.getBinding();
        binding.viewFirstTipTv.setTextColor(getResources().getColor(R.color.sign_in_first_tip));
        if(IsSpecial == 1) {
            binding.viewTopTagIv.setImageResource(R.mipmap.ic_sign_in_success_open);
            binding.viewCancelTv.setVisibility(View.VISIBLE);
            binding.viewCancelTv.setText(getString(R.string.btn_know));
            binding.viewFirstTipTv.setText(getString(R.string.dialog_sign_in_tip_all));
            binding.viewSecondTipTv.setVisibility(View.GONE);
            binding.viewConfirmTv.setText(getString(R.string.open_treasure_chest));
        } else {
            binding.viewSecondTipTv.setTextColor(getResources().getColor(R.color.sign_in_highlight));
            binding.viewSecondTipTv.setOnClickListener(v->{
                goOpenTreasureChestActivity();
            });
        }
        // In both variants cancel only dismisses the dialog.
        binding.viewCancelTv.setOnClickListener(v->{
            activeDialog.dismiss();
        });

        // Confirm always dismisses the dialog first, and only the special variant then opens the
        // treasure-chest screen.
        binding.viewConfirmTv.setOnClickListener(v->{
            activeDialog.dismiss();
            if(IsSpecial == 1) {
                goOpenTreasureChestActivity();
            }
        });
    }

    /**
     * 签到信息
     */
    public final void querySignInfo() {
        Account account = AccountManager.get(this);
        Map<String, Object> params = new HashMap<>();
        // The user id from AccountManager is the only request parameter.
        params.put("userId", account.userId);

        Network.post(NetApi.querySignInfo(), params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Result result) {
                // A non-200 code or a transport failure leaves mModel and the screen exactly as
                // they were.
                if (result.code == 200) {
                    // The untyped mapData is serialised with fastjson and parsed back, turning the
                    // map into a typed SignInfoModel.
                    String json = JSON.toJSONString(result.mapData);
                    mModel = JSON.parseObject(json, new TypeReference<SignInfoModel>() {
                    });
                    updateUI();
                }
            }
        });
    }

    public final void configUI() {
        // Index i in dayLayouts, imgs and tvs is day i+1. All three must keep this order and hold
        // exactly seven entries, because updateUI indexes them together up to 6.
        dayLayouts = new ArrayList();
        dayLayouts.add(mBinding.llDaynum1);
        dayLayouts.add(mBinding.llDaynum2);
        dayLayouts.add(mBinding.llDaynum3);
        dayLayouts.add(mBinding.llDaynum4);
        dayLayouts.add(mBinding.llDaynum5);
        dayLayouts.add(mBinding.llDaynum6);
        dayLayouts.add(mBinding.llDaynum7);
        imgs = new ArrayList();
        imgs.add(mBinding.imgCheck1);
        imgs.add(mBinding.imgCheck2);
        imgs.add(mBinding.imgCheck3);
        imgs.add(mBinding.imgCheck4);
        imgs.add(mBinding.imgCheck5);
        imgs.add(mBinding.imgCheck6);
        imgs.add(mBinding.imgCheck7);
        tvs = new ArrayList();
        tvs.add(mBinding.tvDaynum1);
        tvs.add(mBinding.tvDaynum2);
        tvs.add(mBinding.tvDaynum3);
        tvs.add(mBinding.tvDaynum4);
        tvs.add(mBinding.tvDaynum5);
        tvs.add(mBinding.tvDaynum6);
        tvs.add(mBinding.tvDaynum7);
    }

    public final void updateUI() {
        // The count text comes from the same signDateNum that decides how many day cells are
        // painted below.
        mBinding.viewSignInCountTv.setText(String.format(getString(R.string.sign_in_count), mModel.getSignDateNum()));
        SpannableString ss = new SpannableString(getString(R.string.sign_in_tip));
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.sign_in_highlight));
        // The span bounds are fixed character offsets into the sign_in_tip string, so that string
        // must be at least 12 characters long or setSpan throws.
        ss.setSpan(span, 9, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.viewSignInTipTv.setText(ss);

        SpannableString ss2 = new SpannableString(getString(R.string.sign_in_watch_vedio_tip));
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.sign_in_highlight));
        // The same fixed-offset rule applies here: sign_in_watch_vedio_tip needs at least 13
        // characters.
        ss2.setSpan(span2, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.viewWatchVideoTipTv.setText(ss2);

        // The participant count is joined directly to a fixed suffix string.
        mBinding.tvCurrentNum.setText(mModel.getCurrentSignCount() + "人已参与");
        int signTodayNum = mModel.getSignDateNum();
        // days filled in the current week: a full week shows all 7
        int day = (mModel.getSignDateNum() %7 == 0 && mModel.getSignDateNum() != 0)?7:(mModel.getSignDateNum() %7);
        if(day > 0) {
            // Cells 0 to day-1 each get the ARGB background literal, the check image and white
            // text. Cells from index day onward are not touched and keep whatever they already
            // show.
            for (int i = 0; i < day; i++) {
                LinearLayout ll = (LinearLayout) dayLayouts.get(i);
                ll.setBackgroundColor(0xFFFEBE00);
                ImageView imgview = (ImageView)imgs.get(i);
                imgview.setImageResource(R.mipmap.signin_day_check);
                TextView tv = (TextView) tvs.get(i);
                tv.setTextColor(Color.WHITE);
            }
        }

    }

    public final void rewardVideo() {
        // The SDK is given this activity and an ad id string, and all effects here flow through
        // the listener's callbacks.
        ManGoSDK.getInstance().rewardVideo(this, "REWARD_VIDEO_AD_ID", new OnRewardVideoListener() {
            @Override
            public void onLoad(SdkProviderType sdkProviderType) {
                // Clearing the flag on load stops a play finished earlier from counting toward
                // this video.
                mIsPlayFinish = false;
            }

            @Override
            public void onShow(SdkProviderType sdkProviderType, int i) {

            }

            @Override
            public void onClick(SdkProviderType sdkProviderType, int i) {

            }

            @Override
            public void onPlayFinished(SdkProviderType sdkProviderType, int i) {
                // This is the only place the flag becomes true, so an ad that errors or is skipped
                // never grants the task.
                mIsPlayFinish = true;
            }

            @Override
            public void onDownloadFinished(SdkProviderType sdkProviderType, int i) {

            }

            @Override
            public void onInstallFinished(SdkProviderType sdkProviderType, int i) {

            }

            @Override
            public void onLeftApplication(SdkProviderType sdkProviderType, int i) {

            }

            @Override
            public void onClose(SdkProviderType sdkProviderType) {
                // Closing before onPlayFinished skips addTask entirely, and nothing is sent to the
                // server.
                if(mIsPlayFinish) {
                    addTask();
                }
            }

            @Override
            public void onReward(SdkProviderType sdkProviderType) {

            }

            @Override
            public void onError(SdkProviderType sdkProviderType, ErrorMessage errorMessage) {
                // Every SDK error leads to the same short retry toast; no state changes.
                Toast.makeText(SignInEveryDayActivity.this, "视频准备中，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reports one watched video to the server, sending taskId as the string "0", taskType as the
     * integer 1 and the user's id.
     */
    public final void addTask() {
        Account account = AccountManager.get(this);
        Map<String, Object> params = new HashMap<>();
        params.put("taskId", String.valueOf(0));
        params.put("taskType", 1);
        params.put("userId", account.userId);
        Network.post(NetApi.addTask(), params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Result result) {
                if (result.code == 200) {
                    // The rewards toast appears before the progress is updated, and
                    // showRewardsDialog catches its own exceptions so the steps below still run.
                    showRewardsDialog();
                    // With no progress loaded there is nothing to count on, so it is asked for.
                    if (mTaskProgressInfo == null) {
                        queryTaskProgress();
                        return;
                    }
                    // Worked value: finishCount "2" with limitCount "3" becomes 3, which equals
                    // the limit, so the button is disabled and labelled completed. finishCount "3"
                    // with limit "3" becomes 4 and is clamped back to 3.
                    int currentFinishCount = Integer.parseInt(mTaskProgressInfo.getFinishCount()) + 1;
                    String limitCount = mTaskProgressInfo.getLimitCount();
                    if (currentFinishCount > Integer.parseInt(limitCount)) {
                        currentFinishCount = Integer.parseInt(limitCount);
                    }
                    String finishCount = String.valueOf(currentFinishCount);
                    // The count is advanced locally rather than re-queried, and the view updates
                    // below match those in queryTaskProgress.
                    mTaskProgressInfo.setFinishCount(finishCount);
                    mBinding.viewVideoTaskCountTv.setText(String.format(getString(R.string.sign_in_watch_vedio_count), finishCount, mTaskProgressInfo.getLimitCount()));
                    // The button stays enabled until the count string equals limitCount exactly.
                    mBinding.viewWatchAdTv.setEnabled(finishCount.equals(limitCount)?false:true);
                    mBinding.viewWatchAdTv.setText(finishCount.equals(limitCount)?
                            getString(R.string.go_to_completed):getString(R.string.go_to_complete));

                }
            }
        });
    }

    public final void showRewardsDialog() {
        try{
            // A toast with a custom view and a centred gravity shows the rewards layout; any
            // failure is printed and swallowed.
            Toast toast = new Toast(getApplicationContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            DialogSignInRewardsBinding binding = DialogSignInRewardsBinding.inflate(getLayoutInflater());
            toast.setView(binding.getRoot());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the video-task progress for the current user and sets the count text and the ad button
     * from its first entry.
     */
    public final void queryTaskProgress() {
        Account account = AccountManager.get(this);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", account.userId);
        Network.post(NetApi.queryTaskProgress(), params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onSuccess(Result result) {
                try{
                    if (result.code == 200) {
                        Gson gson = new Gson();
                        // result.data is serialised with Gson and parsed back as a
                        // List<TaskProgressInfo> through a TypeToken, which keeps the generic
                        // element type.
                        String json = gson.toJson(result.data);
                        Type type2 = new TypeToken<List<TaskProgressInfo>>(){}.getType();
                        List<TaskProgressInfo> list = gson.fromJson(json, type2);
                        //只取一条数据
                        if (list.size() > 0) {
                            // An empty list leaves mTaskProgressInfo and the views unchanged, so
                            // addTask will query again the next time it succeeds.
                            mTaskProgressInfo = list.get(0);
                            String finishCount = mTaskProgressInfo.getFinishCount();
                            String limitCount = mTaskProgressInfo.getLimitCount();
                            mBinding.viewVideoTaskCountTv.setText(String.format(getString(R.string.sign_in_watch_vedio_count), finishCount, limitCount));
                            // The ad button is disabled and labelled completed only when
                            // finishCount equals limitCount as a string.
                            mBinding.viewWatchAdTv.setEnabled(finishCount.equals(limitCount)?false:true);
                            mBinding.viewWatchAdTv.setText(finishCount.equals(limitCount)?getString(R.string.go_to_completed):getString(R.string.go_to_complete));
                        }
                    }
                } catch (Exception e) {
                    // Parse errors and view errors are printed and swallowed, so a bad response
                    // leaves the previous state in place.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * queryMaxSigner, queryMaxAwardSigner and queryMaxBoxSigner differ only in endpoint,
     * container, RecyclerView and the adapter's mode argument (1, 2 or 3). They send no
     * parameters.
     */
    public final void queryMaxSigner() {
        Network.post(NetApi.queryMaxSigner(), new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSuccess(Result result) {
                try{
                    if (result.code == 200) {
                        Gson gson = new Gson();
                        String json = gson.toJson(result.data);
                        Type type2 = new TypeToken<List<SignInfoListInfo>>(){}.getType();
                        List<SignInfoListInfo> list = gson.fromJson(json, type2);
                        if(list.size() > 0) {
                            // The frame is shown only for a non-empty list, and an empty list
                            // hides it entirely.
                            mBinding.layoutSignInFl.setVisibility(View.VISIBLE);
                            // A new adapter and layout manager are set on every success, so a
                            // refresh replaces the rows instead of adding to them.
                            SignInListAdapter mAdapter = new SignInListAdapter(SignInEveryDayActivity.this, list, 1);
                            LinearLayoutManager manager = new LinearLayoutManager(SignInEveryDayActivity.this);
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            mBinding.viewSignInRv.setLayoutManager(manager);
                            mBinding.viewSignInRv.setAdapter(mAdapter);
                            // Nested scrolling is turned off so the list scrolls with its parent,
                            // and setHasFixedSize tells RecyclerView its size does not depend on
                            // adapter contents.
                            mBinding.viewSignInRv.setNestedScrollingEnabled(false);
                            mBinding.viewSignInRv.setHasFixedSize(true);
                        } else {
                            mBinding.layoutSignInFl.setVisibility(View.GONE);
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void queryMaxAwardSigner() {
        Network.post(NetApi.queryMaxAwardSigner(), new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSuccess(Result result) {
                try{
                    if (result.code == 200) {
                        Gson gson = new Gson();
                        String json = gson.toJson(result.data);
                        Type type2 = new TypeToken<List<SignInfoListInfo>>(){}.getType();
                        List<SignInfoListInfo> list = gson.fromJson(json, type2);
                        if(list.size() > 0) {
                            // Same pattern as queryMaxSigner, with adapter mode 2 feeding the
                            // lucky-draw list.
                            mBinding.layoutLuckDrawFl.setVisibility(View.VISIBLE);
                            SignInListAdapter mAdapter = new SignInListAdapter(SignInEveryDayActivity.this, list, 2);
                            LinearLayoutManager manager = new LinearLayoutManager(SignInEveryDayActivity.this);
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            mBinding.viewLuckyDrawListRv.setLayoutManager(manager);
                            mBinding.viewLuckyDrawListRv.setAdapter(mAdapter);
                            mBinding.viewLuckyDrawListRv.setNestedScrollingEnabled(false);
                            mBinding.viewLuckyDrawListRv.setHasFixedSize(true);
                        } else {
                            mBinding.layoutLuckDrawFl.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void queryMaxBoxSigner() {
        Network.post(NetApi.queryMaxBoxSigner(), new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSuccess(Result result) {
                try{
                    if (result.code == 200) {
                        Gson gson = new Gson();
                        String json = gson.toJson(result.data);
                        Type type2 = new TypeToken<List<SignInfoListInfo>>(){}.getType();
                        List<SignInfoListInfo> list = gson.fromJson(json, type2);
                        if(list.size() > 0) {
                            // Same pattern as queryMaxSigner, with adapter mode 3 feeding the
                            // treasure-chest list.
                            mBinding.layoutOpenTreasureChestFl.setVisibility(View.VISIBLE);
                            SignInListAdapter mAdapter = new SignInListAdapter(SignInEveryDayActivity.this, list, 3);
                            LinearLayoutManager manager = new LinearLayoutManager(SignInEveryDayActivity.this);
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            mBinding.viewOpenTreasureChestListRv.setLayoutManager(manager);
                            mBinding.viewOpenTreasureChestListRv.setAdapter(mAdapter);
                            mBinding.viewOpenTreasureChestListRv.setNestedScrollingEnabled(false);
                            mBinding.viewOpenTreasureChestListRv.setHasFixedSize(true);
                        } else {
                            mBinding.layoutOpenTreasureChestFl.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts today's sign-in for the current user. On success the answer's sign-in info replaces
     * mModel; otherwise any message from the server is shown.
     */
    public final void signTask() {
        Account account = AccountManager.get(this);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", account.userId);
        Network.post(NetApi.signTask(), params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Result result) {
                try {
                    if (result.code == 200) {
                        // The answer carries the sign-in info with today's sign-in counted.
                        mModel = JSON.parseObject(JSON.toJSONString(result.mapData), new TypeReference<SignInfoModel>() {
                        });
                        // Worked value: a server count of 9 is stored as 7, so both the dialog and
                        // updateUI see a full week.
                        if(mModel.getSignDateNum() > 7) {
                            mModel.setSignDateNum(7);
                        }

                        // After clamping, exactly 7 selects the treasure-chest variant of the
                        // dialog, and anything lower selects the plain one.
                        showSignDialog(mModel.getSignDateNum() == 7?1:0);
                        // Repaints from the clamped mModel.
                        updateUI();
                        // The button is disabled and relabelled only after a successful sign-in; a
                        // failed attempt leaves it enabled.
                        mBinding.viewSignInTv.setEnabled(false);
                        mBinding.viewSignInTv.setText("已签到");

                    } else {
                        String msg = result.msg;
                        // A non-200 answer with an empty or null message shows nothing at all.
                        if(TextUtils.isEmpty(msg)) {
                            return;
                        }
                        try{
                            // The server's message is shown in a centred toast with a custom view,
                            // and an inner catch keeps a toast failure from reaching the outer
                            // handler.
                            Toast toast = new Toast(getApplicationContext());
                            toast.setDuration(Toast.LENGTH_SHORT);
                            DialogSignInToastBinding binding = DialogSignInToastBinding.inflate(getLayoutInflater());
                            toast.setView(binding.getRoot());
                            binding.viewTitleTv.setText(msg);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The treasure-chest screen is reached from two different views; ids that match no branch
        // are ignored.
        int id = v.getId();
        if (id == R.id.view_sign_in_tv) {
            signTask();
        } else if (id == R.id.view_watch_ad_tv) {
            rewardVideo();
        } else if (id == R.id.view_open_treasure_chest_tv || id == R.id.view_open_treasure_chest_list_tv) {
            goOpenTreasureChestActivity();
        } else if (id == R.id.view_lucky_draw_list_tv) {
            goLuckDrawActivity();
        } else if (id == R.id.view_sign_in_rule_tv) {
            showSignInRule();
        } else if (id == R.id.view_action_bar_back_iv) {
            finish();
        }
    }

    public final void showSignInRule() {
        // A single positive button whose handler only dismisses the dialog; the rule text comes
        // from a string resource.
        AlertDialog alertDialog = new AlertDialog(this);
        alertDialog.setMessage(getString(R.string.sign_in_rule));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.btn_know),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    public final void goLuckDrawActivity() {
        Intent intent = new Intent(this, LuckyDrawActivity.class);
        // Launched through mLauncher so its result can trigger a progress refresh. The
        // treasure-chest screen uses startActivity, so returning from it triggers nothing in this
        // activity.
        mLauncher.launch(intent);
    }

    public final void goOpenTreasureChestActivity() {
        Intent intent = new Intent(this, OpenTreasureChestActivity.class);
        startActivity(intent);
    }

    /**
     * Registered in a field initializer, during construction, which meets AndroidX's rule that
     * result callbacks be registered before the activity is started.
     */
    public final ActivityResultLauncher<Intent> mLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only result code 1 re-queries progress; RESULT_OK (-1), RESULT_CANCELED (0) and
                // any other code do nothing.
                if(result.getResultCode() == 1) {
                    queryTaskProgress();
                }

            });
}
