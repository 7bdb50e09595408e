/*
 * Butter Knife debounced click handler. Clicks that pass the base class's repeat-click filter
 * reach doClick, which passes the view unchanged to FeedBackActivity.onClick.
 */
package com.lannovel.aqi.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackClickListener extends DebouncingOnClickListener {
  final FeedBackActivity_ViewBinding binding;
  final FeedBackActivity activity;

  FeedBackClickListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
