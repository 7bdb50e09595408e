/*
 * Picks up to three cities to recommend. It takes the first three from the city manager's list
 * sorted by current, then tops the result up from a fixed default list when fewer are available.
 * Each call builds new default CityBean objects, so the duplicate check depends on CityBean's
 * equals.
 */
package com.lannovel.aqi.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.CityManager;

public class CityRecommender {

    /**
     * 默认重要的城市
     *
     * @return 城市列表
     */
    private static List<CityBean> defaultCities() {
        // The order of this list sets the order in which defaults fill the result.
        List<CityBean> cityBeans = new ArrayList<>();
        cityBeans.add(createBeijingCity());
        cityBeans.add(createTianjinCity());
        cityBeans.add(createShijiazhuangCity());
        return cityBeans;
    }

    /**
     * 生成北京
     *
     * @return 北京
     */
    private static CityBean createBeijingCity() {
        CityBean cityBean = new CityBean();
        // Fixed id, code and names for the default entry; the other two default builders follow
        // the same pattern with their own values.
        cityBean.fid = 1;
        cityBean.fcountryaqicode = 110000;
        cityBean.fcityname = "北京";
        cityBean.fcitynameShi = "北京市";
        return cityBean;
    }

    /**
     * 生成天津
     *
     * @return 天津
     */
    private static CityBean createTianjinCity() {
        CityBean cityBean = new CityBean();
        cityBean.fid = 2;
        cityBean.fcountryaqicode = 120000;
        cityBean.fcityname = "天津";
        cityBean.fcitynameShi = "天津市";
        return cityBean;
    }

    /**
     * 生成石家庄
     *
     * @return 石家庄
     */
    private static CityBean createShijiazhuangCity() {
        CityBean cityBean = new CityBean();
        cityBean.fid = 3;
        cityBean.fcountryaqicode = 130100;
        cityBean.fcityname = "石家庄";
        cityBean.fcitynameShi = "石家庄市";
        return cityBean;
    }

    /**
     * 根据关注程度优先展示已经关注的，其次为默认值，结果只限制三个城市
     *
     * @param cityManager 城市管理器
     * @return 推荐城市列表
     */
    public static List<CityBean> getTopCities(CityManager cityManager) {
        List<CityBean> cityBeans = new ArrayList<>();
        List<CityBean> currentSortedCities = cityManager.getSortedCityListByCurrent();
        // With no current cities, all three defaults are returned directly.
        if (currentSortedCities.isEmpty()) {
            return defaultCities();
        }
        // Copies at most three entries: 5 sorted cities give the first 3, and 2 give both.
        cityBeans.addAll(currentSortedCities.subList(0, currentSortedCities.size() >= 3 ? 3 : currentSortedCities.size()));
        if (cityBeans.size() < 3) {
            Iterator<CityBean> iterator = defaultCities().iterator();
            // Example: with only a user Beijing entry equal to the default, Beijing is skipped,
            // then Tianjin and Shijiazhuang are added, giving 3.
            do {
                // Returns whatever was collected if the defaults run out before three cities are
                // reached.
                if (!iterator.hasNext()) {
                    return cityBeans;
                }
                CityBean cityBean = iterator.next();
                if (!cityBeans.contains(cityBean)) {
                    cityBeans.add(cityBean);
                }
            } while (cityBeans.size() != 3);
        }
        return cityBeans;
    }
}
