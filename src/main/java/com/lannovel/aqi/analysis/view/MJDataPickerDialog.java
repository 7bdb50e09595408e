/*
 * Shows a bottom-docked date picker dialog whose title tracks the chosen date and weekday. The
 * constructor bounds the picker between a fixed earliest day and the date from
 * getLastAvailableDate. onDateChanged pulls any later choice back to that bound and refreshes the
 * title. Confirming hands the date to the listener with a 1-based month.
 */
package com.lannovel.aqi.analysis.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lannovel.aqi.R;
import com.dradenix.tool.log.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 提供了顶部显示日期的 DatePickerDialog
 */

public class MJDataPickerDialog extends AlertDialog implements DatePicker.OnDateChangedListener, View.OnClickListener {

    private final DatePicker datePicker;
    private final OnDateSetListener listener;
    private View contentView;
    private final Calendar calendar;
    /**
     * Latest selectable date as year, 1-based month, day.
     */
    private int[] selectedDate;


    public MJDataPickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);

        listener = callBack;

        calendar = Calendar.getInstance();
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialig_calendar_data_pick, null);

        contentView.findViewById(R.id.tv_determine).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        datePicker = (DatePicker)  contentView.findViewById(R.id.dp);
        selectedDate = getLastAvailableDate();
        // Calendar months are 0-based, so the 1-based month is reduced by one.
        calendar.set(selectedDate[0], selectedDate[1] - 1, selectedDate[2]);
        datePicker.setMaxDate(calendar.getTimeInMillis());
        // clear() drops the time of day left by getInstance(), so the minimum falls at midnight.
        calendar.clear();
        calendar.set(2016, 0, 1);
        datePicker.setMinDate(calendar.getTimeInMillis());
        datePicker.init(year, monthOfYear - 1, dayOfMonth, this);
        updateTitle(year, monthOfYear, dayOfMonth);
    }

    /**
     * Month is 1-based: month 3, day 7 shows 3月7日, then a space and the weekday, or nothing after
     * the space if the lookup fails.
     */
    private void updateTitle(int year, int month, int day) {
        StringBuffer sbTitle = new StringBuffer();
        sbTitle.append(year+"年");
        sbTitle.append(month+"月");
        sbTitle.append(day+"日 ");
        sbTitle.append(getWeekday(year+"-"+month+"-"+day));
        TextView tvTitle =  contentView.findViewById(R.id.tv_title);
        tvTitle.setText(sbTitle.toString());
    }

    /**
     * Returns the solar date of the last entry the calendarview library lists for the current year
     * and 1-based month; callers read it as year, 1-based month, day.
     */
    private int[] getLastAvailableDate(){
        Calendar calendar = Calendar.getInstance();
        List<com.othershe.calendarview.bean.DateBean> list = com.othershe.calendarview.utils.CalendarUtil.getMonthDate(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1);
        com.othershe.calendarview.bean.DateBean bean = list.get(list.size()-1);
        return bean.getSolar();
    }

    /**
     * Unpadded parts such as month 3 still parse, since for parsing SimpleDateFormat ignores
     * pattern-letter counts between separators; any failure yields "".
     */
    public String getWeekday(String date)
    {//必须yyyy-MM-dd
        String[] weekDays = {"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d;
        try {
            d = sdf.parse(date);
            Calendar cal = new GregorianCalendar();
            cal.setTime(d);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday gives 4 - 1 = 3
            // into the Sunday-first array.
            int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (w < 0 || w >= weekDays.length) {
                return "";
            }
            return weekDays[w];
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_determine:
                if (listener != null) {
                    // Commits a value still being typed into the picker before it is read.
                    datePicker.clearFocus();
                    listener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar seleCal = Calendar.getInstance();
        // Both calendars take the month in 1-based form, so each is shifted alike and they compare
        // like for like.
        seleCal.set(selectedDate[0], selectedDate[1], selectedDate[2]);
        Calendar nowCal  = Calendar.getInstance();  //当前选择的day
        nowCal.set(view.getYear(), view.getMonth()+1, view.getDayOfMonth());
        if (nowCal.after(seleCal)) {
            // Resets the picker to the bound with the month back in 0-based form, keeping this as
            // listener.
            view.init(selectedDate[0], selectedDate[1]-1, selectedDate[2], this);
        }
        updateTitle(view.getYear(), view.getMonth() + 1, view.getDayOfMonth());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int year = savedInstanceState.getInt("year");
        int month = savedInstanceState.getInt("month");
        int day = savedInstanceState.getInt("day");
        datePicker.init(year, month, day, this);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        state.putInt("year", datePicker.getYear());
        state.putInt("month", datePicker.getMonth());
        state.putInt("day", datePicker.getDayOfMonth());
        return state;
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show() so it replaces the content AlertDialog installs while showing.
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        LogUtils.logWarn("", "year:" + datePicker.getYear() + " month:" + datePicker.getMonth() + " day:" + datePicker.getDayOfMonth());

        // When the platform's own day field is found it is hidden, leaving year and month; the
        // picker still keeps a day value.
        int dayId = getContext().getResources().getIdentifier("android:id/day", null, null);
        View day = findViewById(dayId);
        if (day != null) {
            day.setVisibility(View.GONE);
        }
    }

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int month, int day);
    }
}
