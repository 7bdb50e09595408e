/*
 * Receives the outcome of an APK download started by AppUpdater.downloadApk. A cancel posts a
 * "downloadfail" bus event and clears the target path, while completion hands the file to a new
 * ApkDownloadThread so verification and install run off the calling thread.
 */
package com.dradenix.mjappupdate;

import com.dradenix.mjappupdate.callback.DownloadCallback;
import com.dradenix.mjbuscenter.EventBusCenter;
import com.dradenix.tool.FileUtils;
import com.dradenix.tool.log.LogUtils;

import java.io.File;

class ApkDownloadCallback implements DownloadCallback{
    final AppUpdater updater;
    final File apkFile;
    ApkDownloadCallback(AppUpdater updater, File apkFile){
        this.updater = updater;
        this.apkFile = apkFile;
    }

    @Override
    public void onCancel() {
        LogUtils.logDebug("downloadfail1", "downloadfail");
        EventBusCenter.getInstance().post("downloadfail");
        // apkFile may be null here; only a non-null file has its path cleared.
        if (apkFile != null) {
            FileUtils.clearDirectory(apkFile.getAbsolutePath());
        }
    }

    @Override
    public void onComplete(File file) {
        new ApkDownloadThread(this, file).start();
    }
}
