/*
 * When the channel picker dialog closes, detaches the picker's listener and clears the manager's
 * reference, so dismissDialogs and later shares see no stale picker.
 */
package com.dradenix.share;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
    final ShareManager manager;

    DismissListener(ShareManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (manager.platform != null) {
            manager.platform.clearListener();
            manager.platform = null;
        }
    }
}
