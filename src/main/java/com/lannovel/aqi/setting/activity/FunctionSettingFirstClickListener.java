/*
 * Debounced click handler for FunctionSettingActivity. Butter Knife's base class filters rapid
 * repeat clicks, and each click that gets through is forwarded with its view to the activity's
 * onClick.
 */
package com.lannovel.aqi.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FunctionSettingFirstClickListener extends DebouncingOnClickListener {
  final FunctionSettingActivity_ViewBinding binding;
  final FunctionSettingActivity activity;

  FunctionSettingFirstClickListener(FunctionSettingActivity_ViewBinding binding,
      FunctionSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
