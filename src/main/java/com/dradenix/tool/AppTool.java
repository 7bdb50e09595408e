/*
 * Static shortcuts that hand colour lookups to CommonUtils and toasts to ToastUtils.
 */
package com.dradenix.tool;

import android.content.Context;

public class AppTool {

    public static int getColor(int resId) {
        return CommonUtils.getColor(resId);
    }

    public static void showToast(Context context, String text) {
        ToastUtils.showToast(text);
    }
}
