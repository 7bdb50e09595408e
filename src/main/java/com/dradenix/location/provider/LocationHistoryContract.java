/*
 * Shared names for the location history store: the database file and version, the table and column
 * names, and the projection. They also include the MIME types and content URI that the provider
 * and HistoryLocationHelper both build on. The projection order is what HistoryLocationHelper's
 * index-based reads depend on.
 */
package com.dradenix.location.provider;

import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

public class LocationHistoryContract implements BaseColumns{
    /**
     * "#" matches a numeric segment, so location/5 reaches the single-row code while plain
     * location reaches the collection.
     */
    public static final String ITEM_URI_PATH = "location/#";

    //DB
    public static final int DATABASE_VERSION = 3;
    /**
     * Raising DATABASE_VERSION makes the provider drop and recreate this table, discarding all
     * cached rows.
     */
    public static final String TABLE_NAME = "locations";
    public static final String DATABASE_NAME = "locations.db";

    //field
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public static final String DISTRICT = "district";
    public static final String CITYCODE = "cityCode";
    /**
     * This literal and several other column names are repeated verbatim in the provider's CREATE
     * TABLE. Changing a constant here alone would make inserts and queries use a column that does
     * not exist.
     */
    public static final String AD_CODE = "adCode";
    public static final String ADDRESS = "address";
    public static final String POI_NAME = "poiName";
    public static final String COUNTRY = "country";
    public static final String ROAD = "road";
    public static final String STREET = "street";
    public static final String STREET_NUMBER = "streetNum";
    /**
     * Stored as INTEGER 1 or 0; read back as true only for 1.
     */
    public static final String OFFSET = "offset";
    public static final String ERROR_CODE = "errorCode";
    public static final String ERROR_INFO = "ErrorInfo";
    public static final String LOCATION_DETAIL = "locationDetail";
    public static final String LOCATION_TYPE = "locationType";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String SATELLITES = "satellites";
    public static final String AOI_NAME = "aoiName";
    public static final String GSM_MCC = "GsmMCC";
    public static final String GSM_MNC = "GsmMNC";
    public static final String GSM_LAC = "GsmLAC";
    public static final String GSM_CID = "GsmCID";
    public static final String CDMALAT = "CDMALAT";
    public static final String CDMALNG = "CDMALNG";
    public static final String MJ_CITY_ID = "MJCityID";
    public static final String MJ_CITY_NAME = "MJCityName";
    public static final String EPA_CITY_ID = "EPACityID";
    /**
     * This is the last column. PROJECTION lists _ID first and then every column in table order, so
     * _ID is index 0 and this column is index 30, the positions toMJLocation reads.
     */
    public static final String EPA_CITY_NAME = "EPACityName";
    //PROJECTION
    public static final String[] PROJECTION = new String[]{_ID,
                                                           PROVINCE,
                                                           CITY,
                                                           DISTRICT,
                                                           CITYCODE,
                                                           AD_CODE,
                                                           ADDRESS,
                                                           POI_NAME,
                                                           COUNTRY,
                                                           ROAD,
                                                           STREET,
                                                           STREET_NUMBER,
                                                           OFFSET,
                                                           ERROR_CODE,
                                                           ERROR_INFO,
                                                           LOCATION_DETAIL,
                                                           LOCATION_TYPE,
                                                           LATITUDE,
                                                           LONGITUDE,
                                                           SATELLITES,
                                                           AOI_NAME,
                                                           GSM_MCC,
                                                           GSM_MNC,
                                                           GSM_LAC,
                                                           GSM_CID,
                                                           CDMALAT,
                                                           CDMALNG,
                                                           MJ_CITY_ID,
                                                           MJ_CITY_NAME,
                                                           EPA_CITY_ID,
                                                           EPA_CITY_NAME
    };
    //TYPE
    public static final String CONTENT_TYPE_ITEM = "vnd.android.cursor.item/location";
    /**
     * getType returns this for the collection URI and CONTENT_TYPE_ITEM for single-row URIs.
     */
    public static final String CONTENT_TYPE_DIR = "vnd.android.cursor.dir/locations";

    public static Uri getContentUri(Context context) {
        if (context == null) {
            return null;
        }
        return Uri.parse("content://" + context.getPackageName() + ".location.history/location");
    }

}
