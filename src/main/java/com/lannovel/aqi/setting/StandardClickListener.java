/*
 * Click listener the binding attaches to tv_aqi_standard; clicks that the debouncing base lets
 * through reach TabSettingFragment.onClick, which opens content_standard.pdf through
 * AppRouter.openPdfView.
 */
package com.lannovel.aqi.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StandardClickListener extends DebouncingOnClickListener {
  final TabSettingFragment_ViewBinding binding;

  final TabSettingFragment fragment;

  StandardClickListener(TabSettingFragment_ViewBinding binding, TabSettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
