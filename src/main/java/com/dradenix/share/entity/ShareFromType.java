/*
 * Lists the screens a share can start from, each carrying a suffix string returned by getType.
 */
package com.dradenix.share.entity;

/**
 * 分享的来源
 */
public enum ShareFromType {
    WeatherMainAct("_weather"),
    WeatherAlertAct("_alert"),
    PictureFragment("_pic"),
    SkinDetailAct("_skin_detail"),
    SkinDownloadDetailAct("_skin_download"),
    AqiSortAct("_aqi_rank"),
    AqiCamera("_aqi_camera"),
    WebviewAct("_web_page"),
    /**
     * The only value without a leading underscore.
     */
    SnapScreen("SnapScreen"),
    AqiDetail("_aqi_detail"),
    DailyDetail("_weather_detail"),
    AqiWarn("_aqi_warn"),
    TideDetail("_tide_detail"),
    Feed("_feed"),
    Operation("_operation"),
    Forum("_forum_topic"),
    ShortTime("_short_time"),
    WeatherScreen("_weather_screen"),
    FeedSubject("_feed_subject"),
    H5SHARE("_h5_share"),
    MojiAbout("_moji_about"),
    WEATHER_CORRECT("_weather_correct"),
    YouzanShop("_youzan_shop"),
    NewLiveviewSubject("_newliveview_subject"),
    RedLeaves("_red_leaves"),
    /**
     * Shares its string with AqiWarn, so getType values are not unique and a string cannot be
     * mapped back to a single constant.
     */
    AQIWarn("_aqi_warn"),
    AqiHomeShare("_home"),//AQI主页面
    AqiAct("_aqi"),//AQI页面
    AirnutHome("_airnut_home"),
    AirnutHistroy("_airnut_history"),

    AirnutCard("_airnut_card"),

    ImproveAct("_airnut_improve"),
    Typhoon("_typhoon"),
    WEATHERINDEX("_weather_index"),//生活指数

    Summary("_annual_report"),
    UnusualWeather("_unusual_weather"),
    end("_end");


    /**
     * Set only by the constructor, once per constant.
     */
    private String type;

    private ShareFromType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
}
