/*
 * Applies each progress message to the shared RemoteViews and reposts the notification; the
 * message's what field carries the percentage. At 100 the notification is removed right after the
 * final update.
 */
package com.dradenix.mjappupdate.notification;

import android.os.Handler;
import android.os.Message;

import com.dradenix.mjappupdate.R;

class ProgressHandler extends Handler {

	final UpdateNotifier notifier;

	ProgressHandler(UpdateNotifier download) {
		notifier = download;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		notifier.remoteViews.setTextViewText(R.id.notificationPercent, msg.what + "%");
		notifier.remoteViews.setProgressBar(R.id.notificationProgress, 100, msg.what, false);
		notifier.notification.contentView = notifier.remoteViews;
		notifier.manager.notify(R.layout.notification_item, notifier.notification);
		if (msg.what == 100)
			notifier.manager.cancel(R.layout.notification_item);
	}
}
