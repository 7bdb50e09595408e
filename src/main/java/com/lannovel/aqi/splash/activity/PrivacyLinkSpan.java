/*
 * Clickable span over part of the privacy text in SplashActivity.setupPrivacyText; a tap opens the
 * privacy policy through LinkHelper for the stored activity.
 */
package com.lannovel.aqi.splash.activity;

import android.app.Activity;
import android.view.View;

import com.lannovel.aqi.util2.LinkHelper;

class PrivacyLinkSpan extends LinkHelper.LinkSpan {
  final SplashActivity splashActivity;
  final Activity linkActivity;

  PrivacyLinkSpan(SplashActivity SplashActivity, Integer color, boolean background, Activity activity) {
    super(color, background);
    this.splashActivity = SplashActivity;
    this.linkActivity = activity;
  }

  @Override
  public void onClick(View v) {
    LinkHelper.openPrivacyPolicy(linkActivity);
  }
}
