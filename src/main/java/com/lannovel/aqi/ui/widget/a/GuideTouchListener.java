/*
 * Touch handler for the guide page root, removing the page only when dismissOnTouch is set.
 */
package com.lannovel.aqi.ui.widget.a;

import android.view.MotionEvent;
import android.view.View;

class GuideTouchListener implements View.OnTouchListener {
    final GuideView.Builder builder;

    GuideTouchListener(GuideView.Builder builder) {
        this.builder = builder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (builder.guide.dismissOnTouch) {
            builder.dismiss();
        }
        // Always consumes the touch, whether or not the page was removed.
        return true;
    }
}
