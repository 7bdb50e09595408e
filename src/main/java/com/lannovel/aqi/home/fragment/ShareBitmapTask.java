/*
 * Builds and saves a share image. It stacks the fragment's bitmaps on a canvas as wide as the
 * screen and overlays shareBitmap at the top. It then saves the result with shareText through
 * ShareImageUtil and reports the outcome to the fragment's shareCallback.
 */
package com.lannovel.aqi.home.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lannovel.aqi.R;
import com.dradenix.share.ShareImageUtil;
import com.dradenix.share.data.ShareContent;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.future.PriorityRunnable;

class ShareBitmapTask extends PriorityRunnable {
    final AqiWeatherFragment fragment;
    /**
     * This is the output height; anything drawn below it falls outside the canvas.
     */
    final int height;
    final int margin;

    ShareBitmapTask(AqiWeatherFragment aqiWeatherFragment, ThreadPriority threadPriority, int i, int i2) {
        super(threadPriority);
        this.fragment = aqiWeatherFragment;
        this.height = i;
        this.margin = i2;
    }

    @Override
    public void run() {
        Bitmap resultBitmap = Bitmap.createBitmap(DeviceTool.getScreenWidth(), this.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        // Without the overlay, nothing is drawn and the callback gets false.
        if (this.fragment.shareBitmap == null) {
            this.fragment.shareCallback.onContentLoaded(false);
            return;
        }
        canvas.drawColor(this.fragment.getResources().getColor(R.color.color_eeeff0));
        int y = 0;
        // Each bitmap sits at x 0, one margin below the last. Heights 300, 500 and 400 with margin
        // 20 land at y 0, 320 and 840.
        for (int i = 0; i < this.fragment.bitmaps.size(); i++) {
            Bitmap bitmap = this.fragment.bitmaps.get(i);
            // A null bitmap aborts with false, and the list is left uncleared.
            if (bitmap == null) {
                this.fragment.shareCallback.onContentLoaded(false);
                return;
            }
            canvas.drawBitmap(bitmap, 0.0f, (float) y, null);
            if (i == 0) {
                y += bitmap.getHeight() + this.margin;
                // The overlay is drawn after the first bitmap, so it covers that bitmap.
                canvas.drawBitmap(this.fragment.shareBitmap, 0.0f, 0.0f, null);
            } else {
                y += bitmap.getHeight() + this.margin;
            }
        }
        canvas.save();
        canvas.restore();
        ShareContent mShareContent = new ShareContent(resultBitmap, null, false, this.fragment.shareText);
        boolean success = ShareImageUtil.saveShareImage(this.fragment.getContext(), mShareContent);
        this.fragment.shareCallback.onContentLoaded(success);
        // The list is cleared only once a save has finished, whatever its result.
        this.fragment.bitmaps.clear();
    }
}
