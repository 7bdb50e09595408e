/*
 * Debounced click handler that forwards the clicked view to the control's shared onClick.
 */
package com.lannovel.aqi.home.controller.map;

import android.view.View;

class ButterClickListenerB extends butterknife.internal.DebouncingOnClickListener {

    final AQIMapViewControl_ViewBinding binding;
    final AQIMapViewControl control;

    ButterClickListenerB(AQIMapViewControl_ViewBinding aqiMapViewControl_ViewBinding, AQIMapViewControl aqiMapViewControl) {
        super();
        this.binding = aqiMapViewControl_ViewBinding;
        this.control = aqiMapViewControl;
    }
    /**
     * DebouncingOnClickListener filters rapid repeated clicks before doClick runs.
     */
    @Override
    public void doClick(View view) {
        control.onClick(view);
    }
}
