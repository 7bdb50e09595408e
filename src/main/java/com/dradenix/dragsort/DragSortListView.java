package com.dradenix.dragsort;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * ListView whose rows can be dragged to a new place. The DragSortController set as float view
 * manager turns touches into drags; each step of a drag over a neighbouring row is reported to the
 * DragListener as drag(from, to), and onFinish follows the drop. The first fixItem rows never move
 * and are never passed over.
 */
public class DragSortListView extends ListView {

    public interface DragListener {
        void drag(int from, int to);

        void onFinish();
    }

    private boolean dragEnabled = true;
    private int fixItem;
    private DragSortController floatViewManager;
    private DragListener dragListener;

    /** Adapter position of the dragged item while a drag runs, -1 otherwise. */
    private int dragPos = -1;
    private View floatView;
    private float downY;

    public DragSortListView(Context context) {
        super(context);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragSortListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
        if (!enabled) {
            stopDrag(false);
        }
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setFixItem(int count) {
        fixItem = count;
    }

    public void setFloatViewManager(DragSortController manager) {
        floatViewManager = manager;
    }

    public void setDragListener(DragListener listener) {
        dragListener = listener;
    }

    boolean isDragging() {
        return dragPos >= 0;
    }

    boolean startDrag(int position, float y) {
        if (!dragEnabled || position < fixItem || position >= getCount()) {
            return false;
        }
        dragPos = position;
        downY = y;
        // The drawer or any other parent must not take the gesture over while a row moves.
        getParent().requestDisallowInterceptTouchEvent(true);
        floatView = getChildAt(position - getFirstVisiblePosition());
        if (floatView != null) {
            floatView.setAlpha(0.7f);
        }
        return true;
    }

    /**
     * The dragged row follows the finger; when the finger is over another row, the item steps
     * towards it one row at a time.
     */
    void moveDrag(float x, float y) {
        if (!isDragging()) {
            return;
        }
        int target = pointToPosition((int) x, (int) y);
        if (target == INVALID_POSITION) {
            target = y < 0 ? getFirstVisiblePosition() : getLastVisiblePosition();
        }
        target = Math.max(fixItem, Math.min(target, getCount() - 1));
        while (isDragging() && dragPos != target) {
            int next = dragPos + (target > dragPos ? 1 : -1);
            int from = dragPos;
            dragPos = next;
            if (dragListener != null) {
                dragListener.drag(from, next);
            }
        }
        if (floatView != null) {
            floatView.setTranslationY(y - downY);
        }
    }

    /**
     * Ends a running drag; remove is accepted for the caller's sake, the item is never removed
     * here (rows are deleted through the adapter's own buttons).
     */
    public void stopDrag(boolean remove) {
        if (!isDragging()) {
            return;
        }
        dragPos = -1;
        if (floatView != null) {
            floatView.setTranslationY(0);
            floatView.setAlpha(1f);
            floatView = null;
        }
        if (dragListener != null) {
            dragListener.onFinish();
        }
    }
}
