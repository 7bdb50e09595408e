/*
 * Stand-in for Othershe's CalendarView (com.othershe.calendarview), which no registry this build
 * uses serves: the dates of a month page.
 */
package com.othershe.calendarview.utils;

import com.othershe.calendarview.bean.DateBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarUtil {

    /**
     * Today as {year, month counted from 1, day}.
     */
    public static int[] getCurrentDate() {
        Calendar now = Calendar.getInstance();
        return new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * The days of one month page, first to last day of the month (month counted from 1).
     */
    public static List<DateBean> getMonthDate(int year, int month) {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        List<DateBean> days = new ArrayList<>();
        for (int day = 1; day <= first.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            days.add(new DateBean(new int[]{year, month, day}));
        }
        return days;
    }
}
