/*
 * Handles selections on the province spinner. The position indexes the controller's provinces
 * array, which is also this spinner's data, so the province name is read directly. It stores that
 * name and position, then posts a CityListEvent with both indices.
 */
package com.lannovel.aqi.index.controller;

import android.view.View;
import android.widget.AdapterView;

import com.lannovel.aqi.event.CityListEvent;
import com.dradenix.mjbuscenter.EventBusCenter;

 class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
	    private final CityListViewController controller;

	    ProvinceSelectedListener(CityListViewController controller1) {
		this.controller = controller1;
	    }

	    @Override
	    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		controller. selectedProvince =controller. provinces[position];
		// The province spinner's position is stored in cityIndex; onSelectionChanged later
		// restores provinceSpinner from this same field.
		controller. cityIndex = position;
		// provinceIndex keeps the pollutant spinner's last position, so the event carries both
		// current selections.
		EventBusCenter.getInstance().post(new CityListEvent(controller. provinceIndex, controller. cityIndex, controller. selectedProvince));
	    }

	    @Override
	    public void onNothingSelected(AdapterView<?> parent) {

	    }
	}
