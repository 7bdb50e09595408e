/*
 * Handles the agree button of the privacy dialog. It stores consent, marks the map services
 * privacy flags, runs the startup steps, closes the dialog and moves on.
 */
package com.lannovel.aqi.splash.activity;

import android.content.DialogInterface;

import com.dradenix.tool.preferences.DefaultPrefer;

class AgreeDialogListener implements DialogInterface.OnClickListener {
  final SplashActivity activity;

  AgreeDialogListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Writing the flag first means later launches pick the splash layout and the consented branch
    // of onCreate.
    activity.prefs.putBoolean(DefaultPrefer.KeyConstant.IS_AGREE_PRIVACY, true);

    activity.agreePrivacy();

    activity.initSdk();

    activity.runInitTask();

    activity.presenter.initRankTitles();

    activity.presenter.recordAppOpen();

    activity.presenter.correctEpaCityNames();

    // The dialog is dismissed before navigating, so it is not left attached to a finishing
    // activity.
    dialog.dismiss();

    activity.navigateNext(true);
  }
}
