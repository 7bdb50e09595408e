/*
 * Assigns AqiInfoViewController's package-private view fields from a source view and clears them
 * again. The constructor looks up each id, casts it to the field's type and stores it on the
 * target. unbind then drops the target and nulls those same fields. AqiInfoViewController reaches
 * this class through ButterKnife.bind in its initView.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class AqiInfoViewController_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; it also marks whether the bindings are
     * still live.
     */
    private AqiInfoViewController target;

    public AqiInfoViewController_ViewBinding(AqiInfoViewController target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when an id is absent from the source
        // layout, so a missing view fails at bind time rather than later in bindData.
        target.tvDescAqi = Utils.findRequiredViewAsType(source, R.id.tvDescAqi, "field 'tvDescAqi'", TextView.class);
        target.tvLiveTip = Utils.findRequiredViewAsType(source, R.id.tvLiveTip, "field 'tvLiveTip'", TextView.class);
        target.llLiveTip = Utils.findRequiredViewAsType(source, R.id.llLiveTip, "field 'llLiveTip'", LinearLayout.class);
        target.flAqiParamContainer = Utils.findRequiredViewAsType(source, R.id.flAqiParamContainer, "field 'flAqiParamContainer'", FrameLayout.class);
        target.llRootAqi = Utils.findRequiredViewAsType(source, R.id.llRootAqi, "field 'llRootAqi'", RelativeLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
        target.tvAreaForecast = Utils.findRequiredViewAsType(source, R.id.tvAreaForecast, "field 'tvAreaForecast'", TextView.class);
        target.tvAqiValue = Utils.findRequiredViewAsType(source, R.id.tvAqiValue, "field 'tvAqiValue'", TextView.class);
        target.tvMessageTip = Utils.findRequiredViewAsType(source, R.id.tvMessageTip, "field 'tvMessageTip'", TextView.class);
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tvWeather, "field 'tvWeather'", TextView.class);
        target.tvWeatherTemperature = Utils.findRequiredViewAsType(source, R.id.tvWeatherTemperature, "field 'tvWeatherTemperature'", TextView.class);
        target.ivWind = Utils.findRequiredViewAsType(source, R.id.ivWind, "field 'ivWind'", ImageView.class);
        target.tvWind = Utils.findRequiredViewAsType(source, R.id.tvWind, "field 'tvWind'", TextView.class);
        target.ivHumidity = Utils.findRequiredViewAsType(source, R.id.ivHumidity, "field 'ivHumidity'", ImageView.class);
        target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tvHumidity, "field 'tvHumidity'", TextView.class);
        target.rlWindEntry = Utils.findRequiredViewAsType(source, R.id.rlWindEntry, "field 'rlWindEntry'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AqiInfoViewController _target = target;
        // A second unbind throws instead of silently nulling fields again.
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call hits the check above.
        target = null;

        _target.tvDescAqi = null;
        _target.tvLiveTip = null;
        _target.llLiveTip = null;
        _target.flAqiParamContainer = null;
        _target.llRootAqi = null;
        _target.tvAddress = null;
        _target.tvUpdateTime = null;
        _target.tvAreaForecast = null;
        _target.tvAqiValue = null;
        _target.tvMessageTip = null;
        _target.tvWeather = null;
        _target.tvWeatherTemperature = null;
        _target.ivWind = null;
        _target.tvWind = null;
        _target.ivHumidity = null;
        _target.tvHumidity = null;
        _target.rlWindEntry = null;
    }
}
