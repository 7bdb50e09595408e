/*
 * Handles the forced dialog's update button. It passes BUTTON_POSITIVE to the builder's update
 * listener and leaves the dialog open, since that dialog closes only when code dismisses it.
 */
package com.dradenix.mjappupdate.view;

import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnClickListener;

import com.dradenix.mjappupdate.view.AppUpdateForceDialog.Builder;

class ForceUpdateClickListener implements OnClickListener {
	
	final Builder builder;
	final AppUpdateForceDialog dialog;

	ForceUpdateClickListener(Builder builder, AppUpdateForceDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		builder.updateListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}
}
