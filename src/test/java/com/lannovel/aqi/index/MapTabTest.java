/*
 * Checks the map tab of the main screen. Station markers arrive from ServerRule's server, and
 * switching to PM2.5 replaces a marker with one whose icon is drawn differently. The legend holds
 * six rows, and picking an area brings that area's stations onto the map. The AMap's markers are
 * read by reflection from its field named markers and copied inside a block synchronized on the
 * map. The helpers stations and marker build on that copy, and the single test steps through the
 * tab's states in order.
 */
package com.lannovel.aqi.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.lannovel.aqi.R;
import com.lannovel.aqi.ServerRule;
import com.lannovel.aqi.home.HomeTabTest;
import com.lannovel.aqi.main.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The map tab of the main screen, with station points from the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    /** What the stand-in map holds; it draws these and nothing else. */
    @SuppressWarnings("unchecked")
    private static List<Marker> markers(AMap map) {
        try {
            // getDeclaredField looks only at AMap itself, not its superclasses; a missing field or
            // a failed read comes out as IllegalStateException.
            Field field = AMap.class.getDeclaredField("markers");
            field.setAccessible(true);
            synchronized (map) {
                // Copying inside the lock gives callers a list they can iterate while the map's
                // own list keeps changing.
                return new ArrayList<>((List<Marker>) field.get(map));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Titles come in marker order and duplicates are kept, so callers only check that names are
     * present.
     */
    public static List<String> stations(AMap map) {
        List<String> names = new ArrayList<>();
        for (Marker marker : markers(map)) {
            names.add(marker.getTitle());
        }
        return names;
    }

    /**
     * Returns the first marker with that title, or null when none is drawn; the PM2.5 wait relies
     * on this null while markers are redrawn.
     */
    private static Marker marker(AMap map, String station) {
        for (Marker marker : markers(map)) {
            if (station.equals(marker.getTitle())) {
                return marker;
            }
        }
        return null;
    }

    private static Bitmap icon(Marker marker) {
        // Icons are later compared by pixels with sameAs, not by object identity.
        return marker.getOptions().getIcon().getBitmap(null);
    }

    @Test
    public void stationPointsPollutantSwitchAreaAndLegend() throws InterruptedException {
        HomeTabTest.save(110000, 39.9042, 116.4074);
        // MainActivity is built directly, so the home tab loads first, as it does on a real start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab moves the map to its city when its answer arrives: the user sees it first.
        ServerRule.await(() -> {
            TextView weather = main.findViewById(R.id.tvWeather);
            return weather != null && weather.getText().length() > 0;
        });
        // Idling after the click runs the fragment transaction that shows the map tab.
        main.findViewById(R.id.rb_main_tab_map).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The tab's fragment is found by its tag tab_index; its view holds the map, the legend and
        // the option buttons.
        View tab = main.getSupportFragmentManager().findFragmentByTag("tab_index").getView();
        AMap map = ((MapView) tab.findViewById(R.id.map_view)).getMap();
        ServerRule.await(() -> stations(map).containsAll(List.of("东四", "奥体中心")));
        assertTrue(stations(map).containsAll(List.of("东四", "奥体中心")));
        ViewGroup legend = tab.findViewById(R.id.ll_panel);
        // The legend has six children, and the top one is the most severe band, 301-500.
        assertEquals(6, legend.getChildCount());
        assertEquals("严重 301-500", ((TextView) legend.getChildAt(0)).getText().toString());

        // The AQI marker is kept so the wait below can tell by identity when it has been replaced.
        Marker aqi = marker(map, "东四");
        tab.findViewById(R.id.radio_pm2_5).performClick();
        // Markers are redrawn on a worker thread: the old one goes, then the new one comes.
        ServerRule.await(() -> marker(map, "东四") != null && marker(map, "东四") != aqi);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.radio_pm2_5_view).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.radio_aqi_view).getVisibility());
        // sameAs compares pixels, so the new icon must be drawn differently, not just be a
        // different object.
        assertFalse(icon(marker(map, "东四")).sameAs(icon(aqi)));

        // The map drops a camera move that comes within a second of the last one.
        Thread.sleep(1000);
        // The area label changes at once on the click, while the area's stations reach the map
        // only later.
        tab.findViewById(R.id.rb_csj).performClick();
        assertEquals("长三角", ((TextView) tab.findViewById(R.id.tv_select)).getText().toString());
        ServerRule.await(() -> stations(map).containsAll(List.of("静安监测站", "浦东川沙")));
        assertTrue(stations(map).containsAll(List.of("静安监测站", "浦东川沙")));
    }
}
