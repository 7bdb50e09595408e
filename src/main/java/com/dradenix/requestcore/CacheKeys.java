/*
 * Builds string keys for a request URL by joining a fixed prefix for each purpose with a dash and
 * the URL's last path segment, with any query string dropped. Empty input, or a URL with no slash,
 * gets the bare prefix.
 */
package com.dradenix.requestcore;

import android.text.TextUtils;

public class CacheKeys {
    public static String downloadKey(String url) {
        return "request-download" + pathSuffix(url);
    }

    public static String paramKey(String url) {
        return "request-param" + pathSuffix(url);
    }

    public static String responseKey(String url) {
        return "request-response" + pathSuffix(url);
    }

    public static String urlKey(String url) {
        return "request-url" + pathSuffix(url);
    }


    private static String pathSuffix(String url) {
        if (TextUtils.isEmpty(url)) return "";

        if (url.contains("/") && !url.contains("?")) {
            return "-" + url.substring(url.lastIndexOf("/") + 1, url.length());
        } else if (url.contains("/") && url.contains("?")) {
            return "-" + url.substring(url.lastIndexOf("/", url.lastIndexOf("?")) + 1, url.lastIndexOf("?"));
        }
        return "";
    }
}
