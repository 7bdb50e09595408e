/*
 * Hosts a scrollable 24-hour Today24HourView next to a fixed column of Y-axis labels. init
 * inflates the layout, wires the pieces and must run before any data setter. Data flows from
 * setIndexData or setIndexTrendData into the chart, which reports back through ChartListener.
 * onRangeChanged moves the label column to the plot's vertical bounds, and onRangeMeasured
 * rebuilds the labels. Scroll events from the scroll view reach the chart through
 * HourScrollListener, and the chart can drive the scroll view back through onScrolled.
 */
package com.lannovel.aqi.ui.widget.curve24;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannovel.aqi.R;
import com.lannovel.aqi.util.range.AqiScale;
import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.model.entity.IndexCompareEntity;
import com.dradenix.tool.CommonUtils;

import java.util.List;

import name.sydalia.base.provider.CityBean;

public class Hour24View extends RelativeLayout {

    /**
     * Package-private so HourScrollListener and HourScrollOnLayout can reach the chart and scroll
     * view.
     */
    Today24HourView chart;
    MJHorizontalScrollView scrollView;
    private LinearLayout axisLabels;
    private TextView zeroLabel;

    /**
     * Both flags reach the chart only inside init, so set them before calling it.
     */
    private boolean singleLine;
    private boolean realData;

    public Hour24View(Context context) {
        super(context);
    }

    public Hour24View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Hour24View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TextView createLabel(int height) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        textView.setLayoutParams(params);
        textView.setTextColor(CommonUtils.getColor(R.color.a_8a8a8a));
        textView.setTextSize(11);
        return textView;
    }

    private void updateAxisLabels(final AqiScale aqiRange) {

        int totalMax = aqiRange.maxValue;
        int labelCount = aqiRange.minValue;
        // Example: maxValue 500 and minValue 10 give a step of 50 and labels 500, 450 down to 50.
        // minValue must not be 0.
        int perAqi = totalMax / labelCount;

        int labelHeight2 = 0;

        int hMargin = (int) getResources().getDimension(R.dimen.hour24_scroll_margin_start);

        // Clearing first keeps repeated range callbacks from stacking duplicate labels.
        axisLabels.removeAllViews();

        // Uses the column's current laid-out height, so before layout every label is 0 pixels
        // tall.
        int labelHeight = axisLabels.getHeight() / labelCount;

        // Added from the highest value down, so the top label is the largest.
        for (int i = labelCount; i > 0; i--) {
            String label = i * perAqi + "";
            TextView labelView = createLabel(labelHeight);
            labelView.setText(label);
            axisLabels.addView(labelView);
        }

        if (Today24HourView.debugMode) {
            axisLabels.setBackgroundColor(Color.parseColor("#80f88889"));
        }

        //创建0点标签
        removeView(zeroLabel);
        // The old zero label is removed above so each call leaves just one in the layout.
        zeroLabel = createLabel(labelHeight);
        zeroLabel.setText("0");
        if (Today24HourView.debugMode) {
            zeroLabel.setBackgroundColor(Color.MAGENTA);
        }

        {
            int height = getAxisMargin();
            int offset = labelHeight / 2;
            // Example: a bottom margin of 60 and label height 30 give a height of 45 and a bottom
            // margin of 22. The margin is whatever onRangeChanged last set.
            labelHeight2 = height - offset;
            LayoutParams params = new LayoutParams(axisLabels.getWidth(), labelHeight2);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.bottomMargin = labelHeight2 / 2;
            addView(zeroLabel, params);
        }

        //设置滚动视图左边增加为Y轴所需宽度
        {
            LayoutParams params = (LayoutParams) scrollView.getLayoutParams();
            // Shifts the scroll view right by a fixed dimension to leave room for the label
            // column.
            params.leftMargin = hMargin;
            scrollView.setLayoutParams(params);
        }

    }

    private int getAxisMargin() {
        LayoutParams axisLayoutParams = (LayoutParams) axisLabels.getLayoutParams();
        return axisLayoutParams.bottomMargin;
    }

    /**
     * Stays registered on the chart after init, so every global layout pass re-runs the scroll to
     * the right end and the stop position.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new HourScrollOnLayout(this);

    public void init(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_24hour, this, true);
        chart = (Today24HourView) rootView.findViewById(R.id.chart_view);
        chart.setIsRealData(isRealData());
        chart.setIsSingleLine(isSingleLine());
        // Runs after both flags are passed, so the chart builds itself in the chosen mode.
        chart.initView(context, null, 0);
        scrollView = (MJHorizontalScrollView) rootView.findViewById(R.id.scrollview);
        axisLabels = (LinearLayout) rootView.findViewById(R.id.y_axis_labels);
        ChartListener chartListener = new ChartListener();
        scrollView.setOnScrollListener(new HourScrollListener(this));
        chart.setViewListener(chartListener);
        chart.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public void onDataChanged() {
        //暴露实际数据回调
    }

    public boolean isRealData() {
        return this.realData;
    }

    public void setRealData(boolean realData) {
        this.realData = realData;
    }

    public void setIndexData(IndexCompareEntity compareEntity, String timeString, AqiScale aqiRange, List<CityBean> cityList) {
        chart.setCompareData(compareEntity, timeString, aqiRange, cityList);
        // Empty hook run after each data setter.
        onDataChanged();
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public void setIsSingleLine(boolean mode) {
        this.singleLine = mode;
    }

    public void setIndexTrendData(HomePageEntity.TrendList24aqiBean trendList24aqi) {
        AqiScale aqiRange = new AqiScale(500, 10);
        chart.setTrendData(trendList24aqi, aqiRange);
        onDataChanged();
    }

    private class ChartListener implements Today24HourView.ViewListener {

        @Override
        public void onScrolled(float xScroll, float yScroll) {
            if (scrollView != null) {
                // Float offsets are truncated to whole pixels.
                scrollView.smoothScrollTo((int) xScroll, (int) yScroll);
            }
        }

        @Override
        public void onRangeMeasured(AqiScale aqiRange) {
            updateAxisLabels(aqiRange);
        }

        @Override
        public void onRangeChanged(float top, float bottom) {
            // Aligns the label column with the plot: the chart supplies top and bottom insets, and
            // updateAxisLabels later reads this bottom margin to place the zero label.
            LayoutParams params = (LayoutParams) axisLabels.getLayoutParams();
            params.bottomMargin = (int) bottom;
            params.topMargin = (int) top;
            axisLabels.setLayoutParams(params);
        }
    }
}
