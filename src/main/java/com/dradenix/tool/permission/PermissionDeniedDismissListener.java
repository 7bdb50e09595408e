/*
 * Reacts to a permission-rationale dialog closing: it clears PermissionChecker's shared retry tag
 * and, unless the shared retry flag shows the retry button was pressed, reports the permissions as
 * denied to the callback after a 200 ms pause.
 */
package com.dradenix.tool.permission;

import android.content.DialogInterface;
import android.os.SystemClock;

import com.dradenix.tool.log.LogUtils;

import java.util.Arrays;

final class PermissionDeniedDismissListener implements DialogInterface.OnDismissListener {
    final PermissionChecker.PermissionCallback callback;
    final int requestCode;
    final String[] permissions;

    PermissionDeniedDismissListener(PermissionChecker.PermissionCallback callback, int requestCode, String[] permissions) {
        this.callback = callback;
        this.requestCode = requestCode;
        this.permissions = permissions;
    }

    /**
     * The retry flag alone decides the outcome; when it is false the denial reaches the callback
     * as a fixed-size list backed by the permissions array.
     */
    @Override public void onDismiss(DialogInterface dialog) {
        PermissionChecker.retryTag = "";
        if (!PermissionChecker.retryClicked) {
            LogUtils.logJson("EasyPermissions", "onDismiss onPermissionsDenied");
            SystemClock.sleep(200);
            callback.onPermissionsDenied(requestCode, Arrays.asList(permissions));
        }

    }
}
