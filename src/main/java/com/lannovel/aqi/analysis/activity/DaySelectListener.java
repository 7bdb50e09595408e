package com.lannovel.aqi.analysis.activity;

import android.view.View;

/**
 * Event listener for day selection, logic:
 * Calendar view response to user interaction
 * @see MonthChangeListener
 */
class DaySelectListener implements com.othershe.calendarview.b.d_2 {
    final CalendarActivity activity;

    DaySelectListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view, com.othershe.calendarview.a.b_2 date) {
        activity.selectedDate = date.c();
        activity.updateAqiPanel();
    }
}
