package com.dradenix.dragsort;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of a DragSortListView: a press on a row's drag handle starts a drag of that row,
 * moves drag it and the release drops it.
 */
public class DragSortController implements View.OnTouchListener {

    /** Drag init mode: the drag starts as soon as the handle is pressed. */
    public static final int ON_DOWN = 0;

    private final DragSortListView listView;
    private boolean sortEnabled = true;
    private int dragHandleId;
    private int dragInitMode = ON_DOWN;
    private final Rect hitRect = new Rect();
    private final int[] location = new int[2];

    public DragSortController(DragSortListView listView) {
        this.listView = listView;
    }

    public void setSortEnabled(boolean enabled) {
        sortEnabled = enabled;
    }

    /**
     * Rows are removed through the adapter's own delete buttons; removing by gesture is not
     * offered, so this and setClickRemoveId and setRemoveMode only take the caller's settings.
     */
    public void setRemoveEnabled(boolean enabled) {
    }

    public void setClickRemoveId(int id) {
    }

    public void setRemoveMode(int mode) {
    }

    public void setDragHandleId(int id) {
        dragHandleId = id;
    }

    public void setDragInitMode(int mode) {
        dragInitMode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!sortEnabled || dragInitMode != ON_DOWN || !listView.isDragEnabled()) {
                    return false;
                }
                int position = listView.pointToPosition((int) event.getX(), (int) event.getY());
                return position != DragSortListView.INVALID_POSITION
                        && isOnHandle(position, event)
                        && listView.startDrag(position, event.getY());
            case MotionEvent.ACTION_MOVE:
                if (listView.isDragging()) {
                    listView.moveDrag(event.getX(), event.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listView.isDragging()) {
                    listView.stopDrag(false);
                    return true;
                }
                return false;
            default:
                return listView.isDragging();
        }
    }

    private boolean isOnHandle(int position, MotionEvent event) {
        View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
        View handle = row == null ? null : row.findViewById(dragHandleId);
        if (handle == null || !handle.isShown()) {
            return false;
        }
        handle.getLocationOnScreen(location);
        hitRect.set(location[0], location[1], location[0] + handle.getWidth(), location[1] + handle.getHeight());
        return hitRect.contains((int) event.getRawX(), (int) event.getRawY());
    }
}
