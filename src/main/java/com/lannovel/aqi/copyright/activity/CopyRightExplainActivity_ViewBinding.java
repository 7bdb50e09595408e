package com.lannovel.aqi.copyright.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.dradenix.titlebar.MJTitleBar;

public class CopyRightExplainActivity_ViewBinding implements Unbinder {
    private CopyRightExplainActivity target;

    public CopyRightExplainActivity_ViewBinding(CopyRightExplainActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", MJTitleBar.class);
    }

    @Override
    public void unbind() {
        CopyRightExplainActivity target = this.target;
        // target is nulled just below, so a second unbind call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
    }
}
