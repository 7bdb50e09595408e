/*
 * When the health tip is clicked, logs a click event, shows the tips text of the captured current
 * reading as a toast, and then logs a show event. The click event is logged before the toast and
 * the show event after it.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;

import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.tool.ToastUtils;

class HealthTipClickListener implements View.OnClickListener {
    final AqiInfoViewController controller;
    final HomePageEntity.CurrentBean bean;
    HealthTipClickListener(AqiInfoViewController controller, HomePageEntity.CurrentBean bean) {
        this.controller = controller;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        EventManager.getInstance().log(EVENT_TAG.CLICK_HOMEPAGE_HEALTHCUE);
        int offset = controller.llLiveTip.getWidth() / 2 - controller.popupWidth / 2;
        int xOff = -((controller.llLiveTip.getHeight() + controller.popupHeight) / 2);
        ToastUtils.showToast(bean.tips, true);

        EventManager.getInstance().log(EVENT_TAG.SHOW_HOMEPAGE_HEALTHCUE);
    }
}
