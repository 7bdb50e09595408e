/*
 * Handles a tap on a city row by making that city current through the presenter, unless the
 * controller is locked.
 */
package com.lannovel.aqi.main.controller;

import android.view.View;
import android.widget.AdapterView;

import com.dradenix.model.entity.wrap.ICityListManage;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.provider.CityBean;

class CityItemClickListener implements AdapterView.OnItemClickListener {


    final CityManageViewController controller;

    CityItemClickListener(CityManageViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The add button is restored before the lock check, so it reappears even when the tap is
        // otherwise ignored.
        controller.tvAdd.setVisibility(View.VISIBLE); //隐藏了 现在恢复一下
        if (controller.locked) {
            return;
        }
        List<ICityListManage> cityManages = controller.adapter.getItems();
        List<CityBean> cityList = new ArrayList<>();
        // Each adapter item is cast to CityBean, so the adapter must hold only CityBean entries or
        // this throws.
        for (ICityListManage city : cityManages) {
            cityList.add((CityBean) city);
        }
        // position follows the adapter's item order, so this is the tapped row's city.
        CityBean city = cityList.get(position);
        controller.presenter.setCurrentCity(city);
    }
}
