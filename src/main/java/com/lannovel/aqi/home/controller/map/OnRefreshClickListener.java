/*
 * On click, this listener toggles the control's filter panel.
 */
package com.lannovel.aqi.home.controller.map;

import android.view.View;

class OnRefreshClickListener implements View.OnClickListener {
    final AQIMapViewControl control;

    OnRefreshClickListener(AQIMapViewControl control) {
        this.control = control;
    }

    @Override
    public void onClick(View v) {
        control.toggleFilterPanel();
    }
}
