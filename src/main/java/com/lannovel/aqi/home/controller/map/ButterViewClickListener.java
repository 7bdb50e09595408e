/*
 * Debounced click handler that calls the control's onViewClicked and does not pass the view.
 */
package com.lannovel.aqi.home.controller.map;

import android.view.View;

class ButterViewClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AQIMapViewControl_ViewBinding binding;
    final AQIMapViewControl control;

    ButterViewClickListener(AQIMapViewControl_ViewBinding aqiMapViewControl_ViewBinding, AQIMapViewControl aqiMapViewControl) {
        super();
        this.binding = aqiMapViewControl_ViewBinding;
        this.control = aqiMapViewControl;
    }

    /**
     * Unlike the other click listeners, the control receives no view here.
     */
    @Override
    public void doClick(View view) {
        control.onViewClicked();
    }
}
