/*
 * Binds the btn_push Switch into switchButton and sets a PushSettingClickListener on it, passing
 * this binding and the target. unbind nulls the field, removes the listener and throws if called a
 * second time.
 */
package com.lannovel.aqi.setting.activity;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class PushSettingActivity_ViewBinding implements Unbinder {
    private PushSettingActivity target;

    public PushSettingActivity_ViewBinding(final PushSettingActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.btn_push, "field 'switchButton' and method 'onClick'");
        target.switchButton = Utils.castView(view, R.id.btn_push, "field 'switchButton'", Switch.class);
        // This is kept so unbind can remove the listener.
        switchView = view;
        view.setOnClickListener(new PushSettingClickListener(this,target));
    }

    @Override
    public void unbind() {
        PushSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchButton = null;

        switchView.setOnClickListener(null);
        switchView = null;
    }

    private View switchView;
}
