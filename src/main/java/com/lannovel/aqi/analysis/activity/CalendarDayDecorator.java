/*
 * Binds one calendar day cell. It looks up the day's AQI item through the activity and sets the
 * cell background and the dominant-pollutant line from it. It hides that line for days after a
 * reference date, which is the array given at construction. The activity replaces selectedDate
 * with new arrays rather than writing into this one, so the reference stays the date from
 * initViews.
 */
package com.lannovel.aqi.analysis.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lannovel.aqi.R;
import com.dradenix.model.entity.CalendarAqiData;

import name.sydalia.base.provider.AqiValueProvider;

import com.lannovel.aqi.util2.PollutantSpans;

/**
 * Calendar view customisation, represents bottom text and background
 */
class CalendarDayDecorator implements com.othershe.calendarview.listener.CalendarViewAdapter {
    final CalendarActivity activity;
    final int[] selectedDate;

    CalendarDayDecorator(CalendarActivity activity, int[] selectedDate) {
        this.activity = activity;
        this.selectedDate = selectedDate;
    }

    @Override
    public TextView[] convertView(View convertView, com.othershe.calendarview.bean.DateBean date) {
        int[] selectedItemDate = date.getSolar();
        CalendarAqiData.CalendarBean.CalendarItemBean resultModel = activity.findItemForDate(selectedItemDate);

        TextView type = convertView.findViewById(R.id.tv_item_top);
        TextView pullution = convertView.findViewById(R.id.tv_item_bottom);
        // Visibility and text are reset on every call so a cell does not keep a previous day's
        // state. Without data the line shows "--".
        pullution.setVisibility(View.VISIBLE);
        pullution.setText("--");

        if (resultModel != null) {
            convertView.setBackgroundResource(AqiValueProvider.getCalendarAqiItemBgRes(resultModel.aqiLevel));
            pullution.setText(TextUtils.isEmpty(resultModel.maxPollutionEn) ? "--" : PollutantSpans.highlightPollutants(resultModel.maxPollutionEn));
        }

        // Dates after the given one show no pollutant
        if (selectedItemDate[0] > selectedDate[0]) {
            // Year, month and day are compared in that order. With a reference of {y,5,10}, a cell
            // of {y,5,11} or {y,6,1} is hidden, while {y,4,30} stays visible.
            pullution.setVisibility(View.GONE);
        } else if (selectedItemDate[0] == selectedDate[0]) {
            if (selectedItemDate[1] > selectedDate[1]) {
                pullution.setVisibility(View.GONE);
            } else if (selectedItemDate[1] == selectedDate[1]) {
                if (selectedItemDate[2] > selectedDate[2]) {
                    pullution.setVisibility(View.GONE);
                }
            }
        }
        // Sizing is attached after text and visibility are set, so the layout pass scales the
        // final text.
        activity.autoFitText(pullution);

        // The cell's top and bottom text views are returned to the calendar library.
        return new TextView[]{type, pullution};
    }
}
