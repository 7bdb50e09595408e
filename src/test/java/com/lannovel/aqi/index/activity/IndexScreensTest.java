/*
 * Opens the screens that FragmentContainerActivity hosts and checks their tabs, lists, charts and
 * error path against ServerRule's data. The helpers open, startMain, fromAnalysisTab and started
 * build each screen from the intent an activity recorded, so a screen exists only after the call
 * that starts it. The helpers page and shown reach the fragments held in a host fragment's child
 * manager. cities waits for a list to fill past its headers and reads names through ICityList,
 * while texts and findText walk view trees. One test feeds the compare chart parsed data directly,
 * and another points the aqi.server property at an address with no server to reach the retry path.
 */
package com.lannovel.aqi.index.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dradenix.model.entity.IndexCompareEntity;
import com.dradenix.model.entity.adapter.ICityList;
import com.google.gson.Gson;
import com.dradenix.model.entity.rank.RankTitle;
import com.lannovel.aqi.AppRouter;
import com.lannovel.aqi.R;
import com.lannovel.aqi.ServerRule;
import com.lannovel.aqi.home.HomeTabTest;
import com.lannovel.aqi.main.MainActivity;
import com.lannovel.aqi.main.activity.HotCityActivity;
import com.lannovel.aqi.ui.widget.curve24.Today24HourView;
import com.lannovel.aqi.util.range.AqiScale;
import com.litesuits.orm.LiteOrm;

