/*
 * SQLite database moji_log_filter, at schema version 1, backs LogFilterProvider with two tables;
 * each pairs a dot_id with either a url or a tag.
 */
package com.dradenix.statistics.fliter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class LogFilterDbHelper extends SQLiteOpenHelper {


    LogFilterDbHelper(Context context) {
        super(context, "moji_log_filter", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes creation harmless when a table is already present.
        db.execSQL(CREATE_HTTP_URL_WHITE_LIST);
        db.execSQL(CREATE_LOG_TAG_WHITE_LIST);
    }

    /**
     * The upgrade step is empty, so a later version bump would leave the old tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}


    static final String HTTP_URL_WHITE_LIST = "http_url_white_list";
    private static final String CREATE_HTTP_URL_WHITE_LIST = "CREATE TABLE IF NOT EXISTS " + HTTP_URL_WHITE_LIST + "(" +
            "dot_id INTEGER, " +
            "url TEXT)";


    static final String LOG_TAG_WHITE_LIST = "event_tag_list";


    private static final String CREATE_LOG_TAG_WHITE_LIST = "CREATE TABLE IF NOT EXISTS " + LOG_TAG_WHITE_LIST + "(" +
            "dot_id INTEGER, " +
            "tag TEXT)";
}
