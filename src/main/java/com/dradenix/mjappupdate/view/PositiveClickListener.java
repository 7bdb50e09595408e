/*
 * Handles the optional dialog's update button. It reports BUTTON_POSITIVE to the update listener
 * and then dismisses, unlike the forced dialog, which stays open after this tap.
 */
package com.dradenix.mjappupdate.view;

import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnClickListener;

import com.dradenix.mjappupdate.view.AppUpdateDialog.Builder;

class PositiveClickListener implements OnClickListener {
	
	final Builder builder;
	final AppUpdateDialog dialog;

	PositiveClickListener(Builder builder, AppUpdateDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		builder.updateListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		dialog.dismiss();
	}
}
