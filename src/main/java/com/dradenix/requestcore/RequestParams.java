/*
 * Collects request data and serializes it into one JSON string with the sections "common", "added"
 * and "params". buildJson fills the common device fields from DeviceInfo only when it finds none
 * set, then writes the name/value pairs in insertion order. The JSON is logged under the caller's
 * tag when debug mode is on. Files are stored separately and are not part of the JSON.
 */
package com.dradenix.requestcore;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.dradenix.tool.log.LogUtils;

public class RequestParams {
    private List<NameValuePair> params;
    private JSONObject commonParams;
    private JSONObject addedParams;
    private List<File> fileList;
    private Map<String, File> fileMap;
    private String url;

    public RequestParams() {
        this.params = new ArrayList<NameValuePair>();
        this.commonParams = new JSONObject();
        this.addedParams = new JSONObject();
        this.fileList = new ArrayList<File>();
        this.fileMap = new HashMap<String, File>();
    }

    /**
     * The output looks like {"common":{...},"added":{...},"params":{...}}. "common" and "added"
     * are left out when empty, but "params" is always written, as {} when no pairs exist. For
     * example, addParam("page", 2) with no added fields gives the device fields plus
     * "params":{"page":2}.
     */
    public String buildJson(String tag) throws JSONException {
        JSONObject json = new JSONObject();

        // Any field already put through addCommonParam skips the whole DeviceInfo fill, so the
        // output carries only the caller's common fields.
        if (this.commonParams.length() == 0) {
            this.fillCommonParams();
        }
        if (this.commonParams.length() != 0) {
            json.put("common", this.commonParams);
        }

        if (this.addedParams.length() != 0) {
            json.put("added", this.addedParams);
        }

        JSONObject params = new JSONObject();
        if (this.params != null && this.params.size() != 0) {
            // Duplicate names collapse because put keeps the last value: adding "a"=1 and then
            // "a"=2 writes "a":2.
            for (NameValuePair pair : this.params) {
                params.put(pair.getName(), pair.getValue());
            }
        }
        json.put("params", params);
        String result = json.toString();
        HttpManager manager = HttpManager.getInstance();
        if(manager.isDebug()){
            LogUtils.logError(tag, result);
        }
        return result;
    }

    public List<NameValuePair> getParams() {
        // A read-only view of the live list: later addParam calls show through it, but callers
        // cannot add or remove entries.
        return Collections.unmodifiableList(this.params);
    }

    public void addFile(String key, File file) {
        // Each key holds one file, and adding again under the same key replaces the earlier file.
        this.fileMap.put(key, file);
    }

    public void addCommonParam(String key, Object value) {
        try {
            this.commonParams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void addParams(List<NameValuePair> pairList) {
        // Each pair is re-added through addParam, so this list keeps new NameValuePair objects
        // rather than the caller's instances.
        for (NameValuePair pair : pairList) {
            this.addParam(pair.getName(), pair.getValue());
        }
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void addParam(String name, Object value) {
        this.params.add(new NameValuePair(name, value));
    }

    public void fillCommonParams() {

        try {
            this.commonParams.put("identifier", "");
            this.commonParams.put("app_version", DeviceInfo.getVersion());
            this.commonParams.put("os_version", DeviceInfo.getSdkVersion());
            this.commonParams.put("device", DeviceInfo.getModel());
            this.commonParams.put("platform", DeviceInfo.getPlatform());
            this.commonParams.put("pid", DeviceInfo.getChannel());
            this.commonParams.put("language", DeviceInfo.getCurrentLanguage());
            this.commonParams.put("uid", 40L);
            this.commonParams.put("width", DeviceInfo.getScreenWidth());
            this.commonParams.put("height", DeviceInfo.getScreenHeight());
            String sid = DeviceInfo.getSessionId();
            String snsId = DeviceInfo.getSnsId();
            // snsid first gets a fixed default. When both the session id and the sns id are
            // non-empty, it is overwritten and sid is added. If either is empty, sid is absent and
            // the default stays.
            this.commonParams.put("snsid", 100000908L);
            if (!TextUtils.isEmpty(sid) && !TextUtils.isEmpty(snsId)) {
                this.commonParams.put("sid", DeviceInfo.getSessionId());
                this.commonParams.put("snsid", DeviceInfo.getSnsId());
            }

            this.commonParams.put("package_name", DeviceInfo.getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
