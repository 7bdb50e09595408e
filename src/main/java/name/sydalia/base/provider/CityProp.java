/*
 * Column names that CityManager passes to LiteOrm queries, plus the true values it matches in the
 * current-city and location columns.
 */
package name.sydalia.base.provider;

public interface CityProp {

    String COL_FID = "fid";
    String COL_FCOUNTRYAQICODE = "fcountryaqicode";

    String COL_FCITYNAME = "fcityname";
    String COL_FPROVINCE = "fprovince";
    String COL_LATITUDE = "latitude";
    String COL_LONGITUDE = "longitude";

    String COL_SORT_INDEX = "sortIndex";
    String COL_LOCATION = "location";
    String COL_CURRENTCITY = "currentCity";

    boolean FLAG_CURRENTCITY_VALUE = true;
    boolean FLAG_LOCATION_VALUE = true;
}
