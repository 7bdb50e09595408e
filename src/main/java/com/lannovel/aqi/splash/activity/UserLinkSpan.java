/*
 * Clickable span over part of the privacy text in SplashActivity.setupPrivacyText; a tap opens the
 * user agreement through LinkHelper for the stored activity.
 */
package com.lannovel.aqi.splash.activity;

import android.app.Activity;
import android.view.View;

import com.lannovel.aqi.util2.LinkHelper;

class UserLinkSpan extends LinkHelper.LinkSpan {
  final SplashActivity splashActivity;
  final Activity linkActivity;

  UserLinkSpan(SplashActivity SplashActivity, Integer color, boolean background, Activity activity) {
    super(color, background);
    this.splashActivity = SplashActivity;
    this.linkActivity = activity;
  }

  @Override
  public void onClick(View v) {
    LinkHelper.openUserAgreement(linkActivity);
  }
}
