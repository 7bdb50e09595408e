/*
 * Handles the "grade" button of a homepage dialog. It logs a statistics event and stores false in
 * preferences under the given app package key. It then opens an installed app market, or shows a
 * toast saying no market is installed.
 */
package com.lannovel.aqi.main;

import android.content.DialogInterface;

import com.lannovel.aqi.util2.MarketInstallChecker;
import com.lannovel.aqi.util2.PreferenceHelper;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.tool.ToastUtils;

class GradeMarketClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final String appPackage;

    GradeMarketClickListener(MainActivity activity, String appPackage) {
        this.activity=activity;
        this.appPackage=appPackage;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventManager.getInstance().log(EVENT_TAG.CLICK_HOMEPAGE_GRADE);
        // This write happens before the market check, so it is stored even when no market can be
        // opened.
        PreferenceHelper.putPreference(activity, appPackage, false);
        if (MarketInstallChecker.isAnyMarketInstalled(activity)) {
            MarketInstallChecker.openMarket(activity);
        } else
            ToastUtils.showToast("您尚未安装任何应用市场！");
    }
}
