/*
 * Stand-in for Othershe's CalendarView (com.othershe.calendarview), which no registry this build
 * uses serves: fills one day cell.
 */
package com.othershe.calendarview.listener;

import android.view.View;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;

public interface CalendarViewAdapter {
    /**
     * Called for each day cell inflated from the layout given with the adapter; returns the
     * cell's {day number, second line} texts. CalendarView puts the day number into the first.
     */
    TextView[] convertView(View view, DateBean date);
}
