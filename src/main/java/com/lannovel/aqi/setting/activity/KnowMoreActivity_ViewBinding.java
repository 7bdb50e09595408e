/*
 * Binds KnowMoreActivity's title bar field to the title_bar view inside a source view, and nulls
 * that field again on unbind.
 */
package com.lannovel.aqi.setting.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.dradenix.titlebar.MJTitleBar;

public final class KnowMoreActivity_ViewBinding implements Unbinder {
    private KnowMoreActivity target;

    public KnowMoreActivity_ViewBinding(KnowMoreActivity target, View source) {
        this.target = target;

        // Throws if title_bar is missing or is not an MJTitleBar, and the quoted text names the
        // field in that error.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", MJTitleBar.class);
    }

    @Override
    public void unbind() {
        KnowMoreActivity target = this.target;
        // Unbinding a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
    }
}
