/*
 * Renders each monitoring station of a city as a list row. A row shows the address, update time,
 * distance, AQI with its level color, icon and background, six pollutant values and the main
 * pollutant. getView reuses a recycled row through the ViewHolder kept in its tag, or inflates a
 * new row and binds its views through ButterKnife. It then fills the views from the
 * ICityListManage item at that position. Negative numbers from the item mean no data and show as a
 * dash, the na string or a hidden view.
 */
package com.lannovel.aqi.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannovel.aqi.R;
import com.lannovel.aqi.util2.PollutantSpans;
import com.dradenix.model.entity.wrap.ICityListManage;
import com.dradenix.tool.CommonUtils;

import java.util.Map;

import name.sydalia.base.BaseListAdapter;
import name.sydalia.base.provider.AqiValueProvider;
import name.sydalia.base.provider.DrawableHelper;

public class CityStationListAdapter extends BaseListAdapter<ICityListManage> {
    private final String tag = "CityStationListAdapter";

    public CityStationListAdapter(Context context) {
        super(context);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when the list has none to recycle. The holder is stored in
        // the view's tag so later calls skip the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_city_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ICityListManage station = getItem(position);
        String address = station.address();
        if (!TextUtils.isEmpty(address)) {
            holder.tvAddress.setText(address);
        }
        String time = station.time();
        // A nonzero updateTime replaces the item's time string with the date formatted by
        // CommonUtils. With zero, the time string is used as is.
        if (station.updateTime() != 0){
            time = CommonUtils.formatDate(station.updateTime());
        }
        // The fixed label prefix is added only when a time exists; otherwise the text is cleared.
        if (!TextUtils.isEmpty(time)) {
            holder.tvUpdateTime.setText("更新时间:" + time);
        } else {
            holder.tvUpdateTime.setText("");
        }
        float distance = station.distance();
        // A negative distance hides the view. Otherwise the float is followed by km, so 2.5 shows
        // as 2.5km.
        if (distance >= 0)
        {
            holder.tvStationDistance.setVisibility(View.VISIBLE);
            holder.tvStationDistance.setText(distance + "km");
        } else {
            holder.tvStationDistance.setVisibility(View.GONE);
        }

        int aqi = station.aqi();
        // A nonnegative AQI is shown as an integer colored by its level; a negative one shows a
        // dash.
        if (aqi >= 0) {
            holder.tvValue.setText(String.valueOf(aqi));
            holder.tvValue.setTextColor(
                    CommonUtils.getColor(AqiValueProvider.getIndexColor(station.aqiLevel())));
        } else {
            holder.tvValue.setText("—");
        }

        // The icon is chosen from the raw AQI number, while the background below and the text
        // color above come from the AQI level.
        holder.imgAqiLevel
                .setImageResource(AqiValueProvider.getDrawerLeftIcon(station.aqi()));
        Drawable backgroundDrawable =
                DrawableHelper.getAqiDrawable(station.aqiLevel());
        holder.aqiValueLayout.setBackgroundDrawable(backgroundDrawable);
        // Each of the five description views gets the span that PollutantSpans holds under that
        // pollutant's name.
        Map<String, SpannableString> pollutantSpans = PollutantSpans.getPollutantSpans();
        holder.tvDescriptionPM25.setText(pollutantSpans.get("PM2.5"));
        holder.tvDescriptionPM10.setText(pollutantSpans.get("PM10"));
        holder.tvDescriptionSO2.setText(pollutantSpans.get("SO2"));
        holder.tvDescriptionNO2.setText(pollutantSpans.get("NO2"));
        holder.tvDescriptionO3.setText(pollutantSpans.get("O3"));

        // Shown for any pollutant value below zero.
        String defaultValue = context.getString(R.string.common_na);
        holder.tvAqiValue.setText(AqiValueProvider.getIndexDescription(station.aqiLevel()));
        // The cast truncates toward zero, so a pm25 of 35.8 shows as 35.
        holder.tvValuePM25.setText(
                station.pm25() < 0 ? defaultValue : String.valueOf((int) station.pm25()));
        holder.tvValuePM10.setText(
                station.pm10() < 0 ? defaultValue : String.valueOf((int) station.pm10()));
        holder.tvValueSO2.setText(
                station.so2() < 0 ? defaultValue : String.valueOf((int) station.so2()));
        holder.tvValueNO2.setText(
                station.no2() < 0 ? defaultValue : String.valueOf((int) station.no2()));
        holder.tvValueO3.setText(
                station.o3() < 0 ? defaultValue : String.valueOf((int) station.o3()));
        // CO is not cast, so String.valueOf renders the value unrounded, unlike the five values
        // above.
        holder.tvValueCO.setText(
                station.co() < 0 ? defaultValue : String.valueOf(station.co()));

        if (!TextUtils.isEmpty(station.maxPollution())) {
            // A main pollutant that names CO or holds a dash is shown as plain text; any other
            // text goes through highlightPollutants.
            if (station.maxPollution().contains("CO")
                    || station.maxPollution().contains("—")) {
                holder.tvMaxPollution.setText(station.maxPollution());
            } else {
                holder.tvMaxPollution
                        .setText(PollutantSpans.highlightPollutants(station.maxPollution()));
            }
        }

        return convertView;
    }

    /**
     * Holds the row's views. The fields are package-private so the generated binding class can
     * assign and clear them.
     */
    static class ViewHolder {

        TextView tvAddress;
        TextView tvUpdateTime;
        TextView tvValue;
        TextView tvStationDistance;

        LinearLayout aqiValueLayout;
        ImageView imgAqiLevel;
        TextView tvAqiValue;

        TextView tvValuePM25;
        TextView tvValuePM10;
        TextView tvValueSO2;
        TextView tvValueNO2;
        TextView tvValueO3;

        TextView tvDescriptionPM25;
        TextView tvDescriptionPM10;
        TextView tvDescriptionSO2;
        TextView tvDescriptionNO2;
        TextView tvDescriptionO3;

        TextView tvValueCO;
        TextView tvMaxPollution;

        ViewHolder(View view) {
            // Fills the fields above from the row through the generated ViewBinding class.
            ButterKnife.bind(this, view);
        }

    }
}
