/*
 * View callbacks for area selection: one shows the current area, the other an area's details.
 */
package com.lannovel.aqi.index.view;

import com.lannovel.aqi.home.data.AreaInfo;

import name.sydalia.base.mvp.MvpView;

//选择城市
public interface AreaSelectView extends MvpView {
    void showCurrentArea(AreaInfo areaInfo);

    void showAreaDetail(AreaInfo areaInfo);
}
