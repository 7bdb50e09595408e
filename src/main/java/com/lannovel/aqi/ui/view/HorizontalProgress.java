/*
 * Image view that paints a bar from the left edge over its image, its width proportional to
 * progress over max, in a paint whose colour comes from setProgressColor.
 */
package com.lannovel.aqi.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dradenix.tool.DeviceTool;

public class HorizontalProgress extends ImageView {
    private int max = 100;
    private int progress;
    private Paint paint;

    public HorizontalProgress(final Context context) {
        super(context);
        initPaint();
    }

    public HorizontalProgress(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public HorizontalProgress(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public HorizontalProgress(final Context context, final AttributeSet attrs, final int defStyleAttr, final int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (Build.VERSION.SDK_INT >= 21) {
            int radius = DeviceTool.dpToPx(10.0F);
            // Bar width is width*progress/max, so a 300px view at progress 40 of 100 draws 120px.
            // Rounded 10dp corners are drawn only from API 21, where this float overload exists;
            // older versions draw a plain rectangle.
            canvas.drawRoundRect(0, 0, (float) (getWidth() * progress) / max, getHeight(), radius, radius, paint);
        } else {
            canvas.drawRect(0, 0, (float) (getWidth() * progress) / max, getHeight(), paint);
        }

    }

    public void setMax(final int max) {
        // Non-positive values are ignored, which keeps max above zero for the division in onDraw.
        // It neither clamps the current progress nor redraws.
        if (max > 0) {
            this.max = max;
        }
    }

    public void setProgress(final int progress) {
        this.progress = progress;
        // Values above max wrap by modulo: with max 100, 250 becomes 50 while 100 stays a full
        // bar. Negative values are kept as given.
        if (this.progress > getMax()) {
            this.progress %= getMax();
        }
        invalidate();
    }

    public void setProgressColor(final int progressColor) {
        // Takes effect on the next draw, since no invalidate is requested here.
        paint.setColor(progressColor);
    }
}
