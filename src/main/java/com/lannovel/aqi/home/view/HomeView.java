/*
 * View contract for the home screen. It shows the current reading, the 24-hour trend, hourly and
 * forecast lists, a message, a summary and area info, and controls the refreshing and empty
 * states.
 */
package com.lannovel.aqi.home.view;

import com.lannovel.aqi.home.data.AreaInfo;
import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.model.entity.MsgInfoEntity;

import java.util.List;

import name.sydalia.base.mvp.MvpView;

public interface HomeView extends MvpView {

    public void showCurrent(HomePageEntity.CurrentBean current);

    public void showTrend24h(HomePageEntity.TrendList24aqiBean trend);

    public void showHourly(List<HomePageEntity.HourBean> hourlyList);

    public void showForecast(List<HomePageEntity.ForecastWeatherData> forecastList);

    public void showMsg(MsgInfoEntity.Msg msg);

    public void showSummary(String publishTime, String weatherBrief);

    /**
     * setAreaInfo and showArea both take an AreaInfo.
     */
    public void setAreaInfo(AreaInfo areaInfo);

    public void updateCurrent(HomePageEntity.CurrentBean current);

    public void stopRefreshingLater();

    public void showRefreshing();


    void showEmptyState();

    //设置地区展示信息
    void showArea(AreaInfo areaInfo);

}
