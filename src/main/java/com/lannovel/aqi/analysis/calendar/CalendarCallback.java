/*
 * Handles the reply to a calendar AQI request for a CalendarPresenter. On success it turns a null
 * reply, null data or null list into empty objects and toasts any error, then hides the loading
 * indicator and passes the data on if a view is still attached. On failure it hides the indicator
 * and toasts a network error.
 */
package com.lannovel.aqi.analysis.calendar;

import com.lannovel.aqi.R;
import com.dradenix.model.entity.CalendarAqiData;
import com.dradenix.requestcallback.CallbackOwner;
import com.dradenix.requestcallback.RequestCallback;
import com.dradenix.requestcore.MJException;
import com.dradenix.tool.ToastUtils;

import java.util.ArrayList;

class CalendarCallback extends RequestCallback<CalendarAqiData> {

    final CalendarPresenter calendarPresenter;

    CalendarCallback(CalendarPresenter calendarPresenter, CallbackOwner owner,boolean needCache) {
        super(owner,needCache);
        this.calendarPresenter = calendarPresenter;
    }

    @Override
    protected void onSuccess(CalendarAqiData calendarAqiData) {
        // A null reply is replaced by an empty one so the checks below and the view never see
        // null.
        if (calendarAqiData == null) {
            calendarAqiData = new CalendarAqiData();
            ToastUtils.showToast(R.string.home_get_network_error);
        }

        if (!calendarAqiData.OK()) {
            ToastUtils.showToast(calendarAqiData.getDesc());
        }
        // After these two steps data and list are never null when the view receives them, even for
        // an error reply.
        if (calendarAqiData.data==null){
            calendarAqiData.data=new CalendarAqiData.CalendarBean();
        }
        if (calendarAqiData.data.list==null){
            calendarAqiData.data.list=new ArrayList<>();
        }

        // The view is gone when the page closed before the answer came.
        if (calendarPresenter.isViewAttached()) {
            calendarPresenter.getView().dismissLoading();
            calendarPresenter.getView().showCalendarData(calendarAqiData);
        }
    }

    @Override
    protected void onFailed(MJException e) {
        super.onFailed(e);
        // Unlike onSuccess, the toast below is shown even when no view is attached.
        if (calendarPresenter.isViewAttached()) calendarPresenter.getView().dismissLoading();
        ToastUtils.showToast(R.string.home_get_network_error);
    }
}
