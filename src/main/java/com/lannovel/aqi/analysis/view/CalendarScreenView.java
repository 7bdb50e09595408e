/*
 * Callbacks CalendarPresenter and CalendarCallback use to toggle a loading indicator and hand over
 * calendar AQI data.
 */
package com.lannovel.aqi.analysis.view;

import com.dradenix.model.entity.CalendarAqiData;
import name.sydalia.base.mvp.MvpView;

public interface CalendarScreenView extends MvpView {
    void showLoading(int stringId);
    void dismissLoading();
    void showCalendarData(CalendarAqiData data);
}
