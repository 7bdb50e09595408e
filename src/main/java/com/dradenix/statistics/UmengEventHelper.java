package com.dradenix.statistics;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Forwards events to Umeng: the tag's name is the event id, the value and properties its
 * attributes, and a duration goes as the event's numeric value.
 */
class UmengEventHelper extends EventHandler {

    @Override
    void onEvent(EventEntity entity) {
        EventParams params = entity.params;
        Map<String, String> map = new HashMap<>();
        if (params.value != null) {
            map.put("value", params.value);
        }
        if (params.json != null) {
            for (Iterator<String> keys = params.json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, params.json.optString(key));
            }
        }
        if (params.duration > 0) {
            MobclickAgent.onEventValue(EventManager.getInstance().context, entity.tag.name(), map, (int) params.duration);
        } else {
            MobclickAgent.onEvent(EventManager.getInstance().context, entity.tag.name(), map);
        }
    }
}
