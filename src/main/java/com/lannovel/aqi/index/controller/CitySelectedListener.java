/*
 * Handles selections on the controller's citySpinner, which lists pollutant labels. It stores the
 * chosen position as provinceIndex and posts a CityListEvent through EventBusCenter carrying that
 * index with the existing cityIndex and selectedProvince.
 */
package com.lannovel.aqi.index.controller;

import android.view.View;
import android.widget.AdapterView;

import com.lannovel.aqi.event.CityListEvent;
import com.dradenix.mjbuscenter.EventBusCenter;

class CitySelectedListener implements AdapterView.OnItemSelectedListener {
    private final CityListViewController controller;

    CitySelectedListener(CityListViewController controller) {
	this.controller = controller;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	controller.provinceIndex = position;
	// The event reads the fields after the update, so it carries the new position together with
	// the province spinner's last values.
	EventBusCenter.getInstance().post(new CityListEvent(controller.provinceIndex, controller.cityIndex, controller.selectedProvince));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
