/*
 * Second debounced click handler for FeedBackActivity. Like the first, every click the base class
 * lets through is forwarded with its view to onClick.
 */
package com.lannovel.aqi.setting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackSecondClickListener extends DebouncingOnClickListener {
  final FeedBackActivity_ViewBinding binding;
  final FeedBackActivity activity;

  FeedBackSecondClickListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
