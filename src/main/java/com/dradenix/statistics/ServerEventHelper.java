package com.dradenix.statistics;

import com.dradenix.statistics.fliter.LogFilterManager;
import com.dradenix.tool.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Builds the server body of events that LogFilterManager allows. The app has no event upload
 * address, so the body is written to the log.
 */
class ServerEventHelper extends EventHandler {

    @Override
    void onEvent(EventEntity entity) {
        if (!LogFilterManager.getInstance().isAllowed(entity)) {
            return;
        }
        JSONObject body = new EventCommBody().buildJson();
        try {
            body.put("tag", entity.tag.name().toLowerCase(Locale.ROOT));
            body.put("value", entity.params.value);
            body.put("duration", entity.params.duration);
            body.put("params", entity.params.json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebug(getClass().getSimpleName(), body.toString());
    }
}
