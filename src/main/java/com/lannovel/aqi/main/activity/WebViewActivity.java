/*
 * Opens a web page in a WebView under a title bar. onCreate reads the "url", "title" and
 * "clear_cache" extras, inflates the layout and calls initViews. initViews finds the views, sets
 * the title and status bar colour, then calls initWebView. initWebView configures the settings,
 * turns off the cache when asked, attaches the chrome and page clients and loads the URL last, so
 * every setting is in place before loading starts.
 */
package com.lannovel.aqi.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.lannovel.aqi.R;
import com.jaeger.library.StatusBarUtil;
import com.dradenix.multiplestatuslayout.MJMultipleStatusLayout;
import com.dradenix.titlebar.MJTitleBar;
import com.dradenix.tool.ContextHolder;

public class WebViewActivity extends FragmentActivity {
    MJTitleBar titleBar;
    MJMultipleStatusLayout statusLayout;
    WebView webView;
    String url;
    String title;
    boolean clearCache;

    /**
     * LOAD_NO_CACHE makes each load skip cached copies; nothing happens if the WebView was not
     * found.
     */
    private void disableCache() {
        if (webView == null) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭WebView的cache模式
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setTextZoom(100);
        settings.setGeolocationEnabled(true);
        // Mixed content mode exists only from API 21, hence the version check. With NEVER_ALLOW, a
        // secure page cannot load insecure resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (clearCache) {
            disableCache();
        }
        webView.setWebChromeClient(new WebViewActivityChromeClient(this));
        webView.setWebViewClient(new WebViewActivityClient(this));
        webView.loadUrl(url);
    }

    private void initViews() {
        titleBar = (MJTitleBar) findViewById(R.id.mJTitleBar);
        statusLayout = (MJMultipleStatusLayout) findViewById(R.id.statusLayout);
        webView = (WebView) findViewById(R.id.web_view);
        titleBar.setTitleText(title);
        StatusBarUtil.setColorNoTranslucent(this, ContextHolder.getContext().getResources().getColor(R.color.holo_blue_bright));
        initWebView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // Defaults to false, which leaves the WebView's normal caching in place.
        clearCache = intent.getBooleanExtra("clear_cache", false);
        Log.d("onCreate", url);
        title = intent.getStringExtra("title");
        initViews();
    }
}
