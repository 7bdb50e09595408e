/*
 * Debounced click handler that passes the clicked view on to AQIMapViewControl.onClick.
 */
package com.lannovel.aqi.home.controller.map;

import android.view.View;

class ButterClickListenerA extends butterknife.internal.DebouncingOnClickListener {
    final AQIMapViewControl_ViewBinding binding;
    final AQIMapViewControl control;

    ButterClickListenerA(AQIMapViewControl_ViewBinding aqiMapViewControl_ViewBinding, AQIMapViewControl aqiMapViewControl) {
        super();
        this.binding = aqiMapViewControl_ViewBinding;
        this.control = aqiMapViewControl;
    }
    /**
     * The view is passed along so the control's single onClick can tell which widget fired.
     */
    @Override
    public void doClick(View view) {
        control.onClick(view);
    }

}
