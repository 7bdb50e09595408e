/*
 * Dismiss hook for the forced dialog; it is empty and runs just before the builder unregisters
 * from the event bus.
 */
package com.dradenix.mjappupdate.view;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

import com.dradenix.mjappupdate.view.AppUpdateForceDialog.Builder;

class ForceDismissListener implements OnDismissListener {
	
	final Builder builder;

	ForceDismissListener(Builder builder) {
		this.builder = builder;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		
	}
}
