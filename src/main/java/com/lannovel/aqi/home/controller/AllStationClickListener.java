/*
 * Handles a tap on the all-stations entry: it first logs a homepage click event to statistics,
 * then asks the owning AQI info controller to update its city location.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;

import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;

class AllStationClickListener implements View.OnClickListener {
    final AqiInfoViewController controller;
    AllStationClickListener(AqiInfoViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        EventManager.getInstance().log(EVENT_TAG.CLICK_HOMEPAGE_ALLSTATION);
        controller.updateCityLocation();
    }
}
