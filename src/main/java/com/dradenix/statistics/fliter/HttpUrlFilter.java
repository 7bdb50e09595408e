/*
 * Decides whether an event's server URL may be reported by looking it up in the http_url table of
 * the app's own filter content provider. A matching row blocks the event.
 */
package com.dradenix.statistics.fliter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.dradenix.statistics.EventEntity;

class HttpUrlFilter implements FilterStrategy {

    private final Context context;

    HttpUrlFilter(final Context context) {
        super();
        this.context = context;
    }

    /**
     * @return 是否可以上报
     */
    public boolean allow(EventEntity entity) {
        // A null entity, null params or empty server skips the lookup and falls through to
        // allowing the event.
        if (null != entity && null != entity.params) {
            String server = entity.params.getServer();
            if (!TextUtils.isEmpty(server)) {
                // The authority must match the one LogFilterProvider registers, which is the
                // package name plus .mjlog.filter.
                Uri uri = Uri.parse("content://" + context.getPackageName() + ".mjlog.filter/http_url");
                Cursor cursor = context.getContentResolver().query(uri, null, "url = ?", new String[]{entity.params.getServer()}, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.close();
                    // 存在白名单,过滤
                    return false;
                } else {
                    if (null != cursor) {
                        cursor.close();
                    }
                    return true;
                }
            }
        }

        return true;
    }
}
