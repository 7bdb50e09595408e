/*
 * Downloads a file through DownloadRequest, sending progress and result to an UpdateListener via
 * DownloadProgressListener and DownloadResultCallback.
 */
package com.dradenix.mjappupdate;

import com.dradenix.mjappupdate.callback.UpdateListener;
import com.dradenix.requestcore.DownloadRequest;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class UpdateDownloader {
    /**
     * Last whole percentage reported, read and updated by DownloadProgressListener to throttle its
     * callbacks.
     */
    int progress = 0;

    /**
     * Rounds half up to the requested decimals, e.g. 1 of 3 bytes with 0 decimals gives "33" and 2
     * of 3 gives "67"; the default locale's number format is used.
     */
    String formatPercent(double bytesWritten, double bytesTotal, int demanded) {
        // 计算百分比
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
        decimalFormat.setMaximumFractionDigits(demanded);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        double percent = bytesWritten / bytesTotal * 100;
        return decimalFormat.format(percent);
    }

    public void download(String url, final File apkFile, final UpdateListener listener) {
        new DownloadRequest(apkFile, url, new DownloadProgressListener(this, listener)).download(new DownloadResultCallback(this, listener, apkFile));
    }
}
