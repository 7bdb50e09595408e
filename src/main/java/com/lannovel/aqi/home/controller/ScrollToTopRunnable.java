/*
 * When run, scrolls the station list controller's scroll view all the way to its top.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;

class ScrollToTopRunnable implements Runnable {
    final CityStationLIstViewController controller;
    ScrollToTopRunnable(CityStationLIstViewController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.scrollview.fullScroll(View.FOCUS_UP);
    }
}
