/*
 * Handles the later button. Like the close icon, it reports BUTTON_NEGATIVE to the cancel listener
 * and then dismisses, so the caller cannot tell the two apart.
 */
package com.dradenix.mjappupdate.view;

import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnClickListener;

import com.dradenix.mjappupdate.view.AppUpdateDialog.Builder;

class NegativeClickListener implements OnClickListener {
	
	final Builder builder;
	final AppUpdateDialog dialog;

	NegativeClickListener(Builder builder, AppUpdateDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		builder.cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
		dialog.dismiss();
	}
}
