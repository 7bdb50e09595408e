/*
 * Draws one circle per page of the attached ViewPager's adapter, filling the circle of the
 * selected page and outlining the rest. setViewPager registers the view as a page-change listener,
 * and onPageSelected stores the page index and redraws, so the filled circle follows swipes while
 * scroll callbacks are ignored. Nothing is drawn until a pager with an adapter is set.
 */
package com.lannovel.aqi.splash.view.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lannovel.aqi.R;

/**
 * Row of circles under a ViewPager, one per page, the current one filled.
 */
public class CirclePageIndicator extends View implements IndicatorPageListener {

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private int currentPage;
    private boolean centered;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = getResources().getDimension(R.dimen.default_circle_indicator_radius);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.default_circle_indicator_stroke_width));
        strokePaint.setColor(0xFFDDDDDD);
        fillPaint.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager view) {
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // Circle centres are three radii apart, so neighbouring circles leave a gap of one radius
        // between their edges.
        float step = radius * 3;
        float left = getPaddingLeft() + radius;
        if (centered) {
            // Centering shifts the row by half the unused width; for example width 100, no
            // padding, radius 4 (step 12) and 5 pages give left = 4 + (100 - 60 + 4) / 2 = 26.
            left += (getWidth() - getPaddingLeft() - getPaddingRight() - step * count + radius) / 2f;
        }
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one circle diameter plus vertical padding and one extra pixel;
        // resolveSize lets an exact spec, or a smaller at-most spec, override it.
        int height = (int) (radius * 2 + getPaddingTop() + getPaddingBottom() + 1);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The index is not checked against the adapter count; an index outside 0..count-1 leaves
        // every circle outlined.
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
