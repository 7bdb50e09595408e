/*
 * Fills a two-column today/tomorrow weather panel from one WeatherBean: condition, main pollutant,
 * temperature, AQI value and AQI level for each day. Both days go through the same steps. A value
 * of -1 in either AQI bound switches that day to -- placeholders and a neutral background. A valid
 * range becomes one number or min~max, one level label or a pair of labels, and a left-to-right
 * gradient between the two level colors.
 */
package com.lannovel.aqi.home.controller;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannovel.aqi.R;
import com.lannovel.aqi.util2.PollutantSpans;
import com.dradenix.model.entity.WeatherBean;
import com.dradenix.tool.CommonUtils;

import name.sydalia.base.provider.AqiValueProvider;
import name.sydalia.viewcontroller.ViewController;

public class WeatherParamViewController extends ViewController<WeatherBean> {
    TextView tvTodayWeather;
    TextView tvTodayLevel;
    TextView tvTodayValue;
    TextView tvTodayContaminant;
    TextView tvTomorrowWeather;
    TextView tvTomorrowLevel;
    TextView tvTomorrowValue;
    TextView tvTomorrowContaminant;
    TextView tvTodayTemp;
    TextView tvTomorrowTemp;

    public WeatherParamViewController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_weather_parameters;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void bindData(WeatherBean weatherBean) {

        // weatherBean, today and tomorrow are all dereferenced without checks, so all three must
        // be non-null.
        tvTodayWeather.setText(weatherBean.today.condition);
        tvTomorrowWeather.setText(weatherBean.tomorrow.condition);
        // Only a null pollutant becomes --; an empty string still goes through PollutantSpans,
        // whereas the five-day cards treat an empty string as missing too.
        tvTodayContaminant.setText(weatherBean.today.maxPollution == null ? "--" : PollutantSpans.highlightPollutants(weatherBean.today.maxPollution));
        tvTomorrowContaminant.setText(weatherBean.tomorrow.maxPollution == null ? "--" : PollutantSpans.highlightPollutants(weatherBean.tomorrow.maxPollution));
        tvTodayTemp.setText(weatherBean.today.temp == null ? "--" : weatherBean.today.temp);
        tvTomorrowTemp.setText(weatherBean.tomorrow.temp == null ? "--" : weatherBean.tomorrow.temp);

        // These locals are reused for tomorrow after today's pass; minAqi and maxAqi hold AQI
        // levels, not raw AQI values.
        int minAqi;
        int maxAqi;
        int startColor;
        int endColor;
        int minAqiLabel;
        int maxAqiLabel;

        GradientDrawable gd;

        if (weatherBean.today.minAqi != -1 && weatherBean.today.maxAqi != -1) {
            minAqi = AqiValueProvider.getAqiLevel(weatherBean.today.minAqi);
            maxAqi = AqiValueProvider.getAqiLevel(weatherBean.today.maxAqi);
            minAqiLabel = AqiValueProvider.getIndexDescription(minAqi);
            maxAqiLabel = AqiValueProvider.getIndexDescription(maxAqi);

            // When both bounds share a level, one label is set straight from its resource id;
            // different levels resolve both ids to strings and join them with ~.
            if (minAqi == maxAqi) {
                tvTodayLevel.setText(minAqiLabel);
            } else {
                tvTodayLevel.setText(getContext().getString(minAqiLabel) + "~" + getContext().getString(maxAqiLabel));
            }

            // This compares raw values, not levels: 45 and 45 shows 45, while 45 and 120 shows
            // 45~120.
            if(weatherBean.today.minAqi == weatherBean.today.maxAqi) {
                tvTodayValue.setText("" + weatherBean.today.minAqi);
            }else {
                tvTodayValue.setText(weatherBean.today.minAqi+"~"+weatherBean.today.maxAqi);
            }

            startColor = CommonUtils.getColor(AqiValueProvider.getIndexColor(minAqi));
            endColor = CommonUtils.getColor(AqiValueProvider.getIndexColor(maxAqi));
            gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
            // Today's drawable gets its radius and is applied inside each branch, while tomorrow's
            // drawable is finished once after its if/else.
            gd.setCornerRadius(8);
            tvTodayLevel.setBackgroundDrawable(gd);
        }else {
            // Placeholders for today; the gradient uses normalColor at both stops, which gives a
            // flat fill.
            tvTodayLevel.setText("--");
            tvTodayValue.setText("--");
            startColor = CommonUtils.getColor(R.color.normalColor);
            endColor = CommonUtils.getColor(R.color.normalColor);
            gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
            gd.setCornerRadius(8);
            tvTodayLevel.setBackgroundDrawable(gd);
        }

        // Same steps as for today, applied to tomorrow's bounds and views.
        if (weatherBean.tomorrow.minAqi != -1 && weatherBean.tomorrow.maxAqi != -1) {
            minAqi = AqiValueProvider.getAqiLevel(weatherBean.tomorrow.minAqi);
            maxAqi = AqiValueProvider.getAqiLevel(weatherBean.tomorrow.maxAqi);
            minAqiLabel = AqiValueProvider.getIndexDescription(minAqi);
            maxAqiLabel = AqiValueProvider.getIndexDescription(maxAqi);

            if (minAqi == maxAqi) {
                tvTomorrowLevel.setText(minAqiLabel);
            } else {
                tvTomorrowLevel.setText(getContext().getString(minAqiLabel) + "~" + getContext().getString(maxAqiLabel));
            }

            if(weatherBean.tomorrow.minAqi == weatherBean.tomorrow.maxAqi) {
                tvTomorrowValue.setText("" + weatherBean.tomorrow.minAqi);
            }else {
                tvTomorrowValue.setText(weatherBean.tomorrow.minAqi+"~"+weatherBean.tomorrow.maxAqi);
            }

            startColor = CommonUtils.getColor(AqiValueProvider.getIndexColor(minAqi));
            endColor = CommonUtils.getColor(AqiValueProvider.getIndexColor(maxAqi));
            gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        }else {
            tvTomorrowLevel.setText("--");
            tvTomorrowValue.setText("--");
            startColor = CommonUtils.getColor(R.color.normalColor);
            endColor = CommonUtils.getColor(R.color.normalColor);
            gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        }
        // This applies to whichever gradient the tomorrow branch built, so the tomorrow label
        // always gets the 8 px rounded corners.
        gd.setCornerRadius(8);

        tvTomorrowLevel.setBackgroundDrawable(gd);
    }
}
