/*
 * Handles the close icon. It reports BUTTON_NEGATIVE to the builder's cancel listener and then
 * dismisses, so the callback runs while the dialog is still showing.
 */
package com.dradenix.mjappupdate.view;

import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnClickListener;

import com.dradenix.mjappupdate.view.AppUpdateDialog.Builder;

class CancelClickListener implements OnClickListener {
	
	final Builder builder;
	final AppUpdateDialog dialog;

	CancelClickListener(Builder builder, AppUpdateDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		builder.cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
		dialog.dismiss();
	}
}
