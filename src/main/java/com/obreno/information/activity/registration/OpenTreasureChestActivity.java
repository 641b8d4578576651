/*
 * Shows the user's chest count and consecutive sign-in days, and lets them open a chest or go to
 * the daily sign-in screen. initView wires the three click targets and calls querySignInfo, which
 * posts the user id and stores the reply in mModel before updateUI redraws the counts; onNewIntent
 * runs the same query again. Confirm either shows the type 1 dialog when the count is "0" or calls
 * openBox, which stores the award in mOpenBoxInfo, decrements the local count and shows a reward
 * dialog. mModel and mOpenBoxInfo are written by network callbacks and read by onClick, updateUI
 * and showActiveDialog.
 */
package com.obreno.information.activity.registration;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import cn.mitenex.dialogs.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lantafen.common.util.ResourcesUtils;
import com.google.gson.Gson;
import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityOpenTreasureChestBinding;
import com.obreno.information.databinding.DialogActiveBinding;
import com.obreno.information.entity.OpenBoxInfo;
import com.obreno.information.model.SignInfoModel;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;
import com.obreno.information.widget.ActiveDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class OpenTreasureChestActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in loadContentView; every other method reaches its views through this binding.
     */
    public ActivityOpenTreasureChestBinding mBinding;

    /**
     * Null until the first successful querySignInfo. onClick checks for null, but openBox and
     * updateUI dereference it directly.
     */
    public SignInfoModel mModel;

    /**
     * Award from the last successful openBox. It stays null before that, and showActiveDialog
     * types 2 and 3 return early while it is null.
     */
    public OpenBoxInfo mOpenBoxInfo;

    @Override
    public View loadContentView() {
        final Window wm = getWindow();
        View decorView = wm.getDecorView();
        // Lets the layout extend behind the status bar while keeping stable insets for the
        // content.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        mBinding = ActivityOpenTreasureChestBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.viewActionBarBackIv.setOnClickListener(this);
        mBinding.viewConfirmTv.setOnClickListener(this);
        mBinding.viewSignInTv.setOnClickListener(this);

        querySignInfo();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        querySignInfo();
    }

    /**
     * 查询签到信息
     */
    public final void querySignInfo() {
        // The current account's user id is the only request parameter.
        Account account = AccountManager.get(this);
        final Map<String, Object> params = new HashMap<>();
        params.put("userId", account.userId);

        Network.post(NetApi.querySignInfo(), params, new CompletionHandler() {
            // Failures are ignored, so mModel keeps its previous value, or stays null if no query
            // has succeeded yet.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSuccess(Result result) {
                if (result.code == 200L) {
                    // mapData is re-serialised with fastjson and parsed into SignInfoModel through
                    // a TypeReference. Non-200 codes leave mModel and the screen unchanged.
                    String mapDataStr = JSON.toJSONString(result.mapData);
                    mModel = JSON.parseObject(mapDataStr, new TypeReference<SignInfoModel>() {
                    });
                    updateUI();
                }
            }
        });
    }

    /**
     * 开箱子
     */
    public final void openBox() {
        Account account = AccountManager.get(this);
        final Map<String, Object> params = new HashMap<>();
        params.put("userId", account.userId);
        // The loading dialog is dismissed in both callbacks, so it closes on success, on error
        // codes and on network failure.
        ProgressDialogUtil.showLoadingDialog(this);
        Network.post(NetApi.openBox(), params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Result result) {
                ProgressDialogUtil.dismissLoadingDialog();
                if (result.code == 200L) {
                    Gson gson = new Gson();
                    String jsonData = gson.toJson(result.data);
                    mOpenBoxInfo = gson.fromJson(jsonData,OpenBoxInfo.class);
                    // The count is decremented locally instead of being queried again: giftNum "2"
                    // becomes "1" and updateUI redraws it. If the count is already 0, the award is
                    // stored but no dialog appears. parseInt throws if giftNum is not numeric.
                    int num = Integer.parseInt(mModel.getGiftNum());
                    if (num != 0) {
                        mModel.setGiftNum(String.valueOf(num - 1));
                        updateUI();
                        // awardType 3 uses the layout with a title and a save button; any other
                        // award type uses the name-and-image layout.
                        if (mOpenBoxInfo.getAwardType() == 3) {
                            showActiveDialog(3);
                        } else {
                            showActiveDialog(2);
                        }
                    }
                }else{
                    String msg = result.msg;
                    // A toast appears only when the server sent a non-empty message.
                    if(TextUtils.isEmpty(msg)){
                        return;
                    }

                    Toast.makeText(OpenTreasureChestActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 更新UI
     */
    public final void updateUI() {
        //宝箱数量
        mBinding.viewGiftNumTv.setText(String.format(getString(R.string.text_treasure_chest_quantity), mModel.getGiftNum()));
        //连续签到
        mBinding.viewSignInNumTv.setText(String.format(getString(R.string.text_sign_in_continuous), mModel.getSignDateNum()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_confirm_tv:
                // Until a query succeeds, pressing confirm does nothing.
                if (mModel == null) {
                    return;
                }
                if (mModel.getGiftNum().equals("1")) {

                }
                // The count is compared as a string, so only the exact value "0" shows the type 1
                // dialog. In that case no request is sent.
                if (mModel.getGiftNum().equals("0")) { //宝箱数量为0 不能开箱子，显示活动弹窗，提示去签到
                    showActiveDialog(1);
                    return;
                }
                openBox();
                break;

            case R.id.view_signIn_tv:
                goSignInActivity();
                break;

            case R.id.view_actionBar_back_iv:
                finish();
                break;
        }
    }

    /**
     * Builds an ActiveDialog with the default sign-in title and info text and shows it. Each
     * branch then overrides only the views it touches through getBinding. Type 1 covers the
     * no-chest case; types 2 and 3 are reward results. Any other type keeps the defaults and gets
     * only the confirm listener.
     */
    public final void showActiveDialog(final int type) {
        if (type == 2 || type == 3) {
            // Reward dialogs need the award data; without it, no dialog is shown at all.
            if (mOpenBoxInfo == null) return;
        }
        final ActiveDialog dialog = new ActiveDialog(this, -1,
                getString(R.string.text_check_in_title), R.mipmap.ic_gift, null,
                null, getString(R.string.text_check_in_info), null);
        dialog.show();
        DialogActiveBinding dialogActiveBinding = dialog.getBinding();
        if (type == 1) {  //宝箱数量不够
            //设置第二个提示文字颜色
            dialogActiveBinding.viewSecondTipTv.setTextColor(getResources().getColor(R.color.font_text_color_333));

            SpannableString spanStr = new SpannableString(getString(R.string.text_treasure_chest_not_enough));
            //设置字体颜色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.font_text_color_f9c75c));
            // Colours characters 3 to 5 (the end index is exclusive) of the string resource. The
            // offsets are tied to that text, and setSpan throws if the string is shorter than 6
            // characters.
            spanStr.setSpan(foregroundColorSpan, 3, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableString spanSignStr = new SpannableString(getString(R.string.text_treasure_chest_sign_in));
            //设置字体颜色
            ForegroundColorSpan foregroundColorSignSpan = new ForegroundColorSpan(getResources().getColor(R.color.font_text_color_f9c75c));
            // Colours characters 10 to 12 of the sign-in hint. The offsets depend on the resource
            // text just as above.
            spanSignStr.setSpan(foregroundColorSignSpan, 10, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            dialogActiveBinding.viewTitleTv.setVisibility(View.GONE);
            dialogActiveBinding.viewFirstTipTv.setVisibility(View.VISIBLE);
            dialogActiveBinding.viewFirstTipTv.setText(spanStr);
            //第二个提示文本
            dialogActiveBinding.viewSecondTipTv.setVisibility(View.VISIBLE);
            dialogActiveBinding.viewSecondTipTv.setText(spanSignStr);//去签到
            dialogActiveBinding.viewConfirmTv.setVisibility(View.VISIBLE);
            dialogActiveBinding.viewConfirmTv.setText(getString(R.string.text_confirm));
            dialogActiveBinding.viewCancelTv.setVisibility(View.GONE);
        } else if (type == 2) {
            //开启宝箱，显示奖品名称和图片
            dialogActiveBinding.viewFirstTipTv.setVisibility(View.VISIBLE);
            dialogActiveBinding.viewFirstTipTv.setText(mOpenBoxInfo.getAwardName());
            int defaultHolder = R.mipmap.bg_default_105;
            String imageUrl = mOpenBoxInfo.getAwardImgUrl();
            RequestOptions options = RequestOptions
                    .placeholderOf(defaultHolder)
                    .error(defaultHolder)
                    .fallback(defaultHolder)
                    .transform(new RoundedCorners(ResourcesUtils.dip2px(this, 18)));
            // A null or empty URL loads the default image directly instead of a URL.
            Glide.with(this)
                    .asBitmap()
                    .apply(options)
                    .load(TextUtils.isEmpty(imageUrl) ? defaultHolder : imageUrl)
                    .into(dialogActiveBinding.viewContentIv);
            dialogActiveBinding.viewCancelTv.setVisibility(View.GONE);
        } else if (type == 3) {
            //开启宝箱，奖品类型为3
            dialogActiveBinding.viewTitleTv.setVisibility(View.VISIBLE);
            dialogActiveBinding.viewConfirmTv.setVisibility(View.VISIBLE);
            dialogActiveBinding.viewTitleTv.setText(getString(R.string.text_treasure_chest_open_success));
            dialogActiveBinding.viewConfirmTv.setText(getString(R.string.text_save_to_mine)); //保存到我那里
            int defaultHolder = R.mipmap.bg_default_105;
            String imageUrl = mOpenBoxInfo.getAwardImgUrl();
            RequestOptions options = RequestOptions
                    .placeholderOf(defaultHolder)
                    .error(defaultHolder)
                    .fallback(defaultHolder)
                    .transform(new RoundedCorners(ResourcesUtils.dip2px(this, 18)));
            Glide.with(this)
                    .asBitmap()
                    .apply(options)
                    .load(TextUtils.isEmpty(imageUrl) ? defaultHolder : imageUrl)
                    .into(dialogActiveBinding.viewContentIv);
            dialogActiveBinding.viewCancelTv.setVisibility(View.GONE);
        }

        // Confirm always closes the dialog; only type 1 continues to the sign-in screen.
        dialogActiveBinding.viewConfirmTv.setOnClickListener(v -> {
            dialog.dismiss();
            if (type == 1) { //去签到
                goSignInActivity();
            }
        });
    }

    public final void goSignInActivity() {
        // No extras are passed, and this activity is not finished, so it stays on the back stack
        // beneath the sign-in screen.
        Intent intent = new Intent(OpenTreasureChestActivity.this, SignInEveryDayActivity.class);
        startActivity(intent);
    }

}
