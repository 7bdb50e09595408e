package com.lannovel.aqi.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Finds an app market through a market:// link to this app's package and opens it there.
 */
public class MarketInstallChecker {

    private static Intent marketIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static boolean isAnyMarketInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        return !pm.queryIntentActivities(marketIntent(context), 0).isEmpty();
    }

    public static void openMarket(Context context) {
        context.startActivity(marketIntent(context));
    }
}
