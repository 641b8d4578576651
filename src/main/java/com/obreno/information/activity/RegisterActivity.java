/*
 * Registration screen whose wired behaviour is the send-code countdown. A tap on the send button
 * disables it, starts a one-second countdown handled by MyMainHandler and posts an SMS request for
 * the entered phone number. timeCount is shared by the tap handler and MyMainHandler, and
 * onDestroy clears pending ticks and quits the handler thread.
 */
package com.obreno.information.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.databinding.ActivityRegisterBinding;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class RegisterActivity extends BaseActivity {

    public Button mLoginBtn;
    public Button mSendVerifyCodeBtn;
    public EditText mPhoneET;
    public EditText mVerifyCodeET;
    public CheckBox mAgree;
    public int timeCount = 60;

    public Handler mHandler;
    public HandlerThread myHandlerThread;

    public ActivityRegisterBinding binding ;

    @Override
    public View loadContentView() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        mLoginBtn = binding.btnRegist;
        mSendVerifyCodeBtn = binding.sendVerifyCodeBtn;
        mPhoneET = binding.phoneEt;
        mVerifyCodeET = binding.verifyCodeEt;
        mAgree = binding.cbAgree;
        myHandlerThread = new HandlerThread("myHandlerThread");
        myHandlerThread.start();
        // As in LoginActivity, the no-argument constructor binds the handler to the looper of the
        // thread running initView.
        mHandler = new MyMainHandler();
        mSendVerifyCodeBtn.setOnClickListener(view -> {

            // The first tick comes one second after the tap, regardless of the SMS request
            // outcome; the button is off from the tap on, so a second tap starts nothing.
            mSendVerifyCodeBtn.setEnabled(false);
            mHandler.sendEmptyMessageDelayed(0, 1000);
            Map<String, Object> param = new HashMap<>();
            param.put("phone",mPhoneET.getText().toString());
            // The SMS request sends the same LOGIN type value as the login screen.
            param.put("type","LOGIN");
            Network.post(NetApi.sendSMS(), param, new CompletionHandler() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.i("13","");
                }

                @Override
                public void onSuccess(Result result) {
                    Log.i("13",result.msg);
                }
            });
        });


    }


    @Override
    public void onDestroy() {
        // Both fields are used without null checks, so this relies on initView having run;
        // clearing the messages first stops pending ticks from reaching the button.
        mHandler.removeCallbacksAndMessages(null);
        myHandlerThread.quit();
        super.onDestroy();
    }

    /**
     * The codes match LoginActivity's handler without the finish: 0 is a countdown tick and 1
     * cancels the countdown.
     */
    public class MyMainHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    // The label counts from 60s down to 1s; when the tick showing 1s brings
                    // timeCount to 0, the tick just queued is removed and the button is restored.
                    mSendVerifyCodeBtn.setText(timeCount-- +"s");
                    mSendVerifyCodeBtn.setEnabled(false);
                    mSendVerifyCodeBtn.setTextColor(Color.parseColor("#36444E"));
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                    if (timeCount == 0) {
                        mHandler.removeMessages(0);
                        mSendVerifyCodeBtn.setText("发送验证码");

                        mSendVerifyCodeBtn.setTextColor(Color.parseColor("#ffcf3d3e"));
                        mSendVerifyCodeBtn.setEnabled(true);
                        timeCount = 60;
                    }
                    break;
                case 1:
                    mHandler.removeMessages(0);
                    timeCount = 60;
                    break;
                default:
                    break;
            }
        }
    }
}
