/*
 * Binds three TextView fields of FunctionSettingActivity. It attaches a separate listener class to
 * each of four clickable views, and each listener is given this binding and the target. The fourth
 * view, tv_app_settings, gets a listener but no field. unbind nulls the fields, removes all four
 * listeners and throws if called twice. The view references it needs for that are declared at the
 * end of the class.
 */
package com.lannovel.aqi.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class FunctionSettingActivity_ViewBinding implements Unbinder {
    private FunctionSettingActivity target;

    public FunctionSettingActivity_ViewBinding(final FunctionSettingActivity target, View source) {
        this.target = target;
        View view;
        // The tv_change_cities view backs the tvUpdate field. It is also the id that onClick uses
        // to ask the presenter for an upgrade.
        view = Utils.findRequiredView(source, R.id.tv_change_cities, "field 'tvUpdate' and method 'onClick'");
        target.tvUpdate = Utils.castView(view, R.id.tv_change_cities, "field 'tvUpdate'", TextView.class);
        tvUpdateView = view;
        view.setOnClickListener(new FunctionSettingFirstClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onClick'");
        target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
        tvPushView = view;
        view.setOnClickListener(new FunctionSettingSecondClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_give_mark, "field 'tvGiveMark' and method 'onClick'");
        target.tvGiveMark = Utils.castView(view, R.id.tv_give_mark, "field 'tvGiveMark'", TextView.class);
        tvGiveMarkView = view;
        view.setOnClickListener(new FunctionSettingThirdClickListener(this,target));
        // This view is looked up only to receive a listener, so no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.tv_app_settings, "method 'onClick'");
        clickView = view;
        view.setOnClickListener(new FunctionSettingFourthClickListener(this,target));
    }

    @Override
    public void unbind() {
        FunctionSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUpdate = null;
        target.tvPush = null;
        target.tvGiveMark = null;

        // Clearing by view also removes any listener that getDownLoadStatus later set on tvUpdate,
        // because it is the same view.
        tvUpdateView.setOnClickListener(null);
        tvUpdateView = null;
        tvPushView.setOnClickListener(null);
        tvPushView = null;
        tvGiveMarkView.setOnClickListener(null);
        tvGiveMarkView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }

    /**
     * These are kept only so unbind can detach each listener set in the constructor.
     */
    private View tvUpdateView;
    private View tvPushView;
    private View tvGiveMarkView;
    private View clickView;
}
