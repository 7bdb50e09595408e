/*
 * Posted by CityListViewController once it has found the current city's index. It builds a fresh
 * adapter row for that index, tints its background and swaps it into headerView in place of up to
 * two existing children.
 */
package com.lannovel.aqi.index.controller;

import android.graphics.Color;
import android.widget.LinearLayout;

 class SelectCityRunnable implements Runnable {
	    private final CityListViewController controller;
	    final int index;

	    SelectCityRunnable(CityListViewController controller, int index) {
		this.controller = controller;
		this.index = index;
	    }

	    @Override
	    public void run() {
		// getView with no convertView or parent creates a new row view, so the list's own row at
		// that index is unchanged.
		controller. selectedCityView = controller.cityAdapter.getView(this.index, null, null);
		controller.selectedCityView.setBackgroundColor(Color.parseColor("#160FCCC9"));
		LinearLayout headerContainer = (LinearLayout) controller.headerView;
		if (headerContainer.getChildCount() > 1) {
		    // The higher index is removed first so index 0 still refers to the original first
		    // child.
		    headerContainer.removeViewAt(1);
		    headerContainer.removeViewAt(0);
		} else if (headerContainer.getChildCount() == 1) {
		    headerContainer.removeViewAt(0);
		}
		// The new row is appended after the removals; a third pre-existing child, if any, stays
		// ahead of it.
		headerContainer.addView(controller.selectedCityView);
	    }
	}
