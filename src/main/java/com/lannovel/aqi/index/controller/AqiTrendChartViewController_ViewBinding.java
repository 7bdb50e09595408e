/*
 * Looks up each view that AqiTrendChartViewController needs by its resource id and stores it in
 * the controller's package-private field. On unbind it clears those same 14 fields. The
 * findRequired helpers come from ButterKnife, which throws if a required id is absent from the
 * source view or, for the typed lookups, if the view has another class. view1 and view2 are looked
 * up untyped because the controller holds them as plain View.
 */
package com.lannovel.aqi.index.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannovel.aqi.R;
import com.lannovel.aqi.ui.widget.chartview.HorizontalScrollChartParentView;
import com.lannovel.aqi.ui.widget.chartview.TrendChartView;
import com.lannovel.aqi.ui.widget.chartview.TrendYAxisView;

public class AqiTrendChartViewController_ViewBinding implements Unbinder {
  /**
   * Holds the bound controller until unbind. A null value afterwards marks the binding as cleared.
   */
  private AqiTrendChartViewController target;

  public AqiTrendChartViewController_ViewBinding(AqiTrendChartViewController target, View source) {
    this.target = target;

    // Each field is filled from source before the controller's initView goes on to read it, so the
    // layout must contain every id listed here.
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLink = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.rlTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.trendYAxisView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.trend_y_axis, "field 'trendYAxisView'", TrendYAxisView.class);
    target.trendChartView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.trend_chart, "field 'trendChartView'", TrendChartView.class);
    target.svContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", HorizontalScrollChartParentView.class);
    target.listView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.llDetailTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_detail_title, "field 'llDetailTitle'", LinearLayout.class);
    target.tvAqiType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_aqi_type, "field 'tvAqiType'", TextView.class);
    target.view1 = butterknife.internal.Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = butterknife.internal.Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.llChange = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    target.imgChart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_chart, "field 'imgChart'", ImageView.class);
    target.tvChange = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
  }

  @Override
  public void unbind() {
    AqiTrendChartViewController target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, controller methods that touch views would fail. The exception
    // is updateChartType, whose null check on trendChartView makes it return early.
    target.tvTitle = null;
    target.tvLink = null;
    target.rlTitle = null;
    target.trendYAxisView = null;
    target.trendChartView = null;
    target.svContainer = null;
    target.listView = null;
    target.llDetailTitle = null;
    target.tvAqiType = null;
    target.view1 = null;
    target.view2 = null;
    target.llChange = null;
    target.imgChart = null;
    target.tvChange = null;
  }
}
