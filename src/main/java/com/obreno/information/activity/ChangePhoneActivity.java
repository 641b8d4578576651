/*
 * Changes the signed-in user's phone number after SMS verification. Tapping the code button
 * disables it, starts a one-second Handler countdown held in timeCount and posts the phone field
 * to the SMS endpoint; the countdown re-enables the button about sixty seconds later. The confirm
 * button runs loginRequest, which requires both fields and then calls changeInfo to post the phone
 * and code with the stored user id. On code 200 the new phone is saved into the local account and
 * the activity finishes with RESULT_OK. onDestroy clears any pending countdown messages.
 */
package com.obreno.information.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityChangePhoneBinding;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ChangePhoneActivity extends BaseActivity {

    public ActivityChangePhoneBinding binding;
    public EditText mPhoneET;
    public EditText mVerifyCodeET;
    public Button mSendVerifyCodeBtn;

    /**
     * Seconds left in the countdown; it is reset to 60 each time the countdown finishes.
     */
    public int timeCount = 60;//设置验证码发送的倒计时时间
    /**
     * Drives the countdown by posting message 0 to itself once a second.
     */
    public Handler mHandler;

    @Override
    public View loadContentView() {
        binding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setBackgroundColor(getColor(R.color.white));
        toolbar.setNavigationIcon(R.mipmap.icon_back_black);
        toolbar.setNavigationOnClickListener(v-> finish());

        TextView title = binding.toolbar.titleView;
        title.setText("修改手机号");
        title.setTextColor(Color.BLACK);


        mPhoneET = binding.etNewphone;
        mVerifyCodeET = binding.etSmscode;
        mSendVerifyCodeBtn = binding.btnGetcode;

        mHandler = new MyMainHandler();
        binding.btnGetcode.setOnClickListener(view -> {
            // The countdown starts before the SMS request is sent. It runs whether or not the
            // phone field is empty and whatever the request returns. The button is off from the
            // tap on, so a second tap starts nothing.
            mSendVerifyCodeBtn.setEnabled(false);
            mHandler.sendEmptyMessageDelayed(0, 1000);
            Map<String, Object> params = new HashMap<>();
            params.put("phone",mPhoneET.getText().toString());
            // The code is requested with type "LOGIN", and the outcome of this request is only
            // logged.
            params.put("type","LOGIN");
            Network.post(NetApi.sendSMS(), params, new CompletionHandler() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.i("13", "");
                }

                @Override
                public void onSuccess(Result result) {
                    Log.i("13",result.msg);
                }
            });
        });

        binding.btnSurePhone.setOnClickListener(view -> {
            loginRequest();
        });

    }
    /**
     * 登录请求
     */
    public final void loginRequest() {
        String phone = mPhoneET.getText().toString();
        String loginCode = mVerifyCodeET.getText().toString();

        // TextUtils.isEmpty covers both null and "", so a blank phone or code field stops the
        // request.
        if ((!TextUtils.isEmpty(phone)) && (!TextUtils.isEmpty(loginCode))){
            changeInfo(phone,loginCode);
        }else {
            Toast.makeText(ChangePhoneActivity.this, "账号或验证码不能为空", Toast.LENGTH_LONG).show();
        }
    }

    public final void changeInfo(String phone,String loginCode) {
        Account account = AccountManager.get(this);
        Map<String,Object> params = new HashMap<>();
        params.put("userId",account.userId);
        // The user id goes out under both keys, and loginCode carries the SMS code the user typed.
        params.put("id",account.userId);
        params.put("loginCode",loginCode);
        params.put("phone",phone);

        String url = NetApi.infoUpdate();
        WaitDialog.show("请稍后");
        Network.post(url, params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                WaitDialog.dismiss();
                Log.i("13","");
            }

            @Override
            public void onSuccess(Result result) {
                WaitDialog.dismiss();
                // Only code 200 stores the new phone and closes the screen; otherwise the dialog
                // closes and the user can try again.
                if (result.code == 200) {
                    Toast.makeText(ChangePhoneActivity.this,"更改手机号成功~",Toast.LENGTH_SHORT).show();
                    account.phone = phone;
                    AccountManager.save(ChangePhoneActivity.this,account);

                    setResult(Activity.RESULT_OK,new Intent());
                    finish();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Dropping every pending message stops the countdown from touching the views of a
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 发送消息（消息延迟发送）
     */
    public class MyMainHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    // Shows the current count and then decrements it: the first tick, one second
                    // after the tap, shows "60s" and leaves 59.
                    mSendVerifyCodeBtn.setText(timeCount-- + "s");
                    mSendVerifyCodeBtn.setEnabled(false);
                    int textColor = Color.parseColor("#36444E");
                    mSendVerifyCodeBtn.setTextColor(textColor);
                    // The next tick is queued before the end check; when the count reaches zero,
                    // removeMessages cancels it.
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                    // The tick that shows "1s" brings the count to 0, so the label is replaced in
                    // that same tick, about sixty seconds after the tap. "1s" never stays on
                    // screen.
                    if (timeCount == 0) {
                        mHandler.removeMessages(0);
                        mSendVerifyCodeBtn.setText("发送验证码");
                        mSendVerifyCodeBtn.setTextColor(Color
                                .parseColor("#ffcf3d3e"));
                        mSendVerifyCodeBtn.setEnabled(true);
                        timeCount = 60;
                    }
                    break;
                case 1:
                    // Message 1 cancels pending ticks and resets the count to 60 without touching
                    // the button's text or state.
                    mHandler.removeMessages(0);
                    timeCount = 60;
                    break;
                default:
                    break;
            }
        }
    }
}
