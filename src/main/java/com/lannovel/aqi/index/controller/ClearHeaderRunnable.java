/*
 * Posted by CityListViewController when the current city is not in the list. It removes up to the
 * first two children of headerView, leaving the header without a highlighted row.
 */
package com.lannovel.aqi.index.controller;

import android.widget.LinearLayout;

 class ClearHeaderRunnable implements Runnable {
	    private final CityListViewController controller;

	    ClearHeaderRunnable(CityListViewController controller) {
		this.controller = controller;
	    }

	    @Override
	    public void run() {
		LinearLayout headerContainer = (LinearLayout) controller.headerView;
		if (headerContainer.getChildCount() > 1) {
		    // Index 1 is removed before index 0 so removing the first child does not shift the
		    // second one out of reach.
		    headerContainer.removeViewAt(1);
		    headerContainer.removeViewAt(0);
		} else if (headerContainer.getChildCount() == 1) {
		    headerContainer.removeViewAt(0);
		}
	    }
	}
