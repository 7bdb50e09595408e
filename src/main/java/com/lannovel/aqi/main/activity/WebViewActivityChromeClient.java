/*
 * Chrome client for WebViewActivity that grants geolocation to any origin that asks, and puts the
 * loaded page's title in the activity's title bar only when the activity has no title of its own.
 */
package com.lannovel.aqi.main.activity;

import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewActivityChromeClient extends WebChromeClient {

    final WebViewActivity activity;

    WebViewActivityChromeClient(WebViewActivity act) {
        activity = act;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
                                                   GeolocationPermissions.Callback callback) {
        // Allows the request, and the false retain flag means the grant is not remembered for
        // later requests.
        callback.invoke(origin, true, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, activity.title);
        // Only use the page title when the activity was opened without one
        if (TextUtils.isEmpty(activity.title)) {
            if (!TextUtils.isEmpty(title)) {
                activity.titleBar.setTitleText(title);
            }
        }
    }
}
