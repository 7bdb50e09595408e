/*
 * Builds the shared JSON body attached to statistics events. Platform, OS level, app version,
 * channel, device identifier and a version-type code are fixed once in the static initializer at
 * class load. buildJson adds user, language, area, network and SIM fields read fresh on each call,
 * and toString returns that newly built JSON, so each call gets a new timestamp.
 */
package com.dradenix.statistics;

import android.os.Build;

import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.preferences.ProcessPrefer;
import com.dradenix.tool.preferences.core.PreferenceCache;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class EventCommBody implements Serializable {
    public static String platform = "Android";
    public static String osVersion = String.valueOf(Build.VERSION.SDK_INT);
    public static String placeholder = "";
    public static String versionType = "1";
    public static String appVersion;
    public static String channel;
    public static String identifier;

    static {
        PreferenceCache preferenceCache = new ProcessPrefer();
        appVersion = preferenceCache.getString(ProcessPrefer.KeyConstant.VERSION, "");
        // When no channel is stored, "4999" is used.
        channel = preferenceCache.getString(ProcessPrefer.KeyConstant.CHANNEL, "4999");
        identifier = DeviceTool.getImei();

        // Version type comes from appVersion's ending: "x01" gives "2", "x02" gives "1", "x99"
        // gives "3", and anything else, including an empty version, gives "4".
        if (appVersion.endsWith("01")) {
            versionType = "2";
        } else if (appVersion.endsWith("02")) {
            versionType = "1";
        } else if (appVersion.endsWith("99")) {
            versionType = "3";
        } else {
            versionType = "4";
        }
    }

    public JSONObject buildJson() {
        JSONObject obj = new JSONObject();
        ProcessPrefer preferenceCache = new ProcessPrefer();
        try {
            obj.put("uid", preferenceCache.getUserId());
            obj.put("platform", platform);
            obj.put("app_version", appVersion);
            obj.put("net", DeviceTool.getNetworkType());
            obj.put("pid", channel);
            obj.put("language", preferenceCache.getCurrentLanguage());
            obj.put("identifier", identifier);
            obj.put("os_version", osVersion);
            // Area id is turned into a string by concatenation.
            obj.put("cityid", "" + preferenceCache.getCurrentAreaId());
            obj.put("iccid", DeviceTool.getIccid());
            obj.put("snsid", preferenceCache.getSnsId());
            // Timestamp in milliseconds since the epoch, sent as a string.
            obj.put("ts", String.valueOf(System.currentTimeMillis()));
            obj.put("versionType", versionType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public String toString() {
        JSONObject obj = buildJson();
        return obj.toString();
    }
}
