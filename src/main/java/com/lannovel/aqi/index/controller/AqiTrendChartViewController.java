/*
 * Drives a horizontally scrolling AQI trend chart with a Y-axis strip beside it and, in detail
 * mode, a list of the same readings. initView wires the bound views and listeners. bindData or
 * showDetailList then fills chartPoints from home-page or detail data, and updateChartType later
 * redraws the chart for another pollutant type or time scale. updateChartType does nothing until
 * showDetailList has created detailAdapter, because bindData never sets it. The linkMode flag
 * given at construction decides whether the link text or view1 and view2 are shown.
 */
package com.lannovel.aqi.index.controller;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannovel.aqi.R;
import com.lannovel.aqi.index.adapter.AqiDetailAdapter;
import com.lannovel.aqi.index.entity.AqiType;
import com.lannovel.aqi.index.entity.TrendConverter;
import com.lannovel.aqi.ui.widget.chartview.HorizontalScrollChartParentView;
import com.lannovel.aqi.ui.widget.chartview.TrendChartView;
import com.lannovel.aqi.ui.widget.chartview.TrendPoint;
import com.lannovel.aqi.ui.widget.chartview.TrendYAxisView;
import com.lannovel.aqi.util.range.AqiScale;
import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.model.entity.TrendDetailEntity;

import java.util.Collections;
import java.util.List;

import name.sydalia.viewcontroller.ViewController;

/**
 * 指数——AQI 趋势图
 *
 */
public class AqiTrendChartViewController extends ViewController<HomePageEntity.TrendList24aqiBean> {
    HorizontalScrollChartParentView svContainer;
    TrendChartView trendChartView;
    TrendYAxisView trendYAxisView;
    ListView listView;
    TextView tvTitle;
    TextView tvLink;
    RelativeLayout rlTitle;
    /**
     * Set only by the constructor and read in initView to choose between showing tvLink or showing
     * view1 and view2.
     */
    private boolean linkMode = false;
    LinearLayout llDetailTitle;
    TextView tvAqiType;
    AqiDetailAdapter detailAdapter;
    /**
     * Points currently drawn. This stays null until bindData or showDetailList runs, and while it
     * is null updateChartType returns early.
     */
    private List<TrendPoint> chartPoints;

    View view1;
    View view2;
    LinearLayout llChange;
    ImageView imgChart;
    TextView tvChange;

    /**
     * Read in initView to pick the toggle's icon and label: 0 gives the line-chart icon and 折线图,
     * and any other value gives the bar-chart icon and 柱状图.
     */
    int chartType = 0;

    /**
     * Built with the field so that one listener instance exists before initView registers it on
     * svContainer's view tree observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ScrollToEndListener(this);

    public AqiTrendChartViewController(Context context, boolean linkMode) {
        super(context);
        this.linkMode = linkMode;
    }

    @Override
    protected void initView(View view) {
        // Must run first, because every view field used below stays null until this binding fills
        // it.
        ButterKnife.bind(this,view);
        if (linkMode) {
            tvLink.setVisibility(View.VISIBLE);
            tvTitle.setText("变化趋势");
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        } else {
            tvLink.setVisibility(View.GONE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        }
        if (chartType==0){
            imgChart.setBackgroundResource(R.drawable.icon_line_chart);
            tvChange.setText("折线图");
        }else {
            imgChart.setBackgroundResource(R.drawable.icon_bar_chart);
            tvChange.setText("柱状图");
        }
        llChange.setOnClickListener(new ChartToggleListener(this));
        tvLink.setOnClickListener(new TrendDetailClickListener(this));
        trendYAxisView.setChartView(trendChartView);
        // The Y-axis strip's width is set to the chart's getLeftMarginSize value, so the two
        // widths match.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)trendYAxisView.getLayoutParams();
        layoutParams.width = trendChartView.getLeftMarginSize();
        trendYAxisView.setLayoutParams(layoutParams);
        svContainer.setOnScrollListener(new TrendScrollListener(this));
        svContainer.setOnTouchListener(new TrendTouchListener(this));
        svContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * 更新趋势图的数据
     */
    public void updateChartType(AqiType type, int chartType) {
        // detailAdapter is assigned only in showDetailList, so calls made after bindData alone are
        // ignored.
        if (chartPoints == null || trendChartView == null || detailAdapter == null) {
            return;
        }
        // chartType 2 is the primary mode. With type.value 1 and chartType 2 the label reads 综合指数
        // and the points are reloaded with isPrimary true. With type.value 1 and chartType 0 the
        // label reads AQI. Any other type shows its own name.
        boolean isPrimary = chartType == 2;
        tvAqiType.setText(type.value == 1 && isPrimary ? "综合指数" : (type.value == 1 && !isPrimary ? "AQI" : type.name));
        // Only type 7, and type 1 in primary mode, re-set chartPoints on the chart. Every other
        // case only changes the axis and the chart's type on the points already loaded. Type 7
        // always passes false for isPrimary.
        if (type.value == 7) {
            trendYAxisView.setData(type, false);
            trendChartView.setAqiType(type, false);
            trendChartView.setData(chartPoints, type, false);

        } else if (isPrimary && type.value == 1) {
            trendYAxisView.setData(type, isPrimary);
            trendChartView.setAqiType(type, isPrimary);
            trendChartView.setData(chartPoints, type, isPrimary);

        } else {
            trendYAxisView.setData(type, isPrimary);
            trendChartView.setAqiType(type, isPrimary);
        }
        // The time scale goes to both the chart and the adapter, and notifyDataSetChanged makes
        // the list redraw its rows with it.
        trendChartView.setTimeType(chartType);
        detailAdapter.setTimeType(chartType);
        detailAdapter.notifyDataSetChanged();
    }


    @Override
    protected void bindData(HomePageEntity.TrendList24aqiBean data) {
        // Home-page data starts as plain AQI (value 1, not primary). detailAdapter is left
        // untouched here.
        chartPoints = TrendConverter.convertHomeTrend(data.list);
        AqiType aqiType = new AqiType(new SpannableString("AQI"), "", 1);
        trendChartView.setData(chartPoints, aqiType, false);
        trendChartView.setAqiType(aqiType, false);
        trendYAxisView.setData(aqiType, false);
    }

    /**
     * 详情的趋势图
     */
    public void showDetailList(TrendDetailEntity trendDetailEntity, String aqiName, AqiScale aqiScale) {
        List<TrendDetailEntity.TrendListBean.ListBean> list = trendDetailEntity.trendList.list;
        // The points are built from the list in its received order, before the reversal further
        // down.
        this.chartPoints = TrendConverter.convertTrendDetail(list, aqiName, aqiScale);
        AqiType aqiType = new AqiType(new SpannableString("AQI"), "", 1);
        trendChartView.setData(chartPoints, aqiType, false);
        trendYAxisView.setData(aqiType, false);
        trendChartView.setAqiType(aqiType, false);
        listView.setVisibility(View.VISIBLE);
        llDetailTitle.setVisibility(View.VISIBLE);
        trendChartView.invalidate();
        // A new adapter is built and attached on every call, replacing any earlier one.
        detailAdapter = new AqiDetailAdapter(getContext());
        listView.setAdapter(detailAdapter);
        // Collections.reverse works in place, so the entity's own list is reversed after the chart
        // points were built from it, and the adapter receives the reversed order.
        Collections.reverse(list);
        detailAdapter.replaceItems(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.controller_aqi_trend_chart;
    }

    /**
     * Valid only after initView, because rlTitle is bound there.
     */
    public void hideTitleBar() {
        rlTitle.setVisibility(View.GONE);
    }
}
