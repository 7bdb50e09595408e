/*
 * Click listener the binding attaches to iv_privacy_policy; clicks that the debouncing base lets
 * through reach TabSettingFragment.onClick, which calls LinkHelper.openPrivacyPolicy with no
 * statistics event.
 */
package com.lannovel.aqi.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolClickListener extends DebouncingOnClickListener {
  final TabSettingFragment_ViewBinding binding;

  final TabSettingFragment fragment;

  ToolClickListener(TabSettingFragment_ViewBinding binding, TabSettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
