/*
 * Switches HotCityActivity into search mode when the soft keyboard opens: the result list, gap
 * view and cancel text are shown and the back button is hidden. Closing the keyboard changes
 * nothing; onClickCancel restores browsing.
 */
package com.lannovel.aqi.main.activity;

import android.view.View;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

class KeyboardVisibilityListener implements KeyboardVisibilityEventListener {
    final HotCityActivity activity;

    KeyboardVisibilityListener(HotCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        if (isOpen) {
            this.activity.lvHotSearchResultList.setVisibility(View.VISIBLE);
            this.activity.viewGap.setVisibility(View.VISIBLE);
            this.activity.searchCityBack.setVisibility(View.GONE);
            this.activity.tvCancel.setVisibility(View.VISIBLE);
        }
    }
}
