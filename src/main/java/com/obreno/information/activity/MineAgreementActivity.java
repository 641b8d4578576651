/*
 * Shows a web page chosen by the caller under a white toolbar with the title 协议 and a back arrow
 * that finishes the screen.
 */
package com.obreno.information.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.databinding.ActivityMineAgreementBinding;

public class MineAgreementActivity extends BaseActivity {

    public ActivityMineAgreementBinding binding ;
    public String webUrl;

    @Override
    public View loadContentView() {
        binding = ActivityMineAgreementBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setBackgroundColor(getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());

        TextView titleView  = binding.toolbar.titleView;
        titleView.setText("协议");
        titleView.setTextColor(Color.BLACK);

        // Callers must start this screen with a webUrl extra, as LoginActivity does; with no
        // extras at all, getExtras returns null and this line throws.
        webUrl =getIntent().getExtras().getString("webUrl");
        WebView webView =binding.webWebview;
        webView.getSettings();
        // A plain WebViewClient keeps followed links loading inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(webUrl);

    }


}
