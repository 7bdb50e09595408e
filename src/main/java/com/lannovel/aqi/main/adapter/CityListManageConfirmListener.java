/*
 * Handles the confirm tap on a city management row: it hides the row's confirmation view and, when
 * the adapter has a CityListManageListener, reports the row's item through onDeleteConfirmed. The
 * view is hidden first, whether or not a listener is set.
 */
package com.lannovel.aqi.main.adapter;

import android.view.View;

import com.dradenix.model.entity.wrap.ICityListManage;

class CityListManageConfirmListener implements View.OnClickListener {

    final CityListManageAdapter adapter;

    final CityListManageAdapter.ViewHolder holder;

    final ICityListManage manage;

    CityListManageConfirmListener(CityListManageAdapter adapter,
                                  CityListManageAdapter.ViewHolder holder,
                                  ICityListManage manage) {
        this.adapter = adapter;
        this.holder = holder;
        this.manage = manage;
    }

    @Override
    public void onClick(View view) {
        holder.tvDeleteAffirm.setVisibility(View.GONE);
        if (adapter.listener != null) {
            adapter.listener.onDeleteConfirmed(manage);
        }
    }
}
