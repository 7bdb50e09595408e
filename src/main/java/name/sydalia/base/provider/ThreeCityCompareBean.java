/*
 * Pairs a city with a compare code and index. Because this class is Serializable, its CityBean,
 * when not null, must be serializable too.
 */
package name.sydalia.base.provider;

import java.io.Serializable;

/**
 * 三城市对比的bean
 *
 */
public class ThreeCityCompareBean implements Serializable {

    public int cityCompareCode;
    public CityBean cityBean = null;
    public int compareIndex =0;

    public ThreeCityCompareBean(CityBean cityBean, int cityCompareCode,int compareIndex) {
        this.cityBean = cityBean;
        this.cityCompareCode = cityCompareCode;
        this.compareIndex =compareIndex;
    }

}
