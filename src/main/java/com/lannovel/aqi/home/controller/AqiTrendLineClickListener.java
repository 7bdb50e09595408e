/*
 * When the trend line is clicked, opens the trend screen through the app router, using the
 * controller's context to start it.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;

import com.lannovel.aqi.AppRouter;

class AqiTrendLineClickListener implements View.OnClickListener {
    final AqiTrendLineViewController controller;
    AqiTrendLineClickListener(AqiTrendLineViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        AppRouter.openTrend(controller.getContext());
    }
}
