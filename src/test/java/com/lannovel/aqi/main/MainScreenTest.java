/*
 * Drives MainActivity under Robolectric against the ServerRule's server, covering the first-run
 * city pick, the city panel's select, drag, delete and add, the fifteen-city limit, and locating
 * the user's city. Each test seeds saved cities through the shared city store from cities(),
 * starts the screen, and waits with ServerRule.await until the panel or map has filled in. click
 * and touch idle the main looper after every event, so posted work has run before the next
 * assertion. settle must run before any step that rebuilds the home pages. drag builds a press,
 * move and release from screen coordinates and feeds them to the list through touch.
 */
package com.lannovel.aqi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.lannovel.aqi.Views.find;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.dradenix.dragsort.DragSortListView;
import com.dradenix.tool.preferences.DefaultPrefer;
import com.lannovel.aqi.R;
import com.lannovel.aqi.ServerRule;
import com.lannovel.aqi.home.HomeTabTest;
import com.lannovel.aqi.index.MapTabTest;
import com.lannovel.aqi.main.activity.HotCityActivity;

import java.time.Duration;
import java.util.List;

import name.sydalia.base.database.DatabaseCopier;
import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.CityManager;
import name.sydalia.base.provider.EpaCityBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The main screen: first city, the four tabs, the city panel and locating the user's city. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** The city store over the bundled city table, which the start copies into place. */
    private static CityManager cities() {
        // Runs on every call, so the city table exists before the store is opened over the LiteOrm
        // instance, whichever test calls first.
        new DatabaseCopier(RuntimeEnvironment.getApplication()).copyDatabaseIfMissing();
        return CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm());
    }

    /** Saves a city as the picker's add does: last in the order and current, no centre yet. */
    private static void save(int code) {
        // Delegates to the home tab test's helper so both test classes seed cities the same way.
        HomeTabTest.save(code, 0, 0);
    }

    private static String text(View row, int id) {
        // The id must name a TextView inside the row, or the cast throws; it is used for both the
        // city label and the AQI level text.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        // Idling drains what the click posted, such as fragment transactions and activity starts,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the answers arrive and the delayed work run before a step that rebuilds the home pages:
     * a page still holds a refresh stop 500 ms after loading, which fails once its views are gone.
     */
    private static void settle() {
        // Wall-clock time is used because the server answers on real threads; await keeps polling
        // until 1500 ms have passed.
        long end = System.currentTimeMillis() + 1500;
        ServerRule.await(() -> System.currentTimeMillis() > end);
        // Then one second of looper time runs, which covers the 500 ms refresh stop while the page
        // views still exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Starts the main screen and waits until its panel shows every saved city with its AQI. */
    private static MainActivity startWithPanel(int count) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DragSortListView list = main.findViewById(R.id.drag_sort_city_list);
        // Waits for exactly count rows and for the last row's level text to replace the "--"
        // placeholder, so every saved city has its AQI loaded.
        ServerRule.await(() -> list.getChildCount() == count
                && !"--".equals(text(list.getChildAt(count - 1), R.id.tv_aqi_leveltext)));
        settle();
        return main;
    }

    @Test
    public void firstRunPicksACityThenShowsTheFourTabs() {
        cities(); // the city table in place, no saved city
        // With no saved city, setup alone starts the picker in mode 2 and finishes the main
        // screen.
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        Intent pick = shadowOf(start.get()).getNextStartedActivity();
        assertEquals(HotCityActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(2, pick.getIntExtra("type", 0));
        assertTrue(start.get().isFinishing());
        // The finished main screen is destroyed before the picker runs, so only one main screen is
        // alive.
        start.destroy();

        HotCityActivity picker = Robolectric.buildActivity(HotCityActivity.class, pick).setup().get();
        click(find(picker.getWindow().getDecorView(), "南京市"));
        Intent open = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // The panel label keeps the 市 suffix while the stored name drops it, so both forms appear
        // in these assertions.
        assertEquals("南京", cities().getCurrentCity().fcityname);

        // The main screen is rebuilt from the intent the picker started, as the app would open it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        // A second city added through the panel: the panel lists the saved cities, and the city
        // that the home tab shows is the current one.
        click(main.findViewById(R.id.tv_add));
        HotCityActivity add = Robolectric.buildActivity(HotCityActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(find(add.getWindow().getDecorView(), "成都市"));
        DragSortListView list = main.findViewById(R.id.drag_sort_city_list);
        // Same wait as startWithPanel, inlined because the screen was started from an intent.
        ServerRule.await(() -> list.getChildCount() == 2 && !"--".equals(text(list.getChildAt(1), R.id.tv_aqi_leveltext)));
        settle();
        // The newer pick is listed first and the title bar shows it, while the first pick moves to
        // the second row.
        assertEquals("成都市", text(list.getChildAt(0), R.id.tv_address));
        assertEquals("南京市", text(list.getChildAt(1), R.id.tv_address));
        assertEquals("成都市", text(main.findViewById(R.id.ll_title_bar), R.id.tv_city));
        assertEquals("成都", cities().getCurrentCity().fcityname);
        // Adding a city clears the flag on the previous one, leaving exactly one current city.
        assertEquals(1, cities().getCityList().stream().filter(city -> city.isCurrentCity).count());

        View screen = main.getWindow().getDecorView();
        String mapGuide = main.getString(R.string.index_guide_pollutant);
        String analysisGuide = main.getString(R.string.analysis_guide);
        RadioGroup bar = main.findViewById(R.id.rg_main_tab);
        assertEquals(4, bar.getChildCount());
        assertFalse(main.tabs[0].isHidden());
        // A tab's guide shows when the tab is first shown and goes when the user leaves the tab.
        for (int i = 1; i < 4; i++) {
            assertEquals(i == 2, find(screen, mapGuide) != null);
            assertEquals(i == 3, find(screen, analysisGuide) != null);
            click(bar.getChildAt(i));
            assertFalse(main.tabs[i].isHidden());
            assertTrue(main.tabs[i - 1].isHidden());
        }
        assertNull(find(screen, analysisGuide));
        // The map tab, first shown after the add, shows the current city's station points.
        AMap map = ((MapView) main.tabs[1].getView().findViewById(R.id.map_view)).getMap();
        // Station points arrive from the server after the tab is shown, so the check waits for one
        // named point.
        ServerRule.await(() -> MapTabTest.stations(map).contains("金泉两河"));
        assertTrue(MapTabTest.stations(map).contains("金泉两河"));
    }

    /** The start removes a saved 莱芜, now part of 济南; when it was the only city, a first city is asked for. */
    @Test
    public void removedOnlyCityAsksForAFirstCity() {
        // A real city is saved and then renamed in place, so the stored record carries the removed
        // name while keeping its code.
        save(110000);
        CityBean laiwu = cities().getCurrentCity();
        laiwu.fcityname = "莱芜";
        cities().replaceCurrentCity(laiwu);
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        Intent pick = shadowOf(start.get()).getNextStartedActivity();
        assertEquals(HotCityActivity.class.getName(), pick.getComponent().getClassName());
        // Removing the only city leaves the store empty, and the start then sends the user to the
        // picker.
        assertTrue(cities().getCityList().isEmpty());
    }

    @Test
    public void panelSelectsEditsAndAdds() {
        save(120000);
        save(310000);
        save(440100);
        // Three saved cities; the panel lists the last saved first, 广州 at row 0, and the first
        // saved, 天津, at row 2.
        MainActivity main = startWithPanel(3);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opened without animation, so one idle is enough for the rows to be laid out.
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        DragSortListView list = main.findViewById(R.id.drag_sort_city_list);
        assertEquals("广州市", text(list.getChildAt(0), R.id.tv_address));
        assertEquals("天津市", text(list.getChildAt(2), R.id.tv_address));

        list.performItemClick(list.getChildAt(2), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("天津", cities().getCurrentCity().fcityname);
        // Selecting panel row 2 makes that city current and moves the home pager to page 2, so
        // page index and row index match.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        settle();

        TextView edit = main.findViewById(R.id.tv_edit);
        click(edit);
        assertEquals(main.getString(R.string.finish), edit.getText().toString());
        // Moves 天津 from row 2 to the top; the row that was in the middle ends at row 2 and is
        // deleted next.
        drag(list, 2, 0);
        // Deleting takes two clicks: the delete icon reveals the confirm button, and the confirm
        // removes the row.
        click(list.getChildAt(2).findViewById(R.id.iv_del));
        click(list.getChildAt(2).findViewById(R.id.tv_delete_affirm));
        assertEquals(2, list.getChildCount());
        // A second edit click returns to normal mode; the stored order asserted below matches the
        // dragged panel order.
        click(edit);
        List<CityBean> saved = cities().getCityList();
        assertEquals(2, saved.size());
        assertEquals("天津", saved.get(0).fcityname);
        assertEquals("广州", saved.get(1).fcityname);

        click(main.findViewById(R.id.tv_add));
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(HotCityActivity.class.getName(), add.getComponent().getClassName());
        // Adding from the panel uses mode 0, whereas the first run used mode 2.
        assertEquals(0, add.getIntExtra("type", 0));

        // The start replaced the city table with the server's list, in which each city keeps its
        // id: 苏州 is added beside the cities saved before.
        ServerRule.await(() -> !new DefaultPrefer().getLoadCityDate().isEmpty());
        HotCityActivity picker = Robolectric.buildActivity(HotCityActivity.class, add).setup().get();
        ((EditText) picker.findViewById(R.id.etSearchCity)).setText("苏州");
        // The first search result is picked; the new city goes to the head of the stored list
        // ahead of the two kept cities.
        shadowOf((ListView) picker.findViewById(R.id.lvHotSearchResultList)).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("苏州", "天津", "广州"), cities().getCityList().stream().map(city -> city.fcityname).toList());
    }

    @Test
    public void noMoreThanFifteenCities() {
        // Only the table is prepared here, since the cities are saved straight from its first
        // fifteen rows.
        cities();
        List<EpaCityBean> table = LiteOrmHelper.getInstance().getLiteOrm().query(EpaCityBean.class);
        for (int i = 0; i < 15; i++) {
            save(table.get(i).fcountryaqicode);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits on the adapter count rather than on the children, because fifteen rows need not
        // all be laid out.
        ServerRule.await(() -> ((DragSortListView) main.findViewById(R.id.drag_sort_city_list)).getCount() == 15);
        // Clears activities started during setup so the assertion below sees only what the add
        // click started.
        shadowOf(main).clearNextStartedActivities();
        click(main.findViewById(R.id.tv_add));
        assertEquals("最多只能添加15个城市", ShadowToast.getTextOfLatestToast());
        // At the limit the add button only shows the toast and starts no picker.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void locatesTheUserCityOnceAllowedAndShowsItFirst() {
        save(310000);
        MainActivity main = startWithPanel(1);
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // Grants the permissions the screen asked for, then reports the result directly; the
        // zero-filled array reads as granted because PERMISSION_GRANTED is 0.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        main.onRequestPermissionsResult(334, asked, new int[asked.length]);
        DragSortListView list = main.findViewById(R.id.drag_sort_city_list);
        // Done once the panel has a second row and its first row, the located city, has its AQI.
        ServerRule.await(() -> list.getChildCount() == 2 && !"--".equals(text(list.getChildAt(0), R.id.tv_aqi_leveltext)));
        CityBean located = cities().getLocationCity();
        assertEquals(110000, located.fcountryaqicode);
        assertEquals("东城区 东长安街", located.locationAddress);
        // The located city is placed first in the panel, while the current city stays the one
        // saved before.
        assertEquals("上海", cities().getCurrentCity().fcityname);
        assertEquals("北京市", text(list.getChildAt(0), R.id.tv_address));
        assertEquals(2, main.tabHome.presenter.getCityCount());
    }

    @Test
    public void lookupFailureOffersTheLocationSettings() {
        save(310000);
        MainActivity main = startWithPanel(1);
        // After the panel has loaded, the server property is pointed elsewhere so the lookup after
        // the grant fails, which the hint dialog below shows.
        System.setProperty("aqi.server", "http://127.0.0.1:1/epa-web");
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        main.onRequestPermissionsResult(334, asked, new int[asked.length]);
        // The hint dialog fragment is added asynchronously, so the test waits for its tag before
        // reading it.
        ServerRule.await(() -> main.getSupportFragmentManager().findFragmentByTag("hint") != null);
        DialogFragment hint = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("hint");
        assertTrue(hint.getDialog().isShowing());
        shadowOf(main).clearNextStartedActivities();
        click(hint.getDialog().findViewById(R.id.btn_hint_setting));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        // After the failure no location city has been stored.
        assertNull(cities().getLocationCity());
    }

    /** Presses a row's drag handle, moves to another row and lets go, as a finger does. */
    private static void drag(DragSortListView list, int from, int to) {
        View handle = list.getChildAt(from).findViewById(R.id.drag_handle);
        int[] at = new int[2];
        handle.getLocationOnScreen(at);
        int[] origin = new int[2];
        list.getLocationOnScreen(origin);
        // The press lands on the handle's centre; the move and release land 5 px below the top of
        // the target row, so the drop falls inside it.
        float x = at[0] + handle.getWidth() / 2f;
        float toY = origin[1] + list.getChildAt(to).getTop() + 5;
        touch(list, MotionEvent.ACTION_DOWN, x, at[1] + handle.getHeight() / 2f, origin);
        touch(list, MotionEvent.ACTION_MOVE, x, toY, origin);
        touch(list, MotionEvent.ACTION_UP, x, toY, origin);
    }

    private static void touch(View view, int action, float rawX, float rawY, int[] origin) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, rawX, rawY, 0);
        // The event is created at the screen position and shifted by the list's screen origin, so
        // its coordinates are relative to the list that receives it.
        event.offsetLocation(-origin[0], -origin[1]);
        view.dispatchTouchEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
