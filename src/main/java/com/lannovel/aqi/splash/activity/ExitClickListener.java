/*
 * Exit button of the privacy dialog: it dismisses the dialog, then kills the app's own process, so
 * declining consent ends the app at once.
 */
package com.lannovel.aqi.splash.activity;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
  final SplashActivity activity;

  ExitClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();

    android.os.Process.killProcess(android.os.Process.myPid());
  }
}
