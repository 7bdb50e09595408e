/*
 * Shows a download-progress notification and starts the download. startDownload builds the
 * notification and its RemoteViews, posts it, then hands UpdateDownloader a DownloadListener. That
 * listener and ProgressHandler read manager, notification and remoteViews through this object, so
 * startDownload must run before any progress arrives. The layout resource id doubles as the
 * notification id throughout, so every update and cancel reaches the same entry.
 */
package com.dradenix.mjappupdate.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.dradenix.mjappupdate.R;
import com.dradenix.mjappupdate.UpdateDownloader;
import com.dradenix.mjappupdate.callback.DownloadCallback;
import com.dradenix.requestcore.DeviceInfo;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.FileUtils;

import java.io.File;

public class UpdateNotifier {
	NotificationManager manager;
	Notification notification;
	RemoteViews remoteViews;
	/**
	 * ProgressHandler is bound to the looper of the thread that constructs this notifier, so
	 * progress updates are applied on that thread.
	 */
	Handler handler = new ProgressHandler(UpdateNotifier.this);

	public void startDownload(final String updateUrl, final File targetFile, final DownloadCallback downloadCallback) {
		if (targetFile != null) {
			FileUtils.clearDirectory(targetFile.getAbsolutePath());
		}
		// Android 8+ shows a notification only on a channel, so it is built with the channel id.
		notification = new NotificationCompat.Builder(ContextHolder.getContext(), "app_update").setSmallIcon(R.drawable.ic_launcher)
				.setTicker(DeviceTool.getString(R.string.is_downloading)).build();
		// Plain assignment replaces any flags the builder set, keeping the entry ongoing so the
		// user cannot swipe it away.
		notification.flags = Notification.FLAG_ONGOING_EVENT;
		remoteViews = new RemoteViews(DeviceInfo.getPackageName(), R.layout.notification_item);
		remoteViews.setTextViewText(R.id.notificationTitle, DeviceTool.getString(R.string.is_downloading));
		remoteViews.setTextViewText(R.id.notificationPercent, "0%");
		remoteViews.setProgressBar(R.id.notificationProgress, 100, 0, false);
		notification.contentView = remoteViews;
		manager = (NotificationManager) ContextHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			manager.createNotificationChannel(new NotificationChannel("app_update", DeviceTool.getString(R.string.update_channel), NotificationManager.IMPORTANCE_LOW));
		manager.notify(R.layout.notification_item, notification);
		UpdateDownloader updateDownloader = new UpdateDownloader();
		DownloadListener listener = new DownloadListener(UpdateNotifier.this, downloadCallback, targetFile);
		updateDownloader.download(updateUrl, targetFile, listener);
	}

}
