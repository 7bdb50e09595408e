/*
 * Caches the latest location of each source in a content-provider table and records in preferences
 * when each source last saved. Each cached row's id is the source's ordinal, so a source holds at
 * most one row. saveLocation queues a SetLocationTask that replaces that row and stamps the time.
 * isLocationNeeded compares the stamp with a two-minute window, and getHistoryLocation reads the
 * row back. A shared static lock keeps the timestamp check from running in the middle of a
 * replace-and-stamp sequence.
 */
package com.dradenix.location.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dradenix.location.MJLocationSource;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.util.LocationUtil;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.thread.ThreadUtils;

public class HistoryLocationHelper {
    /**
     * Held by SetLocationTask across its delete, insert and timestamp steps, and by
     * isLocationNeeded while reading the timestamp. This lock is separate from the class monitor
     * that the static synchronized methods use.
     */
    final static Object lock = new Object();

    /**
     * Reads the row whose id equals source.ordinal(). It returns null for a null context or
     * source, a missing row or any failure.
     */
    public synchronized static MJLocation getHistoryLocation(Context context, MJLocationSource source) {
        if (context == null) {
            return null;
        }
        MJLocation result = null;
        if (source == null) {
            return null;
        }
        try {
            int id = source.ordinal();
            result = queryHistoryLocation(context, id);

        } catch (Exception e) {
            LogUtils.logException(" getHistoryLocation:", e);
        }
        return result;
    }

    /**
     * _ID is set to the caller's locationId rather than being generated, which ties each row to
     * one source. offset is stored as 1 or 0.
     */
    private static ContentValues toContentValues(MJLocation location, int locationId) {
        ContentValues cv = new ContentValues(29);
        cv.put(LocationHistoryContract._ID, locationId);
        cv.put(LocationHistoryContract.PROVINCE, location.getProvince());
        cv.put(LocationHistoryContract.CITY, location.getCity());
        cv.put(LocationHistoryContract.DISTRICT, location.getDistrict());
        cv.put(LocationHistoryContract.CITYCODE, location.getCityCode());
        cv.put(LocationHistoryContract.AD_CODE, location.getAdCode());
        cv.put(LocationHistoryContract.ADDRESS, location.getAddress());
        cv.put(LocationHistoryContract.POI_NAME, location.getPoiName());
        cv.put(LocationHistoryContract.COUNTRY, location.getCountry());
        cv.put(LocationHistoryContract.ROAD, location.getRoad());
        cv.put(LocationHistoryContract.STREET, location.getStreet());
        cv.put(LocationHistoryContract.STREET_NUMBER, location.getStreetNum());
        cv.put(LocationHistoryContract.OFFSET, location.isOffset() ? 1 : 0);
        cv.put(LocationHistoryContract.ERROR_CODE, location.getErrorCode());
        cv.put(LocationHistoryContract.ERROR_INFO, location.getErrorInfo());
        cv.put(LocationHistoryContract.LOCATION_DETAIL, location.getLocationDetail());
        cv.put(LocationHistoryContract.LOCATION_TYPE, location.getLocationType());
        cv.put(LocationHistoryContract.LATITUDE, location.getLatitude());
        cv.put(LocationHistoryContract.LONGITUDE, location.getLongitude());
        cv.put(LocationHistoryContract.SATELLITES, location.getSatellites());
        cv.put(LocationHistoryContract.AOI_NAME, location.getAoiName());
        cv.put(LocationHistoryContract.GSM_MCC, location.getGsmMCC());
        cv.put(LocationHistoryContract.GSM_MNC, location.getGsmMNC());
        cv.put(LocationHistoryContract.GSM_LAC, location.getGsmLAC());
        cv.put(LocationHistoryContract.GSM_CID, location.getGsmCID());
        cv.put(LocationHistoryContract.CDMALAT, location.getCDMALAT());
        cv.put(LocationHistoryContract.CDMALNG, location.getCDMALNG());
        cv.put(LocationHistoryContract.MJ_CITY_ID, location.getMJCityID());
        cv.put(LocationHistoryContract.MJ_CITY_NAME, location.getMJCityName());
        cv.put(LocationHistoryContract.EPA_CITY_ID, location.getEpaCityID());
        cv.put(LocationHistoryContract.EPA_CITY_NAME, location.getEpaCityName());

        return cv;
    }

    // Column indices follow LocationHistoryContract.PROJECTION
    private static MJLocation toMJLocation(Cursor query) {
        // Reads the first row without copying index 0 (_ID). If the cursor is null or empty, the
        // freshly constructed location comes back with no fields copied.
        MJLocation location = new MJLocation("HistoryLocationHelper");
        if (query != null && query.moveToFirst()) {
            location.setProvince(query.getString(1));
            location.setCity(query.getString(2));
            location.setDistrict(query.getString(3));
            location.setCityCode(query.getString(4));
            location.setAdCode(query.getString(5));
            location.setAddress(query.getString(6));
            location.setPoiName(query.getString(7));
            location.setCountry(query.getString(8));
            location.setRoad(query.getString(9));
            location.setStreet(query.getString(10));
            location.setStreetNumber(query.getString(11));
            // Only a stored value of exactly 1 counts as offset; 0 or any other integer gives
            // false.
            location.setOffset(query.getInt(12) == 1);
            location.setErrorCode(query.getInt(13));
            location.setErrorInfo(query.getString(14));
            location.setLocationDetail(query.getString(15));
            location.setLocationType(query.getInt(16));
            location.setLatitude(query.getDouble(17));
            location.setLongitude(query.getDouble(18));
            location.setSatellites(query.getInt(19));
            location.setAoiName(query.getString(20));
            location.setGsmMCC(query.getString(21));
            location.setGsmMNC(query.getString(22));
            location.setGsmLAC(query.getString(23));
            location.setGsmCID(query.getString(24));
            location.setCDMALAT(query.getDouble(25));
            location.setCDMALNG(query.getDouble(26));
            location.setMJCityID(query.getInt(27));
            location.setMJCityName(query.getString(28));
            location.setEpaCityID(query.getInt(29));
            location.setEpaCityName(query.getString(30));
        }
        return location;
    }

