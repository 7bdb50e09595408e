/*
 * Optional update flow: checkUpdate posts UpdateAvailableEvent when the server version is newer
 * and the finish string otherwise, on EventBusManager rather than the EventBusCenter that
 * ForceUpdater uses. A subscriber calls showDialog, which verifies any existing APK by MD5 and
 * wires the buttons to OptionalUpdateYesListener and OptionalUpdateNoListener, leading to
 * installOrDownload. The dialog, state and dismiss callbacks have empty bodies here.
 */
package com.dradenix.mjappupdate;

import android.app.Activity;

import com.dradenix.bus.EventBusManager;
import com.dradenix.mjcommontool.hash.MD5Util;
import com.dradenix.model.entity.Data;
import com.dradenix.statistics.EventParams;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.ToastUtils;

import java.io.File;

public class OptionalUpdater extends AppUpdater {
    /**
     * Posted as a plain string on EventBusManager to mark the update flow as done, both here and
     * from the dialog listeners.
     */
    public static String finishEvent = "finish";
    public OptionalUpdater(Data data) {
        super(data);
    }

    @Override
    public void checkUpdate() {
        if (hasNewVersion()) {
            File apkFile = getApkFile();
            if (isApkDownloaded(apkFile)) {
                EventBusManager.getInstance().post(new UpdateAvailableEvent(this));
            } else {
                EventBusManager.getInstance().post(new UpdateAvailableEvent(this));
            }
        } else {
            EventBusManager.getInstance().post(finishEvent);
        }
    }

    @Override
    public void showDialog(Activity activity) {
        boolean isDownloaded;
        String title = "有新版本啦！";
        String msg;

        File apkFile = getApkFile();
        isDownloaded = isApkDownloaded(apkFile);

        String localMd5 = MD5Util.getFileMD5(apkFile);
        // An existing file whose MD5 differs from data.fileSign is treated as not downloaded.
        if (isDownloaded && localMd5.equals(data.fileSign)) {
            msg = "已经下载完成，安装无需流量！";
        } else {
            isDownloaded = false;
            msg = getNoNetworkMessage();
        }

        showUpdateDialog(activity, isDownloaded,
                title,
                data.description,
                msg,
                new OptionalUpdateYesListener(this, isDownloaded, apkFile),
                new OptionalUpdateNoListener(this));
    }

    @Override
    public void onDialogResult(boolean isShow) {

    }

    public void installOrDownload(boolean isInstaled, File apkFile) {
        // Also creates the download directory; the install below uses this path, while the check
        // and the download use apkFile.
        File targetFile = getApkFile();

        boolean isApkDownloaded = isApkDownloaded(apkFile);
        String localMd5 = "";
        // The MD5 is computed only when the file exists; a missing file goes straight to the
        // download or toast branch.
        if (isApkDownloaded) {
            localMd5 = MD5Util.getFileMD5(apkFile);
        }
        if (isApkDownloaded && localMd5.equals(data.fileSign)) {
            installApk(targetFile);
        } else if (DeviceTool.isNetworkAvailable()) {
            downloadApk(apkFile, data.url);
        } else {
            ToastUtils.showToast("无网络链接");
        }
    }

    @Override
    public void onDownloadStateChanged(boolean val) {

    }

    @Override
    public void onInstallStateChanged(boolean val) {

    }

    public void onDialogDismiss(boolean isDowmloadOrInstall) {

    }

    public boolean hasNewVersion() {
        long versionCode = DeviceTool.getVersionCode();
        // data.version must parse as a long; e.g. "512" against installed 511 returns true, while
        // equal codes return false.
        long newVersionCode = Long.parseLong(data.version);
        boolean isNewVersion = (newVersionCode > versionCode);
        EventParams.buildJson(versionCode, newVersionCode);
        return isNewVersion;
    }
}
