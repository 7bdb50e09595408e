/*
 * Scroll view that reports scrolls, touch-downs, and which children of a nested content container
 * enter or leave the viewport, all to one ScrollListener. On each scroll change it lazily finds
 * the container by id and compares each child's vertical extent with the current viewport. It
 * fires a callback only when a child's stored visibility flips. It declares itself a
 * nested-scrolling child, but every dispatch and start method returns false, so no nested scroll
 * reaches a parent, and every constructor turns over-scroll off.
 */
package com.lannovel.aqi.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;

import com.lannovel.aqi.R;

public class AqiScrollView extends ScrollView implements NestedScrollingChild {
    private ScrollListener scrollListener;
    private ViewGroup contentContainer;
    private SparseBooleanArray visibleStates;

    public AqiScrollView(Context context) {
        super(context);
        initScroll();
    }

    public AqiScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroll();
    }

    public AqiScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScroll();
    }

    /**
     * Depth-first search below the given group that returns the first descendant with the id; the
     * group itself is never checked. The match is cast to ViewGroup, so it must be one. Returns
     * null when nothing matches.
     */
    private ViewGroup findGroupById(ViewGroup group,int id){
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == id) {
                return (ViewGroup) group.getChildAt(i);
            } else if (group.getChildAt(i) instanceof ViewGroup) {
                ViewGroup viewGroup = findGroupById((ViewGroup) group.getChildAt(i), id);
                if (viewGroup != null) {
                    return viewGroup;
                }
            }
        }
        return null;
    }

    private void initScroll() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public boolean dispatchNestedScroll(final int dxConsumed, final int dyConsumed, final int dxUnconsumed,
                                        final int dyUnconsumed, final int[] offsetInWindow) {
        return false;
    }

    @Override
    public boolean dispatchNestedPreScroll(final int dx, final int dy, final int[] consumed,
                                           final int[] offsetInWindow) {
        return false;
    }

    @Override
    public boolean dispatchNestedFling(final float velocityX, final float velocityY, final boolean consumed) {
        return false;
    }

    @Override
    public boolean dispatchNestedPreFling(final float velocityX, final float velocityY) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch-down is reported before the scroll view handles the event, so the listener runs
        // before any scrolling the gesture causes.
        if (scrollListener != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            scrollListener.onTouchDown();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void scrollBy(final int x, final int y) {
        super.scrollBy(x, y);
    }

    @Override
    public void scrollTo(final int x, final int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return false;
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        // Reports enabled even though setNestedScrollingEnabled ignores its argument.
        return true;
    }

    @Override
    public void setNestedScrollingEnabled(final boolean enabled) {

    }



    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
            // Created and searched lazily on the first scroll, after layout; with no listener set,
            // no tracking happens. A container that isn't found is searched for again on the next
            // scroll, but once found it stays cached.
            if (visibleStates == null) {
                visibleStates = new SparseBooleanArray();
            }
            if (contentContainer == null) {
                contentContainer = findGroupById(this, R.id.linearLayoutContent);
            }
            if (contentContainer != null) {
                for (int i = 0; i < contentContainer.getChildCount(); i++) {
                    // Inclusive overlap test, so touching edges counts as visible. Example: height
                    // 800, scrollY 150, child top 900 gives 900 <= 950, so the child is visible.
                    // Child bounds are in the container's coordinates, while scrollY is in this
                    // view's content coordinates.
                    boolean visible = contentContainer.getChildAt(i).getBottom() >= getScrollY()
                            && contentContainer.getChildAt(i).getTop() <= getScrollY() + getHeight();
                    // Missing entries read as false, so children hidden from the start never fire,
                    // and ones already visible fire onChildVisible on the first scroll. States are
                    // keyed by child index, so they stay with the position if children are added
                    // or removed.
                    if (visible != visibleStates.get(i)) {
                        if (visible) {
                            scrollListener.onChildVisible(i);
                        } else {
                            scrollListener.onChildHidden(i);
                        }
                        visibleStates.put(i, visible);
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean startNestedScroll(final int axes) {
        return false;
    }

    @Override
    public void stopNestedScroll() {

    }

    public void setOnScrollChangedListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {
        /**
         * Receives the new and previous horizontal and vertical scroll offsets from
         * onScrollChanged.
         */
        void onScrolled(int l, int t, int oldl, int oldt);

        /*
         *@description 子视图出现
         */
        void onChildVisible(int curVisiblePosition);

        /*
         *@description 子视图隐藏
         */
        void onChildHidden(int curHiddenPosition);

        /*
         *@description 手指按下去了
         */
        void onTouchDown();
    }
}
