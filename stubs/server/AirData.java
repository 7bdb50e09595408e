// Data of the replacement of the app's own server (AqiServer) for local runs and tests: reads
// data.json and computes readings, AQI, levels and time series from it. Pollutant arrays are
// {PM2.5, PM10, SO2, NO2, O3, CO} (CO in mg/m3, the rest in ug/m3). The series end at the current
// hour (station "hours"), yesterday (city "days") and last month (city "months"); the forecast
// starts at the next hour and the weather days at today.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

final class AirData {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final String[] NAMES = {"PM2.5", "PM10", "SO2", "NO2", "O3", "CO"};
    static final String[] KEYS = {"pm25", "pm10", "so2", "no2", "o3", "co"};
    static final String[] LEVELS = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    static final String[] TIPS = {"空气质量令人满意，各类人群可正常活动。",
            "空气质量可接受，极少数异常敏感人群应减少户外活动。",
            "儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼。",
            "儿童、老年人及心脏病、呼吸系统疾病患者应避免长时间、高强度的户外锻炼，一般人群适量减少户外运动。",
            "儿童、老年人和心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动。",
            "儿童、老年人和病人应当留在室内，避免体力消耗，一般人群应避免户外活动。"};
    /** Concentration breakpoints (HJ 633: 24-hour values, O3 8-hour) for the IAQI steps below. */
    private static final double[][] BREAKS = {{0, 35, 75, 115, 150, 250, 350, 500},
            {0, 50, 150, 250, 350, 420, 500, 600}, {0, 50, 150, 475, 800, 1600, 2100, 2620},
            {0, 40, 80, 180, 280, 565, 750, 940}, {0, 100, 160, 215, 265, 800, 1000, 1200},
            {0, 2, 4, 14, 24, 36, 48, 60}};
    private static final int[] STEPS = {0, 50, 100, 150, 200, 300, 400, 500};
    /** Secondary standards the composite index divides by. */
    private static final double[] STANDARD = {35, 70, 60, 40, 160, 4};

    Version version;
    int favourable;
    List<Msg> messages;
    List<Province> provinces;
    transient List<City> cities = new ArrayList<>();
    transient List<Station> stations = new ArrayList<>();

    static class Version { String code, name, description; int force; }
    static class Msg { String time, title, summary, content; int city; transient long timestamp; }
    static class Province { String name; List<City> cities; }
    static class City {
        int id, fid, key;
        String name, shi;
        double lat, lon;
        List<Station> stations;
        double[][] days, months;
        int[] forecast;
        /** Per day: condition, icon, low, high, wind direction, wind level, humidity, min AQI, max AQI, primary pollutant. */
        List<JsonArray> weather;
        transient String province;
    }
    static class Station { int id, state; String name; double lat, lon; double[][] hours; transient City city; }
    /** A reading at a time (epoch ms). */
    record Rec(long time, double[] v) { }

