/*
 * Starts calendar AQI requests for a CalendarScreenView. loadCalendarData shows the loading
 * indicator, then hands modelCache a CalendarCallback with this presenter as owner and caching
 * enabled; that callback later hides the indicator and delivers the data.
 */
package com.lannovel.aqi.analysis.calendar;

import com.lannovel.aqi.R;
import com.lannovel.aqi.analysis.view.CalendarScreenView;
import com.dradenix.model.api.AqiApi;
import name.sydalia.base.mvp.BasePresenter;

public class CalendarPresenter extends BasePresenter<CalendarScreenView> {

    public CalendarPresenter(AqiApi model) {
        super();
        modelCache = model;
    }

    public void loadCalendarData(String cityId,String startDay,String endDay){
		getView().showLoading(R.string.loading);
        modelCache.getCalanderAqiData(cityId,startDay,endDay,new CalendarCallback(this,this,true));
    }
}
