/*
 * Allows an event only when its tag has a row in the log_tag table of the app's filter provider.
 */
package com.dradenix.statistics.fliter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.dradenix.statistics.EventEntity;

import java.util.Locale;

class LogTagFilter implements FilterStrategy {

    private final Context context;

    LogTagFilter(final Context context) {
        super();
        this.context = context;
    }

    public boolean containsTag( EventEntity entity) {
        if (null != entity && null != entity.tag && !TextUtils.isEmpty(entity.tag.name())) {
            Uri uri = Uri.parse("content://" + this.context.getPackageName() + ".mjlog.filter/log_tag");
            Cursor cursor = context.getContentResolver()
                    .query(uri, null, "tag = ?", new String[]{entity.tag.name().toLowerCase(Locale.ROOT)}, null);
            if (null != cursor) {
                final boolean result = cursor.getCount() > 0;
                cursor.close();
                // 存在白名单 ,才可以上报
                return result;
            }
        }

        // A null entity, null tag or null cursor means not allowed.
        return false;
    }
}
