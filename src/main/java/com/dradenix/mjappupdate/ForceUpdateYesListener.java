/*
 * Handles the accept button of the forced update dialog: asks ForceUpdater to install or download
 * the APK, then reports onDialogDismiss(true).
 */
package com.dradenix.mjappupdate;

import android.content.DialogInterface;

import java.io.File;

class ForceUpdateYesListener implements DialogInterface.OnClickListener {
    final ForceUpdater owner;
    /**
     * Whether the APK was verified when the dialog was built; installOrDownload checks the file
     * again itself.
     */
    final boolean downloaded;
    final File apkFile;

    ForceUpdateYesListener(ForceUpdater owner, boolean download, File file){
        this.owner = owner;
        downloaded = download;
        this.apkFile = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.installOrDownload(downloaded, apkFile);
        owner.onDialogDismiss(true);
    }
}
