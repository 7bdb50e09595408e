/*
 * Handles the decline button of the forced update dialog by reporting onDialogDismiss(false) to
 * its ForceUpdater.
 */
package com.dradenix.mjappupdate;

import android.content.DialogInterface;

class ForceUpdateNoListener implements DialogInterface.OnClickListener{
    final ForceUpdater owner;
    ForceUpdateNoListener(ForceUpdater owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.onDialogDismiss(false);
    }
}
