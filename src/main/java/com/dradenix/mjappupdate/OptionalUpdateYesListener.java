/*
 * Handles the accept button of the optional update dialog by starting install or download, posting
 * the finish event when data.force is 0, then reporting onDialogDismiss(true).
 */
package com.dradenix.mjappupdate;

import com.dradenix.bus.EventBusManager;

import android.content.DialogInterface;

import java.io.File;

class OptionalUpdateYesListener implements DialogInterface.OnClickListener {
    final OptionalUpdater owner;
    final boolean downloaded;
    final File apkFile;

    OptionalUpdateYesListener(OptionalUpdater owner, boolean download, File file){
        this.owner = owner;
        downloaded = download;
        this.apkFile = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // installOrDownload runs first, so the finish event follows the install or download
        // request.
        owner.installOrDownload(downloaded, apkFile);
        if (owner.data.force == 0) {
            EventBusManager.getInstance().post(OptionalUpdater.finishEvent);
        }
        owner.onDialogDismiss(true);
    }
}
