/*
 * Debounced click handler for PushSettingActivity. Butter Knife's base class drops rapid repeat
 * clicks, and each accepted click is passed with its view to the activity's onClick.
 */
package com.lannovel.aqi.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PushSettingClickListener extends DebouncingOnClickListener {
  final PushSettingActivity_ViewBinding binding;
  final PushSettingActivity activity;

  PushSettingClickListener(PushSettingActivity_ViewBinding binding, PushSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
