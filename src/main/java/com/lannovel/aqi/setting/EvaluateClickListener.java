/*
 * Click listener the binding attaches to tv_aqi_evaluate; clicks that the debouncing base lets
 * through reach TabSettingFragment.onClick, which opens content_evaluate.pdf through
 * AppRouter.openPdfView.
 */
package com.lannovel.aqi.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateClickListener extends DebouncingOnClickListener {
  final TabSettingFragment_ViewBinding binding;

  final TabSettingFragment fragment;

  EvaluateClickListener(TabSettingFragment_ViewBinding binding, TabSettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
