/*
 * Stand-in for the AMap search SDK's ServiceSettings (com.amap.api.services.core), which no
 * registry serves: a plain stand-in that records the privacy flags the app reports, so a run or a
 * test can check them.
 */
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {

    public static boolean privacyContains;
    public static boolean privacyShow;
    public static boolean privacyAgree;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }
}
