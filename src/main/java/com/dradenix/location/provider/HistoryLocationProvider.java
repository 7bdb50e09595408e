/*
 * SQLite-backed content provider for the location history table. onCreate builds the authority
 * from the package name and registers the collection path as code 1 and location/# as code 2. It
 * also opens one writable database that the other callbacks share. Single-row operations take the
 * row id from the second path segment, while insert takes it from the supplied _ID value. Each
 * change notifies observers, and a schema version change drops and recreates the table.
 */
package com.dradenix.location.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.dradenix.tool.log.LogUtils;

public class HistoryLocationProvider extends ContentProvider{
    private static final String TAG = HistoryLocationProvider.class.getSimpleName();
    private UriMatcher uriMatcher;
    /**
     * Overwritten in onCreate with the package name plus ".location.history", matching
     * LocationHistoryContract.getContentUri.
     */
    public String authority = "com.dradenix.location.history";
    private SQLiteDatabase database;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // For code 2 the id is path segment index 1, so .../location/5 gives "5", and any caller
        // selection is ANDed in parentheses. A URI that matches neither code deletes nothing.
        int count;
        switch (uriMatcher.match(uri)) {
            case 1:
                count = database.delete(LocationHistoryContract.TABLE_NAME, selection, selectionArgs);
                break;
            case 2:
                String wherestr = LocationHistoryContract._ID + "=" +uri.getPathSegments().get(1);
                if (!TextUtils.isEmpty(selection)) {
                    wherestr += " AND ("+selection+")";
                }
                count = database.delete(LocationHistoryContract.TABLE_NAME, wherestr, selectionArgs);
                break;
            default:
                count = 0;
        }
        // Observers are notified even when nothing was deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case 1:
                return LocationHistoryContract.CONTENT_TYPE_DIR;
            case 2:
                return LocationHistoryContract.CONTENT_TYPE_ITEM;
            default:
                throw new IllegalArgumentException("Unknown URL");
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The target id comes from values' _ID, so values must contain _ID; the uri argument is
        // not consulted. The rebuilt URI must match the single-row pattern or the insert is
        // rejected.
        Uri inserturi = ContentUris.withAppendedId(LocationHistoryContract.getContentUri(getContext()),Long.parseLong(values.get(LocationHistoryContract._ID).toString()));
        if (uriMatcher.match(inserturi) != 2) {
            throw new IllegalArgumentException("Cannot insert into URL: " + inserturi);
        }
        ContentValues valuesCopy = new ContentValues(values);
        // MJ_CITY_NAME is the null-column hack SQLite would use for empty values. An _ID that
        // already exists makes insert return -1, which surfaces as the SQLException below.
        long rowId = database.insert(LocationHistoryContract.TABLE_NAME, LocationHistoryContract.MJ_CITY_NAME, valuesCopy);
        if (rowId < 0) {
            throw new SQLException("Failed to insert row into " + inserturi);
        }
        // Because _ID is INTEGER PRIMARY KEY, rowId equals the supplied _ID, so callers get back
        // the id they asked for.
        Uri rowUri = ContentUris.withAppendedId(LocationHistoryContract.getContentUri(getContext()), rowId);
        getContext().getContentResolver().notifyChange(rowUri, null);
        return rowUri;
    }

    @Override
    public boolean onCreate() {
        authority = getContext().getPackageName() + ".location.history";
        // Codes 1 (every row) and 2 (one row by numeric id) drive every switch in this provider.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, "location", 1);
        uriMatcher.addURI(authority, LocationHistoryContract.ITEM_URI_PATH, 2);
        DatabaseHelper dbHelper = new DatabaseHelper(getContext());
        // getWritableDatabase creates the table or runs onUpgrade as needed. The result is held in
        // a field and reused by every callback.
        database = dbHelper.getWritableDatabase();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projectionIn, String selection, String[] selectionArgs, String sortOrder) {
        // For code 2 the WHERE clause becomes _ID=<segment>, and any caller selection applies on
        // top of it. An unknown URI throws instead of returning null.
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        switch (uriMatcher.match(uri)) {
            case 1:
                qb.setTables(LocationHistoryContract.TABLE_NAME);
                break;
            case 2:
                qb.setTables(LocationHistoryContract.TABLE_NAME);
                qb.appendWhere(LocationHistoryContract._ID + "=");
                qb.appendWhere(uri.getPathSegments().get(1));
                break;
            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
        Cursor cursor = qb.query(database, projectionIn, selection, selectionArgs, null, null, sortOrder);
        if (cursor == null) {
            LogUtils.logJson(TAG, "HistoryLocation.query: failed");
            return cursor;
        }
        // Lets cursor holders observe the notifyChange calls that delete, insert and update send.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;

    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Only single-row URIs can be updated. The row comes from the path segment, and the
        // selection and selectionArgs are not used.
        if (uriMatcher.match(uri) != 2) {
            throw new UnsupportedOperationException("Cannot update Uri: " + uri);
        }
        long rowId = Long.parseLong(uri.getPathSegments().get(1));
        int count = database.update(LocationHistoryContract.TABLE_NAME, values, LocationHistoryContract._ID + "=" + rowId, null);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            super(context, LocationHistoryContract.DATABASE_NAME, null, LocationHistoryContract.DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The column order here matches LocationHistoryContract.PROJECTION. Several names are
            // written as literals equal to the contract constants, so a rename must change both
            // places. _ID as INTEGER PRIMARY KEY lets callers choose row ids.
            db.execSQL("CREATE TABLE " + LocationHistoryContract.TABLE_NAME + " (" + LocationHistoryContract._ID + " INTEGER PRIMARY KEY," + LocationHistoryContract.PROVINCE + " TEXT, " + LocationHistoryContract.CITY + " TEXT, " + LocationHistoryContract.DISTRICT + " TEXT, " + LocationHistoryContract.CITYCODE + " TEXT, " + "adCode" + " TEXT, " + LocationHistoryContract.ADDRESS + " TEXT, " + "poiName" + " TEXT, " + LocationHistoryContract.COUNTRY + " TEXT, " + "road" + " TEXT, " + "street" + " TEXT, " + "streetNum" + " TEXT, " + "offset" + " INTEGER, " + "errorCode" + " INTEGER, " + "ErrorInfo" + " TEXT, " + "locationDetail" + " TEXT, " + "locationType" + " INTEGER, " + "latitude" + " REAL, " + "longitude" + " REAL, " + LocationHistoryContract.SATELLITES + " INTEGER, " + "aoiName" + " TEXT, " + LocationHistoryContract.GSM_MCC + " TEXT, " + LocationHistoryContract.GSM_MNC + " TEXT, " + LocationHistoryContract.GSM_LAC + " TEXT, " + LocationHistoryContract.GSM_CID + " TEXT, " + "CDMALAT" + " REAL, " + "CDMALNG" + " REAL, " + LocationHistoryContract.MJ_CITY_ID + " INTEGER, " + LocationHistoryContract.MJ_CITY_NAME + " TEXT, " + LocationHistoryContract.EPA_CITY_ID + " INTEGER, " + LocationHistoryContract.EPA_CITY_NAME + " TEXT" + ");");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
            // Any version change discards every cached location. The next save of each source
            // recreates its row.
            LogUtils.logInfo(TAG, "Upgrading locations database from version " + oldVer + " to " + newVer + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS " + LocationHistoryContract.TABLE_NAME);
            onCreate(db);
        }
    }
}