import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.EpaCityBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The screens that FragmentContainerActivity hosts, opened as the app opens them (AppRouter, the
 * analysis tab's entries), with data from the server replacement. Beijing is the saved city.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexScreensTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    /** Opens a screen through AppRouter from an activity, as the home and analysis tabs do. */
    private static FragmentContainerActivity open(java.util.function.Consumer<Activity> route) {
        // The city is saved before the screen is built, so the route runs with a saved city
        // present.
        HomeTabTest.save(110000, 39.9042, 116.4074);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        route.accept(from);
        // Unlike the station tests' helper, this advances no looper time, so callers wait with
        // ServerRule.await.
        return Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The main screen; its start loads the city data of the day and the rank months. */
    private static MainActivity startMain() {
        HomeTabTest.save(110000, 39.9042, 116.4074);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiteOrm db = LiteOrmHelper.getInstance().getLiteOrm();
        // The wait ends only when both the EpaCityBean and RankTitle tables have rows, so the
        // screens opened afterwards find both present.
        ServerRule.await(() -> db.queryCount(EpaCityBean.class) > 0 && db.queryCount(RankTitle.class) > 0);
        return main;
    }

    /** Taps an entry of the analysis tab and opens the screen it starts. */
    private static FragmentContainerActivity fromAnalysisTab(MainActivity main, int entry) {
        // The analysis tab must be selected and idled first, so that its entry views exist before
        // the click.
        main.findViewById(R.id.rb_main_tab_analysis).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(entry).performClick();
        return started(main);
    }

    private static FragmentContainerActivity started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    private static View page(FragmentContainerActivity activity, int index) {
        // The host is the activity's first fragment; the pages live in its child manager and are
        // picked by their index there.
        Fragment host = activity.getSupportFragmentManager().getFragments().get(0);
        return host.getChildFragmentManager().getFragments().get(index).getView();
    }

    /** The page that the selected tab shows (the pager's adapter gives back the page it made). */
    private static View shown(FragmentContainerActivity activity) {
        ViewPager pager = activity.findViewById(R.id.pager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /** The cities a list page shows, once its answer is in. */
    private static List<String> cities(View page) {
        ListView list = page.findViewById(R.id.lv_list);
        // The count is compared with the header count, so a list holding only headers still counts
        // as empty.
        ServerRule.await(() -> list.getCount() > list.getHeaderViewsCount());
        List<String> names = new ArrayList<>();
        // Names are read from just past the headers, and every item must be an ICityList or the
        // cast fails.
        for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
            names.add(((ICityList) list.getItemAtPosition(i)).city());
        }
        return names;
    }

    /** The visible texts under a view, in layout order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE drops its whole subtree; only each view's own visibility is
        // checked on the way down.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Texts come in depth-first order, and a view that is neither text nor group adds nothing.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static View findText(View view, String text) {
        // The match is exact and ignores visibility; the first match in depth-first order is
        // returned, or null if there is none.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void cityListFiltersByProvince() {
        FragmentContainerActivity activity = open(AppRouter::openCityList);
        assertEquals(List.of("实时", "今日", "昨日", "本月", "今年", "去年"), texts(activity.findViewById(R.id.tabs)));
        View page = page(activity, 0);
        // Page 0 lists 17 cities once its answer is in.
        assertEquals(17, cities(page).size());

        ((Spinner) page.findViewById(R.id.detail_province_Spinner)).setSelection(3);
        // idle delivers the spinner's selection callback, which is posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Set.of("石家庄市", "保定市"), new HashSet<>(cities(page)));
    }

    @Test
    public void compareThreeCitiesAndPickAnother() {
        MainActivity main = startMain();
        FragmentContainerActivity compare = fromAnalysisTab(main, R.id.city_contrast);
        ViewGroup chips = compare.findViewById(R.id.ll_compare_root);
        // The three chips start with the default cities in this order.
        assertEquals(List.of("北京市", "天津市", "石家庄市"), texts(chips));
        View page = page(compare, 0);
        // The wait ends once the page shows more than 24 * 4 = 96 visible texts.
        ServerRule.await(() -> texts(page).size() > 24 * 4);
        assertEquals("石家庄市", text(page, R.id.tv_city3));

        // Tapping the third chip starts the city picker, which is then built from the intent it
        // recorded.
        chips.getChildAt(2).performClick();
        HotCityActivity picker = Robolectric.buildActivity(HotCityActivity.class, shadowOf(compare).getNextStartedActivity()).setup().get();
        ((EditText) picker.findViewById(R.id.etSearchCity)).setText("上海");
        // Idling after typing lets the search fill the result list before its first row is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((ListView) picker.findViewById(R.id.lvHotSearchResultList)).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The picked city replaces only the third chip, and the other two keep their places.
        assertEquals(List.of("北京市", "天津市", "上海市"), texts(chips));
        ServerRule.await(() -> text(page, R.id.tv_city3).equals("上海市"));
        assertEquals("上海市", text(page, R.id.tv_city3));

        // Reopening from the analysis tab after finish shows the picked city kept, so the choice
        // outlives the screen.
        compare.finish();
        assertEquals(List.of("北京市", "天津市", "上海市"), texts(fromAnalysisTab(main, R.id.city_contrast).findViewById(R.id.ll_compare_root)));
    }

    /** Readings that are all 0 give the compare chart one row of 50, not none to divide by. */
    @Test
    public void compareOfZeroReadingsHasOneRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Today24HourView chart = new Today24HourView(activity);
        // The chart is set up by hand: multi-line mode first, then initView with no attribute set.
        chart.setIsSingleLine(false);
        chart.initView(activity, null, 0);
        AqiScale[] measured = new AqiScale[1];
        // Only onRangeMeasured matters here; the one-slot array lets the anonymous listener hand
        // the scale back.
        chart.setViewListener(new Today24HourView.ViewListener() {
            @Override public void onRangeChanged(float start, float end) { }
            @Override public void onRangeMeasured(AqiScale aqiScale) { measured[0] = aqiScale; }
            @Override public void onScrolled(float left, float top) { }
        });
        // Each city has a single reading of 0, and the same city object fills all three list
        // entries.
        String city = "{itemByTimeCityList:[{time:'1735689600000',value:'0'}]}";
        IndexCompareEntity zeros = new Gson().fromJson("{list:[" + city + "," + city + "," + city + "]}", IndexCompareEntity.class);
        // Even though the chart is handed a scale reaching 500, the range it measures must come
        // back with a maximum of 50.
        chart.setCompareData(zeros, "72", new AqiScale(500, 10), List.of());
        assertEquals(50, measured[0].maxValue);
    }

    @Test
    public void trendOfTheCurrentCityPerPollutant() {
        FragmentContainerActivity activity = open(AppRouter::openTrend);
        assertEquals(List.of("72小时", "30日", "12月"), texts(activity.findViewById(R.id.tabs)));
        View page = page(activity, 0);
        ListView rows = page.findViewById(R.id.list_view);
        ServerRule.await(() -> rows.getAdapter() != null && rows.getCount() > 0);
        // The 72-hour page is expected to hold 24 rows, and with AQI selected its first row reads
        // 52.
        assertEquals(24, rows.getCount());
        assertEquals("52", text(rows.getAdapter().getView(0, null, rows), R.id.tv_value));

        // The first row object is kept so the wait can tell by identity that the PM2.5 data has
        // replaced it.
        Object aqiRow = rows.getItemAtPosition(0);
        activity.findViewById(R.id.rb_pm25).performClick();
        ServerRule.await(() -> rows.getItemAtPosition(0) != aqiRow);
        assertEquals("PM2.5", text(page, R.id.tv_aqi_type));
        // After the switch the page names PM2.5, and a fresh view of row 0 reads 29.
        assertEquals("29", text(rows.getAdapter().getView(0, null, rows), R.id.tv_value));
    }

    /** A screen made again, as on turning the phone, holds its page once. */
    @Test
    public void screenMadeAgainHoldsItsPageOnce() {
        HomeTabTest.save(110000, 39.9042, 116.4074);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.openTrend(from);
        ActivityController<FragmentContainerActivity> screen =
                Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        screen.recreate();
        // Only fragments placed in mContainer are counted, so a restored page plus a newly added
        // one would give 2.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(page -> page.getId() == R.id.mContainer).count());
    }

    @Test
    public void monthlyRankAndNationwideRank() {
        MainActivity main = startMain();
        FragmentContainerActivity rank = fromAnalysisTab(main, R.id.month_rank);
        DateTimeFormatter month = DateTimeFormatter.ofPattern("yyyy年MM月");
        // The months are taken in the Asia/Shanghai zone, so the expected tabs follow that
        // calendar rather than the machine's.
        YearMonth now = YearMonth.now(ZoneId.of("Asia/Shanghai"));
        // The tabs are the three months before the current one, oldest first.
        assertEquals(List.of(now.minusMonths(3).format(month), now.minusMonths(2).format(month), now.minusMonths(1).format(month)),
                texts(rank.findViewById(R.id.tabs)));
        // The pager opens on the last tab, index 2, the month just ended.
        assertEquals(2, ((ViewPager) rank.findViewById(R.id.pager)).getCurrentItem());
        // shown reads the current page through the pager's adapter, which here is the last month.
        List<String> lastMonth = cities(shown(rank));
        assertEquals(List.of("广州市", "上海市", "成都市", "北京市", "南京市", "武汉市", "长沙市", "杭州市", "重庆市", "沈阳市",
                "天津市", "石家庄市", "西安市", "郑州市"), lastMonth);
        // Page 0, the oldest month, also lists 14 cities.
        assertEquals(14, cities(page(rank, 0)).size());

        View more = rank.findViewById(R.id.mTitleBar);
        assertEquals(List.of("空气质量排名", "更多城市"), texts(more));
        // The more-cities label is found by its exact text, and clicking it starts the nationwide
        // screen.
        findText(more, "更多城市").performClick();
        FragmentContainerActivity nationwide = started(rank);
        assertEquals("全国", texts(nationwide.findViewById(R.id.mTitleBar)).get(0));
        // Page index 2 of the nationwide screen lists 17 cities.
        assertEquals(17, cities(page(nationwide, 2)).size());
    }

    /** The list pages' error path: no server, the page offers a retry, and the retry loads. */
    @Test
    public void listPageRetriesAfterServerError() {
        // The current aqi.server value is kept so it can be put back before the retry.
        String server = System.getProperty("aqi.server");
        // Pointing requests at port 1 on the loopback address makes the list's load fail.
        System.setProperty("aqi.server", "http://127.0.0.1:1/epa-web");
        View page = page(open(AppRouter::openCityList), 0);
        ServerRule.await(() -> findText(page, "点击重试") != null);
        // The failed page shows exactly the two error texts and no rows.
        assertEquals(List.of("服务端异常", "点击重试"), texts(page));

        // Restoring the property before the click sends the retry to the working server;
        // setProperty does not accept null, so the property must already have been set when the
        // test starts.
        System.setProperty("aqi.server", server);
        findText(page, "点击重试").performClick();
        // cities waits for rows past the headers, so this passes only after the retry has loaded
        // the list again.
        assertEquals(17, cities(page).size());
        // Once the list has loaded, the retry label is no longer among the visible texts.
        assertFalse(texts(page).contains("点击重试"));
    }
}
