/*
 * Wraps a Forecast48HourView and its horizontal scroll view. Both fields are package-private so
 * Hour48ScrollOnLayout can read the chart's stop position and scroll the view. setIndexTrendData
 * hands the forecast list to the chart with a fixed range and then calls the empty onDataChanged
 * hook.
 */
package com.lannovel.aqi.ui.widget.curve24;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.lannovel.aqi.util.range.AqiScale;
import com.dradenix.model.entity.HomePageEntity;

import java.util.List;

public class Hour48View extends RelativeLayout {

    Forecast48HourView forecastChart;
    MJHorizontalScrollView scrollView;

    private boolean singleLine;
    private boolean realData;

    public Hour48View(Context context) {
        super(context);
    }

    public Hour48View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Hour48View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new Hour48ScrollOnLayout(this);

    /**
     * Empty hook run after the forecast data is set.
     */
    public void onDataChanged() {
        //暴露实际数据回调
    }

    public void setRealData(boolean realData) {
        this.realData = realData;
    }

    public void setIsSingleLine(boolean mode) {
        this.singleLine = mode;
    }

    public void setIndexTrendData(List<HomePageEntity.ForecastAqiData> forecast48aqi) {
        // Fixed range passed to the forecast chart with each data update.
        AqiScale aqiRange = new AqiScale(1000, 20);
        forecastChart.setForecastData(forecast48aqi, aqiRange);
        onDataChanged();
    }

}
