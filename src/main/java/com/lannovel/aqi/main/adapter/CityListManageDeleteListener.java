/*
 * Handles the delete tap on a city management row in edit mode: it reports the item through
 * onDeleteRequested when the adapter has a listener, then always shows the row's confirmation view
 * so a tap on it can confirm.
 */
package com.lannovel.aqi.main.adapter;

import android.view.View;

import com.dradenix.model.entity.wrap.ICityListManage;

class CityListManageDeleteListener implements View.OnClickListener {

    final CityListManageAdapter adapter;

    final ICityListManage manage;

    final CityListManageAdapter.ViewHolder holder;

    CityListManageDeleteListener(CityListManageAdapter adapter,
                                 ICityListManage manage,
                                 CityListManageAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.manage = manage;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onDeleteRequested(manage);
        }
        holder.tvDeleteAffirm.setVisibility(View.VISIBLE);
    }
}
