/*
 * Carries one channel's share text, image sources, link and content type. It turns the image
 * sources into a Bitmap through Picasso and falls back to a bundled icon.
 */
package com.dradenix.share.entity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dradenix.share.R;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.log.LogUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.io.Serializable;

public class ShareRealContent implements Serializable {
    public String title;
    public String content;
    public String netPicUrl;
    public String picUrl;
    public String localPicPath;
    public String linkUrl;
    public ShareContentType contentType;
    public boolean enabled = true;

    public ShareRealContent(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Uses picUrl when non-empty, otherwise localPicPath, otherwise netPicUrl, and tries only one
     * of them. RequestCreator.get() loads synchronously and Picasso rejects it on the main thread,
     * so call this from a background thread. Returns null only when the fallback icon also fails
     * to load.
     */
    public Bitmap loadBitmap() {
        Bitmap bitmap = null;

        try {
            RequestCreator requestCreator;
            if (TextUtils.isEmpty(picUrl)) {
                if (!TextUtils.isEmpty(localPicPath)) {
                    if (this.localPicPath.startsWith("/")) {
                        this.localPicPath = "file://" + this.localPicPath;
                    }

                    requestCreator = Picasso.with(ContextHolder.getContext()).load(this.localPicPath);

                    bitmap = requestCreator.get();
                } else if (!TextUtils.isEmpty(netPicUrl)) {
                    if (this.netPicUrl.startsWith("/")) {
                        this.netPicUrl = "file://" + this.netPicUrl;
                    }
                    requestCreator = Picasso.with(ContextHolder.getContext()).load(this.netPicUrl);
                    bitmap = requestCreator.get();
                }
            } else {
                if (!TextUtils.isEmpty(picUrl)) {
                    if (this.picUrl.startsWith("/")) {
                        this.picUrl = "file://" + this.picUrl;
                    }
                    requestCreator = Picasso.with(ContextHolder.getContext()).load(this.picUrl);
                    bitmap = requestCreator.get();
                }
            }

            if (bitmap != null) {
                return bitmap;
            }
        } catch (IOException e) {
            LogUtils.logException("ShareContent", e);
        } finally {
            // 没有取到图片时使用默认图标
            if (bitmap == null) {
                // The finally block also runs after the early return of a loaded bitmap, which is
                // why the null check guards it. An IOException here leaves the result null.
                try {
                    bitmap = Picasso.with(ContextHolder.getContext()).load(R.drawable.share_moji_icon).get();
                } catch (IOException e) {
                    bitmap = null;
                    LogUtils.logException("ShareContent", e);
                }
            }
        }
        return bitmap;
    }
}
