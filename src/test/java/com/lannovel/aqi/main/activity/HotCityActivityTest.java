/*
 * Opens HotCityActivity through AppRouter.openHotCityCompare in a given mode and checks what a
 * pick does in each. Mode 0 adds to the saved cities through the store from cities(); mode 1 and
 * mode 3 post ThreeCityCompareBean and CalendarSelectCityBean on the default EventBus, which a
 * registered Picks captures. tap finds a label under the index list by its text, clicks it and
 * idles the main looper so the pick's effects are visible to the assertions.
 */
package com.lannovel.aqi.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.lannovel.aqi.Views.find;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lannovel.aqi.AppRouter;
import com.lannovel.aqi.R;
import com.lannovel.aqi.ServerRule;

import java.time.Duration;

import name.sydalia.base.database.DatabaseCopier;
import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.CalendarSelectCityBean;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.CityManager;
import name.sydalia.base.provider.ThreeCityCompareBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The city picker: A–Z list, search, locate, and what a pick does in each of its modes. */
@RunWith(RobolectricTestRunner.class)
public class HotCityActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Picks that the picker posts for the compare and calendar screens. */
    public static class Picks {
        ThreeCityCompareBean compare;
        CalendarSelectCityBean calendar;

        @Subscribe
        public void on(ThreeCityCompareBean event) {
            compare = event;
        }

        @Subscribe
        public void on(CalendarSelectCityBean event) {
            calendar = event;
        }
    }

    private static CityManager cities() {
        new DatabaseCopier(RuntimeEnvironment.getApplication()).copyDatabaseIfMissing();
        return CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm());
    }

    /** Opens the picker through the router as the calling screen does. */
    private static HotCityActivity open(int type, int[] cityIds) {
        // A plain activity stands in for the caller, so the intent carries exactly the extras the
        // router adds.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.openHotCityCompare(host, type, 1, cityIds);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(HotCityActivity.class, intent).setup().get();
    }

    private static void tap(HotCityActivity picker, String name) {
        // Throws if no view with that text is inside the index list, which makes a missing city
        // fail the test.
        find(picker.findViewById(R.id.indexLayout), name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addModeListsSearchesAndAddsACity() {
        CityBean beijing = cities().getCityByEpaCityDb(110000);
        // A city saved beforehand makes the first tap below hit the duplicate check.
        cities().addCurrentCity(beijing);
        HotCityActivity picker = open(0, null);
        View list = picker.findViewById(R.id.indexLayout);
        assertNotNull(find(list, "定位"));
        assertNotNull(find(list, "B"));
        assertNotNull(find(list, "C"));

        tap(picker, "北京市");
        assertEquals("北京市已经被添加过了.", ShadowToast.getTextOfLatestToast());
        // A duplicate pick only shows the toast and leaves the picker open.
        assertFalse(picker.isFinishing());

        ((EditText) picker.findViewById(R.id.etSearchCity)).setText("广");
        android.widget.ListView results = picker.findViewById(R.id.lvHotSearchResultList);
        assertEquals(View.VISIBLE, results.getVisibility());
        // The search "广" yields two results, and the list becomes visible once text is entered.
        assertEquals(2, results.getAdapter().getCount());
        shadowOf(results).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        // The first result is saved, becomes the current city and closes the picker, giving two
        // saved cities.
        assertEquals("广州", cities().getCurrentCity().fcityname);
        assertEquals(2, cities().getCityList().size());
    }

    @Test
    public void locateAddsTheLocatedCity() {
        cities().addCurrentCity(cities().getCityByEpaCityDb(310000));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HotCityActivity picker = open(0, null);
        tap(picker, "定位");
        // Runs 500 ms of looper time for the delayed locate, then waits on real time for the
        // server lookup to finish the picker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ServerRule.await(picker::isFinishing);
        assertTrue(picker.isFinishing());
        CityBean located = cities().getLocationCity();
        assertEquals(110000, located.fcountryaqicode);
        // In the picker the located city becomes current.
        assertTrue(located.isCurrentCity);
    }

    @Test
    public void compareAndCalendarModesHandThePickBack() {
        cities();
        Picks picks = new Picks();
        // Picks must be registered before the picker posts, or the events are missed.
        EventBus.getDefault().register(picks);
        // Compare mode receives the cities already being compared; tapping one of them shows the
        // toast instead of posting.
        HotCityActivity compare = open(1, new int[]{110000, 120000});
        tap(compare, "北京市");
        assertEquals("北京市 已存在与对比列表", ShadowToast.getTextOfLatestToast());
        tap(compare, "成都市");
        // The posted event carries the tapped city and a compare index.
        assertEquals(510100, picks.compare.cityBean.fcountryaqicode);
        assertEquals(1, picks.compare.compareIndex);
        assertTrue(compare.isFinishing());

        HotCityActivity calendar = open(3, null);
        tap(calendar, "广州市");
        assertEquals(440100, picks.calendar.bean.fcountryaqicode);
        assertTrue(calendar.isFinishing());
        // Neither compare nor calendar picks are saved, so the store stays empty.
        assertEquals(0, cities().getCityList().size());
    }
}
