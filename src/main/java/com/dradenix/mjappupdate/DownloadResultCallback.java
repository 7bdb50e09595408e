/*
 * Relays the final result of a DownloadRequest to an UpdateListener, deleting the target file on
 * error before onFailure is called.
 */
package com.dradenix.mjappupdate;

import com.dradenix.mjappupdate.callback.UpdateListener;
import com.dradenix.requestcore.DownloadRequest;
import com.dradenix.tool.FileUtils;

import java.io.File;

class DownloadResultCallback implements DownloadRequest.DownloadListener{
    final UpdateDownloader owner;
    final UpdateListener listener;
    final File apkFile;

    DownloadResultCallback(UpdateDownloader owner, UpdateListener listener, File file){
        this.owner = owner;
        this.listener = listener;
        this.apkFile = file;
    }

    @Override
    public void onError() {
        // Removes the failed file before the listener hears of the failure.
        FileUtils.deleteFile(apkFile.getAbsolutePath());
        listener.onFailure();
    }

    @Override
    public void onSuccess() {
        listener.onSuccess();
    }
}
