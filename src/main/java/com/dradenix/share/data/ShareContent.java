package com.dradenix.share.data;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

public class ShareContent {
    private Bitmap thumbnail;
    private boolean shareable;
    private Uri imageUri;
	private String text;
    /**
     * Stays -1 when the four-argument constructor is used, meaning no result code was given.
     */
    private int resultCode = -1;

    public ShareContent(Bitmap thumbnail, int resultCode, Uri imageUri, boolean shareable, String text) {
        this.resultCode = resultCode;
        this.imageUri = imageUri;
        this.thumbnail = thumbnail;
        this.shareable = shareable;
        this.text = text;
    }

    public ShareContent(Bitmap thumbnail, Uri imageUri, boolean shareable, String text) {
        this.imageUri = imageUri;
        this.thumbnail = thumbnail;
        this.shareable = shareable;
        this.text = text;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * True when the thumbnail is missing or recycled, or the text is null or empty. imageUri and
     * shareable are not checked.
     */
    public boolean isIncomplete() {
        return thumbnail == null || thumbnail.isRecycled() || TextUtils.isEmpty(text);
    }

    public boolean isShareable() {
        return shareable;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public String getText() {
        return text;
    }

    public Uri getImageUri() {
        return imageUri;
    }
}
