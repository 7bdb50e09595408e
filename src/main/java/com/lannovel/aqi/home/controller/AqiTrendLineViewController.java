/*
 * Shows a 24-hour AQI line chart under a title row, with an optional link. initView binds the
 * views and draws the chart in placeholder mode. bindData redraws it as a single line from trend
 * data. bindComparison redraws it with several lines for compared sites. Every path calls
 * hour24View.init again after changing its mode flags, and each needs initView to have bound the
 * views first.
 */
package com.lannovel.aqi.home.controller;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannovel.aqi.R;
import com.lannovel.aqi.ui.widget.curve24.Hour24View;
import com.lannovel.aqi.util.range.AqiScale;
import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.model.entity.IndexCompareEntity;

import java.util.List;

import name.sydalia.base.provider.CityBean;
import name.sydalia.viewcontroller.ViewController;

/**
 * aqi24小时趋势
 */
public class AqiTrendLineViewController extends ViewController<HomePageEntity.TrendList24aqiBean> {
    TextView       tvTitle;
    TextView       tvLink;
    Hour24View     hour24View;
    RelativeLayout rlTitle;
    /**
     * Fixed at construction; initView reads it to show the link and retitle the card.
     */
    private boolean showLink = false;

    public AqiTrendLineViewController(Context context, boolean show) {
        super(context);
        showLink = show;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_aqi_trendline;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        if (showLink) {
            tvLink.setVisibility(View.VISIBLE);
            // Only the link variant replaces the title text; otherwise the layout's own title
            // stays.
            tvTitle.setText("变化趋势");
        } else {
            tvLink.setVisibility(View.GONE);
        }

        // The listener is attached even when the link is hidden, so it takes effect only if the
        // link is shown.
        tvLink.setOnClickListener(new AqiTrendLineClickListener(this));
        // Draws placeholder data (setRealData(false)) until bindData or bindComparison switches to
        // real data.
        hour24View.setRealData(false);
        hour24View.setIsSingleLine(true);
        hour24View.init(getContext());

    }

    @Override
    protected void bindData(HomePageEntity.TrendList24aqiBean trendList24aqiBean) {
        hour24View.setRealData(true);
        hour24View.setIsSingleLine(true);
        hour24View.init(getContext());
        hour24View.setIndexTrendData(trendList24aqiBean);
    }

    public void bindComparison(IndexCompareEntity indexCompareEntity, String checkName, AqiScale aqiScale, List<CityBean> checkSites) {
        hour24View.setRealData(true);
        // Multi-line mode draws the compared sites in checkSites alongside the checkName series,
        // scaled by aqiScale.
        hour24View.setIsSingleLine(false);
        hour24View.init(getContext());
        hour24View.setIndexData(indexCompareEntity, checkName, aqiScale, checkSites);
    }

    /**
     * Uses rlTitle, so it needs initView to have run first.
     */
    public void hideTitle() {
        rlTitle.setVisibility(View.GONE);
    }
}
