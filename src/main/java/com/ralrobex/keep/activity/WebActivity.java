/*
 * Shows one fixed web page in a WebView, under a title bar with a back button and a load-progress
 * bar. createContentView inflates the layout and builds the binding, or throws a
 * NullPointerException naming the first view it cannot find. initViews relies on that binding to
 * set up the status bar, the title-bar margin, the back button, and the WebView settings and
 * clients, and then it loads pageUrl. Load progress goes from the WebChromeClient into the
 * progress bar, which is hidden once the page reaches 100. initData does nothing.
 */
package com.ralrobex.keep.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.clean.core.AdUtils;

import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.databinding.ActivityWebBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.yandex.metrica.YandexMetrica;

public class WebActivity extends BaseActivity {

    /**
     * Loaded at the end of initViews and again from shouldOverrideUrlLoading.
     */
    public String pageUrl = "https://privacy-policy.example/home";
    public ActivityWebBinding binding;

    public static void open(Context context) {
        context.startActivity(new Intent(context, WebActivity.class));
    }

    @Override
    public View createContentView() {
        View rootView = LayoutInflater.from(this).inflate(2131492911, null, false);
        // Each lookup first stores its ID in missingId, so if any view in the chain is absent the
        // message reports that view, and later views are not checked.
        int missingId = 2131296510;
        ImageView back = ViewBindings.findChildViewById(rootView, 2131296510);
        if (back != null) {
            missingId = 2131296565;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, 2131296565);
            if (progressBar != null) {
                missingId = 2131296567;
                WebView webView = ViewBindings.findChildViewById(rootView, 2131296567);
                if (webView != null) {
                    missingId = 2131296672;
                    RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, 2131296672);
                    if (titleBar != null) {
                        missingId = 2131296830;
                        TextView title = ViewBindings.findChildViewById(rootView, 2131296830);
                        if (title != null) {
                            LinearLayout root = (LinearLayout) rootView;
                            binding = new ActivityWebBinding(root, back, progressBar, webView, titleBar, title);
                            return root;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void initViews() {
        YandexMetrica.reportEvent("pp_page");
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 1f).init();

        // Sets the top margin to the status-bar height so the title bar sits below the status bar;
        // the cast needs the parent to use margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
        layoutParams.setMargins(0, AdUtils.getStatusBarHeight(this), 0, 0);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YandexMetrica.reportEvent("ppback.btn");
                onBackPressed();
            }
        });

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 是否可以缩放 Webview 本身
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        // Uses the page's viewport meta width, and overview mode below then zooms out so a wide
        // page fits the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 自适应大小
        webSettings.setLoadWithOverviewMode(true);                                 // 以最小缩放模式展示页面
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);  // 混合加载

        // 设置应用缓存路径
        String cacheDirPath = getCacheDir().getPath() + "/cache/";
        // The cache goes in a cache subfolder of the app cache directory, for example
        // /data/app-cache becomes /data/app-cache/cache/, and the size limit below is 1024*1024*20
        // = 20,971,520 bytes.
        webSettings.setAppCachePath(cacheDirPath);
        // 设置应用缓存的最大值
        webSettings.setAppCacheMaxSize(1024 * 1024 * 20);
        // 是否启用应用缓存api
        webSettings.setAppCacheEnabled(true);
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Below 100 the bar shows the percentage; at 100 or more it is hidden, and nothing
                // here makes it visible again.
                if (newProgress >= 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(WebActivity.this.pageUrl);
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        // The clients are set before this first load so that its progress reaches the bar.
        binding.webView.loadUrl(pageUrl);
    }

    @Override
    public void initData() {

    }
}
