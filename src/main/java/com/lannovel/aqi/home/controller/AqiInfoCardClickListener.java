/*
 * Forwards a click on the AQI info card to its controller, which shows the detail popup anchored
 * at the clicked view for the reading captured at construction.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;

import com.dradenix.model.entity.HomePageEntity;

class AqiInfoCardClickListener implements View.OnClickListener {
    final AqiInfoViewController controller;
    final HomePageEntity.CurrentBean bean;
    AqiInfoCardClickListener(AqiInfoViewController controller, HomePageEntity.CurrentBean bean) {
        this.controller = controller;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        controller.showDetailPopup(v, bean);
    }
}
