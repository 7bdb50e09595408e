/*
 * Drives the home tab's all-stations entry and a station's trend screen under Robolectric, and
 * checks the rows and values these screens show once ServerRule's server has answered. Each test
 * saves a city through HomeTabTest and opens a first screen. It then calls next to build the
 * FragmentContainerActivity from the intent the previous activity recorded, so screens must be
 * opened in the order the app chains them. Work posted to the main looper is run by advancing or
 * idling it, and ServerRule.await waits for conditions on the server's data.
 */
package com.lannovel.aqi.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lannovel.aqi.AppRouter;
import com.lannovel.aqi.R;
import com.lannovel.aqi.ServerRule;
import com.lannovel.aqi.home.HomeTabTest;
import com.lannovel.aqi.index.activity.FragmentContainerActivity;
import com.lannovel.aqi.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.CityManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A city's stations and a station's trend, with data from the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class StationScreensTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** The texts a view shows, in order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // The walk is depth first, with a parent before its children, so the list follows layout
        // order; isShown leaves out texts hidden on the view itself or through any ancestor.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        // The instanceof test sits in the loop condition, so a plain view ends the loop before any
        // cast is tried.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Opens the screen that an activity was last asked to start; its list loads 100 ms later. */
    private static FragmentContainerActivity next(Activity from) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call uses up one
        // recorded start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        FragmentContainerActivity screen = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        // idleFor moves the paused main looper's clock forward and runs tasks posted with delays
        // up to 100 ms; a plain idle would leave the delayed load waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen;
    }

    /** The rows of a station list, once the server's answer is in. */
    private static ListView stations(Activity screen, int list) {
        ListView rows = screen.findViewById(list);
        // The list is looked up once, before waiting, so the condition only checks that this list
        // has laid out at least one child row.
        ServerRule.await(() -> rows != null && rows.getChildCount() > 0);
        return rows;
    }

    /** A list's first row: the station and its AQI. */
    private static String row(ListView rows) {
        // The first laid-out child is read, and its two fields are joined with one space, as in
        // 静安监测站 53.
        View row = rows.getChildAt(0);
        return ((TextView) row.findViewById(R.id.tv_address)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_value)).getText();
    }

    @Test
    public void allStationsOfTheCityShown() {
        HomeTabTest.save(310000, 31.2304, 121.4737);
        HomeTabTest.save(110000, 39.9042, 116.4074);
        MainActivity main = HomeTabTest.start();
        HomeTabTest.loaded(main, 1);
        // The title's label shows on a page the user swiped to.
        View home = HomeTabTest.home(main);
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        // Idling lets the page change settle before the title bar is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Searching inside ll_title_bar limits the lookup to the bar's own tvAqiValue.
        TextView allStations = home.findViewById(R.id.ll_title_bar).findViewById(R.id.tvAqiValue);
        assertEquals("全部站点", allStations.getText().toString());
        // The click only records a start intent; next(main) builds the screen from it.
        allStations.performClick();

        FragmentContainerActivity screen = next(main);
        // The title can be spread over several text views, so the label is looked for among all of
        // the bar's shown texts.
        assertTrue(texts(screen.findViewById(R.id.mTitleBar)).contains("全部站点"));
        // The national and non-national lists are each awaited on their own, so neither check
        // depends on the other list filling first.
        assertEquals("静安监测站 53", row(stations(screen, R.id.national_station_list)));
        assertEquals("浦东川沙 55", row(stations(screen, R.id.non_national_station_list)));
    }

    /** The value of the detail list's first row: the latest hour. */
    private static String latest(ListView hours) {
        // A fresh view for adapter position 0 reads the data directly, whichever rows the ListView
        // has laid out.
        View row = hours.getAdapter().getView(0, null, hours);
        return ((TextView) row.findViewById(R.id.tv_value)).getText().toString();
    }

    @Test
    public void aStationsTrendByPollutant() {
        HomeTabTest.save(310000, 31.2304, 121.4737);
        // The all-stations screen opened as the home tab opens it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The city passed on is whatever CityManager reports as current after the save above.
        AppRouter.openAllSite(home, CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm()).getCurrentCity());
        FragmentContainerActivity all = next(home);
        ListView rows = stations(all, R.id.national_station_list);
        // Clicking child 0 at position 0 picks the first national station, whose trend screen is
        // then built by next(all).
        rows.performItemClick(rows.getChildAt(0), 0, 0);

        FragmentContainerActivity trend = next(all);
        assertTrue(texts(trend.findViewById(R.id.mTitleBar)).contains("静安监测站"));
        ListView hours = trend.findViewById(R.id.list_view);
        // The trend list can start with no adapter or with an empty one, so both are checked
        // before the rows are counted.
        ServerRule.await(() -> hours.getAdapter() != null && !hours.getAdapter().isEmpty());
        assertEquals(24, hours.getCount());
        assertEquals("53", latest(hours));

        trend.findViewById(R.id.rbPm25).performClick();
        // Switching pollutant keeps 24 rows, so the wait watches for the first value to move away
        // from the AQI's 53.
        ServerRule.await(() -> !"53".equals(latest(hours)));
        assertEquals("31", latest(hours));
        assertEquals("PM2.5", ((TextView) trend.findViewById(R.id.tv_aqi_type)).getText().toString());
        // The PM2.5 description view must be visible after the switch.
        assertEquals(View.VISIBLE, trend.findViewById(R.id.tvAqiDescPm25).getVisibility());
    }
}
