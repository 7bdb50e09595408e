/*
 * Handles the cancel button of a homepage dialog by logging a cancel-click statistics event; the
 * dialog, the button index and the stored activity are not used.
 */
package com.lannovel.aqi.main;

import android.content.DialogInterface;

import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelClickListener(MainActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventManager.getInstance().log(EVENT_TAG.CLICK_HOMEPAGE_CANCEl);
    }
}
