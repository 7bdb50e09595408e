/*
 * Runnable that cancels its toast when run; MJTipView.show posts it to end short tips early.
 */
package com.dradenix.tip;

import android.widget.Toast;

class ToastCanceler implements Runnable {

    final MJTipView view;
    final Toast toast;

    ToastCanceler(MJTipView view, Toast toast) {
        this.view = view;
        this.toast = toast;
    }

    @Override
    public void run() {
        this.toast.cancel();
    }
}
