/*
 * Click handler for the wind map. It logs a statistics event, then starts WebViewActivity from the
 * controller's context, passing the current data's wind URL as the url extra and a fixed title as
 * the title extra.
 */
package com.lannovel.aqi.home.controller;

import android.content.Intent;
import android.view.View;

import com.lannovel.aqi.main.activity.WebViewActivity;
import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;

class WindMapClickListener implements View.OnClickListener {
    final AqiInfoViewController controller;
    final HomePageEntity.CurrentBean currentBean;
    WindMapClickListener(AqiInfoViewController controller, HomePageEntity.CurrentBean currentBean) {
        this.controller = controller;
        this.currentBean = currentBean;
    }

    @Override
    public void onClick(View v) {
        EventManager.getInstance().log(EVENT_TAG.MAIN_APP_WIND_CK);
        Intent intent = new Intent(controller.getContext(), WebViewActivity.class);
        // The URL is read at click time from the bean captured when the listener was built.
        intent.putExtra("url", currentBean.windUrl);
        intent.putExtra("title","风场地图");
        controller.getContext().startActivity(intent);
    }

}
