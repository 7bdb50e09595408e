/*
 * Handles the agree button on the privacy layout. It stores consent and runs the same startup
 * steps SplashActivity.onCreate runs when consent already exists, then moves on.
 */
package com.lannovel.aqi.splash.activity;

import android.view.View;

import com.dradenix.tool.CommonUtils;
import com.dradenix.tool.preferences.DefaultPrefer;

class AgreeClickListener implements View.OnClickListener {
  final SplashActivity activity;

  AgreeClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (!CommonUtils.isFastClick()) return;

    activity.prefs.putBoolean(DefaultPrefer.KeyConstant.IS_AGREE_PRIVACY, true);

    activity.initSdk();

    activity.runInitTask();

    activity.presenter.initRankTitles();

    activity.presenter.recordAppOpen();

    activity.presenter.correctEpaCityNames();

    // Passing true gives a 500 ms pause on the splash image before the main screen, once the
    // tutorial is done.
    activity.navigateNext(true);

    activity.agreePrivacy();
  }
}
