/*
 * Sign-in reward screen where tapping the gift image opens a dialog whose submit button claims a
 * random reward. initView builds one CustomDialog and binds the click; submit dismisses the dialog
 * and calls requestGift, which posts the stored user id and, on code 200, parses the response into
 * giftModel.
 */
package com.obreno.information.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityWeeklyBenefitsBinding;
import com.obreno.information.model.SigngiftModel;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 签到页面
 */
public class WeeklyBenefitsActivity extends BaseActivity {
    private ActivityWeeklyBenefitsBinding binding;
    private SigngiftModel giftModel;
    private CustomDialog customDialog;

    @Override
    public View loadContentView() {
        binding = ActivityWeeklyBenefitsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {

        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());

        customDialog = CustomDialog.build();
        AccountManager.get(this);
        // The same dialog instance is reused; every tap sets its mask color and custom view again
        // before showing it.
        binding.imgGift.setOnClickListener(v -> customDialog
                .setMaskColor(Color.parseColor("#AF000000"))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_member_gradation) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        // Dismisses first, so the request runs with the dialog already gone.
                        v.findViewById(R.id.tv_submit).setOnClickListener(v1 -> {
                            dialog.dismiss();
                            requestGift();
                        });
                    }
                })
                .show());
    }

    //点击开启宝箱
    private void requestGift() {
        Account account = AccountManager.get(this);
        Map<String, Object> p = new HashMap<>();
        // Needs a stored account, since userId is read from it directly.
        p.put("userId", account.userId);
        Network.post(NetApi.awardSignRandom(), p, new CompletionHandler() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i("13", "");
            }

            @Override
            public void onSuccess(@NonNull Result result) {
                if (result.code == 200) {
                    // mapData is turned back into JSON and parsed through a TypeReference to get a
                    // typed SigngiftModel.
                    String json = JSON.toJSONString(result.mapData);
                    if (json == null)
                        return;
                    giftModel = JSON.parseObject(json, new TypeReference<SigngiftModel>() {
                    });
                }

            }
        });
    }
}
