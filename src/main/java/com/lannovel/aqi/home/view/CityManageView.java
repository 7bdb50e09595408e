/*
 * Page view that receives a refreshed city list together with its changed entries, and can show a
 * national title.
 */
package com.lannovel.aqi.home.view;

import com.dradenix.model.entity.wrap.ICityListManage;

import java.util.List;

import name.sydalia.base.view.PageView;

public interface CityManageView extends PageView {
    void refreshCityList(List<ICityListManage> result, List<ICityListManage> changedList);
    void showNationalTitle();
}
