/*
 * Adapter for trend detail rows, showing each entry's time and value. The time is formatted
 * according to timeType: 0 gives month.day hour:minute, 1 gives year.month.day and 2 gives
 * year.month. Each formatter is created on first use and reused for later rows. Missing values are
 * shown as "--".
 */
package com.lannovel.aqi.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovel.aqi.R;
import com.dradenix.model.entity.TrendDetailEntity;

import java.text.SimpleDateFormat;

import name.sydalia.base.BaseListAdapter;

public class AqiDetailAdapter extends BaseListAdapter<TrendDetailEntity.TrendListBean.ListBean> {
    private SimpleDateFormat timeFormat;
    private SimpleDateFormat dayFormat;
    private SimpleDateFormat monthFormat;

    public AqiDetailAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Values other than 0, 1 and 2 match no case, so the time text keeps whatever the layout
     * holds.
     */
    public int timeType = 0;

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the passed-in view is not reused.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_aqi_detail_history, null);

        AqiDetailAdapter.ViewHolder holder = new AqiDetailAdapter.ViewHolder(inflate);
        TrendDetailEntity.TrendListBean.ListBean bean = getItem(i);
        switch (timeType) {
            case 0:
                if (timeFormat == null) {
                    timeFormat = new SimpleDateFormat("MM.dd HH:mm");
                }
                // SimpleDateFormat formats a Number as epoch milliseconds in the default time
                // zone.
                holder.tvTime.setText(timeFormat.format(Long.valueOf(bean.time)));
                break;
            case 1:
                if (dayFormat == null)
                    dayFormat = new SimpleDateFormat("yy.MM.dd");
                holder.tvTime.setText(dayFormat.format(Long.valueOf(bean.time)));
                break;
            case 2:
                if (monthFormat == null)
                    monthFormat = new SimpleDateFormat("yy.MM");
                holder.tvTime.setText(monthFormat.format(Long.valueOf(bean.time)));
                break;
        }
        // Null, "" and "-1" all display as "--", while any other string such as "35" is shown
        // unchanged.
        holder.tvValue.setText((bean.value == null || bean.value.equals("") || bean.value.equals("-1"))? "--" : bean.value);
        return inflate;
    }

    /**
     * Fields are filled by ButterKnife through the generated binding when the holder is
     * constructed.
     */
    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_value)
        TextView tvValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
