/*
 * Builds rows of the city management list from ICityListManage items. Each row shows the address,
 * update time and an AQI block of value, level text, icon and coloured background, plus a location
 * marker and a current-city highlight; in edit mode the AQI block is hidden and delete and sort
 * controls appear. A delete tap goes through CityListManageDeleteListener and a confirm tap
 * through CityListManageConfirmListener to the CityListManageListener set with setListener.
 */
package com.lannovel.aqi.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannovel.aqi.R;
import com.dradenix.dragsort.DragSortListView;
import com.dradenix.model.entity.wrap.ICityListManage;
import com.dradenix.tool.CommonUtils;
import com.dradenix.tool.DeviceTool;

import name.sydalia.base.BaseListAdapter;
import name.sydalia.base.provider.AqiValueProvider;
import name.sydalia.base.provider.DrawableHelper;

public class CityListManageAdapter extends BaseListAdapter<ICityListManage> {

    private final String logTag = "CityListManageAdapter";

    public interface CityListManageListener {

        void onDeleteRequested(ICityListManage listItem);

        void onDeleteConfirmed(ICityListManage listItem);
    }

    /**
     * Package-private so the delete and confirm listeners can read it; when it is null, taps still
     * change the confirmation view's visibility but report nothing.
     */
    CityListManageListener listener;

    public CityListManageAdapter(Context context) {
        super(context);
    }

    public void setListener(CityListManageListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityListManageAdapter.ViewHolder holder = null;
        // The first row is never recycled
        if (position == 0 || convertView == null) {
            // A fresh row gets a new ViewHolder stored as its tag, which the else branch reads
            // back when a row is recycled.
            convertView = this.inflater.inflate(R.layout.item_city_list_manage, parent, false);
            holder = new CityListManageAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CityListManageAdapter.ViewHolder) convertView.getTag();
        }
        final ICityListManage cityItem = getItem(position);
        if (cityItem.isEdit()) {
            holder.ivDel.setVisibility(View.VISIBLE);
            // A location city in edit mode hides its sort handle, and when the parent is a
            // DragSortListView, setFixItem(1) is called on it.
            if (cityItem.isLocationCity()) {
                holder.ivSort.setVisibility(View.INVISIBLE);
                if (parent instanceof DragSortListView) {
                    ((DragSortListView) parent).setFixItem(1);
                }
            } else {
                holder.ivSort.setVisibility(View.VISIBLE);
            }
            holder.aqiLayout.setVisibility(View.GONE);
            // Fresh listeners on every bind make a recycled row act on the item it now shows.
            holder.ivDel.setOnClickListener(
                    new CityListManageDeleteListener(this, cityItem, holder)
            );
            holder.tvDeleteAffirm.setOnClickListener(
                    new CityListManageConfirmListener(this, holder, cityItem)
            );
        } else {
            // Leaving edit mode also hides any open delete confirmation.
            holder.ivDel.setVisibility(View.GONE);
            holder.tvDeleteAffirm.setVisibility(View.GONE);
            holder.ivSort.setVisibility(View.GONE);
            holder.aqiLayout.setVisibility(View.VISIBLE);
        }

        // Location marker for the located city or a located first entry
        if (cityItem.isLocationCity() ||
                (cityItem.distance() >= 0 && position == 0)) {
            Drawable drawable = CommonUtils.getDrawable(R.drawable.ico_cpt);

            holder.tvAddress.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            holder.tvAddress.setCompoundDrawablePadding(DeviceTool.dpToPx(5.0F));
        } else {
            // Both branches set the drawable and the padding, because a recycled row may still
            // carry the marker from its last item.
            holder.tvAddress.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.tvAddress.setCompoundDrawablePadding(DeviceTool.dpToPx(0.0F));
        }

        // The background is set in both branches too, so a recycled row never keeps the
        // current-city colour.
        if (cityItem.isCurrentCity()) {
            convertView.setBackgroundColor(
                    CommonUtils.getColor(R.color.index_list_city_bg));
        } else {
            convertView.setBackgroundResource(R.drawable.my_city_drawable);
        }

        holder.tvAddress.setText(cityItem.address());
        // newDataTime is parsed as a long and formatted by CommonUtils.formatDateTime; if either
        // throws, the text stays "--", so a value such as "abc" shows the update-time label
        // followed by "--", while a null or empty value clears the line.
        String dataTime = "--";
        if (!TextUtils.isEmpty(cityItem.newDataTime())) {
            try {
                long currentTimeMillis = Long.parseLong(cityItem.newDataTime());
                dataTime = CommonUtils.formatDateTime(currentTimeMillis);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tvUpdateTime.setText("更新时间: " + dataTime);
        } else {
            holder.tvUpdateTime.setText("");
        }

        // A negative aqi shows "--"; zero and above show the number, so 57 shows "57".
        if (cityItem.aqi() >= 0) {
            holder.tvAqiLeveltext.setText(cityItem.aqi() + "");
        } else {
            holder.tvAqiLeveltext.setText("--");
        }

        // The icon is chosen from the raw aqi value, while the description, text colour and
        // background below come from aqiLevel().
        holder.imgAqiLevel.setImageResource(
                AqiValueProvider.getDrawerLeftIcon(cityItem.aqi())
        );

        holder.tvAqiValue.setText(
                AqiValueProvider.getIndexDescription(cityItem.aqiLevel()));
        holder.tvAqiLeveltext.setTextColor(
                CommonUtils.getColor(AqiValueProvider.getIndexColor(cityItem.aqiLevel()))
        );
        holder.aqiValueLayout.setBackgroundDrawable(
                DrawableHelper.getAqiDrawable(cityItem.aqiLevel())
        );

        return convertView;
    }

    static class ViewHolder {
        RelativeLayout ivDel;
        TextView tvAddress;
        TextView tvUpdateTime;
        TextView tvAqiLeveltext;
        TextView tvAqiValue;
        ImageView ivSort;
        ImageView imgAqiLevel;
        RelativeLayout aqiLayout;
        LinearLayout aqiValueLayout;
        TextView tvDeleteAffirm;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
