/*
 * Posted by SplashActivity.navigateNext on the splash image; it opens the main screen, then
 * finishes the splash so it leaves the back stack.
 */
package com.lannovel.aqi.splash.activity;

import com.lannovel.aqi.AppRouter;

class DelayedFinishTask implements Runnable {
  final SplashActivity activity;

  DelayedFinishTask(final SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    AppRouter.openMain(activity);
    activity.finish();
  }
}
