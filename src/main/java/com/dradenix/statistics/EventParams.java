package com.dradenix.statistics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The values of one event: its value, duration in ms (0 when untimed) and extra properties.
 */
public class EventParams {
    final String value;
    final long duration;
    final JSONObject json;

    EventParams(String value, long duration, JSONObject json) {
        this.value = value;
        this.duration = duration;
        this.json = json;
    }

    /**
     * The event's value; for HTTP_UPDATE it is the request url.
     */
    public String getServer() {
        return value;
    }

    /**
     * @return {"property1": values[0], "property2": values[1], ...}
     */
    public static JSONObject buildJson(Object... values) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < values.length; i++) {
                json.put("property" + (i + 1), values[i]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
