/*
 * Shows the installed version and asks the server whether a newer one exists. requestVersion posts
 * the installed versionCode and compares the returned appVersion with it. It then either reports
 * the app as current, or shows the server's appCode and relabels the button 更新. The button's label
 * picks its action: when it reads 更新, a tap takes the update branch; otherwise it checks again.
 */
package com.obreno.information.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.databinding.ActivityCheckNewVersionBinding;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;
import com.obreno.information.util.CommonUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CheckNewVersionActivity extends BaseActivity {

    public ActivityCheckNewVersionBinding binding;

    @Override
    public View loadContentView() {
        binding = ActivityCheckNewVersionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setBackgroundColor(getColor(R.color.black_c));
        toolbar.setNavigationIcon(R.mipmap.icon_back_withe);
        toolbar.setNavigationOnClickListener(v-> finish());

        TextView title = binding.toolbar.titleView;
        title.setText("新版本检查");
        title.setTextColor(Color.WHITE);

        String versionName = CommonUtil.getVersionInfo();
        binding.versionName.setText(String.format(getString(R.string.category_main), versionName));

        requestVersion();

        binding.btnUpdate.setOnClickListener(view -> {

            // The label set in onSuccess is the only state that decides which branch runs.
            if (binding.btnUpdate.getText().toString().equals("更新")) {
                Log.i("13","更新。。。");
            } else {
                requestVersion();
            }
        });
    }

    public final void requestVersion() {
        Map<String, Object> params = new HashMap<>();
        // getVersionCode yields 0 if the package lookup fails, and the server then receives
        // version 0.
        params.put("appVersion", getVersionCode(this));
        String url = NetApi.appVersion();
        Network.post(url, params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("13","");
            }

            @Override
            public void onSuccess(Result result) {
                // An answer without a data map leaves the screen as it was.
                Map<String, Object> json = result.mapData;
                if (json == null) {
                    return;
                }
                // appVersion is read as a Double and compared with the integer code: 12.0 against
                // a local 11 counts as newer, while 11.0 against 11 counts as current.
                Double appVersion = (Double) json.get("appVersion");
                String appCode = (String) json.get("appCode");
                int localVersion = getVersionCode(CheckNewVersionActivity.this);

                // A missing appVersion is treated the same as no newer version.
                if (appVersion == null || appVersion <= localVersion) {
                    binding.newversionName.setText("已是最新版本!");
                    binding.btnUpdate.setText("检查更新");
                    Toast.makeText(CheckNewVersionActivity.this,"已是最新版本!",Toast.LENGTH_SHORT).show();
                } else {
                    String info = "● 最新版本号：" + appCode;

                    SpannableString ss = new SpannableString(info);
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#CF3D3E"));
                    // The span from 0 to 1 colours only the leading bullet red.
                    ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    binding.newversionName.setText(ss);

                    binding.btnUpdate.setText("更新");
                }

            }
        });
    }


    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public static int getVersionCode(Context context) {
        // Reads versionCode from this app's own PackageInfo and returns 0 if the lookup fails. The
        // method is static, so it needs only a Context.
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }
}
