/*
 * Handles the retry button: it records the retry in PermissionChecker's shared fields, closes the
 * dialog, blocks the calling thread for 200 ms and asks again for the same permissions with the
 * same request code.
 */
package com.dradenix.tool.permission;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

final class PermissionRetryClickListener implements View.OnClickListener {
    final Dialog dialog;
    final Object host;
    final String[] permissions;
    final int requestCode;

    PermissionRetryClickListener(Dialog dialog, Object host, String[] permissions, int requestCode) {
        this.dialog = dialog;
        this.host = host;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override public void onClick(View v) {
        PermissionChecker.retryTag = "";
        // Set before dismiss() so a dismiss listener that checks this flag sees the retry and does
        // not report a denial.
        PermissionChecker.retryClicked = true;
        dialog.dismiss();
        SystemClock.sleep(200);
        PermissionChecker.requestPermissions(host, permissions, requestCode);
    }
}
