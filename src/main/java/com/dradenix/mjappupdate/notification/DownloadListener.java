package com.dradenix.mjappupdate.notification;

import com.dradenix.mjappupdate.R;
import com.dradenix.mjappupdate.callback.DownloadCallback;
import com.dradenix.mjappupdate.callback.UpdateListener;

import java.io.File;

/**
 * Routes downloader events to the notification and to the caller's DownloadCallback.
 */
class DownloadListener implements UpdateListener {
	final UpdateNotifier notifier;
	final DownloadCallback callback;
	final File file;

	DownloadListener(UpdateNotifier download, DownloadCallback callback, File file) {
		this.notifier = download;
		this.callback = callback;
		this.file = file;
	}

	@Override
	public void onSuccess() {
		callback.onComplete(file);
	}


	@Override
	public void onProgress(int progress) {
		// Progress goes through the handler, so notification updates run on its looper, not on the
		// downloader's thread.
		notifier.handler.sendEmptyMessage(progress);
	}

	/**
	 * 大小提示
	 * @param current 当前进度
	 * @param total   进度总量
	 */
	@Override
	public void onProgressBytes(long current, long total) {
	}

	@Override
	public void onFailure() {
		// Drops queued progress updates and removes the ongoing notification before telling the caller.
		notifier.handler.removeCallbacksAndMessages(null);
		notifier.manager.cancel(R.layout.notification_item);
		callback.onCancel();
	}

}
