/*
 * Loads a share picture into a Bitmap and makes a small JPEG thumbnail from a bitmap.
 * loadShareImage tries the local path first and falls back to an http URL. It fetches through
 * Picasso's blocking get, so it belongs on a worker thread. Bitmaps holding more than 5000 KB of
 * pixels are downscaled through a JPEG round trip. Both that step and the thumbnail share
 * compressToStream, which redraws the bitmap at an integer sample factor and then lowers JPEG
 * quality in steps of 10 until the output fits a kilobyte limit.
 */
package com.dradenix.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.dradenix.share.entity.ShareRealContent;
import com.dradenix.tool.ContextHolder;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ShareImageLoader {

    /**
     * The divisor comes only from the longer side. For example, 3000x2000 with a width limit of
     * 960 gives 3000 / 960 = 3. Square images and images already within the limit keep 1, and the
     * floor keeps the result from going below 1.
     */
    private int calculateSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        if (width > height && width > reqWidth) {
            sampleSize = width / reqWidth;
        } else if (width < height && height > reqHeight) {
            sampleSize = height / reqHeight;
        }
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        return sampleSize;
    }

    /**
     * Returns a decoded copy of the downsampled JPEG bytes rather than the scaled bitmap itself; a
     * null source gives null.
     */
    private Bitmap compressToBitmap(Bitmap sourceBitmap, int quality, int reqWidth, int reqHeight) {
        if (sourceBitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = compressToStream(sourceBitmap, quality, reqWidth, reqHeight);
        ByteArrayInputStream sbs = null;
        sbs = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(sbs, null, null);
    }

    /**
     * Pixel memory in bytes, with 0 for null, used as the size test before compressing.
     */
    private int byteCountOf(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        return bitmap.getByteCount();
    }

    private ByteArrayOutputStream compressToStream(Bitmap sourceBitmap, int quality, int reqWidth, int reqHeight) {
        if (sourceBitmap == null) {
            return null;
        }
        int orignalWidth = sourceBitmap.getWidth();
        int originalHeight = sourceBitmap.getHeight();
        int sampleSize = calculateSampleSize(orignalWidth, originalHeight, reqWidth, reqHeight);
        // Integer division sets the target size. For example, 3000x2000 with factor 3 becomes
        // 1000x666.
        Bitmap tmepBitmap = Bitmap.createBitmap(orignalWidth / sampleSize, originalHeight / sampleSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tmepBitmap);
        Rect temp = new Rect(0, 0, orignalWidth / sampleSize, originalHeight / sampleSize);
        // A null source rect draws the whole bitmap scaled into the smaller destination.
        canvas.drawBitmap(sourceBitmap, null, temp, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int q = 100;
        // Despite its name, the quality parameter is a size limit in KB. The loop starts at
        // quality 100 and stops at quality 10 even if the output is still over the limit.
        while (true) {
            tmepBitmap.compress(Bitmap.CompressFormat.JPEG, q, baos);
            // Truncating division means a limit of 32 accepts anything under 33 * 1024 = 33792
            // bytes.
            if (baos.toByteArray().length / 1024 > quality) {
                if (q <= 10) {
                    break;
                }
                // compress appends to the stream, so it must be emptied before the next attempt,
                // or the sizes would add up.
                baos.reset();
                q = q - 10;
            } else {
                break;
            }
        }
        return baos;
    }


    public Bitmap loadShareImage(ShareRealContent realContent) {
        String localUrl = realContent.localPicPath;
        Bitmap originBitmap = null;

        IOException t = null;
        if (!TextUtils.isEmpty(localUrl)) {
            if (localUrl.startsWith("/")) {
                localUrl = "file://" + localUrl;
            }
            try {
                originBitmap = Picasso.with(ContextHolder.getContext()).load(localUrl).get();

                // At 4 bytes per ARGB pixel, 5000 KB is 1,280,000 pixels, for example 1280x1000.
                // Larger images are sampled against a 960x1280 bound and compressed to about 100
                // KB.
                if (originBitmap != null && byteCountOf(originBitmap) / 1024 > 5000) {
                    originBitmap = compressToBitmap(originBitmap, 100, 960, 1280);
                }
            } catch (IOException e) {
                t = e;
            }

        } else if (!TextUtils.isEmpty(realContent.netPicUrl) && realContent.netPicUrl.startsWith("http")) {
            try {
                originBitmap = Picasso.with(ContextHolder.getContext()).load(realContent.netPicUrl).get();

                if (originBitmap != null && byteCountOf(originBitmap) / 1024 > 5000) {
                    originBitmap = compressToBitmap(originBitmap, 100, 960, 1280);
                }
            } catch (IOException e) {
                t = e;
            }

        }

        // A load failure only prints the stack trace, and the method returns null. It also returns
        // null when neither a local path nor an http URL is present.
        if (t != null) {
            t.printStackTrace();
        }

        return originBitmap;
    }

    /**
     * Scales to 120 pixels wide and keeps the aspect ratio, so 600x400 gives a scale of 0.2 and a
     * height of 80. The 108 bounds then sample once more. A landscape 120x80 gives 120 / 108 = 1
     * and stays the same size. A portrait 120x240 gives 240 / 108 = 2 and halves to 60x120 before
     * compressing to about 32 KB.
     */
    public byte[] toThumbnailBytes(Bitmap source) {
        int targetWidth = 120;
        float scale = (float) targetWidth / source.getWidth();
        int targetHeight = (int) (source.getHeight() * scale);

        Bitmap temp = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true);

        return compressToStream(temp, 32, 108, 108).toByteArray();
    }
}
