package com.lannovel.aqi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.lannovel.aqi.R;
import com.lannovel.aqi.ServerRule;
import com.lannovel.aqi.main.MainActivity;
import com.lannovel.aqi.main.activity.WebViewActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import name.sydalia.base.database.DatabaseCopier;
import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.CityManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab of the main screen, with data from the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Saves a city as the picker's add does (last in the order and current), with the centre that
     * the city panel's first answer stores for it.
     */
    public static void save(int code, double latitude, double longitude) {
        new DatabaseCopier(RuntimeEnvironment.getApplication()).copyDatabaseIfMissing();
        CityManager cities = CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm());
        CityBean city = cities.getCityByEpaCityDb(code);
        city.sortIndex = cities.getLastSortIndex();
        city.cityCenterLatitude = latitude;
        city.cityCenterLongitude = longitude;
        cities.replaceCurrentCity(city);
    }

    /** Starts the main screen as a phone shows it. */
    public static MainActivity start() {
        // A phone's screen is in touch mode; out of it, the pages scroll to a focused chart.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab reads its cities 100 ms after it is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main;
    }

    /** Waits until the condition holds while the app's time runs too (ServerRule.await stops it). */
    static void awaitWithTime(BooleanSupplier condition) {
        ServerRule.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    public static View home(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("tab_home").getView();
    }

    /** The city page at a pager position, as FragmentPagerAdapter tags it. */
    static View page(MainActivity main, int position) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("tab_home");
        Fragment page = tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        return page == null ? null : page.getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the page at a position shows its weather, i.e. its answer has arrived. */
    public static View loaded(MainActivity main, int position) {
        ServerRule.await(() -> page(main, position) != null && !text(page(main, position), R.id.tvWeather).isEmpty());
        return page(main, position);
    }

    /** What the AQI dial shows: the number in the middle and the level under it. */
    private static String dial(View page) {
        return field(page.findViewById(R.id.mArcDashBoard), "progressText") + " "
                + field(page.findViewById(R.id.mArcDashBoard), "bottomText");
    }

    private static Object field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The station points of the page's small map; the stand-in map draws these and nothing else. */
    @SuppressWarnings("unchecked")
    private static List<String> stations(View page) {
        AMap map = ((TextureMapView) page.findViewById(R.id.map)).getMap();
        List<String> names = new ArrayList<>();
        synchronized (map) {
            for (Marker marker : (List<Marker>) field(map, "markers")) {
                names.add(marker.getTitle());
            }
        }
        return names;
    }

    private static boolean refreshing(View page) {
        return ((SwipeRefreshLayout) page.findViewById(R.id.swipeRefreshLayout)).isRefreshing();
    }

    /**
     * A finger pulling the page down by 300 dp and letting go. The layout then moves its spinner into
     * place and starts the refresh in View.onAnimationEnd, which Robolectric's animation runner never
     * calls: that last frame is played here.
     */
    private static void pull(ViewGroup layout) {
        float step = 100 * layout.getResources().getDisplayMetrics().density;
        touch(layout, MotionEvent.ACTION_DOWN, 50);
        for (int i = 1; i <= 3; i++) {
            touch(layout, MotionEvent.ACTION_MOVE, 50 + i * step);
        }
        touch(layout, MotionEvent.ACTION_UP, 50 + 3 * step);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (!(layout.getChildAt(i) instanceof ScrollView)) {
                    end.invoke(layout.getChildAt(i));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void touch(View view, int action, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPagePerCityWithItsAirAndPullToRefresh() {
        save(310000, 31.2304, 121.4737);
        save(110000, 39.9042, 116.4074);
        MainActivity main = start();
        View beijing = loaded(main, 0);
        View home = home(main);
        ViewPager pager = home.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("北京市", text(home, R.id.tv_city));
        // The first page's 全部站点 opens the city's stations without a swipe first.
        home.findViewById(R.id.ll_title_bar).findViewById(R.id.tvAqiValue).performClick();
        assertEquals("北京", ((CityBean) shadowOf(main).getNextStartedActivity().getSerializableExtra("CITY")).fcityname);
        assertEquals("52 良", dial(beijing));
        assertEquals("首要污染物：PM10", text(beijing, R.id.tvDescAqi));
        assertEquals("多云", text(beijing, R.id.tvWeather));
        View hour = ((ViewGroup) beijing.findViewById(R.id.recyclerview)).getChildAt(0);
        assertEquals("现在", text(hour, R.id.hour_text));
        ViewGroup days = beijing.findViewById(R.id.ll_container);
        assertEquals(7, days.getChildCount());
        assertEquals("今天", text(days.getChildAt(0), R.id.tv_day_title));
        assertEquals("多云", text(days.getChildAt(0), R.id.tv_condition));
        // The 24-hour curve: one point per hour, 40 dp apart after a 36 dp axis margin.
        float dp = main.getResources().getDisplayMetrics().density;
        assertEquals(Math.round((36 + 24 * 40) * dp), beijing.findViewById(R.id.trend_chart).getWidth());
        ServerRule.await(() -> stations(beijing).size() == 2);
        assertTrue(stations(beijing).containsAll(List.of("东四", "奥体中心")));
        View badge = ((ViewGroup) home.findViewById(R.id.iv_msg_center).getParent()).getChildAt(1);
        ServerRule.await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, badge.getVisibility());

        // Tapping the dial shows the pollutants.
        beijing.findViewById(R.id.mArcDashBoard).performClick();
        View pollutants = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("29", text(pollutants, R.id.tvPm25Value));
        assertEquals("53", text(pollutants, R.id.tvPm10Value));
        assertEquals("0.4", text(pollutants, R.id.tvCoValue));

        // The wind entry opens the city's wind map.
        beijing.findViewById(R.id.rlWindEntry).performClick();
        Intent wind = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), wind.getComponent().getClassName());
        assertEquals(rule.server.baseUrl() + "/epa-web/wind/110000.html", wind.getStringExtra("url"));

        // The next city's page, swiped to.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海市", text(home, R.id.tv_city));
        View shanghai = loaded(main, 1);
        assertEquals("48 优", dial(shanghai));
        assertEquals("小雨", text(shanghai, R.id.tvWeather));

        // Pulled down, the page asks again: the spinner turns until the answer is in, and the
        // message count asked again brings the latest message to the page.
        awaitWithTime(() -> !refreshing(shanghai));
        pull(shanghai.findViewById(R.id.swipeRefreshLayout));
        assertTrue(refreshing(shanghai));
        awaitWithTime(() -> !refreshing(shanghai));
        assertFalse(refreshing(shanghai));
        assertEquals("48 优", dial(shanghai));
        ServerRule.await(() -> "新版本发布".equals(text(shanghai, R.id.tvMessageTip)));
        assertEquals("新版本发布", text(shanghai, R.id.tvMessageTip));

        // 更多 on the small map brings up the map tab.
        shanghai.findViewById(R.id.ll_map_top).findViewById(R.id.tv_link).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("tab_index").isHidden());
    }

    /** A page's message count answer that comes after the main screen is closed is dropped. */
    @Test
    public void messageCountAnswerAfterTheScreenIsClosed() throws InterruptedException {
        save(110000, 39.9042, 116.4074);
        CityManager cities = CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm());
        CityBean located = cities.getCurrentCity();
        located.isLocationCity = true;
        cities.replaceCurrentCity(located);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The home tab reads its cities and makes the page, which asks for the message count; the
        // screen is closed right after the task that made the page.
        while (page(main.get(), 0) == null) {
            if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) {
                Thread.sleep(1);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        main.pause().stop().destroy();
        while (ServerRule.calls().runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sharesThePageAsAPictureThroughThePanel() throws IOException {
        save(110000, 39.9042, 116.4074);
        MainActivity main = start();
        View page = loaded(main, 0);
        ServerRule.await(() -> stations(page).size() == 2);
        File picture = new File(main.getFilesDir(), "share/picture_aqi_main_page.png");

        home(main).findViewById(R.id.iv_aqi_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        GridView channels = panel.findViewById(R.id.gv_share);
        assertEquals(2, channels.getChildCount());
        assertEquals("微信好友", text(channels.getChildAt(0), R.id.tv_name));
        assertEquals("微信朋友圈", text(channels.getChildAt(1), R.id.tv_name));
        // Picking WeChat: the share goes on once the page is drawn into its picture, and a phone
        // without WeChat says so.
        channels.getChildAt(0).performClick();
        ServerRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未安装该应用，无法分享", ShadowToast.getTextOfLatestToast());
        assertFalse(panel.isShowing());
        // The picture: the page's sections and map stacked, screen wide.
        ByteBuffer png = ByteBuffer.wrap(Files.readAllBytes(picture.toPath()));
        assertEquals(main.getResources().getDisplayMetrics().widthPixels, png.getInt(16));
        assertTrue(png.getInt(20) > page.findViewById(R.id.mLlContainer).getHeight());
    }
}
