/*
 * Layout-change listener that resizes a TextView's font so the measured width of its text equals
 * the laid-out width of the observed view. It can shrink or grow the text.
 */
package com.lannovel.aqi.analysis.activity;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Scales the text size so that the text fills the width of the laid-out view.
 */
class AutoFitTextListener implements View.OnLayoutChangeListener {
    final CalendarActivity activity;
    final TextView textView;

    AutoFitTextListener(CalendarActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        float availabilityWidth = v.getWidth();
        String text = textView.getText().toString();
        float textWidth = textView.getPaint().measureText(text);

        //Get current text size.
        float currentTextSize = textView.getTextSize();
        // Text that measures 0 wide, such as empty text, is left alone. Otherwise the size scales
        // linearly: a width of 300 with text measuring 200 at 30px gives 300 * 30 / 200 = 45px.
        if (textWidth > 0 && textWidth != availabilityWidth) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, availabilityWidth * currentTextSize / textWidth);
        }
    }
}
