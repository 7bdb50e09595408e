/*
 * Stops parent views from taking over touches while the trend chart is dragged. The parent is
 * blocked from intercepting on move events and released again on up or cancel.
 */
package com.lannovel.aqi.index.controller;

import android.view.MotionEvent;
import android.view.View;

 class TrendTouchListener implements View.OnTouchListener {
	    private final AqiTrendChartViewController controller;

	    TrendTouchListener(AqiTrendChartViewController controller) {
		this.controller = controller;
	    }

	    @Override
	    public boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {

		    case MotionEvent.ACTION_MOVE:
			// Without this, an outer scrolling parent could intercept a horizontal drag and the
			// chart would stop receiving moves.
			view.getParent().requestDisallowInterceptTouchEvent(true);
			break;
		    case MotionEvent.ACTION_UP:
		    case MotionEvent.ACTION_CANCEL:
			// Released on cancel as well as up, so a gesture taken over elsewhere does not leave
			// the parent blocked.
			view.getParent().requestDisallowInterceptTouchEvent(false);
			break;
		}
		// Returns false so the view still receives and handles the event itself.
		return false;
	    }
	}
