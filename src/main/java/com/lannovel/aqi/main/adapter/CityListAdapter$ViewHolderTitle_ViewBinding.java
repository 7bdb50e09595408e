/*
 * Binds the heading TextView of a CityListAdapter title row: the constructor looks up
 * R.id.tv_title in the row view and stores it on the holder, and unbind clears it.
 */
package com.lannovel.aqi.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class CityListAdapter$ViewHolderTitle_ViewBinding implements Unbinder {

    private CityListAdapter.ViewHolderTitle target;

    public CityListAdapter$ViewHolderTitle_ViewBinding(
            CityListAdapter.ViewHolderTitle target, View source) {
        this.target = target;

        target.tvTitle =
                Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CityListAdapter.ViewHolderTitle target = this.target;
        // Unbind works once; the first call nulls the stored target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
    }
}
