/*
 * Checks the AQI calendar. It picks the previous month in the date dialog and waits until its last
 * day has data for city 110000. It then picks a city through HotCityActivity's search, waits for
 * the reload, and checks each day that has data: the city id, the cell background taken from
 * AqiValueProvider for the day's level, and the AQI value shown when the cell is tapped. cell
 * finds a day's cell by the text of its tv_item_top view.
 */
package com.lannovel.aqi.analysis.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dradenix.model.entity.CalendarAqiData.CalendarBean.CalendarItemBean;
import com.lannovel.aqi.R;
import com.lannovel.aqi.ServerRule;
import com.lannovel.aqi.home.HomeTabTest;
import com.lannovel.aqi.main.activity.HotCityActivity;

import java.util.Calendar;

import name.sydalia.base.provider.AqiValueProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The AQI calendar; a month and a city picked, the days coloured from the server's data. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The cell of the given day in the month grid. */
    private static View cell(View grid, int day) {
        // Returns the parent of the day's top text view, the whole cell whose background is
        // checked.
        if (grid.getId() == R.id.tv_item_top && ((TextView) grid).getText().toString().equals(String.valueOf(day))) {
            return (View) grid.getParent();
        }
        for (int i = 0; grid instanceof ViewGroup && i < ((ViewGroup) grid).getChildCount(); i++) {
            View found = cell(((ViewGroup) grid).getChildAt(i), day);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void pickedMonthAndCityShowTheDaysColouredByAqi() {
        HomeTabTest.save(110000, 39.9042, 116.4074);
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        assertEquals("北京市", calendar.mSelectCityName.getText().toString());

        Calendar month = Calendar.getInstance();
        // One month back; in January this rolls to December of the previous year, and YEAR
        // follows.
        month.add(Calendar.MONTH, -1);
        // Calendar.MONTH counts from 0, so 1 is added for display, and the DatePicker call
        // subtracts it again.
        int year = month.get(Calendar.YEAR), monthOfYear = month.get(Calendar.MONTH) + 1;
        calendar.mSelectDate.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.dp)).updateDate(year, monthOfYear - 1, 1);
        picker.findViewById(R.id.tv_determine).performClick();
        idle();
        assertEquals(year + "年" + monthOfYear + "月", calendar.mSelectDate.getText().toString());
        // The last day of that month, from 28 to 31.
        int last = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int[] lastDay = {year, monthOfYear, last};
        // Dates are passed as {year, month counted from 1, day}.
        ServerRule.await(() -> calendar.findItemForDate(lastDay) != null);
        assertEquals("110000", calendar.findItemForDate(lastDay).cityId);

        calendar.mSelectCityName.performClick();
        // Robolectric only records the started intent, so the picker is built from it by hand.
        Intent pick = shadowOf(calendar).getNextStartedActivity();
        HotCityActivity cities = Robolectric.buildActivity(HotCityActivity.class, pick).setup().get();
        ((EditText) cities.findViewById(R.id.etSearchCity)).setText("天津");
        idle();
        // Picks the first search result.
        shadowOf((ListView) cities.findViewById(R.id.lvHotSearchResultList)).performItemClick(0);
        idle();
        // The picker finishes itself, and the calendar's city label updates.
        assertTrue(cities.isFinishing());
        assertEquals("天津市", calendar.mSelectCityName.getText().toString());

        // The days still hold the old city's data until the answer for the new city arrives.
        ServerRule.await(() -> "120000".equals(calendar.findItemForDate(lastDay).cityId));
        int coloured = 0;
        for (int day = 1; day <= last; day++) {
            CalendarItemBean data = calendar.findItemForDate(new int[]{year, monthOfYear, day});
            // Days without data are skipped, but at least one must be coloured.
            if (data == null) continue;
            assertEquals("120000", data.cityId);
            View cell = cell(calendar.mCalendarView, day);
            // Compares the resource id the background drawable was created from.
            assertEquals(AqiValueProvider.getCalendarAqiItemBgRes(data.aqiLevel), shadowOf(cell.getBackground()).getCreatedFromResId());
            coloured++;
            cell.performClick();
            assertEquals(String.valueOf(data.aqi), calendar.mTVAqiValue.getText().toString());
        }
        assertTrue(coloured > 0);
    }
}
