/*
 * Binds the ten views of a city management row onto CityListManageAdapter.ViewHolder fields,
 * looking each up by id in the row view with findRequiredViewAsType, and nulls them all on unbind.
 * Each lookup is required, so a row layout that lacks one of these ids, or holds a view of another
 * type there, makes binding fail.
 */
package com.lannovel.aqi.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class CityListManageAdapter$ViewHolder_ViewBinding implements Unbinder {

    private CityListManageAdapter.ViewHolder holder;

    public CityListManageAdapter$ViewHolder_ViewBinding(
            CityListManageAdapter.ViewHolder target, View source) {
        this.holder = target;

        // ivDel is looked up as a RelativeLayout, so R.id.iv_del must be a RelativeLayout in the
        // row layout.
        target.ivDel =
                Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'",
                        RelativeLayout.class);
        target.tvAddress =
                Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvUpdateTime =
                Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'",
                        TextView.class);
        target.tvAqiLeveltext =
                Utils.findRequiredViewAsType(source, R.id.tv_aqi_leveltext, "field 'tvAqiLeveltext'",
                        TextView.class);
        target.tvAqiValue =
                Utils.findRequiredViewAsType(source, R.id.tv_aqi_value, "field 'tvAqiValue'", TextView.class);
        target.ivSort =
                Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        target.imgAqiLevel =
                Utils.findRequiredViewAsType(source, R.id.img_aqi_level, "field 'imgAqiLevel'", ImageView.class);
        target.aqiLayout =
                Utils.findRequiredViewAsType(source, R.id.aqi_layout, "field 'aqiLayout'", RelativeLayout.class);
        // The field is aqiValueLayout but the id looked up is aqi_value_lay; the id is what must
        // match the layout.
        target.aqiValueLayout =
                Utils.findRequiredViewAsType(source, R.id.aqi_value_lay, "field 'aqiValueLayout'", LinearLayout.class);
        target.tvDeleteAffirm =
                Utils.findRequiredViewAsType(source, R.id.tv_delete_affirm, "field 'tvDeleteAffirm'", TextView.class);
    }

    @Override
    public void unbind() {
        CityListManageAdapter.ViewHolder target = this.holder;
        // Unbinding twice throws, because the first call clears the stored holder before it nulls
        // the view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        target.ivDel = null;
        target.tvAddress = null;
        target.tvUpdateTime = null;
        target.tvAqiLeveltext = null;
        target.tvAqiValue = null;
        target.ivSort = null;
        target.imgAqiLevel = null;
        target.aqiLayout = null;
        target.aqiValueLayout = null;
        target.tvDeleteAffirm = null;
    }
}
