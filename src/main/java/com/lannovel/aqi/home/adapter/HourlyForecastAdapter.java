/*
 * Feeds the hourly forecast strip: each item of the list given at construction becomes a cell
 * showing temperature, weather icon and hour. onCreateViewHolder inflates a cell, and
 * HourViewHolder finds its three views once. onBindViewHolder then hands the HourBean at that
 * position to bind.
 */
package com.lannovel.aqi.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovel.aqi.R;
import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.tool.ContextHolder;

import java.util.List;

import name.sydalia.base.provider.WeatherDrawable;

public class HourlyForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as passed in, not copied; a null list means zero items.
     */
    private List<HomePageEntity.HourBean> hours = null;

    public HourlyForecastAdapter(Context context, List<HomePageEntity.HourBean> hourBeans) {
        hours = hourBeans;
    }

    @Override
    public int getItemCount() {
        return hours == null ? 0 : hours.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context held by ContextHolder rather than the parent's.
        View itemView = LayoutInflater.from(ContextHolder.getContext())
                .inflate(R.layout.item_hourly_forecast_list, parent, false);
        return new HourViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HourViewHolder hourHolder = (HourViewHolder) holder;
        // Guards against a null or empty list before indexing by position.
        if (hours != null && hours.size() > 0) {
            HomePageEntity.HourBean bean = hours.get(position);
            hourHolder.bind(bean, position);
        }
    }

    public static class HourViewHolder extends RecyclerView.ViewHolder {
        private TextView tempText;
        private ImageView iconView;
        private TextView timeText;

        public HourViewHolder(View itemView) {
            super(itemView);
            tempText = itemView.findViewById(R.id.temp_text);
            iconView = itemView.findViewById(R.id.weather_icon);
            timeText = itemView.findViewById(R.id.hour_text);
        }

        public void bind(HomePageEntity.HourBean bean, int position) {
            // A null or empty temperature shows as --.
            tempText.setText(TextUtils.isEmpty(bean.temp) ? "--" : bean.temp);
            WeatherDrawable weatherDrawable = new WeatherDrawable(bean.ico);
            // The icon resource comes from a WeatherDrawable built from the bean's icon code, with
            // true passed to getWeatherDrawable.
            iconView.setImageResource(weatherDrawable.getWeatherDrawable(true));
            // The first position always shows a fixed label instead of its time.
            if (position == 0) {
                timeText.setText("现在");
            } else {
                timeText.setText(TextUtils.isEmpty(bean.time) ? "--" : bean.time);
            }
        }
    }
}
