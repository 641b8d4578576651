/*
 * Runs a lucky-draw screen with eight tiles that light up one at a time, plus side panels loaded
 * from the server. Pressing start disables the button and asks randomAward for a prize. The
 * prize's rankIndex becomes the tile to stop on. startGame then moves the highlight from a
 * background thread, taking each pause from getInterruptTime. Two seconds in, a Timer sets
 * isTryToStop; the steps slow to 400 ms and land on that tile, and showResult opens the prize
 * dialog while querySignInfo reloads the balance. Balance, video task progress, winners list,
 * rules and prize grid each load by their own request in initView and again in onNewIntent. A
 * rewarded video that plays to its end and is then closed is reported through addTask, which
 * advances the cached task counter.
 */
package com.obreno.information.activity.registration;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lantafen.common.util.ResourcesUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmebex.wakeupsdk.ManGoSDK;
import com.pelmebex.wakeupsdk.open.error.ErrorMessage;
import com.pelmebex.wakeupsdk.open.listener.OnRewardVideoListener;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;
import com.obreno.information.R;
import com.obreno.information.adapter.LuckyDrawListAdapter;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityLuckyDrawBinding;
import com.obreno.information.databinding.DialogActiveBinding;
import com.obreno.information.databinding.DialogSignInRewardsBinding;
import com.obreno.information.entity.AwardRuleInfo;
import com.obreno.information.entity.LuckyDrawListInfo;
import com.obreno.information.entity.TaskProgressInfo;
import com.obreno.information.model.SignInfoModel;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;
import com.obreno.information.widget.ActiveDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class LuckyDrawActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created once by the first updateData call; later winners lists go to updateList, and onStart
     * uses its presence to know the ticker can be restarted.
     */
    public LuckyDrawListAdapter mAdapter;
    /**
     * Balance data parsed by querySignInfo; updateUI does nothing while it is null.
     */
    public SignInfoModel mModel;
    /**
     * Reused by every ticker tick in startAuto, which only changes its target position before each
     * scroll.
     */
    public LinearSmoothScroller mSmoothScroll;
    /**
     * Handle of the running ticker interval; startAuto disposes any live one before creating
     * another, so at most one interval scrolls the list.
     */
    public Disposable mAutoTask;
    /**
     * Prize map from the last successful randomAward reply; showResult reads its awardImgUrl,
     * awardName and awardType keys.
     */
    public Map<String, Object> resultData;
    public ArrayList<Map<String, Object>> records;
    /**
     * First entry of the last task-progress reply; addTask counts up from it instead of querying
     * again.
     */
    public TaskProgressInfo mTaskProgressInfo;
    /**
     * Set by onPlayFinished and cleared by onLoad, so onClose reports the video only when it was
     * watched to the end.
     */
    public boolean mIsPlayFinish = false;
    /**
     * Set in loadContentView; every view access in this class goes through it.
     */
    public ActivityLuckyDrawBinding mBinding;

    /**
     * Lets content lay out behind the status bar with stable insets, and gives the window a solid
     * red background before the layout is inflated.
     */
    @Override
    public View loadContentView() {
        Window wm = getWindow();
        wm.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        wm.setBackgroundDrawable(new ColorDrawable(0xFFBC0000));
        mBinding = ActivityLuckyDrawBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * Runs the delayed tryToStop call of each draw on its own thread.
     */
    public Timer timer = new Timer();

    /**
     * Cancelling the Timer drops any pending tryToStop; the worker loop in startGame ends on its
     * own through its isDestroyed check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        timer = null;
    }

    /**
     * Binds the eight tiles, wires the buttons and fires the five loading requests, which complete
     * independently and each fill their own part of the screen.
     */
    @Override
    public void initView() {
        String tipText = getString(R.string.view_watch_video_get_chance_tip_tx);
        SpannableString spannableString = new SpannableString(tipText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.view_bar_transition_end_clr));
        // Colours characters 7 through 12 of the tip; setSpan throws if the string resource is
        // shorter than 13 characters.
        spannableString.setSpan(colorSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.viewWatchVideoTipTv.setText(spannableString);

        // Grid items
        itemLayouts.add(mBinding.llItem1);
        itemLayouts.add(mBinding.llItem2);
        itemLayouts.add(mBinding.llItem3);
        itemLayouts.add(mBinding.llItem4);
        itemLayouts.add(mBinding.llItem5);
        itemLayouts.add(mBinding.llItem6);
        itemLayouts.add(mBinding.llItem7);
        itemLayouts.add(mBinding.llItem8);

        itemImages.add(mBinding.ivItem1);
        itemImages.add(mBinding.ivItem2);
        itemImages.add(mBinding.ivItem3);
        itemImages.add(mBinding.ivItem4);
        itemImages.add(mBinding.ivItem5);
        itemImages.add(mBinding.ivItem6);
        itemImages.add(mBinding.ivItem7);
        itemImages.add(mBinding.ivItem8);

        itemTexts.add(mBinding.tvItem1);
        itemTexts.add(mBinding.tvItem2);
        itemTexts.add(mBinding.tvItem3);
        itemTexts.add(mBinding.tvItem4);
        itemTexts.add(mBinding.tvItem5);
        itemTexts.add(mBinding.tvItem6);
        itemTexts.add(mBinding.tvItem7);
        itemTexts.add(mBinding.tvItem8);

        // Click listeners
        mBinding.viewActionBarBackIv.setOnClickListener(this);
        mBinding.viewActionBarRightTv.setOnClickListener(this);
        mBinding.viewWatchAdTv.setOnClickListener(this);
        // The start tile is switched off before the request goes out. It comes back only on a
        // failed request, a refused reply, a null map, or when the highlight lands, so it cannot
        // be pressed again mid-draw.
        mBinding.layoutStartFl.setOnClickListener(v -> {

            // Prohibit clicking
            mBinding.layoutStartFl.setEnabled(false);
            mBinding.layoutStartFl.setClickable(false);

            // Clears every tile's highlight; currentIndex is kept, so the next run starts moving
            // from the tile the last draw ended on.
            reset();

            // Each draw begins at 100 ms per step.
            currentSpeed = 100;
            randomAward();
        });

        querySignInfo();

        queryTaskProgress();

        awardUserList();

        getAwardRule();

        awardList();
    }

    /**
     * initView fills the three lists in the same tile order, so index i names one tile in all of
     * them and matches records.get(i) and the server's rankIndex minus one.
     */
    public List<LinearLayout> itemLayouts = new ArrayList<>();
    public List<ImageView> itemImages = new ArrayList<>();
    public List<TextView> itemTexts = new ArrayList<>();

    public void reset() {
        // Initialize state
        for (int i = 0; i < itemLayouts.size(); i++) {
            setItemState(i, false);
        }
    }

    /**
     * Precondition: idx lies in 0..7, the range of itemLayouts once initView has run.
     */
    public void setItemState(int idx, boolean state) {
        LinearLayout layout = itemLayouts.get(idx);
        if (state) {
            layout.setBackgroundResource(R.drawable.shape_sign_in_check_bg);
        } else {
            layout.setBackgroundResource(R.drawable.shape_sign_in_unchecked_bg);
        }
    }

    /**
     * Called when the activity is brought back with a new intent; all five panels are requested
     * again so they show current server data.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        querySignInfo();
        // Inquire about Mission Report
        queryTaskProgress();
        // Winning list
        awardUserList();
        // Award rules
        getAwardRule();
        // Display list
        awardList();
    }

    /**
     * Asks the server which prize this user wins before any animation runs, so the stop tile is
     * known from the start.
     */
    public final void randomAward() {
        Account account = AccountManager.get(this);
        Map<String, Object> p = new HashMap<>();
        p.put("id", account.userId);
        // Sends the user id under the key "id", while the other requests in this class use
        // "userId".
        Network.post(NetApi.randomAward(), p, new CompletionHandler() {

            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(LuckyDrawActivity.this, "数据请求失败~", Toast.LENGTH_SHORT).show();
                // Reset Click
                mBinding.layoutStartFl.setEnabled(true);
                mBinding.layoutStartFl.setClickable(true);
            }

            @Override
            public void onSuccess(Result result) {
                try {
                    if (result.code == 200) {

                        Map<String, Object> data = result.mapData;

                        // A successful code without a map is handled like a network failure:
                        // toast, then the start tile is enabled again.
                        if (data == null) {
                            Toast.makeText(LuckyDrawActivity.this, "数据请求失败~", Toast.LENGTH_SHORT).show();
                            // Reset Click
                            mBinding.layoutStartFl.setEnabled(true);
                            mBinding.layoutStartFl.setClickable(true);
                            return;
                        }

                        // Kept for showResult, which runs only after the highlight has landed.
                        resultData = data;
                        String rankIndexStr = data.get("rankIndex").toString();

                        // Parsing as a double accepts both 3 and 3.0 from the JSON map. rankIndex
                        // counts from 1 while tiles count from 0, so 3 stops on the third tile,
                        // index 2.
                        endIndex = (int) Double.parseDouble(rankIndexStr);
                        startGame(endIndex - 1);

                    } else {
                        Toast.makeText(LuckyDrawActivity.this, "" + result.msg, Toast.LENGTH_LONG).show();
                        // Reset Click
                        mBinding.layoutStartFl.setEnabled(true);
                        mBinding.layoutStartFl.setClickable(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Tile now lit; it persists between draws, so each new run starts from where the last one
     * stopped.
     */
    public int currentIndex = 0;
    /**
     * Step count used by getInterruptTime; no method here sets it back to zero, so it keeps
     * counting across draws.
     */
    public int currentTotal = 0;
    /**
     * Last rankIndex from randomAward, counted from 1.
     */
    public int endIndex = 10;
    /**
     * Set by startGame and cleared on the UI thread when the highlight lands; both the worker loop
     * and each posted step check it.
     */
    public boolean isGameRunning = false;
    /**
     * Once true, each step lengthens the pause instead of shortening it; startGame clears it and
     * the Timer sets it two seconds later.
     */
    public boolean isTryToStop = true;
    public int currentSpeed = 100;

    // Delay between steps: speeds up while running, slows down once stopping
    public final long getInterruptTime() {
        // Called once per step by the worker thread before it sleeps, so the returned value is the
        // pause before the next tile lights.
        ++currentTotal;
        // Stopping adds 40 ms per step up to 400 ms. From 50 that gives 90, 130, … 370, then 410
        // clipped to 400, which is nine steps.
        if (isTryToStop) {
            currentSpeed += 40;
            if (currentSpeed > 400) {
                currentSpeed = 400;
            }
        } else {
            // While running, the pause stays at 100 until the step count reaches a full lap (8
            // with eight tiles). It then drops 10 per step to a floor of 50, so in the first draw
            // steps 8 to 12 give 90, 80, 70, 60, 50.
            if (currentTotal / itemLayouts.size() > 0) {
                currentSpeed -= 10;
            }
            if (currentSpeed < 50) {
                currentSpeed = 50;
            }
        }
        return currentSpeed;
    }


    /**
     * stayIndex is the 0-based tile to end on. A second call while a run is active returns at once
     * without scheduling another stop.
     */
    public void startGame(final int stayIndex) {
        if (isGameRunning) {
            return;
        }
        isGameRunning = true;
        isTryToStop = false;
        // The worker thread only sleeps and posts; every view change happens in the runnable it
        // posts to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The stop flag is cleared inside a posted step, so the loop normally sleeps once
                // more and posts one more step. That extra step shows the result rather than
                // moving the highlight.
                while (isGameRunning && !isDestroyed()) {
                    try {
                        // An interrupt only cuts this pause short; the loop carries on.
                        Thread.sleep(getInterruptTime());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(() -> {

                        // This is the step posted after the landing step: it opens the prize
                        // dialog and reloads the balance shown in viewRemainingLuckyBeanTv.
                        if (!isGameRunning) {
                            showResult();
                            querySignInfo();
                            return;
                        }

                        // After selecting the last one, continue from the beginning
                        int preIndex = currentIndex;
                        // Advances one tile and wraps from 7 back to 0; on that step tile 7 is
                        // cleared and tile 0 lit.
                        currentIndex++;
                        if (currentIndex >= itemLayouts.size()) {
                            currentIndex = 0;// Start over
                        }
                        // Reset the previous item
                        setItemState(preIndex, false);
                        // Highlight the current item
                        setItemState(currentIndex, true);

                        // Stop once fully slowed down on the target item
                        if (isTryToStop && currentSpeed == 400
                                && stayIndex == currentIndex) {
                            // At 400 ms the target may still be up to seven tiles ahead, so the
                            // highlight can keep stepping at full slowness before it lands here.
                            isGameRunning = false;
                            // Reset Click
                            mBinding.layoutStartFl.setEnabled(true);
                            mBinding.layoutStartFl.setClickable(true);
                        }
                    });
                }
            }
        }).start();// Start interval rotation

        // Begin stopping after a delay of 2 seconds
        timer.schedule(new TimerTask() {
            // Runs on the Timer thread two seconds after startGame; from then on getInterruptTime
            // lengthens each pause.
            @Override
            public void run() {
                tryToStop();
            }
        }, 2000);

    }

    /**
     * Starts slowing the rotation down until it stops on the target item
     */
    public void tryToStop() {
        // After the game is stopped, the speed will grow and slow down
        isTryToStop = true;
    }


    /**
     * Builds the prize dialog from resultData. Only awardType "3" changes the title and confirm
     * text; every other type gets the congratulations title and the custom-activity text, and all
     * other views are set the same way.
     */
    public void showResult() {

        ActiveDialog activeDialog = new ActiveDialog(this);
        activeDialog.show();
        DialogActiveBinding binding = activeDialog.getBinding();

        String awardImgUrl = resultData.get("awardImgUrl").toString();
        String awardName = resultData.get("awardName").toString();
        String awardType = resultData.get("awardType").toString();

        if (awardType.equals("3")) {

            binding.viewTitleTv.setVisibility(View.VISIBLE);
            binding.viewTitleTv.setText(getString(R.string.mobile_phone_cards_get_tv));
            binding.viewFirstTipTv.setVisibility(View.VISIBLE);
            binding.viewFirstTipTv.setText(awardName);
            binding.viewContentIv.setVisibility(View.VISIBLE);
            int placeholder = R.drawable.image_background_shape;
            RequestOptions options = RequestOptions
                    .placeholderOf(placeholder)
                    .error(placeholder)
                    .fallback(placeholder)
                    .transform(new RoundedCorners(ResourcesUtils.dip2px(this, 18)));
            // An empty URL loads the placeholder drawable instead; the same drawable also covers
            // loading, errors and null, all with 18 dp rounded corners.
            Glide.with(this).asBitmap().apply(options).load(TextUtils.isEmpty(awardImgUrl) ? placeholder : awardImgUrl).into(binding.viewContentIv);
            binding.viewSecondTipTv.setVisibility(View.GONE);
            binding.viewConfirmTv.setVisibility(View.VISIBLE);
            binding.viewConfirmTv.setText(getString(R.string.confirm_tx));
            binding.viewCancelTv.setVisibility(View.GONE);

        } else {

            binding.viewTitleTv.setVisibility(View.VISIBLE);
            binding.viewTitleTv.setText(getString(R.string.view_congratulate_get_tx));
            binding.viewFirstTipTv.setVisibility(View.VISIBLE);
            binding.viewFirstTipTv.setText(awardName);
            binding.viewContentIv.setVisibility(View.VISIBLE);
            int placeholder = R.drawable.image_background_shape;
            RequestOptions options = RequestOptions
                    .placeholderOf(placeholder)
                    .error(placeholder)
                    .fallback(placeholder)
                    .transform(new RoundedCorners(ResourcesUtils.dip2px(this, 18)));
            Glide.with(this).asBitmap().apply(options).load(TextUtils.isEmpty(awardImgUrl) ? placeholder : awardImgUrl).into(binding.viewContentIv);
            binding.viewSecondTipTv.setVisibility(View.GONE);
            binding.viewConfirmTv.setVisibility(View.VISIBLE);
            binding.viewConfirmTv.setText(getString(R.string.custom_activity_tx));
            binding.viewCancelTv.setVisibility(View.GONE);
        }


        // Confirm only closes the dialog; nothing is sent to the server.
        binding.viewConfirmTv.setOnClickListener(v -> {
            activeDialog.dismiss();
        });
    }

    /**
     * Fills the centre title and the eight prize tiles from the server.
     */
    public final void awardList() {

        Network.post(NetApi.awardList(), new CompletionHandler() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Result result) {
                // A refusal carries no map. Glide refuses loads for a destroyed activity, so an
                // answer that comes after the screen closed paints nothing.
                if (result.code != 200 || isDestroyed()) {
                    return;
                }

                Map<String, Object> data = result.mapData;
                records = (ArrayList<Map<String, Object>>) data.get("records");
                String title = data.get("title").toString();

                // Center text record
                mBinding.viewStartTitleTv.setText(title);

                // Tiles are filled only when the server sends exactly one record per tile; any
                // other count leaves images and names as they were, though the title is still set.
                if (records.size() == itemImages.size()) {
                    for (int i = 0; i < itemImages.size(); i++) {
                        ImageView iconView = itemImages.get(i);
                        Map<String, Object> obj = records.get(i);
                        String iconUrl = obj.get("awardImgUrl").toString();
                        Glide.with(LuckyDrawActivity.this).load(iconUrl).into(iconView);
                        TextView title2 = itemTexts.get(i);
                        title2.setText(obj.get("awardName").toString());
                    }
                }

            }
        });
    }

    /**
     * Loads the user's sign-in data, whose score amount is shown as the remaining balance; called
     * at start, after each draw and after each reported video.
     */
    public final void querySignInfo() {

        Account account = AccountManager.get(this);
        Map<String, Object> p = new HashMap<>();
        p.put("userId", account.userId);
        Network.post(NetApi.querySignInfo(), p, new CompletionHandler() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Result result) {
                if (result.code == 200) {
                    // The map is written back to JSON and read into SignInfoModel, a round trip
                    // that maps its keys onto the model's fields.
                    String s = JSON.toJSONString(result.mapData);
                    mModel = JSON.parseObject(s, new TypeReference<SignInfoModel>() {
                    });
                    updateUI();
                }
            }
        });

    }


    /**
     * Loads the winners list that the ticker scrolls through.
     */
    public final void awardUserList() {
        Network.post(NetApi.awardUserList(), new CompletionHandler() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Result result) {

                // Once the screen is gone no ticker is started, as none would be stopped.
                if (result.code == 200 && !isDestroyed()) {
                    // A Gson round trip turns result.data into a list of LuckyDrawListInfo items.
                    Gson mGson = new Gson();
                    String jsondata = mGson.toJson(result.data);
                    List<LuckyDrawListInfo> sendData =
                            mGson.fromJson(jsondata, new TypeToken<List<LuckyDrawListInfo>>() {
                            }.getType());
                    updateData(sendData);
                }
            }
        });
    }


    /**
     * Loads the rules text for award type 1 into the rules view.
     */
    public final void getAwardRule() {

        Map<String, Object> map = new HashMap<>();
        map.put("awardType", 1);

        Network.post(NetApi.getAwardRule(), map, new CompletionHandler() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Result result) {
                if (result.code == 200) {

                    Gson mGson = new Gson();
                    String jsondata = mGson.toJson(result.data);
                    AwardRuleInfo rules = mGson.fromJson(jsondata, AwardRuleInfo.class);

                    mBinding.viewSignInRuleTv.setText(rules.getAwardRule());

                }
            }
        });

    }


    /**
     * Formats the model's score amount into the balance label; until a sign-in request has
     * succeeded the label is left untouched.
     */
    public final void updateUI() {
        if (mModel == null) {
            return;
        }
        mBinding.viewRemainingLuckyBeanTv.setText(String.format(getString(R.string.remaining_lucky_bean_n_tx), mModel.getScoreAmount()));
    }


    /**
     * The first list sets up the recycler view, its smooth scroller and the ticker. Later lists
     * only replace the adapter's data, so the ticker keeps running over the new rows.
     */
    public final void updateData(List<LuckyDrawListInfo> data) {
        if (mAdapter == null) {
            mAdapter = new LuckyDrawListAdapter(this, data);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            mBinding.viewRv.setLayoutManager(layoutManager);
            mBinding.viewRv.setAdapter(mAdapter);
            mBinding.viewRv.setHasFixedSize(true);
            mBinding.viewRv.setNestedScrollingEnabled(false);
            mSmoothScroll = new LinearSmoothScroller(this) {

                // Scrolls so the target row lines up with the top of the list.
                @Override
                public int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }

                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Dividing by density makes the speed 3 ms per dp on any screen; at density 3
                    // that is 1 ms per pixel, so a 300-pixel move takes 300 ms.
                    return 3f / displayMetrics.density;//返回滑动一个pixel需要多少毫秒
                }
            };
            mBinding.viewRv.setAdapter(mAdapter);
            startAuto();
        } else {
            mAdapter.updateList(data);
        }
    }

    /**
     * Drives the winners ticker: each tick scrolls the list to the next row.
     */
    public final void startAuto() {
        // Disposing first keeps a repeated call from leaving two intervals scrolling the list.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }

        // Below API 24 the ticker never starts and the list stays still.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The first tick comes after 1 s, then one every 2 s, emitting 0, 1, 2 and so on. Each
            // restart begins again at 0, so after onStop and onStart the list scrolls back to its
            // first row.
            mAutoTask = Observable.interval(1, 2, TimeUnit.SECONDS) //每隔2秒钟执行一次
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            int temp = Integer.parseInt(String.valueOf(aLong));
                            // The tick number is the target row, so the list moves one row per
                            // tick: row 0 at 1 s, row 1 at 3 s, row 2 at 5 s.
                            mSmoothScroll.setTargetPosition(temp);
                            mBinding.viewRv.getLayoutManager().startSmoothScroll(mSmoothScroll);//传入滑动的位置
                        }
                    });
        }
    }


    /**
     * Clears the handle after disposing, so startAuto finds no stale task to check.
     */
    public final void stopAuto() {
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
            mAutoTask = null;
        }
    }

    /**
     * Physical back key
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Both the back key and the back icon return result code 1 with an empty intent to the
        // caller.
        setResult(1, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // The start tile has its own listener in initView and never reaches here.
        switch (v.getId()) {
            case R.id.view_watch_ad_tv:
                rewardVideo();
                break;

            case R.id.view_action_bar_back_iv:
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
                break;
            case R.id.view_action_bar_right_tv:
                // Watch the draw records
                goLuckDrawActivity();
                break;
        }
    }


    /**
     * The video
     */
    public final void rewardVideo() {
        // Requests a rewarded video for a fixed slot key; this screen only reacts to load, finish,
        // close and error callbacks.
        ManGoSDK.getInstance().rewardVideo(this, "REWARD_VIDEO_SLOT_ID", new OnRewardVideoListener() {
            @Override
            public void onLoad(SdkProviderType sdkProviderType) {
                // Initialize the playback status tag when loaded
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
                // Played to the end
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

            // Closing reports the view only if onPlayFinished came first; a video closed early
            // earns nothing.
            @Override
            public void onClose(SdkProviderType sdkProviderType) {

                // True to close after playback is complete
                if (mIsPlayFinish) {
                    // Report video
                    addTask();

                }
            }

            @Override
            public void onReward(SdkProviderType sdkProviderType) {

            }

            // Any load or play error only shows a toast; nothing is reported.
            @Override
            public void onError(SdkProviderType sdkProviderType, ErrorMessage errorMessage) {
                Toast.makeText(LuckyDrawActivity.this, "视频准备中，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Reads the video-watching task, whose first entry gives the done and allowed counts for the
     * counter label and the watch button.
     */
    public final void queryTaskProgress() {

        Account account = AccountManager.get(this);
        Map<String, Object> p = new HashMap<>();
        p.put("userId", account.userId);

        Network.post(NetApi.queryTaskProgress(), p, new CompletionHandler() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Result result) {
                try {
                    if (result.code == 200) {
                        Gson mGson = new Gson();
                        String jsondata = mGson.toJson(result.data);
                        List<TaskProgressInfo> sendData =
                                mGson.fromJson(jsondata, new TypeToken<List<TaskProgressInfo>>() {
                                }.getType());

                        // An empty list leaves the counter and button as they were.
                        if (sendData.size() > 0) {
                            mTaskProgressInfo = sendData.get(0);
                            String finishCount = mTaskProgressInfo.getFinishCount();
                            String limitCount = mTaskProgressInfo.getLimitCount();
                            mBinding.viewVideoTaskCountTv.setText(String.format(getString(R.string.view_video_task_count_n_q_tx), finishCount, limitCount));
                            // The watch button turns off and reads as completed when the two count
                            // strings are equal, for example "5" and "5"; the comparison is on
                            // text, not numbers.
                            mBinding.viewWatchAdTv.setEnabled(!finishCount.equals(limitCount));
                            mBinding.viewWatchAdTv.setText(finishCount.equals(limitCount) ? getString(R.string.view_completed_tx) : getString(R.string.view_watch_ad_tv));
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Reports one watched video. The counter below is built from mTaskProgressInfo as
     * queryTaskProgress set it; without it, the progress is queried again.
     */
    public final void addTask() {

        Account account = AccountManager.get(this);
        Map<String, Object> p = new HashMap<>();
        // Every report carries task id "0" and task type 1 along with the user id.
        p.put("taskId", String.valueOf(0));
        p.put("taskType", 1);
        p.put("userId", account.userId);

        Network.post(NetApi.addTask(), p, new CompletionHandler() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Result result) {
                // Update task number (limit)
                if (result.code == 200) {
                    // The rewards toast is shown as soon as the server accepts the report.
                    showRewardsDialog();
                    // With no progress loaded there is nothing to count on, so it is asked for.
                    if (mTaskProgressInfo == null) {
                        queryTaskProgress();
                        querySignInfo();
                        return;
                    }
                    // Counts up locally and clamps at the limit: done "2" of "3" becomes 3 and
                    // completes the task, while done "3" of "3" would give 4 and is held at 3.
                    int finishCount = Integer.parseInt(mTaskProgressInfo.getFinishCount()) + 1;
                    String limitCount = mTaskProgressInfo.getLimitCount();
                    if (finishCount > Integer.parseInt(limitCount)) {
                        finishCount = Integer.parseInt(limitCount);
                    }
                    String finishCountResultStr = String.valueOf(finishCount);
                    mTaskProgressInfo.setFinishCount(finishCountResultStr);
                    mBinding.viewVideoTaskCountTv.setText(String.format(getString(R.string.view_video_task_count_n_q_tx), finishCountResultStr, mTaskProgressInfo.getLimitCount()));
                    mBinding.viewWatchAdTv.setEnabled(!finishCountResultStr.equals(limitCount));
                    mBinding.viewWatchAdTv.setText(finishCountResultStr.equals(limitCount) ? getString(R.string.view_completed_tx) : getString(R.string.view_watch_ad_tv));
                }
                // Inquire about the sign-in
                querySignInfo();
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Starts the winners ticker again that onStop stopped, once the list is there.
        if (mAdapter != null) {
            startAuto();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses the ticker while the screen is hidden; onStart restarts it once the adapter
        // exists.
        stopAuto();
    }

    /**
     * Shows a centred custom-view toast rather than a dialog, so it needs no dismissal; any
     * failure while building it is only printed.
     */
    public final void showRewardsDialog() {

        try {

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
     * Opens the draw records screen without finishing this one, so back returns here.
     */
    public final void goLuckDrawActivity() {
        Intent intent = new Intent(this, LuckyDrawRecordActivity.class);
        startActivity(intent);
    }


}
