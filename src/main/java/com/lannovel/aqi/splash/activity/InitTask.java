/*
 * Runs background startup work, queued by SplashActivity.runInitTask at high priority on a CPU
 * thread. It re-enables the push components turned off before consent, initialises the SDKs with
 * the build channel, and sets up logging under the tag "Aqi".
 */
package com.lannovel.aqi.splash.activity;

import com.lannovel.aqi.util2.SdkInitHelper;
import com.dradenix.requestcore.DeviceInfo;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.future.PriorityRunnable;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Settings;

class InitTask extends PriorityRunnable {

  final SplashActivity activity;

  InitTask(SplashActivity activity, ThreadPriority priority) {
    super(priority);
    this.activity = activity;
  }

  @Override
  public void run() {
    String channelId = DeviceInfo.getChannel();

    // 只有在用户同意隐私政策之后才调用下面任务
    SdkInitHelper.enablePushComponents(activity);

    // Runs on a pool thread, so this work can still be going when navigateNext has already left
    // the splash.
    SdkInitHelper.initSDK(activity, false, false, channelId);

    Settings logger = Logger.init("Aqi");
    logger.logLevel(LogLevel.FULL);
    // Limits each log entry to one method line of stack trace.
    logger.methodCount(1);
  }
}
