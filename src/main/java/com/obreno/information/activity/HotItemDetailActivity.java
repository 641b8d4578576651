/*
 * Shows one article in a web view. requestData fetches its JSON through Network.get, choosing it
 * by the columnId and id extras, which default to 0. On success the title, author, source, publish
 * time and content are rendered into HTML by AssetUtil with the style read in initView. Both
 * callbacks hide the shimmer placeholder. onDestroy tears down the web view before the activity
 * itself is destroyed.
 */
package com.obreno.information.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.obreno.information.R;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.databinding.ActivityHotItemDetailBinding;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;
import com.obreno.information.util.AssetUtil;
import com.obreno.information.util.DateUtils;

import java.io.IOException;

import okhttp3.Call;

public class HotItemDetailActivity extends BaseActivity {
    public ActivityHotItemDetailBinding binding;
    @Override
    public View loadContentView() {
        binding = ActivityHotItemDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 在WebView执行destroy方法时释放内存
     */
    @Override
    public void onDestroy() {
        try {
            // Loading is stopped and child views and the client are detached before destroy; the
            // finally block still calls super.onDestroy if any step throws.
            if (binding.wetView != null) {
                binding.wetView.stopLoading();
                binding.wetView.removeAllViewsInLayout();
                binding.wetView.removeAllViews();
                binding.wetView.setWebViewClient(null);
                CookieSyncManager.getInstance().stopSync();
                binding.wetView.destroy();
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void initView() {
        binding.toolbar.toolbar.setBackgroundResource(R.color.purple_200);
        TextView titleView = binding.toolbar.titleView;
        titleView.setText("文章详情");
        titleView.setTextColor(Color.parseColor("#FFFFFF"));
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.ic_navigation_back_white);
        binding.toolbar.toolbar.setNavigationOnClickListener(v->{
                finish();
        });
        binding.wetView.getSettings().setJavaScriptEnabled(true); // 设置使用够执行JS脚本
        binding.wetView.setWebChromeClient(new WVChromeClient()); // 设置浏览器窗口
        binding.wetView.setWebViewClient(new WVClient()); // 设置web视图
        requestData();
        htmlStyle = AssetUtil.getArticleStyle();
    }
    public String htmlStyle;
    public final void requestData() {
        int columnId = getIntent().getIntExtra("columnId",0);
        int id = getIntent().getIntExtra("id",0);
        String tempUrl = "https://article-store.example/article/"+columnId+"/"+id+".json";
        Network.get(tempUrl, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only the placeholder is hidden and the web view stays empty.
                binding.shimmerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Result result) {
                binding.shimmerLayout.setVisibility(View.GONE);
                // A null jsonObject also leaves the page empty, with only the placeholder removed.
                if (result.jsonObject != null) {
                    String content = result.jsonObject.optString("content");
                    try {
                        String title = result.jsonObject.optString("title");
                        String author = result.jsonObject.optString("author");
                        String source = result.jsonObject.optString("source");
                        long p_time = result.jsonObject.optLong("create_time");
                        // create_time is multiplied by 1000 before formatting, so a value of 90
                        // reaches DateUtils as 90000.
                        String publish_time = DateUtils.getDateToString(p_time * 1000);
                        binding.wetView
                                .loadDataWithBaseURL(null, AssetUtil.getArticleWebContent(htmlStyle,content,title,author,source,publish_time),
                                        "text/html", "UTF-8", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If building the full page throws, the content is loaded again with
                        // title, author, source and time left empty.
                        binding.wetView.loadDataWithBaseURL(null, AssetUtil.getArticleWebContent(htmlStyle,content,"","","",""),
                                "text/html", "UTF-8", null);
                    }
                }
            }
        });
    }
    public class WVClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String stUrl) {
            // Every link loads in this same view, and returning true stops the default handling of
            // the URL.
            view.loadUrl(stUrl);
            return true;
        }
        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
            handler.cancel(); // 证书无效时停止加载
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }
    public class WVChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Passes progress straight to the base class without any other handling.
            super.onProgressChanged(view, newProgress);
        }
    }
}
