/*
 * Handles the decline button of the optional update dialog: when data.force is 0 it posts the
 * finish event on EventBusManager, then reports onDialogDismiss(false).
 */
package com.dradenix.mjappupdate;

import com.dradenix.bus.EventBusManager;

import android.content.DialogInterface;

class OptionalUpdateNoListener implements DialogInterface.OnClickListener {
    final OptionalUpdater owner;
    OptionalUpdateNoListener(OptionalUpdater owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.data.force == 0) {
            EventBusManager.getInstance().post(OptionalUpdater.finishEvent);
        }
        owner.onDialogDismiss(false);
    }
}
