/*
 * Non-debounced click listener. On any click it reads the activity's presenter at that moment and
 * asks it to show the upgrade dialog, so injection must already have happened.
 */
package com.lannovel.aqi.setting.activity;

import android.view.View;

import com.lannovel.aqi.setting.presenter.UpgradePresenter;

class FunctionSettingPresenterClickListener implements View.OnClickListener {
  final FunctionSettingActivity activity;

  FunctionSettingPresenterClickListener(FunctionSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.presenter.showUpgradeDialog();
  }
}
