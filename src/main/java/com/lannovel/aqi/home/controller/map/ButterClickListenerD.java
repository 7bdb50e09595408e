/*
 * Debounced click handler that routes its view to the control's common onClick method.
 */
package com.lannovel.aqi.home.controller.map;

import android.view.View;

class ButterClickListenerD extends butterknife.internal.DebouncingOnClickListener {
    final AQIMapViewControl_ViewBinding binding;
    final AQIMapViewControl control;

    ButterClickListenerD(AQIMapViewControl_ViewBinding aqiMapViewControl_ViewBinding, AQIMapViewControl aqiMapViewControl) {
        super();
        this.binding = aqiMapViewControl_ViewBinding;
        this.control = aqiMapViewControl;
    }

    /**
     * The view passed in lets the control's onClick decide which action to take.
     */
    @Override
    public void doClick(View view) {
        control.onClick(view);
    }
}
