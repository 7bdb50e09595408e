/*
 * Click listener for the date view that passes each click to CalendarActivity.onClick, where the
 * view id opens the picker. DebouncingOnClickListener filters rapid repeat clicks.
 */
package com.lannovel.aqi.analysis.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectDateClickListener extends DebouncingOnClickListener {
  final CalendarActivity target;

  final CalendarActivity_ViewBinding binding;

  SelectDateClickListener(CalendarActivity_ViewBinding binding, CalendarActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
