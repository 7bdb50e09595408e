/*
 * Decides ownership of each touch gesture on the first move past the touch slop and records the
 * result in intercepting so later moves skip the check. Until then the parent is barred from
 * intercepting. Scroll changes go to the listener as they happen. After a finger lift,
 * ScrollStopChecker polls the position every settleDelay milliseconds and reports a stop through
 * the same listener.
 */
package com.lannovel.aqi.ui.widget.curve24;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

import com.dradenix.tool.log.LogUtils;

/**
 * 能横向滚动时自己处理,否则主动把事件让给父布局
 */
public class MJHorizontalScrollView extends HorizontalScrollView {

    private static final String TAG = "MJHorizontalScrollView";
    private int downX = 0;
    private int downY = 0;
    /**
     * System distance in pixels a finger must travel before a move counts as a drag.
     */
    private int touchSlop;
    private boolean intercepting = false;
    ScrollListener scrollListener;

    public MJHorizontalScrollView(Context context) {
        this(context, null);
    }

    public MJHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MJHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    private boolean canScroll(int diffX) {
        int scrollX = computeHorizontalScrollOffset();
        // Example: content 1000 wide in a 400-wide view gives a range of 600. A range of 0 means
        // the content fits, so nothing scrolls.
        int scrollRange = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        if (scrollRange == 0) {
            return false;
        }
        if (diffX < 0) {
            return scrollX > 0;
        } else {
            // The last pixel counts as the end: at scrollX 599 of range 600, a drag toward the end
            // goes to the parent.
            return scrollX < scrollRange - 1;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int eventX = (int) event.getX();
        int eventY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                intercepting = false;
                // Bars the parent from stealing the gesture until a move shows a direction.
                getParent().requestDisallowInterceptTouchEvent(true);//将事件的处理权利交给自己是本类
                downX = eventX;
                downY = eventY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!intercepting) {
                    // Positive diffX means the finger moved left, which scrolls content toward the
                    // end.
                    int diffX = downX - eventX;
                    int diffY = downY - eventY;
                    int maxDiff = Math.max(Math.abs(diffX), Math.abs(diffY));
                    if (maxDiff > touchSlop) {
                        int direction = diffX;
                        // Ties count as horizontal: with slop 16, a move of 20 across and 20 down
                        // is treated as horizontal.
                        if (Math.abs(diffX) >= Math.abs(diffY)) {
                            //水平
                            if (canScroll(direction)) {
                                LogUtils.logJson(TAG, "dispatchTouchEvent my deal");
                                intercepting = true;
                            } else {
                                // Horizontal but already at the edge in that direction, so the
                                // parent may take the gesture.
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        } else {
                            //垂直
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = super.onInterceptTouchEvent(ev);
        LogUtils.logJson(TAG, "onInterceptTouchEvent " + intercept);
        return intercept;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            //MotionEvent.ACTION_UP
            lastScrollX = getScrollY();
            // Records the baseline the checker compares against and schedules its first check
            // settleDelay milliseconds later.
            postDelayed(scrollStopChecker, settleDelay);
        }

        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * Shared with ScrollStopChecker, which reads and updates these between polls.
     */
    int lastScrollX;
    int settleDelay = 100;

    Runnable scrollStopChecker = new ScrollStopChecker(this);

    /**
     * onScrolled fires on every scroll change, including programmatic ones. onScrollStopped fires
     * once two polls one delay apart read the same position.
     */
    public static interface ScrollListener {
        public void onScrolled(int l, int t, int oldl, int oldt);

        public void onScrollStopped(int lastScrollX);
    }
}
