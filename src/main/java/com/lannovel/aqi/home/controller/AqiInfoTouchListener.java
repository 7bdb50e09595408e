/*
 * Returns false for every touch, so the event is never consumed and the view's own handling, such
 * as its click listener, still runs.
 */
package com.lannovel.aqi.home.controller;

import android.view.MotionEvent;
import android.view.View;

class AqiInfoTouchListener implements View.OnTouchListener {
    final AqiInfoViewController controller;
    AqiInfoTouchListener(AqiInfoViewController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
