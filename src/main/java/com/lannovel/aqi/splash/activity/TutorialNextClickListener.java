/*
 * Click handler for the finish button on the last tutorial page; it reaches the activity through
 * the adapter's activity field and calls finishTutorial.
 */
package com.lannovel.aqi.splash.activity;

import android.view.View;

class TutorialNextClickListener implements View.OnClickListener {
  final TutorialActivity.TutorialPagerAdapter pagerAdapter;

  TutorialNextClickListener(final TutorialActivity.TutorialPagerAdapter pagerAdapter) {
    this.pagerAdapter = pagerAdapter;
  }

  @Override
  public void onClick(View v) {
    pagerAdapter.activity.finishTutorial();
  }
}
