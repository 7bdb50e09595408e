/*
 * Declares the Dagger component that injects a CalendarActivity.
 */
package com.lannovel.aqi.analysis.di;

import com.lannovel.aqi.analysis.activity.CalendarActivity;

public interface CalendarActivityComponent {
    void inject(CalendarActivity calendarActivity);
}
