/*
 * Typed access to the app's default preference file, opened in private mode through PreferenceBase
 * with the context held by ContextHolder. The KeyConstant enum names the keys this store may use,
 * and the methods below read or write some of them with fixed defaults when a key is missing.
 * Reads and writes go through the base class's put and get helpers, so the file name and mode
 * chosen here decide where each value lives.
 */
package com.dradenix.tool.preferences;

import android.content.Context;

import com.dradenix.tool.preferences.core.PreferenceBase;
import com.dradenix.tool.preferences.core.PreferenceKey;
import com.dradenix.mjcommontool.preferences.PreferenceNameEnum;

public class DefaultPrefer extends PreferenceBase {

    /**
     * ContextHolder must already hold a context when this runs, because the base constructor
     * receives it directly.
     */
    public DefaultPrefer() {
        super(com.dradenix.tool.ContextHolder.getContext());
    }

    @Override
    public int getMode() {
        return Context.MODE_PRIVATE;
    }

    /**
     * Keys for this file; several, such as TEST, AVATAR_ID or TUTORIAL_VERSION, have no accessor
     * in this class.
     */
    public enum KeyConstant implements PreferenceKey {
        TEST,

            /*头像*/
        AVATAR_NAME,
        AVATAR_ID,
        VERSION_CODE,
        AVATAR_TYPE,
        AVATAR_AD_SHOW_TIME,
        TEMP_KEY_IS_FIRST_RUN,
        WEATHER_BG_INDEX,
        WEATHER_BG_SOURCE_ITEM,
        TAB_HEIGHT,
        /**
         *  权限相关
         */
        PERMISSION_REPORT_TIME,//位置，文件存储，电话
        PERMISSION_LOCATION,
        PERMISSION_STORAGE,
        PERMISSION_PHONE,
        PERMISSION_MAC,

        /** 更新间隔 */
        WINDOW_INTERVAL,
        VOICE_ID,
        /** 是否从5.0数据库升级6.0成功，成功为true */
        IS_UPGRADE_USER_DB_SUCCESS_FROM_V5_TO_V6,

        HAS_EXECUTE_USER_DB_UPDATE,

        /** miui version */
        MIUI_VERSION,

            /*天气皮肤存储*/
        SKIN_IS_NEED_RECOVER,
        TIME_FORE_TO_BACKGROUND,
        IS_APP_IN_BACKGROUND,
        HAS_SMARTBAR,

        USER_UUID, //唯一的uuid

        /** 记录百度初始化时间 */
        BAIDU_PORTRAIT_INIT_UID_TIME,

        /** 小时视图隐藏*/
        HOUR24_VIEW_HIDE,

        /* 强制头像id */
        FORCE_AVATAR_ID,
        /* 替换默认头像最后一次时间 */
        REPLACE_AVATAR_LAST,

        /** 参数校正值配置初始化  Int*/
        NUMBER_AQI_MAP_INIT,

        HAS_LOAD_CITY_DB,
        HAS_LOAD_CITY_DB_BY_LOCAL,
        COMPARE_CITY_IDS,

        /** 新手引导 tutorial 版本 */
        TUTORIAL_VERSION,
        /** 是否同意隐私协议*/
        IS_AGREE_PRIVACY,
        /**
         * 缓存拉取城市数据库的时间
         */
        LOAD_CITY_DATE
    }

    public void setNumberAqiMapInit(int numberAqiMapInit) {
        putInt(KeyConstant.NUMBER_AQI_MAP_INIT, numberAqiMapInit);
    }
    public void setCompareCityIds(String compareCityIds) {
        putString(KeyConstant.COMPARE_CITY_IDS, compareCityIds);
    }
    public void setHasLoadCityDb(boolean hasLoadCityDb) {
        putBoolean(KeyConstant.HAS_LOAD_CITY_DB, hasLoadCityDb);
    }

    @Override
    public String getFileName() {
        return PreferenceNameEnum.DEFAULT.toString();
    }

    public void setUserUuid(String userUuid) {
        putString(KeyConstant.USER_UUID, userUuid);
    }

    /**
     * Writes HAS_LOAD_CITY_DB_BY_LOCAL, a separate key from the one setHasLoadCityDb writes,
     * despite the shared parameter name.
     */
    public void setHasLoadCityDbByLocal(boolean hasLoadCityDb) {
        putBoolean(KeyConstant.HAS_LOAD_CITY_DB_BY_LOCAL, hasLoadCityDb);
    }

    /**
     * Returns an empty string when no ids have been stored.
     */
    public String getCompareCityIds() {
        return getString(KeyConstant.COMPARE_CITY_IDS, "");
    }

    public void setLoadCityDate(String loadCityDate) {
        putString(KeyConstant.LOAD_CITY_DATE, loadCityDate);
    }

    public String getLoadCityDate() {
        return getString(KeyConstant.LOAD_CITY_DATE, "");
    }


    /**
     * Defaults to 0 when the initialisation value was never written.
     */
    public int getNumberAqiMapInit() {
        return getInt(KeyConstant.NUMBER_AQI_MAP_INIT, 0);
    }

    public String getUserUuid() {
        return getString(KeyConstant.USER_UUID, "");
    }

    /**
     * Defaults to false, so privacy consent counts as not given until the key is written; this
     * class has no setter for it.
     */
    public boolean isAgreePrivacy() {
        return getBoolean(KeyConstant.IS_AGREE_PRIVACY, false);
    }
}
