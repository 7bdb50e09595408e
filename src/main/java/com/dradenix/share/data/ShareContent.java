package com.dradenix.share.data;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

public class ShareContent {
    private Bitmap thumbnail;
    private boolean shareable;
    private Uri imageUri;
	private String filePath;
    /**
     * Stays -1 when the four-argument constructor is used, meaning no mask.
     */
    private int maskResId = -1;

    public ShareContent(Bitmap thumbnail, int maskResId, Uri imageUri, boolean shareable, String filePath) {
        this.maskResId = maskResId;
        this.imageUri = imageUri;
        this.thumbnail = thumbnail;
        this.shareable = shareable;
        this.filePath = filePath;
    }

    public ShareContent(Bitmap thumbnail, Uri imageUri, boolean shareable, String filePath) {
        this.imageUri = imageUri;
        this.thumbnail = thumbnail;
        this.shareable = shareable;
        this.filePath = filePath;
    }

    public int getMaskResId() {
        return maskResId;
    }

    /**
     * True when the thumbnail is missing or recycled, or the file path is null or empty. imageUri and
     * shareable are not checked.
     */
    public boolean isIncomplete() {
        return thumbnail == null || thumbnail.isRecycled() || TextUtils.isEmpty(filePath);
    }

    public boolean isShareable() {
        return shareable;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public String getFilePath() {
        return filePath;
    }

    public Uri getImageUri() {
        return imageUri;
    }
}
