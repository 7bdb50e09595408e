// A replacement of the app's own server for local runs and tests, since no one can reach the real
// one from here: a JDK HTTP server on loopback that answers the paths of
// com.dradenix.model.api.ApiUrl and of the two location requests (ServerEpaLocationRequest,
// ServerLocationRequest) whatever host and path prefix come before them, in the JSON that the model
// and location entities read ({"rc":{"c":0,"p":""}, ...}). Each answer is computed from the
// request's "params" (JsonRequest sends {"common":{..},"added":{..},"params":{..}}) and from
// data.json (see AirData). It also serves the upgrade apk (generated at start, MD5 computed), the
// map overlay pictures and the wind map pages. Start: AqiServer.start(port), or
// `java server.AqiServer [port]`.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import server.AirData.City;
import server.AirData.Msg;
import server.AirData.Rec;
import server.AirData.Station;

import static server.AirData.*;

/**
 * Dispatches each loopback HTTP request in a fixed order: apk downloads first, then overlay PNGs,
 * then wind pages for known cities, and otherwise the first route whose key the path ends with,
 * taken in the order the constructor registered the routes. A route handler gets the body's
 * "params" and the base URL (the Host header plus the path before the matched key), which it uses
 * to build apk, picture and wind links. Gson turns the handler's result into the response. A
 * RuntimeException becomes status 500 with rc code 500. Tokens and feedback are held only in
 * memory for the server's lifetime.
 */