    /**
     * Returns at once and drops null arguments silently. The write runs on a ThreadUtils worker,
     * so a getHistoryLocation right afterwards may still see the previous row.
     */
    public static void saveLocation(final Context context, final MJLocationSource source, final MJLocation location) {
        if (context == null) {
            return;
        }
        if (source == null) {
            return;
        }
        if (location == null) {
            return;
        }
        ThreadUtils.execute(new SetLocationTask(context, source, location));
    }

    /**
     * 判断是否需要定位
     */
    public static boolean isLocationNeeded(Context context, MJLocationSource source) {
        // Leans toward locating: a null context or source, debug mode and any exception each give
        // true.
        if (context == null) {
            return true;
        }
        if (source == null) {
            return true;
        }
        if (LocationUtil.isDebugEnabled()) {
            return true;
        }
        try {
            long time = 0L;
            boolean isNeed = true;
            synchronized (lock) {
                LocationPreference iPreference = new LocationPreference(context);
                // AMAP_TIME is only the initial key. A source the switch does not handle leaves
                // time at 0 and so counts as needing a location.
                LocationPreference.KeyConstant key = LocationPreference.KeyConstant.AMAP_TIME;
                long currentTime = System.currentTimeMillis();
                switch (source) {
                    case AMAP_LOCATION:
                        key = LocationPreference.KeyConstant.AMAP_TIME;
                        // A source that was never saved reads the default 0, which is far outside
                        // the window.
                        time = iPreference.getLong(key, 0);
                        break;
                    case MOJI_LOCATION:
                        key = LocationPreference.KeyConstant.MJ_TIME;
                        time = iPreference.getLong(key, 0);
                        break;
                    case EPA_LOCATION:
                        key = LocationPreference.KeyConstant.EPA_TIME;
                        time = iPreference.getLong(key, 0);
                        break;
                    case GSM_NETWORK:
                        key = LocationPreference.KeyConstant.GSM_TIME;
                        time = iPreference.getLong(key, 0);
                        break;
                    case CDMA_NETWORK:
                        key = LocationPreference.KeyConstant.CDMA_TIME;
                        time = iPreference.getLong(key, 0);
                        break;
                    case TV_LOCATION:
                        key = LocationPreference.KeyConstant.TV_TIME;
                        time = iPreference.getLong(key, 0);
                        break;
                    case IP_LOCATION:
                        key = LocationPreference.KeyConstant.IP_TIME;
                        time = iPreference.getLong(key, 0);
                        break;
                }
                // True when the last save is more than 120000 ms away. For example, a save 90 s
                // ago gives 90000, so false, and 150 s ago gives true. Math.abs also measures a
                // stamp in the future (a clock set back) by its distance.
                isNeed = Math.abs(currentTime - time) > 120 * 1000L;
            }
            return isNeed;
        } catch (Exception e) {
            LogUtils.logException(" isLocationNeeded:", e);
            return true;
        }
    }

    /**
     * 添加历史定位
     */
    static synchronized boolean addHistoryLocation(Context context, MJLocation location, MJLocationSource source) {
        // Inserts a row with _ID = source.ordinal(). SQLiteDatabase.insert does not replace an
        // existing id, so the provider throws and this returns false. Callers must delete the old
        // row first, as SetLocationTask does.
        if (context == null) {
            return false;
        }
        if (source == null) {
            return false;
        }
        if (location == null) {
            return false;
        }
        int id = -1;
        try {
            ContentValues contentValues = toContentValues(location, source.ordinal());
            Uri uri = context.getContentResolver().insert(LocationHistoryContract.getContentUri(context), contentValues);
            // The provider returns the row URI built from the new row id, and parseId reads that
            // trailing number back.
            id = (int) ContentUris.parseId(uri);
            return id >= 0;
        } catch (Exception e) {
            LogUtils.logException(" addHistoryLocation:", e);
        }
        return false;
    }

    /**
     * 删除历史定位
     */
    static synchronized int deleteHistoryLocation(Context context, int cacheId) {
        // Only -1 is treated as "no id"; other negative values go on to the provider. It deletes
        // through the single-row URI, where the empty selection adds no extra condition. It
        // returns the number of rows removed, or 0 on a null context or an error.
        if (context == null) {
            return 0;
        }
        if (cacheId == -1) {
            return 0;
        }
        try {
            Uri uri = ContentUris.withAppendedId(LocationHistoryContract.getContentUri(context), cacheId);
            return context.getContentResolver().delete(uri, "", null);
        } catch (Exception e) {
            LogUtils.logException(" deleteHistoryLocation:", e);
        }
        return 0;
    }

    /**
     * Queries the single-row URI for cacheId with the full PROJECTION, so the column indices in
     * toMJLocation line up. A negative id, a missing row or an error gives null.
     */
    static synchronized MJLocation queryHistoryLocation(Context context, int cacheId) {
        if (context == null) {
            return null;
        }
        if (cacheId < 0) {
            return null;
        }
        Cursor cursor = null;
        try {
            Uri uri = ContentUris.withAppendedId(LocationHistoryContract.getContentUri(context), cacheId);
            cursor = context.getContentResolver().query(uri, LocationHistoryContract.PROJECTION, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // The finally block closes the cursor only after toMJLocation has copied every
                // value out.
                return toMJLocation(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }


}
