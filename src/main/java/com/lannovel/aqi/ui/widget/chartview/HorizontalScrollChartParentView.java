/*
 * Horizontal scroll container that tells an optional listener about each scroll offset change and,
 * when a finger lifts, whether it ended left of where it went down. Scrolling itself stays with
 * the platform view.
 */
package com.lannovel.aqi.ui.widget.chartview;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import com.dradenix.tool.log.LogUtils;

public class HorizontalScrollChartParentView extends HorizontalScrollView {

    private OnScrollListener scrollListener;
    /**
     * X of the latest ACTION_DOWN, truncated to int; it stays -1 until the first down.
     */
    int downX = -1;

    public HorizontalScrollChartParentView(Context context) {
        super(context);
    }

    public HorizontalScrollChartParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollChartParentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Errors while restoring saved state are logged and swallowed instead of propagating.
        try {
            super.onRestoreInstanceState(state);
        } catch (Exception e) {
            LogUtils.logException("HorizontalScrollChartPa", e);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (scrollListener != null) {
                    // Example: down at x=300, up at x=120 reports true; up at x=300 reports false.
                    scrollListener.onSwipeResult(ev.getX() < downX);
                }
        }

        // Super runs for every event, so listener calls never block scrolling.
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public interface OnScrollListener {
        /**
         * like  onScrollChanged
         */
        void onScrolled(int x, int y, int oldx, int oldy);

        /**
         * called on touch up;
         * true if the finger moved to the left since touch down
         */
        void onSwipeResult(boolean toLeftEnd);
    }

}