public final class AqiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] PIC_TYPES = {"AQI", "PM2.5", "PM10", "SO2", "NO2", "O3", "CO"};
    private static final int[] COLOURS = {0x8000E400, 0x80FFFF00, 0x80FF7E00, 0x80FF0000, 0x8099004C, 0x807E0023};

    private final AirData data;
    private final byte[] apk;
    private final String apkMd5;
    private final List<String> feedback = new CopyOnWriteArrayList<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Function<Req, Object>> routes = new LinkedHashMap<>();
    private final HttpServer http;

    /** A request's params and the URL of this server up to the endpoint path. */
    private static final class Req {
        final JsonObject params;
        final String base;

        Req(JsonObject params, String base) { this.params = params; this.base = base; }

        String s(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        double d(String key) {
            try { return Double.parseDouble(s(key)); } catch (NumberFormatException e) { return 0; }
        }
    }

    private AqiServer(int port) throws IOException {
        data = AirData.load();
        apk = buildApk(data.version);
        apkMd5 = md5(apk);
        routes.put("/json/token/bind", this::bindToken);
        routes.put("/json/epa/stationList", this::pointMap);
        routes.put("/json/aqi/calendar/query", this::calendar);
        routes.put("/json/epa/cityAqiList", this::cityAqiList);
        routes.put("/json/epa/cityList", this::cityList);
        routes.put("/json/citylist/cityList", this::cityList);
        routes.put("/json/epa/cityRank", this::rank);
        routes.put("/json/epa/cityStationList", this::cityStations);
        routes.put("/json/epa/countryStationList", r -> ok("list", stationRows(data.stations, 0, 0)));
        routes.put("/json/epa/compare", this::compare);
        routes.put("/json/epa/epaCityList", this::epaCities);
        routes.put("/json/epa/feedback", this::feedback);
        routes.put("/json/msg/getNewMsgCount", this::msgCount);
        routes.put("/json/msg/getNewMsgs", this::msgs);
        routes.put("/json/home/graphPic", this::graphPic);
        routes.put("/json/entrance/list", r -> ok("entrance_region_res_list", List.of()));
        routes.put("/json/epa/homePage", this::home);
        routes.put("/json/home/homePage", this::home);
        routes.put("/json/epa/index", this::index);
        routes.put("/json/epa/newTrend", this::stationTrend);
        routes.put("/json/epa/trend", this::trend);
        routes.put("/json/v/n", this::upgrade);
        routes.put("/location/json/epaLocation", this::locate);
        routes.put("/location/json/query", this::locate);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the loopback address; port 0 takes any free port. */
    public static AqiServer start(int port) throws IOException {
        return new AqiServer(port);
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    /** Feedback texts received so far, oldest first. */
    public List<String> feedback() { return feedback; }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.contains("/files/") && path.endsWith(".apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk);
                return;
            }
            int pic = path.indexOf("/pic/");
            byte[] png = pic >= 0 && path.endsWith(".png") ? picture(path.substring(pic + 5, path.length() - 4)) : null;
            if (png != null) {
                send(ex, 200, "image/png", png);
                return;
            }
            int wind = path.indexOf("/wind/");
            City windCity = wind >= 0 && path.endsWith(".html") ? data.city(path.substring(wind + 6, path.length() - 5)) : null;
            if (windCity != null) {
                send(ex, 200, "text/html;charset=utf-8", windPage(windCity));
                return;
            }
            String key = routes.keySet().stream().filter(path::endsWith).findFirst().orElse(null);
            if (key == null) {
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject json = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
            JsonObject params = json.has("params") ? json.getAsJsonObject("params") : new JsonObject();
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + path.substring(0, path.length() - key.length());
            Object answer = routes.get(key).apply(new Req(params, base));
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json;charset=utf-8", GSON.toJson(answer(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> answer(int code, String message, Object... kv) {
        Map<String, Object> m = map("rc", map("c", code, "p", message));
        m.putAll(map(kv));
        return m;
    }

    static Map<String, Object> ok(Object... kv) { return answer(0, "", kv); }

    private static Map<String, Object> unknownCity(Req r) { return answer(1, "unknown city " + r.s("cityId")); }

    private List<City> cities(String ids) {
        List<City> out = new ArrayList<>();
        for (String id : ids.split(",")) if (!id.isBlank() && data.city(id) != null) out.add(data.city(id));
        return out;
    }

    private Object bindToken(Req r) {
        if (r.s("token").isEmpty()) return answer(1, "empty token");
        tokens.put(r.s("token"), r.s("cityid"));
        return ok();
    }

    private Object feedback(Req r) {
        String content = r.s("content").trim();
        if (content.isEmpty()) return answer(1, "empty feedback");
        feedback.add(content);
        return ok();
    }

    private Object epaCities(Req r) {
        List<Object> list = new ArrayList<>();
        for (City c : data.cities) {
            list.add(map("fid", c.fid, "fcityname", c.name, "fprovince", c.province, "farea", c.shi,
                    "fareaQun", c.shi, "fcountryaqicode", c.id, "fcitynameShi", c.shi));
        }
        return ok("list", list);
    }

    private Object locate(Req r) {
        City best = null;
        double lat = r.d("latitude"), lon = r.d("longitude");
        for (City c : data.cities) {
            if (lat != 0 || lon != 0) {
                if (best == null || km(lat, lon, c.lat, c.lon) < km(lat, lon, best.lat, best.lon)) best = c;
            } else if (r.s("location").contains(c.name)) {
                best = c;
            }
        }
        return best == null ? answer(1, "no city for this location") : ok("result", map("city_id", best.id, "city_name", best.shi));
    }

    private static void putValues(Map<String, Object> m, double[] v, boolean text) {
        for (int i = 0; i < 6; i++) m.put(KEYS[i], text ? fmt(i, v[i]) : v[i]);
    }

    /** Weather of day d (0 = today) as in data.json; see City.weather. */
    private static JsonArray weather(City c, int d) { return c.weather.get(Math.max(0, Math.min(d, c.weather.size() - 1))); }

    private static int dayIndex(ZonedDateTime t) { return (int) (t.toLocalDate().toEpochDay() - today().toLocalDate().toEpochDay()); }

    /** Temperature at a time: the day's low at 2:00 and high at 14:00. */
    private static long temperature(City c, ZonedDateTime t) {
        JsonArray w = weather(c, dayIndex(t));
        double lo = w.get(2).getAsDouble(), hi = w.get(3).getAsDouble();
        return Math.round((lo + hi) / 2 - (hi - lo) / 2 * Math.cos(2 * Math.PI * (t.getHour() - 2) / 24));
    }

    /** Lowest and highest AQI of day d: from the hourly forecast (and the current AQI today), else the day's range in data.json. */
    private static int[] dayRange(City c, int d) {
        long from = ms(today().plusDays(d)), to = ms(today().plusDays(d + 1));
        int min = d == 0 ? aqi(latest(c).v()) : Integer.MAX_VALUE, max = d == 0 ? min : Integer.MIN_VALUE;
        for (int i = 0; i < c.forecast.length; i++) {
            long t = ms(hour().plusHours(i + 1));
            if (t >= from && t < to) { min = Math.min(min, c.forecast[i]); max = Math.max(max, c.forecast[i]); }
        }
        JsonArray w = weather(c, d);
        return min > max ? new int[]{w.get(7).getAsInt(), w.get(8).getAsInt()} : new int[]{min, max};
    }

    private static Map<String, Object> dayWeather(City c, int d) {
        JsonArray w = weather(c, d);
        int[] range = dayRange(c, d);
        int level = level(range[1]);
        return map("minAqi", range[0], "maxAqi", range[1], "maxPollution", w.get(9).getAsString(),
                "temp", w.get(2).getAsInt() + "~" + w.get(3).getAsInt() + "℃", "condition", w.get(0).getAsString(),
                "conditionIco", w.get(1).getAsInt(), "tipsLevel", level, "tips", TIPS[level - 1]);
    }

    private static String levelText(int lo, int hi) {
        return level(lo) == level(hi) ? LEVELS[level(lo) - 1] : LEVELS[level(lo) - 1] + "至" + LEVELS[level(hi) - 1];
    }

    private static List<Object> trendRows(List<Rec> recs, int type) {
        List<Object> list = new ArrayList<>();
        for (Rec x : recs) {
            list.add(map("id", list.size() + 1, "time", String.valueOf(x.time()), "value", value(x.v(), type),
                    "iAqiValue", String.valueOf(typeIaqi(x.v(), type))));
        }
        return list;
    }

    private Object home(Req r) {
        City c = data.city(r.s("cityId"));
        if (c == null) return unknownCity(r);
        List<Rec> hours = hours(c);
        Rec now = hours.get(hours.size() - 1);
        int aqi = aqi(now.v());
        String nearest = "-1";
        double lat = r.d("latitude"), lon = r.d("longitude");
        if (lat > 0 && lon > 0) {
            Station s = c.stations.stream().min(Comparator.comparingDouble(x -> km(lat, lon, x.lat, x.lon))).get();
            nearest = String.valueOf(aqi(latest(s).v()));
        }
        JsonArray w = weather(c, 0);
        Map<String, Object> current = map("aqi", aqi, "aqiLevel", level(aqi), "time", format(now.time(), "MM-dd HH:mm"),
                "temperature", String.valueOf(temperature(c, hour())), "windPowder", w.get(5).getAsString(),
                "tips", TIPS[level(aqi) - 1], "humidity", w.get(6).getAsString(), "condition", w.get(0).getAsString(),
                "nearestStationAqi", nearest, "maxPollution", primaryName(now.v()), "today", dayWeather(c, 0), "tomorrow", dayWeather(c, 1));
        putValues(current, now.v(), false);
        List<Object> hourlys = new ArrayList<>(), forecast48 = new ArrayList<>(), days = new ArrayList<>(), aqiDays = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            ZonedDateTime t = hour().plusHours(i);
            hourlys.add(map("time", format(ms(t), "HH:00"), "temp", temperature(c, t) + "°", "ico", weather(c, dayIndex(t)).get(1).getAsInt()));
        }
        int fMin = Integer.MAX_VALUE, fMax = 0, peak = 0;
        for (int i = 0; i < c.forecast.length; i++) {
            forecast48.add(map("time", format(ms(hour().plusHours(i + 1)), "HH:00"), "aqi", String.valueOf(c.forecast[i])));
            fMin = Math.min(fMin, c.forecast[i]);
            if (c.forecast[i] > fMax) { fMax = c.forecast[i]; peak = i; }
        }
        for (int d = 0; d < c.weather.size(); d++) {
            JsonArray wd = weather(c, d);
            int[] range = dayRange(c, d);
            ZonedDateTime day = today().plusDays(d);
            days.add(map("day", format(ms(day), "MM/dd"), "dayTitle", d == 0 ? "今天" : d == 1 ? "明天" : "周" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1),
                    "conditionIco", wd.get(1).getAsInt(), "minAqi", range[0], "maxAqi", range[1], "maxPollution", wd.get(9).getAsString(),
                    "condition", wd.get(0).getAsString(), "temp", wd.get(2).getAsInt() + "~" + wd.get(3).getAsInt() + "℃",
                    "windLevel", wd.get(5).getAsString(), "windDir", wd.get(4).getAsString()));
            aqiDays.add(map("id", d + 1, "time", format(ms(day), "MM/dd"), "aqiValue", range[0] + "~" + range[1],
                    "aqiLevelMin", level(range[0]), "aqiLevelMax", level(range[1]), "maxPollution", wd.get(9).getAsString()));
        }
        StringBuilder province = new StringBuilder(c.province + "：");
        for (int d = 0; d < 2; d++) {
            int lo = Integer.MAX_VALUE, hi = 0;
            for (City p : data.cities) {
                if (p.province.equals(c.province)) { lo = Math.min(lo, dayRange(p, d)[0]); hi = Math.max(hi, dayRange(p, d)[1]); }
            }
            province.append(d == 0 ? "今天" : "明天").append("空气质量").append(levelText(lo, hi)).append(d == 0 ? "；" : "。");
        }
        String area = c.shi + "：未来48小时AQI在" + fMin + "~" + fMax + "之间，" + format(ms(hour().plusHours(peak + 1)), "dd日HH时") + "最高。";
        return ok("current", current, "areaForecastString", area, "provinceForecastString", province.toString(),
                "windUrl", r.base + "/wind/" + c.id + ".html", "cityCenterLongitude", c.lon, "cityCenterLatitude", c.lat, "hourlys", hourlys,
                "forecastAqiData48", forecast48,
                "forecastWeatherData7", days, "forecastAqiList", map("time", format(ms(hour()), "yyyy-MM-dd HH:00"), "list", aqiDays),
                "trendList24aqi", map("list", trendRows(hours, 1)));
    }

    /** The wind map page of a city: the wind of each weather day. */
    private static byte[] windPage(City c) {
        StringBuilder rows = new StringBuilder();
        for (int d = 0; d < c.weather.size(); d++) {
            JsonArray w = weather(c, d);
            rows.append("<tr><td>").append(format(ms(today().plusDays(d)), "MM/dd")).append("</td><td>").append(w.get(4).getAsString())
                    .append("</td><td>").append(w.get(5).getAsString()).append("</td></tr>");
        }
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>风场地图</title></head><body><h1>" + c.shi
                + "</h1><table>" + rows + "</table></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private Object index(Req r) {
        City c = data.city(r.s("currentCityId"));
        if (c == null) return answer(1, "unknown city " + r.s("currentCityId"));
        int aqi = aqi(latest(c).v()), inProvince = 1, inChina = 1;
        for (City o : data.cities) {
            if (aqi(latest(o).v()) < aqi) { inChina++; if (o.province.equals(c.province)) inProvince++; }
        }
        List<Object> compare = new ArrayList<>();
        for (City o : cities(c.id + "," + r.s("manualCityIdList"))) {
            Map<String, Object> values = map();
            putValues(values, latest(o).v(), false);
            compare.add(map("cityId", o.id, "aqiBean", values));
        }
        return ok("currentAqiLevel", level(aqi), "numberOfCityInProvince", inProvince, "numberOfCityInChina", inChina, "currentAqi", aqi,
                "cityCompare", map("cityAqiList", compare), "trendList", map("list", trendRows(hours(c), 1)));
    }

    private Object cityAqiList(Req r) {
        List<Object> list = new ArrayList<>();
        for (City c : cities(r.s("cityList"))) {
            Rec x = latest(c);
            list.add(map("cityId", c.id, "cityCenterLongitude", c.lon, "cityCenterLatitude", c.lat, "aqi", aqi(x.v()), "aqiLevel", level(aqi(x.v())),
                    "dataTime", format(x.time(), "yyyy-MM-dd HH:mm"), "newDataTime", String.valueOf(x.time())));
        }
        return ok("list", list);
    }

    /** Mean readings of a city list tab: 1 now, 2 today, 3 yesterday, 4 this month, 5 this year, 6 last year. */
    private static double[] period(City c, String type) {
        ZonedDateTime month = today().withDayOfMonth(1), year = month.withMonth(1);
        switch (type) {
            case "2": return mean(within(hours(c), ms(today()), Long.MAX_VALUE));
            case "3": return mean(within(days(c), ms(today().minusDays(1)), ms(today())));
            case "4": { double[] v = mean(within(days(c), ms(month), Long.MAX_VALUE)); return v != null ? v : period(c, "2"); }
            case "5": { double[] v = mean(within(months(c), ms(year), Long.MAX_VALUE)); return v != null ? v : period(c, "4"); }
            case "6": return mean(within(months(c), ms(year.minusYears(1)), ms(year)));
            default: return latest(c).v();
        }
    }

    private Object cityList(Req r) {
        String type = r.s("type").isEmpty() ? r.s("timeRange") : r.s("type");
        List<Object[]> rows = new ArrayList<>();
        for (City c : data.cities) {
            double[] v = period(c, type);
            if (v != null) rows.add(new Object[]{c, v});
        }
        Comparator<Object[]> byAqi = Comparator.comparingInt(x -> aqi((double[]) x[1]));
        rows.sort("1".equals(r.s("sort")) ? byAqi : byAqi.reversed());
        List<Object> list = new ArrayList<>();
        for (Object[] row : rows) {
            City c = (City) row[0];
            double[] v = (double[]) row[1];
            Map<String, Object> item = map("cityId", c.id, "cityName", c.shi, "province", c.province, "pname", c.province,
                    "maxPollution", primaryName(v), "aqi", String.valueOf(aqi(v)), "index", list.size() + 1);
            putValues(item, v, true);
            list.add(item);
        }
        ZonedDateTime y = today().withDayOfYear(1);
        String time = switch (type) {
            case "2" -> format(ms(today()), "yyyy-MM-dd");
            case "3" -> format(ms(today().minusDays(1)), "yyyy-MM-dd");
            case "4" -> format(ms(today()), "yyyy年M月");
            case "5" -> format(ms(y), "yyyy年");
            case "6" -> format(ms(y.minusYears(1)), "yyyy年");
            default -> format(ms(hour()), "yyyy-MM-dd HH:00");
        };
        return ok("cityAqis", list, "dataTime", time);
    }

    /** Monthly ranks by composite index, best first; type "1" ranks the key cities only, dataTime picks one month. */
    private Object rank(Req r) {
        long at = (long) r.d("dataTime");
        List<Rec> titles = months(data.cities.get(0));
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            long t = titles.get(i).time();
            if (at > 0 && at != t) continue;
            List<Object[]> rows = new ArrayList<>();
            for (City c : data.cities) if (!"1".equals(r.s("type")) || c.key == 1) rows.add(new Object[]{c, composite(c.months[i])});
            rows.sort(Comparator.comparingDouble(x -> ((double[]) x[1])[0]));
            List<Object> sub = new ArrayList<>();
            for (Object[] row : rows) {
                double[] ci = (double[]) row[1];
                sub.add(map("cityName", ((City) row[0]).shi, "rank", sub.size() + 1, "generalValue", Math.round(ci[0] * 100) / 100.0,
                        "province", ((City) row[0]).province, "maxPollution", NAMES[(int) ci[1]]));
            }
            list.add(map("timeLong", t, "timeString", format(t, "yyyy年MM月"), "subList", sub));
        }
        return ok("list", list);
    }

    private Object compare(Req r) {
        int type = (int) r.d("aqiType");
        List<Object> list = new ArrayList<>();
        for (City c : cities(r.s("cityIds"))) {
            List<Object> items = new ArrayList<>();
            for (Rec x : series(c, r.s("timeRange"))) {
                items.add(map("cityId", c.id, "time", String.valueOf(x.time()), "value", value(x.v(), type),
                        "convertValue", String.valueOf(typeIaqi(x.v(), type))));
            }
            list.add(map("cityId", c.id, "itemByTimeCityList", items));
        }
        return ok("list", list);
    }

    private Object trend(Req r) {
        City c = data.city(r.s("cityId"));
        if (c == null) return unknownCity(r);
        return ok("trendList", map("list", trendRows(series(c, r.s("timeRange")), (int) r.d("aqiType"))));
    }

    private Object stationTrend(Req r) {
        for (Station s : data.stations) {
            if (String.valueOf(s.id).equals(r.s("stationId"))) return ok("trendList", map("list", trendRows(hours(s), (int) r.d("aqiType"))));
        }
        return answer(1, "unknown station " + r.s("stationId"));
    }

    private Object calendar(Req r) {
        City c = data.city(r.s("cityId"));
        if (c == null) return unknownCity(r);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("y-M-d");
        long from = ms(LocalDate.parse(r.s("startTime"), f).atStartOfDay(ZONE));
        long to = ms(LocalDate.parse(r.s("endTime"), f).plusDays(1).atStartOfDay(ZONE));
        List<Object> list = new ArrayList<>();
        for (Rec x : within(days(c), from, to)) {
            int aqi = aqi(x.v()), p = primary(x.v());
            Map<String, Object> item = map("aqi", aqi, "aqiLevel", level(aqi), "dataTime", format(x.time(), "yyyy/MM/dd"), "level", LEVELS[level(aqi) - 1],
                    "cityId", String.valueOf(c.id), "address", c.shi, "maxPollution", p < 0 ? "" : NAMES[p], "maxPollutionEn", p < 0 ? "" : NAMES[p]);
            putValues(item, x.v(), true);
            list.add(item);
        }
        return ok("data", map("list", list));
    }

    /** Station rows of the station lists; a location (lat/lon > 0) adds distances and sorts by them. */
    private static List<Object> stationRows(List<Station> stations, double lat, double lon) {
        boolean located = lat > 0 && lon > 0;
        List<Station> sorted = new ArrayList<>(stations);
        if (located) sorted.sort(Comparator.comparingDouble(s -> km(lat, lon, s.lat, s.lon)));
        List<Object> list = new ArrayList<>();
        for (Station s : sorted) {
            Rec x = latest(s);
            int aqi = aqi(x.v());
            Map<String, Object> row = map("stationName", s.name, "latitude", s.lat, "longitude", s.lon,
                    "distance", located ? Math.round(km(lat, lon, s.lat, s.lon) * 10) / 10f : -1f, "id", s.id, "aqi", aqi, "aqiLevel", level(aqi),
                    "dataTime", format(x.time(), "yyyy-MM-dd HH:mm"), "stationId", s.id, "updatetime", x.time(),
                    "newDataTime", String.valueOf(x.time()), "maxPollution", primaryName(x.v()));
            putValues(row, x.v(), false);
            list.add(row);
        }
        return list;
    }

    private Object cityStations(Req r) {
        City c = data.city(r.s("cityId"));
        if (c == null) return unknownCity(r);
        List<Station> national = new ArrayList<>(), other = new ArrayList<>();
        for (Station s : c.stations) (s.state == 2 ? national : other).add(s);
        double lat = r.d("latitude"), lon = r.d("longitude");
        return ok("list", stationRows(national, lat, lon), "nonStateList", stationRows(other, lat, lon), "environment", 0);
    }

    /** Stations around the map centre, within a radius that halves with each zoom level (64 km at zoom 10). */
    private Object pointMap(Req r) {
        double lat = r.d("latitude"), lon = r.d("longitude"), radius = Math.pow(2, 16 - r.d("measureLevel"));
        List<Object> national = new ArrayList<>(), other = new ArrayList<>();
        List<Station> sorted = new ArrayList<>(data.stations);
        sorted.sort(Comparator.comparingDouble(s -> km(lat, lon, s.lat, s.lon)));
        for (Station s : sorted) {
            if (km(lat, lon, s.lat, s.lon) > radius) continue;
            double[] v = latest(s).v();
            int aqi = aqi(v);
            JsonArray w = weather(s.city, 0);
            Map<String, Object> detail = map("temperature", temperature(s.city, hour()), "windPowder", w.get(5).getAsString(),
                    "windDir", w.get(4).getAsString(), "humidity", w.get(6).getAsString(), "weather", w.get(0).getAsString());
            Map<String, Object> point = map("name", s.name, "stateType", s.state, "stateName", s.state == 2 ? "国控" : "非国控站点",
                    "latitude", s.lat, "longitude", s.lon, "colour_level", level(aqi), "city_name", s.city.shi, "detail", detail,
                    "aqi", aqi, "aqiLevel", level(aqi), "dataTime", format(latest(s).time(), "yyyy-MM-dd HH:mm"), "environment", 0);
            putValues(point, v, false);
            putValues(detail, v, false);
            for (int i = 0; i < 6; i++) {
                point.put(KEYS[i] + "Iaqi", iaqi(i, v[i]));
                detail.put(KEYS[i] + "IAqi", iaqi(i, v[i]));
                detail.put(KEYS[i] + "_colour", level(iaqi(i, v[i])));
            }
            (s.state == 2 ? national : other).add(point);
        }
        return ok("list", national, "nonStateList", other);
    }

    private List<Msg> newMsgs(Req r) {
        long since = (long) r.d("timestamp");
        int city = (int) r.d("cityId");
        List<Msg> list = new ArrayList<>();
        for (Msg m : data.messages) if (m.timestamp > since && (m.city == 0 || m.city == city)) list.add(m);
        list.sort(Comparator.comparingLong((Msg m) -> m.timestamp).reversed());
        return list;
    }

    private static Map<String, Object> msg(Msg m) {
        return map("time", m.time, "timestamp", m.timestamp, "title", m.title, "summary", m.summary, "content", m.content);
    }

    private Object msgCount(Req r) {
        List<Msg> list = newMsgs(r);
        return ok("data", map("favourable", data.favourable, "hasNewCount", !list.isEmpty(), "msg", list.isEmpty() ? null : msg(list.get(0))));
    }

    private Object msgs(Req r) {
        List<Msg> list = newMsgs(r);
        List<Object> rows = new ArrayList<>();
        for (Msg m : list) rows.add(msg(m));
        return ok("data", map("msgs", rows, "lastTimestamp", list.isEmpty() ? (long) r.d("timestamp") : list.get(0).timestamp));
    }

    private Object upgrade(Req r) {
        String url = r.base + "/files/aqi-" + data.version.code + ".apk";
        return ok("data", map("version", data.version.code, "url", url, "description", data.version.description,
                "force", data.version.force, "fileSign", apkMd5));
    }

    /** South, west, north and east edges of the stations plus one degree. */
    private double[] bounds() {
        double[] b = {90, 180, -90, -180};
        for (Station s : data.stations) {
            b[0] = Math.min(b[0], s.lat - 1); b[1] = Math.min(b[1], s.lon - 1);
            b[2] = Math.max(b[2], s.lat + 1); b[3] = Math.max(b[3], s.lon + 1);
        }
        return b;
    }

    private Object graphPic(Req r) {
        double[] b = bounds();
        long t = ms(hour());
        List<Object> pics = new ArrayList<>();
        for (String type : PIC_TYPES) {
            String key = type.equals("AQI") ? "aqi" : KEYS[Arrays.asList(NAMES).indexOf(type)];
            pics.add(map("id", pics.size() + 1, "type", type, "pic", r.base + "/pic/" + key + ".png",
                    "coordinates", b[1] + "," + b[2] + ";" + b[3] + "," + b[0], "dataTimes", (int) (t / 1000), "dataTime", format(t, "yyyy-MM-dd HH:00"),
                    "coordinatesJson", map("leftTopLon", b[1], "leftTopLat", b[2], "rightBottomLon", b[3], "rightBottomLat", b[0])));
        }
        return ok("pics", pics);
    }

    /** The overlay picture of a pollutant key ("aqi", "pm25", ...): levels interpolated between stations by inverse squared distance. */
    private byte[] picture(String key) {
        int p = Arrays.asList(KEYS).indexOf(key);
        if (p < 0 && !key.equals("aqi")) return null;
        int n = 64;
        double[] b = bounds();
        double[] values = new double[data.stations.size()];
        for (int i = 0; i < values.length; i++) {
            double[] v = latest(data.stations.get(i)).v();
            values[i] = p < 0 ? aqi(v) : iaqi(p, v[p]);
        }
        BufferedImage image = new BufferedImage(n, n, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                double lat = b[2] - (b[2] - b[0]) * (y + 0.5) / n, lon = b[1] + (b[3] - b[1]) * (x + 0.5) / n, weight = 0, sum = 0;
                for (int i = 0; i < values.length; i++) {
                    Station s = data.stations.get(i);
                    double w = 1 / Math.pow(km(lat, lon, s.lat, s.lon) + 1, 2);
                    weight += w;
                    sum += w * values[i];
                }
                image.setRGB(x, y, COLOURS[level((int) Math.round(sum / weight)) - 1]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A small zip standing in for the new version's apk; the same bytes on every start. */
    private static byte[] buildApk(AirData.Version version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("version.properties");
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(("versionCode=" + version.code + "\nversionName=" + version.name + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
