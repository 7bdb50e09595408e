/*
 * Web view client for WebViewActivity that shows the status layout's loading state when a page
 * starts and its content when it finishes. It also routes link loads: http and https URLs load in
 * the same view, and other schemes go out as an ACTION_VIEW intent.
 */
package com.lannovel.aqi.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewActivityClient extends WebViewClient {

    final WebViewActivity activity;

    WebViewActivityClient(WebViewActivity act) {
        activity = act;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        activity.statusLayout.showContent();
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        activity.statusLayout.showLoading();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true marks the URL as handled here; if parsing or starting the intent throws,
        // for example when no app handles the scheme, false lets the WebView load it itself.
        try {
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
            } else {
                // Non-web schemes are handed to other apps
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            }
            return true;
        } catch (Exception e) {
            return false;
        }

    }
}
