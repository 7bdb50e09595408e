package com.lannovel.aqi.analysis.activity;

import android.view.View;

/**
 * Event listener for day selection, logic:
 * Calendar view response to user interaction
 * @see MonthChangeListener
 */
class DaySelectListener implements com.othershe.calendarview.listener.OnSingleChooseListener {
    final CalendarActivity activity;

    DaySelectListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleChoose(View view, com.othershe.calendarview.bean.DateBean date) {
        activity.selectedDate = date.getSolar();
        activity.updateAqiPanel();
    }
}
