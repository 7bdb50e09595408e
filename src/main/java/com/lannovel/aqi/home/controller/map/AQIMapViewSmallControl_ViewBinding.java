/*
 * Binds the controller's radio buttons, indicator views, link text and top layout from the
 * inflated layout, and clears them again on unbind.
 */
package com.lannovel.aqi.home.controller.map;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.lannovel.aqi.ui.widget.MJRadioGroup;

public class AQIMapViewSmallControl_ViewBinding implements Unbinder {
    private AQIMapViewSmallControl target;

    /**
     * Each lookup throws when its id is missing or the view has the wrong type, and the quoted
     * field name goes into that error. mapView is not bound here; initView looks it up itself.
     */
    public AQIMapViewSmallControl_ViewBinding(AQIMapViewSmallControl target, View source) {
        this.target = target;

        target.rbAqi = Utils.findRequiredViewAsType(source, R.id.rb_aqi, "field 'rbAqi'",
            RadioButton.class);
        target.rbPm25 = Utils.findRequiredViewAsType(source, R.id.rb_pm25_source, "field 'rbPm25'",
            RadioButton.class);
        target.rbPm10 = Utils.findRequiredViewAsType(source, R.id.rb_pm10_source, "field 'rbPm10'",
            RadioButton.class);
        target.rbSo2 = Utils.findRequiredViewAsType(source, R.id.rb_so2_source, "field 'rbSo2'",
            RadioButton.class);
        target.rbNo2 = Utils.findRequiredViewAsType(source, R.id.rb_no2_source, "field 'rbNo2'",
            RadioButton.class);
        target.rbO3 = Utils.findRequiredViewAsType(source, R.id.rb_o3_source, "field 'rbO3'",
            RadioButton.class);
        target.rbCo = Utils.findRequiredViewAsType(source, R.id.rb_co_source, "field 'rbCo'",
            RadioButton.class);
        target.rgRadioGroup = Utils.findRequiredViewAsType(source, R.id.rgRadioGroup, "field 'rgRadioGroup'",
            MJRadioGroup.class);
        // The indicator views under each radio button are bound as plain Views, since initView and
        // onCheckedChanged only change their visibility.
        target.rbAqiView = Utils.findRequiredView(source, R.id.rb_aqi_v, "field 'rbAqiView'");
        target.rbPm25View = Utils.findRequiredView(source, R.id.rb_pm25_source_v, "field 'rbPm25View'");
        target.rbPm10View = Utils.findRequiredView(source, R.id.rb_pm10_source_v, "field 'rbPm10View'");
        target.rbSo2View = Utils.findRequiredView(source, R.id.rb_so2_source_v, "field 'rbSo2View'");
        target.rbNo2View = Utils.findRequiredView(source, R.id.rb_no2_source_v, "field 'rbNo2View'");
        target.rbO3View = Utils.findRequiredView(source, R.id.rb_o3_source_v, "field 'rbO3View'");
        target.rbCoView = Utils.findRequiredView(source, R.id.rb_co_source_v, "field 'rbCoView'");
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'",
            TextView.class);
        target.mapTop = Utils.findRequiredViewAsType(source, R.id.ll_map_top, "field 'mapTop'",
            LinearLayout.class);
    }

    /**
     * Nulls every field it set, so the controller no longer holds the layout's views.
     */
    @Override
    public void unbind() {
        AQIMapViewSmallControl target = this.target;
        // Clearing target before the fields are nulled means a second call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbAqi = null;
        target.rbPm25 = null;
        target.rbPm10 = null;
        target.rbSo2 = null;
        target.rbNo2 = null;
        target.rbO3 = null;
        target.rbCo = null;
        target.rgRadioGroup = null;
        target.rbAqiView = null;
        target.rbPm25View = null;
        target.rbPm10View = null;
        target.rbSo2View = null;
        target.rbNo2View = null;
        target.rbO3View = null;
        target.rbCoView = null;
        target.tvLink = null;
        target.mapTop = null;
    }
}
