/*
 * Ties TabAnalysisFragment to its inflated layout. The constructor writes the status view and
 * title bar into the fragment's fields and puts a debouncing click delegate on each of four
 * buttons; every delegate calls the fragment's onClick. unbind undoes all of this and may run only
 * once.
 */
package com.lannovel.aqi.analysis;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.dradenix.titlebar.MJTitleBar;

public class TabAnalysisFragment_ViewBinding implements Unbinder {
  private TabAnalysisFragment target;

  private View calendarButton;
  private View monthRankButton;
  private View cityListButton;
  private View cityContrastButton;

  public TabAnalysisFragment_ViewBinding(final TabAnalysisFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, and the message names the field
    // or method that needed it.
    target.mStatusView = Utils.findRequiredView(source, R.id.bar_root_view, "field 'mStatusView'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MJTitleBar.class);
    calendarButton = Utils.findRequiredView(source, R.id.calendar, "method 'onClick'");
    calendarButton.setOnClickListener(new CalendarClickDelegate(this, target));
    monthRankButton = Utils.findRequiredView(source, R.id.month_rank, "method 'onClick'");
    monthRankButton.setOnClickListener(new MonthRankClickDelegate(this, target));
    cityListButton = Utils.findRequiredView(source, R.id.city_list, "method 'onClick'");
    cityListButton.setOnClickListener(new CityListClickDelegate(this, target));
    cityContrastButton = Utils.findRequiredView(source, R.id.city_contrast, "method 'onClick'");
    cityContrastButton.setOnClickListener(new CityContrastClickDelegate(this, target));
  }

  @Override
  public void unbind() {
    TabAnalysisFragment target = this.target;
    // A second call finds target null and throws; the fragment avoids this by nulling its own
    // Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.titleBar = null;

    // Removing the listeners stops the views from keeping delegates that still reference the
    // fragment.
    calendarButton.setOnClickListener(null);
    calendarButton = null;
    monthRankButton.setOnClickListener(null);
    monthRankButton = null;
    cityListButton.setOnClickListener(null);
    cityListButton = null;
    cityContrastButton.setOnClickListener(null);
    cityContrastButton = null;
  }
}
