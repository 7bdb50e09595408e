/*
 * Attached to the disagree button; rather than leaving, it opens the privacy dialog, which offers
 * agree or exit.
 */
package com.lannovel.aqi.splash.activity;

import android.view.View;

import com.dradenix.tool.CommonUtils;

class PrivacyClickListener implements View.OnClickListener {
  final SplashActivity activity;

  PrivacyClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (!CommonUtils.isFastClick()) return;

    SplashActivity.openPrivacyDialog(activity, v.getContext());
  }
}
