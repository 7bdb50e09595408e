/*
 * Reacts to the calendar paging to another month. It updates the header, picks a day in that month
 * as the new selection, reloads data and refreshes the panel.
 */
package com.lannovel.aqi.analysis.activity;

import java.util.Calendar;

/**
 * Bridge listener of: Calendar month pager change event
 */
class MonthChangeListener implements com.othershe.calendarview.listener.OnPagerChangeListener {
    final CalendarActivity activity;

    MonthChangeListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPagerChanged(int[] date) {
        activity.mSelectDate.setText(date[0] + "\u5e74" + date[1] + "\u6708");

        Calendar now = Calendar.getInstance();
        // In the current month the selection lands on today, otherwise on day 1. date[1] is
        // 1-based, hence MONTH + 1. This must precede requestCalendarData, which reads the year
        // and month.
        if (date[0] == now.get(Calendar.YEAR) && date[1] == now.get(Calendar.MONTH) + 1) {
            activity.selectedDate = new int[]{date[0], date[1], now.get(Calendar.DATE)};
        } else {
            activity.selectedDate = new int[]{date[0], date[1], 1};
        }

        // The visible month changed, so request its data.
        activity.requestCalendarData();
        // Moves the calendar's chosen day to the new selection. updateAqiPanel then shows it using
        // whatever aqiData is still loaded.
        activity.mCalendarView.toSpecifyDate(activity.selectedDate[0], activity.selectedDate[1], activity.selectedDate[2]);

        activity.updateAqiPanel();
    }
}
