/*
 * Assigns AqiTrendLineNewViewController's four view fields by id from a source view and nulls them
 * on unbind. Each lookup casts to the field's type and throws IllegalStateException when the id is
 * not found.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.lannovel.aqi.ui.widget.curve24.Hour48View;

public class AqiTrendLineNewViewController_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind.
     */
    private AqiTrendLineNewViewController target;

    public AqiTrendLineNewViewController_ViewBinding(AqiTrendLineNewViewController target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.tvLink, "field 'tvLink'", TextView.class);
        target.hour48View = Utils.findRequiredViewAsType(source, R.id.hour48View, "field 'hour48View'", Hour48View.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AqiTrendLineNewViewController _target = target;
        // A second unbind throws, because target is already null.
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        _target.tvTitle = null;
        _target.tvLink = null;
        _target.hour48View = null;
        _target.rlTitle = null;
    }
}
