/*
 * Binds and releases the activity's view fields: the constructor looks up each id in the given
 * source view and assigns the matching field on the target, and unbind sets them back to null.
 * Utils.findRequiredViewAsType throws when a view is missing or has the wrong type, naming the
 * field in its message.
 */
package com.lannovel.aqi.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.dradenix.titlebar.MJTitleBar;

public final class AqiMapActivity_ViewBinding implements Unbinder {

    /**
     * Held only between construction and unbind; null afterwards marks the binding as released.
     */
    private AqiMapActivity target;


    public AqiMapActivity_ViewBinding(AqiMapActivity target, View source) {
        this.target = target;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'",
                MJTitleBar.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.rbAqi = Utils.findRequiredViewAsType(source, R.id.rb_aqi, "field 'rbAqi'", RadioButton.class);
        target.rbPm25 = Utils.findRequiredViewAsType(source, R.id.rb_pm25, "field 'rbPm25'", RadioButton.class);
        target.rbPm10 = Utils.findRequiredViewAsType(source, R.id.rb_pm10, "field 'rbPm10'", RadioButton.class);
        target.rbSo2 = Utils.findRequiredViewAsType(source, R.id.rb_so2, "field 'rbSo2'", RadioButton.class);
        target.rbNo2 = Utils.findRequiredViewAsType(source, R.id.rb_no2, "field 'rbNo2'", RadioButton.class);
        target.rbO3 = Utils.findRequiredViewAsType(source, R.id.rb_o3, "field 'rbO3'", RadioButton.class);
        target.rgRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_radio_group, "field 'rgRadioGroup'", RadioGroup
                .class);
    }

    @Override
    public void unbind() {
        AqiMapActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The reference is dropped first so that the state check above catches any later call.
        this.target = null;

        // Nulling each field lets the views be collected while the activity object lives on.
        target.mTitleBar = null;
        target.llRoot = null;
        target.rbAqi = null;
        target.rbPm25 = null;
        target.rbPm10 = null;
        target.rbSo2 = null;
        target.rbNo2 = null;
        target.rbO3 = null;
        target.rgRadioGroup = null;
    }
}
