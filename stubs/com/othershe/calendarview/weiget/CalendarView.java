/*
 * Stand-in for Othershe's CalendarView (com.othershe.calendarview), which no registry this build
 * uses serves: a working month grid. It shows one month between the start and end months as rows
 * of seven day cells (Sunday first), each inflated from the adapter's layout and filled by the
 * adapter; a tap chooses a day, a horizontal fling or toSpecifyDate turns to another month.
 * Dates are given as "year.month" and "year.month.day", months counted from 1.
 */
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.CalendarViewAdapter;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CalendarView extends LinearLayout {
    private int[] initDate, singleDate, startDate, endDate;
    private int itemLayout;
    private CalendarViewAdapter adapter;
    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;
    /**
     * The month shown, {year, month}.
     */
    private int[] page;
    private View chosen;
    private final GestureDetector flings;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (page == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                int month = page[0] * 12 + page[1] - 1 + (velocityX < 0 ? 1 : -1);
                toSpecifyDate(month / 12, month % 12 + 1, 1);
                return true;
            }
        });
    }

    public CalendarView setInitDate(String date) {
        initDate = parse(date);
        return this;
    }

    public CalendarView setSingleDate(String date) {
        singleDate = parse(date);
        return this;
    }

    public CalendarView setStartEndDate(String start, String end) {
        startDate = parse(start);
        endDate = parse(end);
        return this;
    }

    public CalendarView setOnCalendarViewAdapter(int layoutId, CalendarViewAdapter adapter) {
        itemLayout = layoutId;
        this.adapter = adapter;
        return this;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        singleChooseListener = listener;
    }

    /**
     * Shows the init month; no page change is reported for it.
     */
    public void init() {
        show(initDate[0], initDate[1]);
    }

    /**
     * Chooses the day and shows its month; a month outside start..end is ignored. The page change
     * listener hears only of a month other than the one shown.
     */
    public void toSpecifyDate(int year, int month, int day) {
        int wanted = year * 12 + month;
        if ((startDate != null && wanted < startDate[0] * 12 + startDate[1])
                || (endDate != null && wanted > endDate[0] * 12 + endDate[1])) {
            return;
        }
        boolean turned = year != page[0] || month != page[1];
        singleDate = new int[]{year, month, day};
        show(year, month);
        if (turned && pagerChangeListener != null) {
            pagerChangeListener.onPagerChanged(new int[]{year, month, day});
        }
    }

    /**
     * Fills the shown month's cells again through the adapter, e.g. after new data came.
     */
    public void refresh() {
        show(page[0], page[1]);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        flings.onTouchEvent(event);
        super.dispatchTouchEvent(event);
        return true;
    }

    private void show(int year, int month) {
        page = new int[]{year, month};
        removeAllViews();
        chosen = null;
        List<DateBean> days = CalendarUtil.getMonthDate(year, month);
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        LinearLayout row = null;
        for (int cell = 0; cell < blanks + days.size(); cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(7);
                addView(row);
            }
            View item = cell < blanks ? new View(getContext()) : bind(days.get(cell - blanks), row);
            row.addView(item, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private View bind(final DateBean date, ViewGroup row) {
        final View item = LayoutInflater.from(getContext()).inflate(itemLayout, row, false);
        TextView[] texts = adapter.convertView(item, date);
        texts[0].setText(String.valueOf(date.getSolar()[2]));
        if (Arrays.equals(date.getSolar(), singleDate)) {
            choose(item);
        }
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                choose(item);
                singleDate = date.getSolar();
                if (singleChooseListener != null) {
                    singleChooseListener.onSingleChoose(item, date);
                }
            }
        });
        return item;
    }

    private void choose(View item) {
        if (chosen != null) {
            chosen.setSelected(false);
        }
        chosen = item;
        item.setSelected(true);
    }

    private static int[] parse(String date) {
        String[] parts = date.split("\\.");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i]);
        }
        return values;
    }
}