    static AirData load() throws IOException {
        Path file = Path.of(System.getProperty("aqi.server.data", "stubs/server/data.json"));
        InputStream in = Files.exists(file) ? Files.newInputStream(file) : AirData.class.getResourceAsStream("data.json");
        if (in == null) throw new IOException("no data file at " + file.toAbsolutePath());
        AirData d;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            d = new Gson().fromJson(reader, AirData.class);
        }
        d.cities = new ArrayList<>();
        d.stations = new ArrayList<>();
        for (Province p : d.provinces) {
            for (City c : p.cities) {
                c.province = p.name;
                d.cities.add(c);
                for (Station s : c.stations) { s.city = c; d.stations.add(s); }
            }
        }
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        for (Msg m : d.messages) m.timestamp = LocalDateTime.parse(m.time, f).atZone(ZONE).toInstant().toEpochMilli();
        return d;
    }

    City city(String id) {
        for (City c : cities) if (String.valueOf(c.id).equals(id.trim())) return c;
        return null;
    }

    static ZonedDateTime hour() { return ZonedDateTime.now(ZONE).truncatedTo(ChronoUnit.HOURS); }
    static ZonedDateTime today() { return ZonedDateTime.now(ZONE).truncatedTo(ChronoUnit.DAYS); }
    static long ms(ZonedDateTime t) { return t.toInstant().toEpochMilli(); }
    static String format(long ms, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(java.time.Instant.ofEpochMilli(ms).atZone(ZONE));
    }

    static List<Rec> hours(Station s) {
        List<Rec> out = new ArrayList<>();
        ZonedDateTime now = hour();
        for (int i = 0; i < s.hours.length; i++) out.add(new Rec(ms(now.minusHours(s.hours.length - 1 - i)), s.hours[i]));
        return out;
    }

    /** The city's hourly readings: the mean of its stations at each hour. */
    static List<Rec> hours(City c) {
        List<Rec> out = new ArrayList<>();
        List<List<Rec>> all = new ArrayList<>();
        for (Station s : c.stations) all.add(hours(s));
        for (int i = 0; i < all.get(0).size(); i++) {
            List<Rec> at = new ArrayList<>();
            for (List<Rec> l : all) at.add(l.get(i));
            out.add(new Rec(at.get(0).time, mean(at)));
        }
        return out;
    }

    static List<Rec> days(City c) {
        List<Rec> out = new ArrayList<>();
        for (int i = 0; i < c.days.length; i++) out.add(new Rec(ms(today().minusDays(c.days.length - i)), c.days[i]));
        return out;
    }

    static List<Rec> months(City c) {
        List<Rec> out = new ArrayList<>();
        ZonedDateTime first = today().withDayOfMonth(1);
        for (int i = 0; i < c.months.length; i++) out.add(new Rec(ms(first.minusMonths(c.months.length - i)), c.months[i]));
        return out;
    }

    static Rec latest(City c) { List<Rec> h = hours(c); return h.get(h.size() - 1); }
    static Rec latest(Station s) { List<Rec> h = hours(s); return h.get(h.size() - 1); }

    /** Readings of the app's time ranges: "30" days, "12" months, otherwise the hours of the last 72. */
    static List<Rec> series(City c, String range) {
        if ("12".equals(range)) return months(c);
        List<Rec> all = "30".equals(range) ? days(c) : hours(c);
        long from = "30".equals(range) ? ms(today().minusDays(30)) : ms(hour().minusHours(72));
        return within(all, from, Long.MAX_VALUE);
    }

    static List<Rec> within(List<Rec> recs, long from, long to) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : recs) if (r.time >= from && r.time < to) out.add(r);
        return out;
    }

    static double[] mean(List<Rec> recs) {
        if (recs.isEmpty()) return null;
        double[] m = new double[6];
        for (Rec r : recs) for (int i = 0; i < 6; i++) m[i] += r.v[i] / recs.size();
        return m;
    }

    static int iaqi(int p, double c) {
        double[] b = BREAKS[p];
        for (int i = 1; i < b.length; i++) {
            if (c <= b[i]) return (int) Math.ceil(STEPS[i - 1] + (STEPS[i] - STEPS[i - 1]) * (c - b[i - 1]) / (b[i] - b[i - 1]));
        }
        return 500;
    }

    static int aqi(double[] v) {
        int max = 0;
        for (int i = 0; i < 6; i++) max = Math.max(max, iaqi(i, v[i]));
        return max;
    }

    static int level(int aqi) {
        return aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6;
    }

    /** Index of the pollutant with the highest IAQI, or -1 when the AQI is 50 or less (no primary pollutant). */
    static int primary(double[] v) {
        int best = 0;
        for (int i = 1; i < 6; i++) if (iaqi(i, v[i]) > iaqi(best, v[best])) best = i;
        return aqi(v) > 50 ? best : -1;
    }

    static String primaryName(double[] v) { int p = primary(v); return p < 0 ? "" : NAMES[p]; }

    static String fmt(int p, double c) { return p == 5 ? String.format("%.1f", c) : String.valueOf(Math.round(c)); }

    /** The value shown for the app's index type: 1 is AQI, 2..7 are PM2.5, PM10, SO2, NO2, O3, CO. */
    static String value(double[] v, int type) { return type <= 1 || type > 7 ? String.valueOf(aqi(v)) : fmt(type - 2, v[type - 2]); }
    static int typeIaqi(double[] v, int type) { return type <= 1 || type > 7 ? aqi(v) : iaqi(type - 2, v[type - 2]); }

    /** Composite index: the sum of each mean concentration over its standard; [1] holds the largest term's pollutant. */
    static double[] composite(double[] v) {
        double sum = 0, top = -1, which = 0;
        for (int i = 0; i < 6; i++) {
            double r = v[i] / STANDARD[i];
            sum += r;
            if (r > top) { top = r; which = i; }
        }
        return new double[]{sum, which};
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }
}
