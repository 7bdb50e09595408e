/*
 * Renders a row of daily forecast cards into one container. bindData clears the container and, for
 * a non-empty list, posts a ForecastViewsRunnable that is given the controller, the count and the
 * models. createItemView builds one card by inflating a layout and filling day, date, AQI value,
 * level band, main pollutant, weather icon, wind and temperature. Cards titled 昨天 are grayed out,
 * and the card titled 今天 gets a blue rounded background. An AQI range is shown as one value or as
 * min~max, with the level label and a left-to-right gradient taken from the levels at both ends.
 */
package com.lannovel.aqi.home.controller;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannovel.aqi.R;
import com.lannovel.aqi.ui.view.AutofitTextView;
import com.lannovel.aqi.util2.PollutantSpans;
import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.tool.CommonUtils;
import com.dradenix.tool.log.LogUtils;

import java.util.List;

import name.sydalia.base.provider.AqiValueProvider;
import name.sydalia.base.provider.WeatherDrawable;
import name.sydalia.viewcontroller.ViewController;

public class FiveForecastViewController extends ViewController<List<HomePageEntity.ForecastWeatherData>> {

    LinearLayout llContainer;

    public FiveForecastViewController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_weather_five_forecast;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void bindData(List<HomePageEntity.ForecastWeatherData> models) {
        // Old cards are removed first so a rebind replaces the row instead of appending to it;
        // with an empty list the container stays empty and only a warning is logged.
        llContainer.removeAllViews();

        int len = models.size();
        if(len==0){
            LogUtils.logWarn("FiveForecastViewController", "aqiForecast is empty");
            return;
        }
        // Posting to the container runs the card building on a later pass of its message queue,
        // after this call has returned.
        llContainer.post(new ForecastViewsRunnable(this, len, models));

    }

    final View createItemView(HomePageEntity.ForecastWeatherData model,ViewGroup parent,boolean attachToRoot){
        // The layout is inflated with no parent, so the parent and attachToRoot arguments play no
        // part in this method.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_moji_forecast, null);

        TextView tvDay = (TextView) view.findViewById(R.id.tv_day_title);
        TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
        AutofitTextView tvAqi = (AutofitTextView) view.findViewById(R.id.tv_aqi);
        AutofitTextView tvLevel = (AutofitTextView) view.findViewById(R.id.tv_level);
        AutofitTextView tvMaxContaminant = (AutofitTextView) view.findViewById(R.id.tv_max_contaminant);
        TextView tvConditionTitle = (TextView) view.findViewById(R.id.tv_condition);
        TextView tvWindTitle = (TextView) view.findViewById(R.id.tv_wind);
        TextView tvWindSpeedTitle = (TextView) view.findViewById(R.id.tv_wind_speed);
        TextView tvTempTitle = (TextView) view.findViewById(R.id.tv_temperature);
        ImageView ivWeather = (ImageView) view.findViewById(R.id.iv_weather);

        LinearLayout llItem = (LinearLayout) view.findViewById(R.id.ll_item);

        String dayTitleStr = model.dayTitle;
        // Only the day, date, AQI, pollutant and condition texts are grayed; the level label keeps
        // its colored gradient.
        if(dayTitleStr!=null&&dayTitleStr.equals("昨天")) {
            tvDay.setTextColor(getContext().getResources().getColor(R.color.gray));
            tvDate.setTextColor(getContext().getResources().getColor(R.color.gray));
            tvAqi.setTextColor(getContext().getResources().getColor(R.color.gray));
            tvMaxContaminant.setTextColor(getContext().getResources().getColor(R.color.gray));
            tvConditionTitle.setTextColor(getContext().getResources().getColor(R.color.gray));
        }else if(dayTitleStr!=null&&dayTitleStr.equals("今天")){
            llItem.setBackgroundResource(R.drawable.blue_rounded_corners_bg);
        }
        

        if(model!=null) {
            tvDay.setText(model.dayTitle);
            tvDate.setText(model.day);
            // A null or empty pollutant shows as --; otherwise PollutantSpans builds the styled
            // text.
            tvMaxContaminant.setText(TextUtils.isEmpty(model.maxPollution) ? "--" : PollutantSpans.highlightPollutants(model.maxPollution));
            // A value of -1 in either bound marks missing AQI and sends the card to the
            // placeholder branch. Example: min 45 and max 45 shows 45; min 45 and max 120 shows
            // 45~120.
            if(model.minAqi != -1&&model.maxAqi!=-1) {
                if(model.minAqi == model.maxAqi) {
                    tvAqi.setText(model.minAqi + "");
                }else {
                    tvAqi.setText(model.minAqi + "~" + model.maxAqi);
                }
                int minLevel = AqiValueProvider.getAqiLevel(model.minAqi);
                int maxLevel = AqiValueProvider.getAqiLevel(model.maxAqi);
                int minAqiLabel = AqiValueProvider.getIndexDescription(minLevel);
                int maxAqiLabel = AqiValueProvider.getIndexDescription(maxLevel);

                /**
                 * aqi范围同级不拼接
                 */
                if (minLevel == maxLevel) {
                    // When both ends fall in one level, a single label is set straight from its
                    // string resource id; otherwise both ids are resolved to text and joined with
                    // ~.
                    tvLevel.setText(minAqiLabel);
                } else {
                    tvLevel.setText(getContext().getString(minAqiLabel) + "~" + getContext().getString(maxAqiLabel));
                }

                /**
                 * 显示aqi范围区间等级色范围填充色
                 */
                int startColor = CommonUtils.getColor(AqiValueProvider.getIndexColor(minLevel));
                // The gradient runs from the low-end level color to the high-end level color; when
                // both levels match, both stops are the same color and the fill is solid.
                int endColor = CommonUtils.getColor(AqiValueProvider.getIndexColor(maxLevel));
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
                // GradientDrawable takes the corner radius in pixels, so this is 8 px and is not
                // scaled by screen density.
                gd.setCornerRadius(8);
                tvLevel.setBackgroundDrawable(gd);
            }else {
                // Missing AQI shows -- in both text views and a flat normalColor gradient, so the
                // label still has a rounded background.
                tvAqi.setText("--");
                tvLevel.setText("--");
                int startColor = CommonUtils.getColor(R.color.normalColor);
                int endColor = CommonUtils.getColor(R.color.normalColor);
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
                gd.setCornerRadius(8);
                tvLevel.setBackgroundDrawable(gd);
            }

            tvConditionTitle.setText(model.condition);
            ivWeather.setImageResource(new WeatherDrawable(model.conditionIco).getWeatherDrawable(true));
            tvWindTitle.setText(model.windDir);
            tvWindSpeedTitle.setText(model.windLevel);
            tvTempTitle.setText(model.temp);
        }
        return view;
    }
}
