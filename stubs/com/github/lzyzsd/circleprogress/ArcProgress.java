/*
 * Stand-in for ArcProgress of the CircleProgress library (com.github.lzyzsd.circleprogress), which
 * no registry serves in the form the app used (it calls setStatusDrawable, setProgressText and
 * setBottomTextIcon, which the published view lacks): a View that draws an open arc filled to
 * progress/max, the progress text in the middle with the status drawable behind it, and the
 * bottom text with its icon under the arc.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
    /**
     * The sweep is fixed at 270 degrees and starts at 135 degrees, leaving the gap at the bottom.
     * The library's ArcProgress defaults to 288 degrees and lets a layout attribute change the
     * angle.
     */
    private static final float ARC_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private Drawable statusDrawable;
    private Drawable bottomTextIcon;
    private String progressText = "";
    private String bottomText = "";
    private int max = 100;
    private int progress;
    private int finishedStrokeColor = Color.WHITE;
    private int unfinishedStrokeColor = Color.GRAY;
    private int textColor = Color.WHITE;

    public ArcProgress(Context context) {
        super(context);
    }

    /**
     * The attributes go only to View. Unlike the library's ArcProgress, this stub reads no arc
     * styling attributes from the layout, so max, colours and texts come only from the setters or
     * the defaults above.
     */
    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStatusDrawable(Drawable statusDrawable) {
        this.statusDrawable = statusDrawable;
        invalidate();
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // Progress above max is clamped here, while the library's setProgress wraps it by max. For
        // example, 130 of 100 draws a full arc here, but 30 in the library.
        this.progress = Math.min(progress, max);
        invalidate();
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
        invalidate();
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        invalidate();
    }

    public void setBottomTextIcon(Drawable bottomTextIcon) {
        this.bottomTextIcon = bottomTextIcon;
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
        invalidate();
    }

    public void setUnfinishedStrokeColor(int color) {
        unfinishedStrokeColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 20;
        float left = (getWidth() - size) / 2 + stroke;
        float top = (getHeight() - size) / 2 + stroke;
        arcRect.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        float startAngle = 270 - ARC_ANGLE / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke);
        paint.setColor(unfinishedStrokeColor);
        canvas.drawArc(arcRect, startAngle, ARC_ANGLE, false, paint);
        paint.setColor(finishedStrokeColor);
        canvas.drawArc(arcRect, startAngle, ARC_ANGLE * progress / max, false, paint);

        float centerX = arcRect.centerX();
        float centerY = arcRect.centerY();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 4);
        if (statusDrawable != null) {
            int half = (int) (size / 5);
            statusDrawable.setBounds((int) centerX - half, (int) centerY - half, (int) centerX + half, (int) centerY + half);
            statusDrawable.draw(canvas);
        }
        canvas.drawText(progressText, centerX, centerY - (paint.descent() + paint.ascent()) / 2, paint);

        paint.setTextSize(size / 12);
        float bottomY = arcRect.bottom - paint.descent();
        if (bottomTextIcon != null) {
            float textWidth = paint.measureText(bottomText);
            float padding = size / 30;
            bottomTextIcon.setBounds((int) (centerX - textWidth / 2 - padding), (int) (bottomY + paint.ascent() - padding),
                    (int) (centerX + textWidth / 2 + padding), (int) (bottomY + paint.descent() + padding));
            bottomTextIcon.draw(canvas);
        }
        canvas.drawText(bottomText, centerX, bottomY, paint);
    }
}
