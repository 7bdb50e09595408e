/*
 * When tapped, shares the current map info text, meaning the coordinates and zoom that
 * CameraChangeListener writes, through CommonUtils.shareText.
 */
package com.lannovel.aqi.home.controller.map;

import android.view.View;

import com.dradenix.tool.CommonUtils;

class CopyInfoClickListener implements View.OnClickListener {
    final AQIMapViewControl control;

    CopyInfoClickListener(AQIMapViewControl control) {
        this.control = control;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.shareText(control.getContext(), control.tvMapInfo.getText().toString());
    }
}
