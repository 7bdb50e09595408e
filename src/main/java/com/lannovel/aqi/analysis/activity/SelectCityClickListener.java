/*
 * Click listener for the city view that passes each click to CalendarActivity.onClick, where the
 * view id selects the action. DebouncingOnClickListener filters rapid repeat clicks.
 */
package com.lannovel.aqi.analysis.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCityClickListener extends DebouncingOnClickListener {
  final CalendarActivity target;

  final CalendarActivity_ViewBinding binding;

  SelectCityClickListener(CalendarActivity_ViewBinding binding, CalendarActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
