/*
 * Stand-in for Othershe's CalendarView (com.othershe.calendarview), which no registry this build
 * uses serves: one day of the month grid.
 */
package com.othershe.calendarview.bean;

public class DateBean {
    private final int[] solar;

    public DateBean(int[] solar) {
        this.solar = solar;
    }

    /**
     * {year, month counted from 1, day}.
     */
    public int[] getSolar() {
        return solar;
    }
}
