/*
 * Enumerates fragment kinds, each carrying a public display title and a back-icon flag; every
 * constant passes true for the flag.
 */
package com.lannovel.aqi.type;

import java.io.Serializable;

public enum EnumFragmentType implements Serializable {
    TYPE_FRAGMENT_INDEX_TREND("变化趋势",true),// 指数-趋势
    TYPE_FRAGMENT_STATION_TREND_DETAIL("",true),// 站点-趋势
    TYPE_FRAGMENT_INDEX_COMPARE("城市对比",true),
    TYPE_FRAGMENT_INDEX_CITYLIST("城市列表",true),
    TYPE_FRAGMENT_INDEX_CITYRANK("全国",true),
    TYPE_FRAGMENT_ALL_SITE("全部站点",true),
    TYPE_FRAGMENT_RANK("空气质量排名",true);

    public String title;
    /**
     * The initializer runs before the constructor body, which always overwrites it with the
     * constant's argument.
     */
    public boolean isShowBackIcon = true;

    private EnumFragmentType(String title, boolean isShowBackIcon) {
        this.title = title;
        this.isShowBackIcon = isShowBackIcon;

    }

}
