/*
 * Adds statistics to a request. It records the start time at construction, installs a
 * CommonListener that calls event on success or failure, and fills common parameters before any
 * others are added. event logs a timed HTTP_UPDATE event only for urls that contain "forecast" and
 * start with none of the excluded prefixes; on failure it also attaches the request parameters as
 * JSON.
 */
package com.dradenix.requestcore;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.DeviceTool;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Link information to the statistics
 * <p/>
 * Block connection information, and block some requests without sending statistics to the server
 */
abstract class TrackedRequest<T, M> extends BaseRequest<T, M> {
    static final int SUCCEED = 0;
    static final int FAILED = 1;
    /**
     * Read once, when the class loads, from default shared preferences, so ContextHolder must
     * already hold a context; isUseTestHost(boolean) changes it for all requests.
     */
    protected static boolean isUseTestHost = PreferenceManager.getDefaultSharedPreferences(ContextHolder.getContext()).getBoolean("setting_develop_console_use_test_host", false);

    private long startTime = 0;

    TrackedRequest(String url) {
        super(url);
        // Set after super, so the measured duration starts once params and executor are built.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void addParamWithMap(Map<String, Object> paramMap) {
        super.addParamWithMap(paramMap);
    }

    /**
     * 设置commonParamsMap
     */
    protected void addCommonKeyValue(String key, Object value) {
        this.getRequestParam().addCommonParam(key, value);
    }

    /**
     * 构建formData
     */
    protected void addFormDataFile(String key, File file) {
        this.getRequestParam().addFile(key, file);
    }

    /**
     * add parameters from json object
     */
    protected void addParamWithJsonObj(JSONObject jsonObject) {
        // A null object adds nothing; otherwise each key and its value go through addKeyValue, so
        // overrides see them.
        if (jsonObject == null) {
            return;
        }

        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            addKeyValue(key, jsonObject.opt(key));
        }
    }

    @Override
    protected RequestCallback getCommonListener() {
        //  Respond to additional statistics access
        return new CommonListener(this);
    }

    @Override
    protected void setUpRequestParam(RequestParams requestParams) {
        super.setUpRequestParam(requestParams);
        // Runs during BaseRequest's constructor, so common parameters are in place before any
        // subclass adds its own.
        requestParams.fillCommonParams();
    }


    final void event(int id, String msg) {
        String url = getRequestParam().getUrl();
        // Both conditions must hold: a url containing "forecast" but starting with an excluded
        // prefix is not logged, and an empty url never is.
        if (!TextUtils.isEmpty(url) && url.contains("forecast") && !url.startsWith("http://skinstore.forecast001.example") && !url.startsWith("http://cdn.forecast002.example")
                && !url.startsWith("http://payload.forecast002.example") && !url.startsWith("http://ad.api.forecast.example")
                && !url.startsWith("http://register.forecast001.example/weather/RegisterAndroidUser") && !url.startsWith("http://xm.api.forecast.example/pb/avatar")
                && !url.startsWith("http://v2.weather.forecast.example/weather/pb/short/detail") && !url.startsWith("http://weather.forecast.example/weather/pb/detail")
                && !url.startsWith("http://v1.weather.forecast.example/weather/pb/detail") && !url.startsWith("http://api.forecastchina.example/weather/pb/detail")) {
            JSONObject json = null;
            try {
                json = new JSONObject();
                json.put("property1", id);
                if (!TextUtils.isEmpty(msg)) {
                    json.put("property2", msg);
                }
                // 请求失败的时候请求参数传递给后台
                if (FAILED == id && getRequestParam() != null) {
                    // Only failures attach the parameters, built by RequestParams.buildJson with
                    // the param cache key.
                    String param = getRequestParam().buildJson(CacheKeys.paramKey(url));
                    json.put("property3", param);
                }

                // 添加亮灭屏的标记
                json.put("property4", DeviceTool.isScreenOn() ? "0" : "1");
            } catch (JSONException e) {
                // A JSON error is printed and the event is still logged with whatever was put so
                // far.
                e.printStackTrace();
            }
            // The duration runs from construction, not from execute, to this callback, in
            // milliseconds.
            EventManager.getInstance().logWithDuration(EVENT_TAG.HTTP_UPDATE, url, System.currentTimeMillis() - startTime, json);
        }
    }

    static void isUseTestHost(boolean isUseTestHost) {
        TrackedRequest.isUseTestHost = isUseTestHost;
    }

}
