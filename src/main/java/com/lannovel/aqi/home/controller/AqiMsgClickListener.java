/*
 * Click handler that opens the detail screen for one message through AppRouter, using the owning
 * controller's context and the message captured when the listener was built.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;

import com.lannovel.aqi.AppRouter;
import com.dradenix.model.entity.MsgInfoEntity;

class AqiMsgClickListener implements View.OnClickListener {
    final AqiInfoViewController controller;
    final MsgInfoEntity.Msg msg;

    AqiMsgClickListener(AqiInfoViewController controller, MsgInfoEntity.Msg msg) {
        this.controller = controller;
        this.msg = msg;
    }

    @Override
    public void onClick(View v) {
        AppRouter.openMessageDetail(controller.getContext(),msg);
    }
}
