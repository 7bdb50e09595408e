/*
 * Handles taps in the indexed city list. An item whose name contains the location marker calls
 * presenter.loadWithDelay if location permission is held, or shows a permission toast if not. Any
 * other city goes to HotCityActivity.selectCity.
 */
package com.lannovel.aqi.main.activity;

import com.lannovel.aqi.main.adapter.CityListAdapter;
import com.dradenix.tool.ToastUtils;

import name.sydalia.base.provider.CityBean;

class HotCityItemClickListener implements CityListAdapter.OnCityClickListener {
    final HotCityActivity activity;

    HotCityItemClickListener(HotCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityClick(CityBean cityBean) {
        if (cityBean.fcityname.contains("定位")) {
            if (activity.hasLocationPermission()) {
                activity.presenter.loadWithDelay();
            } else {
                ToastUtils.showToast("请打开定位权限");
            }
            return;
        }
        activity.selectCity(cityBean);
    }


}
