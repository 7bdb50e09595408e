package com.dradenix.model.api;

public class ApiUrl {
    /**
     * Read on every getter call, so switching it at runtime redirects all base-derived endpoints
     * from then on.
     */
    public static boolean debug = false;
    /**
     * Both page URLs are set once during class initialization, while debug still holds false, so
     * they keep their release addresses even if debug is switched on later.
     */
    public static final String SHOW_PAGE_URL = debug ? "https://backstage.weather.example/h5/show/5e5dc9926b9f436caeb99b7b" :
            "https://html5.weather.example/tpd/moh5/kqzlfbfwxy/index.html?appshare=0";
    public static final String AGREEMENT_URL = debug ? "https://html5.weather-test.example/tpd/agreement/agreement-kqzl.html" :
            "https://html5.weather.example/tpd/agreement/agreement-kqzl.html?appshare=0";

    public static String getBindTokenUrl() {
        return getBackstageBaseUrl() + "/json/token/bind";
    }

    public static String getCalendarAqiUrl() {
        return getBackstageBaseUrl() + "/json/aqi/calendar/query";
    }

    public static String getCityAqiListUrl() {
        return getEpaBaseUrl() + "/json/epa/cityAqiList";
    }

    public static String getCityListUrl() {
        return getEpaBaseUrl() + "/json/epa/cityList";
    }

    public static String getCityListNewUrl() {
        return getEpaBaseUrl() + "/json/citylist/cityList";
    }

    public static String getCityRankUrl() {
        return getEpaBaseUrl() + "/json/epa/cityRank";
    }

    public static String getCityStationListUrl() {
        return getBackstageBaseUrl() + "/json/epa/cityStationList";
    }

    public static String getIndexCompareUrl() {
        return getEpaBaseUrl() + "/json/epa/compare";
    }

    public static String getCountryStationListUrl() {
        return getEpaBaseUrl() + "/json/epa/countryStationList";
    }

    public static String getEpaCityListUrl() {
        return getEpaBaseUrl() + "/json/epa/epaCityList";
    }

    public static String getFeedbackUrl() {
        return getEpaBaseUrl() + "/json/epa/feedback";
    }

    public static String getNewMsgCountUrl() {
        return getBackstageBaseUrl() + "/json/msg/getNewMsgCount";
    }

    public static String getNewMsgsUrl() {
        return getBackstageBaseUrl() + "/json/msg/getNewMsgs";
    }

    public static String getStationImageUrl() {
        return getBackstageBaseUrl() + "/json/home/graphPic";
    }

    public static String getStationListUrl() {
        return getBackstageBaseUrl() + "/json/epa/stationList";
    }

    /**
     * An absolute http address that bypasses getBaseUrl, so the debug flag never changes it.
     */
    public static String getEntranceListUrl() {
        return "http://me.api.weather.example/json/entrance/list";
    }

    public static String getHomePageUrl() {
        return getEpaBaseUrl() + "/json/epa/homePage";
    }

    public static String getHomePageNewUrl() {
        return getEpaBaseUrl() + "/json/home/homePage";
    }

    public static String getIndexUrl() {
        return getEpaBaseUrl() + "/json/epa/index";
    }

    public static String getStationTrendListUrl() {
        return getEpaBaseUrl() + "/json/epa/newTrend";
    }

    public static String getIndexTrendUrl() {
        return getEpaBaseUrl() + "/json/epa/trend";
    }

    /**
     * The upgrade check uses the short path /json/v/n on the backstage base.
     */
    public static String getUpgradeUrl() {
        return getBackstageBaseUrl() + "/json/v/n";
    }

    /**
     * Both base helpers pass the same release host, so EPA and backstage paths share one server
     * and debug redirects both together.
     */
    private static String getEpaBaseUrl() {
        return getBaseUrl("https://epapi.weather.example");
    }

    private static String getBackstageBaseUrl() {
        return getBaseUrl("https://epapi.weather.example");
    }

    /**
     * The given release base, or while debug is on the debug server: the Java system property
     * "aqi.server" (e.g. http://localhost:7002/epa-web), a server on this machine.
     */
    public static String getBaseUrl(String releaseBaseUrl) {
        return debug ? System.getProperty("aqi.server", "http://localhost:7002/epa-web") : releaseBaseUrl;
    }
}
