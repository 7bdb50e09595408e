/*
 * Stand-in for Othershe's CalendarView (com.othershe.calendarview), which no registry this build
 * uses serves: the row of weekday names above the grid, Sunday first as in CalendarView.
 */
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekView extends LinearLayout {

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (char day : "日一二三四五六".toCharArray()) {
            TextView name = new TextView(context);
            name.setText(String.valueOf(day));
            name.setGravity(Gravity.CENTER);
            addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
