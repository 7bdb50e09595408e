/*
 * Content provider over the LogFilterDbHelper database, under the authority package name plus
 * .mjlog.filter. It exposes the URL list at path http_url (code 100) and the tag list at log_tag
 * (code 101), the same URIs the two filters query. Query, insert and delete use the matched code
 * to pick one table; update changes nothing and returns 0.
 */
package com.dradenix.statistics.fliter;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.Arrays;

public class LogFilterProvider extends ContentProvider {
    private String authority;
    /**
     * The matcher is static and filled only in onCreate, so no URI matches before the provider is
     * created.
     */
    private final static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private LogFilterDbHelper dbHelper;


    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Log.d("dev_user","delete() called with: uri = [" + uri + "], selection = [" + selection + "], selectionArgs = [" + Arrays.toString(selectionArgs) + "]");
        // An unknown URI deletes nothing and reports 0 rows.
        switch (uriMatcher.match(uri)) {
            case 100:
                return dbHelper.getWritableDatabase().delete(LogFilterDbHelper.HTTP_URL_WHITE_LIST, selection, selectionArgs);
            case 101:
                return dbHelper.getWritableDatabase().delete(LogFilterDbHelper.LOG_TAG_WHITE_LIST, selection, selectionArgs);
        }
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Both paths return directory MIME types, and unknown URIs give null.
        switch (uriMatcher.match(uri)) {
            case 100:
                return "vnd.android.cursor.dir/http_urls";
            case 101:
                return "vnd.android.cursor.dir/log_tags";
        }
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Log.d("dev_user","insert() called with: uri = [" + uri + "], values = [" + values + "]");
        long id;
        Uri insRuri;
        switch (uriMatcher.match(uri)) {
            case 100:
                // dot_id is the null-column hack, so empty values still insert a row with that
                // column null.
                id = dbHelper.getWritableDatabase().insert(LogFilterDbHelper.HTTP_URL_WHITE_LIST, "dot_id", values);
                insRuri = Uri.parse("content://" + authority + "/" + "http_url");
                break;
            case 101:
                id = dbHelper.getWritableDatabase().insert(LogFilterDbHelper.LOG_TAG_WHITE_LIST, "dot_id", values);
                insRuri = Uri.parse("content://" + authority + "/" + "log_tag");
                break;
            default:
                return null;
        }
        insRuri = ContentUris.withAppendedId(insRuri, id);
        // Notifies observers of the new row's URI.
        getContext().getContentResolver().notifyChange(insRuri, null);
        return insRuri;
    }

    @Override
    public boolean onCreate() {
        String packageName = getContext().getPackageName();
        // This must match the authority string built in HttpUrlFilter and LogTagFilter, or their
        // queries would not reach this provider.
        this.authority = packageName + ".mjlog.filter";
        uriMatcher.addURI(this.authority, "http_url", 100);
        uriMatcher.addURI(this.authority, "log_tag", 101);
        this.dbHelper = new LogFilterDbHelper(getContext());
        // Returning true reports a successful start; the helper opens the database lazily on the
        // first read or write.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Log.d("dev_user","query() called with: uri = [" + uri + "], projection = [" + Arrays.toString(projection) + "], selection = [" + selection + "], selectionArgs = [" + Arrays.toString(selectionArgs) + "], sortOrder = [" + sortOrder + "]");
        Cursor cursor = null;
        // An unmatched URI returns a null cursor, which both filters handle. Grouping and ordering
        // are always passed as null, so sortOrder has no effect.
        switch (uriMatcher.match(uri)) {
            case 100:
                cursor = dbHelper.getReadableDatabase()
                        .query(LogFilterDbHelper.HTTP_URL_WHITE_LIST, projection, selection, selectionArgs, null, null, null);
                break;
            case 101:
                cursor = dbHelper.getReadableDatabase()
                        .query(LogFilterDbHelper.LOG_TAG_WHITE_LIST, projection, selection, selectionArgs, null, null, null);
                break;
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
