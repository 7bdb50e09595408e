/*
 * Dismiss hook for the optional dialog; it keeps the builder but takes no action when the dialog
 * closes.
 */
package com.dradenix.mjappupdate.view;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

import com.dradenix.mjappupdate.view.AppUpdateDialog.Builder;

class DialogDismissListener implements OnDismissListener {
	
	final Builder builder;

	DialogDismissListener(Builder builder) {
		this.builder = builder;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
	}
}
