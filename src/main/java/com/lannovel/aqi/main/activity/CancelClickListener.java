/*
 * Click listener that HotCityActivity_ViewBinding attaches to the cancel text; each debounced
 * click is handed to HotCityActivity.onClickCancel, which leaves search mode.
 */
package com.lannovel.aqi.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final HotCityActivity_ViewBinding binding;

    final HotCityActivity activity;

    CancelClickListener(HotCityActivity_ViewBinding activity_ViewBinding, HotCityActivity target) {
        this.binding = activity_ViewBinding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onClickCancel();
    }
}
