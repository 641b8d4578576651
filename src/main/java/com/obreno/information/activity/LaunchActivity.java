/*
 * Splash screen that runs a short animation on the logo image and then routes the user.
 * loadContentView inflates the layout and keeps the image view, and initView starts the animation.
 * When the animation ends, onAnimationEnd checks shared preferences for a consent flag. If the
 * flag is missing, a dialog shows the terms in a web view, and only its confirm button saves the
 * flag and moves on; otherwise the app moves on at once. Moving on means showActivity opens
 * LoginActivity or MainActivity, depending on the stored account, and then finishes this screen.
 */
package com.obreno.information.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.obreno.information.MainActivity;
import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityLaunchBinding;
import com.obreno.information.util.SharedPreferencesUtils;

public class LaunchActivity extends BaseActivity implements Animation.AnimationListener {

    /**
     * Holds the consent dialog built in onAnimationEnd; it stays null when the consent flag was
     * already saved.
     */
    public CustomDialog customDialog;

    public ImageView ivPic;
    public ActivityLaunchBinding binding ;

    @Override
    public View loadContentView() {
        binding = ActivityLaunchBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // Kept as a field because alpha() starts the timing animation on this view.
        ivPic =  view.findViewById(R.id.iv_pic);
        return view;
    }

    @Override
    public void initView() {
        alpha();
    }

    /**
     * 透明度动画
     */
    public void alpha() {
        // Going from alpha 1 to alpha 1 leaves the image unchanged, so the 200 ms run works as the
        // splash delay, and fill-after keeps the image at full opacity.
        AlphaAnimation alphaAni = new AlphaAnimation(1, 1);
        alphaAni.setDuration(200);
        alphaAni.setFillAfter(true);
        alphaAni.setRepeatCount(0);
        alphaAni.setRepeatMode(Animation.REVERSE);
        ivPic.startAnimation(alphaAni);
        // The listener sends the end of the animation to onAnimationEnd, which drives the rest of
        // the flow.
        alphaAni.setAnimationListener(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A null value means the consent dialog was never confirmed; any stored value, such as the
        // 1 saved below, skips the dialog.
        Object result = SharedPreferencesUtils.get(LaunchActivity.this, "lunchsaveproxy");
        if(result == null){
            customDialog = CustomDialog.build();
            customDialog
                    .setMaskColor(Color.parseColor("#4D000000"))
                    .setCustomView(new OnBindView<CustomDialog>(R.layout.activity_proxy_user_dialog) {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                       WebView mWebView = v.findViewById(R.id.wv);
                       WebSettings settings = mWebView.getSettings();
                       mWebView.setWebViewClient(new WebViewClient());
                       String baseUrl = null;
                       String htmlStr="<p style='font-size:15px'>感谢您下载百姓命理<br>请充分阅读<a href=\"http://html.example/user_privacy.html\" style=\"color:#206CFF;\">《用户协议》</a>和<a href=\"http://html.example/user_privacy.html\" style=\"color:#206CFF;\">《百姓命理个人信息保护政策》</a>，点击同意按钮代表您已同意前述协议及以下约定：<br>1、在浏览使用时，我们可能会申请系统设备权限收集设备信息、日志信息，用于推送和安全风控，并申请储存权限，用于下载及缓存相关文件。<br>2、我们可能会申请位置权限，用于帮助你发布的信息中展示位置或丰富信息位置权限，仅通过ip地址确定“城市频道”中的城市及相关信息，不会收集精确位置信息。<br>3、上述权限以及摄像头、相机（储存）、GPS等权限均不会默认或强制开启收集信息。<br>4、我们的产品集成友盟+SDK，<a href=\"https://www.umeng.com/page/policy\" style=\"color:#206CFF;\">《友盟隐私协议》</a>友盟+SDK需要收集您的设备Mac地址、唯一设备识别码（IMEI/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息）以提供统计分析服务，并通过地理位置校准报表数据准确性，提供基础反作弊能力。<br>5、<a href=\"https://docs.toponad.com/#/zh-cn/android/NetworkAccess/SDK_Policy/TopOn_SDK_Privacy_Policy_CN\" style=\"color:#206CFF;\">《TopOn隐私协议》</a>开发者可以基于设备信息，在TopOn调整广告投放策略。TopOn基于设备信息分析广告行为(如广告加载、展示、点击等）</p>";
                       // The terms come from an inline HTML string with a null base URL, so the
                       // links inside it carry full addresses.
                       mWebView.loadDataWithBaseURL(baseUrl, htmlStr, "text/html", "UTF-8", null);
                       settings.setJavaScriptEnabled(true);
                       settings.setLoadsImagesAutomatically(true);
                       settings.setJavaScriptEnabled(true);//设置可以调用Js脚本
                       mWebView.requestFocus();
                      mWebView.setWebViewClient(new WebViewClient() {

                          @Override
                          public boolean shouldOverrideUrlLoading(WebView view, String url) {
                              view.loadUrl(url);
                              return true;
                          }
                      });
                            Button  btSave = v.findViewById(R.id.bt_ok);
                            btSave.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Saving the flag before leaving sends the next launch
                                    // straight to showActivity; if this button is never tapped,
                                    // the dialog appears again on the next launch.
                                    SharedPreferencesUtils.save(LaunchActivity.this,"lunchsaveproxy",1);
                                    showActivity();
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .show();
        }else{
            showActivity();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * 显示Activity
     */
    public void showActivity() {
        // An account that is missing or has no userId counts as logged out and goes to
        // LoginActivity; any other account goes to MainActivity.
        Account account =AccountManager.get(this);
        if(account == null||account.userId == null){
            Intent intent = new Intent(this, LoginActivity.class);
            this.startActivity(intent);
        }else{
            Intent intent = new Intent(this, MainActivity.class);
            this.startActivity(intent);
        }
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
