package com.dradenix.tool.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dradenix.tool.log.LogUtils;

import java.util.List;

/**
 * Runtime permissions in the EasyPermissions manner: a check, a request, and a rationale dialog
 * (retry asks again; any other close reports the denial to a host that is a PermissionCallback).
 */
public class PermissionChecker {
    /**
     * The rationale of the dialog on screen; "" when none shows.
     */
    static String retryTag = "";
    static boolean retryClicked;

    public interface PermissionCallback {
        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String[] perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks straight away; the host must be an Activity, whose onRequestPermissionsResult gets the
     * answer.
     */
    public static void requestPermissions(Object host, String[] perms, int requestCode) {
        if (!(host instanceof Activity)) {
            LogUtils.logWarn("EasyPermissions", "cannot request permissions from " + host);
            return;
        }
        ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
    }

    /**
     * Shows the rationale first when the system says one is due (the user denied before),
     * otherwise asks straight away.
     */
    public static void requestPermissions(Object host, String rationale, int requestCode, String... perms) {
        if (!(host instanceof Activity) || !shouldShowRationale((Activity) host, perms)) {
            requestPermissions(host, perms, requestCode);
            return;
        }
        if (rationale.equals(retryTag)) {
            return;
        }
        retryTag = rationale;
        retryClicked = false;
        AlertDialog dialog = new AlertDialog.Builder((Activity) host)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        if (host instanceof PermissionCallback) {
            dialog.setOnDismissListener(new PermissionDeniedDismissListener((PermissionCallback) host, requestCode, perms));
        } else {
            dialog.setOnDismissListener(d -> retryTag = "");
        }
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new PermissionRetryClickListener(dialog, host, perms, requestCode));
    }

    private static boolean shouldShowRationale(Activity activity, String[] perms) {
        for (String perm : perms) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }
}
