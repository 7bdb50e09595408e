/*
 * Verifies a finished download on a background thread, then either installs it and posts
 * "downloadfinish" or posts "downloadfail" on the event bus.
 */
package com.dradenix.mjappupdate;

import com.dradenix.mjbuscenter.EventBusCenter;
import com.dradenix.mjcommontool.hash.MD5Util;
import com.dradenix.tool.log.LogUtils;

import java.io.File;

class ApkDownloadThread extends Thread{
    final ApkDownloadCallback callback;
    final File apkFile;
    ApkDownloadThread(ApkDownloadCallback callback, File apkFile){
        this.callback = callback;
        this.apkFile = apkFile;
    }

    @Override
    public void run() {
        // Tells the updater the download has finished before the file is checked.
        callback.updater.onDownloadStateChanged(true);
        LogUtils.logDebug("downloadfail2", "downloadfail");
        // The check uses the callback's target file and requires it to exist with an MD5 equal to
        // data.fileSign, while the install below uses the file reported to onComplete.
        if (callback.updater.isApkDownloaded(callback.apkFile) && MD5Util.getFileMD5(callback.apkFile).equals(callback.updater.data.fileSign)) {
            EventBusCenter.getInstance().post("downloadfinish");
            callback.updater.installApk(apkFile);
        } else {
            EventBusCenter.getInstance().post("downloadfail");
        }
    }
}
