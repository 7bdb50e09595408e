package com.dradenix.statistics;

import android.content.Context;

import com.dradenix.tool.log.LogUtils;

import org.json.JSONObject;

import java.util.EnumMap;
import java.util.Map;

/**
 * Analytics: each event goes to the handler of every receiver its EVENT_TAG lists. Events before
 * preInit (that is, before the user accepts the privacy policy) are dropped.
 */
public class EventManager {
    private static final EventManager INSTANCE = new EventManager();

    private final Map<EVENT_RECEIVER, EventHandler> handlers = new EnumMap<>(EVENT_RECEIVER.class);
    volatile Context context;
    private boolean debug;

    private EventManager() {
    }

    public static EventManager getInstance() {
        return INSTANCE;
    }

    /**
     * The channel is not used here: Umeng reads its own from the manifest.
     */
    public void preInit(Context context, String channel) {
        this.context = context.getApplicationContext();
    }

    /**
     * @param debug also write every event to the log
     */
    public void init(Context context, String channel, boolean debug) {
        this.debug = debug;
        preInit(context, channel);
    }

    public void log(EVENT_TAG tag) {
        dispatch(tag, null, 0, null);
    }

    public void log(EVENT_TAG tag, String value) {
        dispatch(tag, value, 0, null);
    }

    public void logWithParams(EVENT_TAG tag, String value) {
        dispatch(tag, value, 0, null);
    }

    public void logWithJson(EVENT_TAG tag, String value, JSONObject json) {
        dispatch(tag, value, 0, json);
    }

    public void logWithDuration(EVENT_TAG tag, String value, long duration, JSONObject json) {
        dispatch(tag, value, duration, json);
    }

    private void dispatch(EVENT_TAG tag, String value, long duration, JSONObject json) {
        if (context == null) {
            return;
        }
        if (debug) {
            LogUtils.logDebug("EventManager", tag + " value:" + value + " duration:" + duration + " json:" + json);
        }
        EventEntity entity = new EventEntity(tag, new EventParams(value, duration, json));
        for (EVENT_RECEIVER receiver : tag.mNodes) {
            getHandler(receiver).onEvent(entity);
        }
    }

    private synchronized EventHandler getHandler(EVENT_RECEIVER receiver) {
        EventHandler handler = handlers.get(receiver);
        if (handler == null) {
            try {
                handler = receiver.mReceiverClz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            handlers.put(receiver, handler);
        }
        return handler;
    }
}
