/*
 * Shows a web page in an in-app WebView. initView reads the URL and title from the "WEBVIEW_URL"
 * and "WEBVIEW_TITLE" extras and sets the action bar title only when one is given. It then
 * configures the WebView and calls load, which opens the page, or finishes the activity when no
 * URL was passed. Links open inside the same view, a progress bar tracks loading, and back first
 * walks the page history.
 */
package com.obreno.information.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lantafen.common.util.LogUtils;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.databinding.ActivityCommonWebBinding;

/**
 * 通用webView展示页面
 */
public class CommonWebActivity extends BaseActivity {
    /**
     * Tag used when load logs the URL.
     */
    public final String TAG = CommonWebActivity.class.getSimpleName();
    public String webUrl;
    public String commonTitle;
    public ActivityCommonWebBinding binding;

    @Override
    public View loadContentView() {
        this.binding = ActivityCommonWebBinding.inflate(this.getLayoutInflater());
        return this.binding.getRoot();
    }

    @Override
    public void initView() {
        // Either extra may be absent. The field then stays null, which load and the title check
        // treat as empty.
        if (this.getIntent() != null && this.getIntent().hasExtra("WEBVIEW_URL")) {
            this.webUrl = this.getIntent().getStringExtra("WEBVIEW_URL");
        }

        if (this.getIntent() != null && this.getIntent().hasExtra("WEBVIEW_TITLE")) {
            this.commonTitle = this.getIntent().getStringExtra("WEBVIEW_TITLE");
        }

        if (!TextUtils.isEmpty(this.commonTitle)) {
            binding.infoActionbar.setStyle(this.commonTitle);
        }

        WebSettings webSettings = this.binding.webview.getSettings();
        // JavaScript and DOM storage are turned on, while access to files, and from file URLs to
        // other content, is turned off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // A secure page loads no resource over plain HTTP.
        this.binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        this.binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this same view and returning true keeps every followed link
                // inside this WebView instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        this.binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at 100 and shows again as soon as a new load reports
                // progress.
                if (newProgress == 100) {
                    CommonWebActivity.this.binding.progressBar.setVisibility(View.GONE);
                } else {
                    CommonWebActivity.this.binding.progressBar.setVisibility(View.VISIBLE);
                    CommonWebActivity.this.binding.progressBar.setProgress(newProgress);
                }

                super.onProgressChanged(view, newProgress);
            }
        });
        this.load();
    }

    @Override
    public void onBackPressed() {
        // Back moves through the WebView's history first; only when there is no earlier page does
        // it close the activity.
        if (this.binding.webview.canGoBack()) {
            this.binding.webview.goBack();
        } else {
            this.finish();
        }

    }

    public final void load() {
        LogUtils.e(this.TAG, "URL:" + this.webUrl);
        // Without a URL nothing is loaded and the screen closes straight away.
        if (!TextUtils.isEmpty(this.webUrl)) {
            this.binding.webview.loadUrl(this.webUrl);
        } else {
            this.finish();
        }

    }
}
