/*
 * Process-wide singleton that answers whether an event may be reported. Nothing passes until a
 * config version is stored. HTTP_UPDATE events then go to the URL filter, and every other tag goes
 * to the tag filter.
 */
package com.dradenix.statistics.fliter;

import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventEntity;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.log.LogUtils;

public class LogFilterManager {
    private static final LogFilterManager INSTANCE = new LogFilterManager();
    /**
     * These are built when INSTANCE is created, so ContextHolder must already hold a context when
     * this class first loads.
     */
    private final HttpUrlFilter httpFilter = new HttpUrlFilter(ContextHolder.getContext());
    private final LogTagFilter logTagFilter = new LogTagFilter(ContextHolder.getContext());

    private LogFilterManager() {
    }

    public static LogFilterManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return true可以上报, false不可以上报
     */
    public boolean isAllowed(final EventEntity entity) {
        final LogConfigChecker configChecker = new LogConfigChecker();
        if (!configChecker.isConfigLoaded(ContextHolder.getContext())) {
            return false;
        }
        // Any exception from a lookup is logged and treated as not allowed.
        try {
            return EVENT_TAG.HTTP_UPDATE.equals(entity.tag) ? httpFilter.allow(entity) : logTagFilter.containsTag(entity);
        } catch (final Exception e) {
            LogUtils.logException("LogFilterManager", e);
            return false;
        }
    }
}
