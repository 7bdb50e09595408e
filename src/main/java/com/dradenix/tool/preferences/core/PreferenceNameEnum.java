package com.dradenix.tool.preferences.core;

/**
 * A copy of com.dradenix.mjcommontool.preferences.PreferenceNameEnum for this package's
 * preferences; the two must name the same files. Nothing checks that the strings are distinct.
 * Keep each one unique and unchanged, since toString exposes it to callers.
 */
public enum PreferenceNameEnum {
    /**
     * default preference
     */
    DEFAULT("default"), DEFAULT_PROCESS_SAFE("default_process_safe"), LOCATION_INFO("location_info"), ACCOUNT_INFO(
            "account_info"), SETTING_PREFERENCE("setting_preference"), CREDIT("credit_info"), BADGE_INFO("badge_info"),
    NOTIFY_INFO("notify_info"),
    OPERATION_EVENT("operation_event"), MOJI_WEATHER_INFO("mojiWeatherInfo"), AREA_INFO("area_info"), WEATHER_CORRECT(
            "weather_feed"), VOICE_SHOP("voice_shop"),
    MOJI_AD("moji_ad"),
    SKIN_SHOP("skin_shop"), ME_TAB("metab"), APP_UPDATE("app_update"), WEATHER_BG_PREFER("weather_bg"), USER_NAME(
            "user_name"), USER_PHONE("user_phone"),
    USER_ADDRESS("user_address"),
    USER_QQ("user_qq"), MSG_ID("msg_id"), USER_GUIDE("user_guide"), HOT_FIX("hot_fix"), FEED_PREFERENCE(
            "feed_preference"), LIVEVIEW_PREFERENCE("liveview_preference"), POSTCARD_PREFERENCE(
            "postcard_preference"), INDEX_PREFERENCE("index_preference"),
    DAILY_DETAIL("daily_detail"),
    RED_LEAVES("red_leaves"), AREA_PROCESS_SAFE("area_process_safe"), WEATHER_SERVICE_CARD("weather_service_card"),
    YOUZAN("youzan");

    private String mName;

    PreferenceNameEnum(String name) {
        mName = name;
    }

    /**
     * Returns the stored string, not the constant name: ME_TAB gives "metab" and MOJI_WEATHER_INFO
     * gives "mojiWeatherInfo". name() still returns the constant name.
     */
    @Override
    public String toString() {
        return mName;
    }
}
