/*
 * Login screen that uses a phone number and an SMS code. The send-code button disables itself,
 * starts a one-second countdown on MyMainHandler and posts the SMS request. The login button
 * checks both fields and the agreement box and then posts the credentials. On a successful reply
 * it saves the returned user as the current account, opens MainActivity and sends message 2 so the
 * handler finishes this screen. timeCount is shared by the tap handler and MyMainHandler, and
 * onDestroy clears pending messages and quits the handler thread.
 */
package com.obreno.information.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.obreno.information.MainActivity;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityLoginBinding;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LoginActivity extends BaseActivity {

    public Button mLoginBtn;
    public Button mSendVerifyCodeBtn;
    public EditText mPhoneET;
    public EditText mVerifyCodeET;
    public CheckBox mAgree;
    /**
     * Seconds left in the resend countdown; MyMainHandler counts it down and puts it back to 60
     * when the countdown ends or is cancelled.
     */
    public int timeCount = 60;

    public Handler mHandler;
    public HandlerThread myHandlerThread;

    public ActivityLoginBinding binding ;

    @Override
    public View loadContentView() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press returns false without calling the base class, so the default back
        // handling does not run for it; key repeats and other keys still go to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void initView() {
        mLoginBtn = binding.loginBtn;
        mSendVerifyCodeBtn = binding.sendVerifyCodeBtn;
        mPhoneET = binding.phoneEt;
        mVerifyCodeET = binding.verifyCodeEt;
        mAgree = binding.cbAgree;
        // Tapping the terms text opens MineAgreementActivity and passes the page address in the
        // webUrl extra that activity reads.
        binding.tvYonghu.setOnClickListener(view -> {
            Intent intent = new Intent(this,MineAgreementActivity.class);
            intent.putExtra("webUrl","http://html.example/user_privacy.html");
            startActivity(intent);
        });
        binding.tvYonghu.setOnClickListener(view -> {
            Intent intent = new Intent(this,MineAgreementActivity.class);
            intent.putExtra("webUrl","http://html.example/user_privacy.html");
            startActivity(intent);
        });
        myHandlerThread = new HandlerThread("myHandlerThread");
        myHandlerThread.start();
        // The no-argument Handler constructor binds MyMainHandler to the looper of the thread
        // running initView, so countdown ticks update the button on that thread.
        mHandler = new MyMainHandler();

        mSendVerifyCodeBtn.setOnClickListener(view -> {

            // The first tick arrives one second after the tap, whatever the outcome of the SMS
            // request; the button is off from the tap on, so a second tap starts nothing.
            mSendVerifyCodeBtn.setEnabled(false);
            mHandler.sendEmptyMessageDelayed(0, 1000);
            Map<String, Object> param = new HashMap<>();
            param.put("phone",mPhoneET.getText().toString());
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
        binding.loginBtn.setOnClickListener( view ->{
            String phone = mPhoneET.getText().toString();
            String loginCode =mVerifyCodeET.getText().toString();
            // An empty phone or code stops here with a toast before the agreement check, so each
            // tap shows only one message.
            if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(loginCode))
            {
                Toast.makeText(this,"账号或验证码不能为空",Toast.LENGTH_LONG).show();
                return;
            }
            if(!mAgree.isChecked()){
                Toast.makeText(this,"请同意用户协议和隐私协议",Toast.LENGTH_LONG).show();
                return;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("loginCode",mVerifyCodeET.getText().toString());
            param.put("phone",mPhoneET.getText().toString());
            String url = NetApi.login();

            // The wait dialog stays up until a callback dismisses it, which is why both branches
            // below call dismiss first.
            WaitDialog.show("请稍后");
            Network.post(url, param, new CompletionHandler() {
                @Override
                public void onFailure(Call call, IOException e) {
                    WaitDialog.dismiss();
                    Log.i("13","");
                }
                @Override
                public void onSuccess(Result result) {
                    WaitDialog.dismiss();
                    Map<String,Object> json = result.mapData;
                    // The reply's mapData is expected to hold a Boolean under result; when it is
                    // false, the message value is shown as a toast and the user stays on this
                    // screen.
                    Boolean isSuccess =(Boolean) json.get("result");
                    if( !isSuccess){
                        Toast.makeText(LoginActivity.this,String.valueOf(json.get("message")),Toast.LENGTH_LONG ).show();
                    }else{
                        Map<String,Object>user =(Map<String, Object>)json.get("user");
                        // The user map is written back to JSON and parsed as Account, so its keys
                        // fill Account's fields by name; AccountManager then keeps it as the
                        // account that LaunchActivity checks for a userId.
                        String jsonData =  JSON.toJSONString(user);
                        Account account = JSON.parseObject(jsonData,Account.class);
                        AccountManager.save(LoginActivity.this,account);
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        LoginActivity.this.startActivity(intent);

                        // The finish goes through message 2 on the handler after MainActivity has
                        // been started, so this screen leaves the back stack once the next screen
                        // is under way.
                        mHandler.sendEmptyMessage(2);
                    }

                }
            });
        });
    }


    @Override
    public void onDestroy() {
        // The null checks cover a destroy that happens before initView created the handler and the
        // thread; removing all messages stops queued ticks from touching the views afterwards.
        if(mHandler!=null)
            mHandler.removeCallbacksAndMessages(null);
        if(myHandlerThread!=null)
            myHandlerThread.quit();

        super.onDestroy();
    }

    /**
     * Handles three message codes: 0 is one countdown tick, 1 cancels the countdown and resets the
     * count, and 2 finishes the activity; any other code is ignored.
     */
    public class MyMainHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                        // Shows the current count and then decrements it, so starting from 60 the
                        // label runs from 60s down to 1s, and the tick that shows 1s leaves
                        // timeCount at 0.
                        mSendVerifyCodeBtn.setText(timeCount-- +"s");
                        mSendVerifyCodeBtn.setEnabled(false);
                        mSendVerifyCodeBtn.setTextColor(Color.parseColor("#36444E"));
                        // The next tick is queued before the zero check, so the check below has to
                        // remove it again to stop the countdown.
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                        // At zero the button gets back its original label and colour, becomes
                        // tappable again, and the count resets so the next tap starts again from
                        // 60.
                        if (timeCount == 0) {
                            mHandler.removeMessages(0);
                            mSendVerifyCodeBtn.setText("发送验证码");

                            mSendVerifyCodeBtn.setTextColor(Color.parseColor("#ffcf3d3e"));
                            mSendVerifyCodeBtn.setEnabled(true);
                            timeCount = 60;
                        }
                    break;
                case 1:
                    // Cancelling leaves the button's text and disabled state as they are; only the
                    // pending tick and the count are reset.
                    mHandler.removeMessages(0);
                    timeCount = 60;
                    break;
                case 2:
                    LoginActivity.this.finish();
                    break;
                default:
                    break;
            }
        }
    }
}
