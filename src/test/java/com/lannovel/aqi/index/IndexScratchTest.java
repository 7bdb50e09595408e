package com.lannovel.aqi.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dradenix.model.api.ApiUrl;
import com.dradenix.model.entity.rank.RankTitle;
import com.lannovel.aqi.R;
import com.lannovel.aqi.index.activity.FragmentContainerActivity;
import com.lannovel.aqi.type.EnumFragmentType;

import java.util.List;
import java.util.function.BooleanSupplier;

import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.CityManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AqiServer;

@RunWith(RobolectricTestRunner.class)
public class IndexScratchTest {
    static AqiServer server;

    @BeforeClass
    public static void up() throws Exception {
        server = AqiServer.start(0);
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    void setup() {
        System.setProperty("aqi.server", server.baseUrl() + "/epa-web");
        ApiUrl.debug = true;
        CityManager cm = CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm());
        if (cm.getCurrentCity() == null) {
            CityBean c = new CityBean();
            c.fid = 1;
            c.fcountryaqicode = 110000;
            c.fcityname = "北京";
            c.fcitynameShi = "北京市";
            c.fprovince = "北京";
            cm.addCurrentCity(c);
        }
    }

    static void waitFor(BooleanSupplier cond) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void dump(String tag, View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        System.out.println("== " + tag + ": " + sb);
    }

    static void collect(View view, StringBuilder sb) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) sb.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ListView) {
            ListView lv = (ListView) view;
            sb.append("[list ").append(lv.getAdapter() == null ? -1 : lv.getAdapter().getCount()).append("] ");
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
    }

    FragmentContainerActivity open(EnumFragmentType type) {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FragmentContainerActivity.class);
        i.putExtra("BUNDLE_TYPE", type);
        return Robolectric.buildActivity(FragmentContainerActivity.class, i).setup().get();
    }

    static ListView firstList(View v) {
        if (v instanceof ListView && v.isShown()) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = firstList(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    public static int events;
    public static class Counter {
        @org.greenrobot.eventbus.Subscribe
        public void on(com.lannovel.aqi.event.CityListEvent e) { events++; if (events < 40) System.out.println("EV " + e.provinceIndex + " " + e.cityIndex + " " + e.province); }
    }

    @Test
    public void probe() throws Exception {
        setup();
        org.greenrobot.eventbus.EventBus.getDefault().register(new Counter());
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FragmentContainerActivity.class);
        i.putExtra("BUNDLE_TYPE", EnumFragmentType.TYPE_FRAGMENT_INDEX_CITYLIST);
        ActivityController<FragmentContainerActivity> c = Robolectric.buildActivity(FragmentContainerActivity.class, i).create().start().postCreate(null).resume();
        c.visible();
        System.out.println("after visible events=" + events);
    }

    @Test
    public void cityList() throws Exception {
        setup();
        FragmentContainerActivity a = open(EnumFragmentType.TYPE_FRAGMENT_INDEX_CITYLIST);
        View root = a.getWindow().getDecorView();
        waitFor(() -> { ListView l = firstList(root); return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 2; });
        dump("citylist", root);
        ListView l = firstList(root);
        int before = l.getAdapter().getCount();
        Spinner province = root.findViewById(R.id.detail_province_Spinner);
        province.setSelection(1);
        waitFor(() -> false);
        dump("citylist filtered", root);
        System.out.println("before " + before + " after " + firstList(root).getAdapter().getCount());
        root.findViewById(R.id.item_switch).performClick();
        waitFor(() -> false);
        dump("citylist toggled", root);
        ViewPager pager = root.findViewById(R.id.pager);
        pager.setCurrentItem(3);
        waitFor(() -> false);
        dump("citylist month", root);
    }

    @Test
    public void trend() throws Exception {
        setup();
        FragmentContainerActivity a = open(EnumFragmentType.TYPE_FRAGMENT_INDEX_TREND);
        View root = a.getWindow().getDecorView();
        waitFor(() -> { ListView l = firstList(root); return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 2; });
        dump("trend", root);
        root.findViewById(R.id.rb_pm25).performClick();
        waitFor(() -> false);
        dump("trend pm25", root);
        ViewPager pager = root.findViewById(R.id.pager);
        pager.setCurrentItem(2);
        waitFor(() -> false);
        dump("trend 12m", root);
    }

    @Test
    public void compare() throws Exception {
        setup();
        FragmentContainerActivity a = open(EnumFragmentType.TYPE_FRAGMENT_INDEX_COMPARE);
        View root = a.getWindow().getDecorView();
        waitFor(() -> false);
        waitFor(() -> false);
        dump("compare", root);
        root.findViewById(R.id.rb_o3).performClick();
        waitFor(() -> false);
        dump("compare o3", root);
        ((ViewGroup) root.findViewById(R.id.ll_compare_root)).getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        System.out.println("chip opens " + next);
    }

    @Test
    public void rank() throws Exception {
        setup();
        com.litesuits.orm.LiteOrm orm = LiteOrmHelper.getInstance().getLiteOrm();
        orm.deleteAll(RankTitle.class);
        java.util.ArrayList<RankTitle> titles = new java.util.ArrayList<>();
        // titles as the server sends them
        com.dradenix.model.api.AqiApiImpl api = new com.dradenix.model.api.AqiApiImpl();
        final Object[] got = new Object[1];
        api.getCityRank("1", -1, new com.dradenix.requestcallback.RequestCallback<com.dradenix.model.entity.CityRankEntity>() {
            @Override
            protected void onRequestSuccess(com.dradenix.model.entity.CityRankEntity e) {
                got[0] = e;
            }
        });
        waitFor(() -> got[0] != null);
        for (com.dradenix.model.entity.CityRankEntity.ListBean b : ((com.dradenix.model.entity.CityRankEntity) got[0]).list) {
            titles.add(new RankTitle(b.timeLong, b.timeString));
        }
        orm.insert(titles);
        System.out.println("titles " + titles.size());
        FragmentContainerActivity a = open(EnumFragmentType.TYPE_FRAGMENT_RANK);
        View root = a.getWindow().getDecorView();
        waitFor(() -> { ListView l = firstList(root); return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 2; });
        dump("rank", root);
        ViewPager pager = root.findViewById(R.id.pager);
        pager.setCurrentItem(0);
        waitFor(() -> false);
        dump("rank tab0", root);
        FragmentContainerActivity b = open(EnumFragmentType.TYPE_FRAGMENT_INDEX_CITYRANK);
        View root2 = b.getWindow().getDecorView();
        waitFor(() -> { ListView l = firstList(root2); return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 2; });
        dump("cityrank", root2);
    }

    @Test
    public void map() throws Exception {
        setup();
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity a = c.get();
        TabIndexFragment f = new TabIndexFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        View root = a.getWindow().getDecorView();
        waitFor(() -> false);
        dump("map", root);
        root.findViewById(R.id.radio_pm2_5).performClick();
        waitFor(() -> false);
        f.refreshMap();
        f.onCitySelected(null);
        f.dismissTipPopup();
        waitFor(() -> false);
        dump("map pm25", root);
    }
}
