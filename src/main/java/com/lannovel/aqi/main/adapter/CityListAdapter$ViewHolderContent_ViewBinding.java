/*
 * Binds the name TextView of a CityListAdapter content row: the constructor looks up R.id.tv_name
 * in the row view and stores it on the holder, and unbind clears it.
 */
package com.lannovel.aqi.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class CityListAdapter$ViewHolderContent_ViewBinding implements Unbinder {

    private CityListAdapter.ViewHolderContent target;

    public CityListAdapter$ViewHolderContent_ViewBinding(
            CityListAdapter.ViewHolderContent target, View source) {
        this.target = target;

        target.tvName =
                Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        CityListAdapter.ViewHolderContent target = this.target;
        // Unbind works once; the first call nulls the stored target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
    }
}
