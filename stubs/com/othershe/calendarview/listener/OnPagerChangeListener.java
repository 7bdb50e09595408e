/*
 * Stand-in for Othershe's CalendarView (com.othershe.calendarview), which no registry this build
 * uses serves: told when another month is shown.
 */
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    /**
     * date is {year, month counted from 1, day}.
     */
    void onPagerChanged(int[] date);
}
