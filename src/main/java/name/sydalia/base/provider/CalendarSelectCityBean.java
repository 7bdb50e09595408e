/*
 * Serializable holder for one CityBean; the public field can be replaced after construction.
 */
package name.sydalia.base.provider;

import java.io.Serializable;

/**
 * 查看空气日历选择的城市对象Bean
 */

public class CalendarSelectCityBean implements Serializable {
    public CityBean bean;

    public CalendarSelectCityBean(CityBean bean) {
        this.bean = bean;
    }
}
