/*
 * Base class shared by the forced and optional update flows: it holds the server's update Data and
 * provides download, dialog, install and file helpers, while subclasses decide how to check and
 * what to do on dialog and state callbacks. A download posts "download" on the event bus, runs
 * through UpdateNotifier and reports back via ApkDownloadCallback and ApkDownloadThread, which
 * call isApkDownloaded, onDownloadStateChanged and installApk here. The dialog shown depends on
 * data.force, and the APK location comes from getApkFile, named after data.version.
 */
package com.dradenix.mjappupdate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.dradenix.mjappupdate.notification.UpdateNotifier;
import com.dradenix.mjappupdate.view.AppUpdateDialog;
import com.dradenix.mjappupdate.view.AppUpdateForceDialog;
import com.dradenix.mjbuscenter.EventBusCenter;
import com.dradenix.model.entity.Data;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.FilePathConfig;

import java.io.File;

public abstract class AppUpdater {
    /**
     * Update description from the server; force, version, fileSign, url and description are read
     * from it here and in subclasses.
     */
    protected Data data;

    AppUpdater(Data data) {
        this.data = data;
    }

    public abstract void checkUpdate();

    /**
     * Returns apkFile as soon as the download has been handed to UpdateNotifier; the outcome
     * arrives later through ApkDownloadCallback.
     */
    public File downloadApk(File apkFile, String url) {
        EventBusCenter.getInstance().post("download");
        UpdateNotifier notifier = new UpdateNotifier();
        notifier.startDownload(
                url, apkFile, new ApkDownloadCallback(this, apkFile));
        return apkFile;
    }

    public abstract void showDialog(Activity activity);

    public abstract void onDialogResult(boolean isShow);

    /**
     * Returns false only when the activity is null or finishing, after reporting
     * onDialogResult(false); otherwise returns true, including when data.force is neither 0 nor 1,
     * in which case no dialog shows and onDialogResult is not called.
     */
    public boolean showUpdateDialog(final Activity activity,
                                    boolean isDownloaded,
                                    String title,
                                    String content, 
                                    String warning, 
                                    DialogInterface.OnClickListener updateListener,
                                    DialogInterface.OnClickListener cancellistener) {
        Dialog dialog;
        if (activity == null || activity.isFinishing()) {
            onDialogResult(false);
            return false;
        }
        // force 0 selects the normal dialog and 1 the forced dialog; any other value shows
        // nothing.
        int forceLevel = data.force;
        if (forceLevel == 0) {
            final AppUpdateDialog.Builder builder = new AppUpdateDialog.Builder(activity);
            builder.setContent(content);
            builder.setInstallNow(isDownloaded);
            builder.setTitle(title);
            builder.setWarning(warning);
            builder.setUpdateListener(updateListener);
            builder.setCancelListener(cancellistener);
            dialog = builder.create();
        } else if (forceLevel == 1) {
            // The forced dialog always carries a warning, falling back to a fixed default message
            // when none is given.
            if (warning == null || warning.isEmpty()) {
                warning = "该版本上线了新功能，不升级无法正常使用";
            }
            dialog = new AppUpdateForceDialog.Builder(activity).setContent(content).
                    setInstallNow(isDownloaded).
                    setTitle(title).
                    setWarning(warning).
                    setUpdateListener(updateListener).
                    setCancelListener(cancellistener).
                    create();
            
        } else {
            return true;
        }
        // onDialogResult(true) is reported only after show() has been called.
        dialog.show();
        onDialogResult(true);
        return true;
    }

    /**
     * Checks existence only; callers compare the file's MD5 with data.fileSign separately before
     * treating it as usable.
     */
    protected boolean isApkDownloaded(File apkFile) {
        if (apkFile.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Creates the download directory if needed, then names the file after data.version, e.g.
     * version "512" gives "512.apk" in that directory.
     */
    protected File getApkFile() {
        String path = FilePathConfig.getDownloadDir();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(path, data.version + ".apk");
    }

    abstract public void onDownloadStateChanged(boolean val);

    abstract public void onInstallStateChanged(boolean val);

    public void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is set because the activity is started from ContextHolder's context, which need
        // not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setDataAndType(Uri.parse("file://" + file.getAbsolutePath()), "application/vnd.android.package-archive");
        if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
            Context context = ContextHolder.getContext();
            Uri photoURI = FileProvider.getUriForFile(
                    context,
                   context.getPackageName() + ".storage.fileprovider",
                    file);

            intent.setDataAndType(photoURI, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        ContextHolder.getContext().startActivity(intent);
        onInstallStateChanged(true);
    }

    /**
     * Returns null when the network is available, so the dialog gets no warning; otherwise returns
     * the localized no-network text.
     */
    protected String getNoNetworkMessage(){
        String msg = null;
        if (!DeviceTool.isNetworkAvailable()) {
            msg = ContextHolder.getContext().getString(R.string.apk_update_no_network);
        }
        
        return msg;
    }


}
