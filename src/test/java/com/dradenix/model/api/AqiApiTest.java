/*
 * Calls AqiApiImpl as the presenters do and checks the entities parsed from the test server that
 * ServerRule starts for each test. Every request gets a fresh anonymous Recorder subclass; its
 * await idles the main looper until the success or failure hook has stored a value, for 10 s at
 * most. The tests check what follows from the served data: the order of the ranking, one
 * comparison entry per city asked, filtering of messages by timestamp, stored feedback, and the
 * failure hook when nothing listens.
 */
package com.dradenix.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dradenix.model.entity.CityRankEntity;
import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.model.entity.IndexCompareEntity;
import com.dradenix.model.entity.MsgListInfoEntity;
import com.dradenix.model.entity.rank.RankCityBean;
import com.dradenix.requestcallback.RequestCallback;
import com.dradenix.requestcore.MJException;
import com.dradenix.requestcore.entity.BaseResponse;
import com.dradenix.requestcore.entity.RcResponse;
import com.lannovel.aqi.ServerRule;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's server calls, as the presenters make them, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AqiApiTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own AqiApi.
     */
    private final AqiApi api = new AqiApiImpl();

    /**
     * Starts the server before each test and, after it, waits for running calls so no late answer
     * reaches the next test.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Records what reaches the callback's hooks on the main thread. Each use is an anonymous
     * subclass, so the request reads the entity type from it, as from the app's callbacks.
     */
    static class Recorder<M extends BaseResponse> extends RequestCallback<M> {
        /**
         * The hooks fill exactly one of these fields, and they run while await idles the main
         * looper.
         */
        M body;
        MJException error;

        @Override
        protected void onRequestSuccess(M m) {
            body = m;
        }

        @Override
        protected void onFailed(MJException e) {
            error = e;
        }

        /**
         * Returns this, so a test can chain await().body.
         */
        Recorder<M> await() {
            ServerRule.await(() -> body != null || error != null);
            return this;
        }
    }

    @Test
    public void homePageOfACity() {
        Recorder<HomePageEntity> home = new Recorder<HomePageEntity>() {
        };
        api.getHomePageNew("110000", 0, 0, home);
        HomePageEntity body = home.await().body;
        assertNotNull(body);
        assertTrue(body.current.aqi > 0);
        assertFalse(body.hourlys.isEmpty());
    }

    @Test
    public void rankIsSortedFromTheData() {
        Recorder<CityRankEntity> rank = new Recorder<CityRankEntity>() {
        };
        api.getCityRank("2", -1, rank);
        // Checks the first group's city list.
        List<RankCityBean> cities = rank.await().body.list.get(0).subList;
        assertTrue(cities.size() > 1);
        // Starting at index 1, entry i must have rank i + 1, so the second entry has rank 2, and
        // general values never fall: a lower value ranks first.
        for (int i = 1; i < cities.size(); i++) {
            assertEquals(i + 1, cities.get(i).rank);
            assertTrue(cities.get(i - 1).generalValue <= cities.get(i).generalValue);
        }
    }

    @Test
    public void comparisonOfTheCitiesAsked() {
        Recorder<IndexCompareEntity> compare = new Recorder<IndexCompareEntity>() {
        };
        api.getIndexCompare("110000,120000", "30", "0", compare);
        IndexCompareEntity body = compare.await().body;
        // Two ids asked yield two entries in the same order; "30" yields 30 time items for the
        // first city.
        assertEquals(2, body.list.size());
        assertEquals(120000, body.list.get(1).cityId);
        assertEquals(30, body.list.get(0).itemByTimeCityList.size());
    }

    @Test
    public void onlyMessagesAfterTheTimestamp() {
        Recorder<MsgListInfoEntity> all = new Recorder<MsgListInfoEntity>() {
        };
        api.getNewMsgs(110000, 0, all);
        List<com.dradenix.model.entity.MsgInfoEntity.Msg> msgs = all.await().body.data.msgs;
        assertTrue(msgs.size() > 1);
        // The newest timestamp of the first answer is the lower bound for the second request,
        // which then gets a null or empty list.
        long newest = all.body.data.lastTimestamp;
        Recorder<MsgListInfoEntity> none = new Recorder<MsgListInfoEntity>() {
        };
        api.getNewMsgs(110000, newest, none);
        List<com.dradenix.model.entity.MsgInfoEntity.Msg> later = none.await().body.data.msgs;
        assertTrue(later == null || later.isEmpty());
    }

    @Test
    public void feedbackIsStored() {
        Recorder<RcResponse> feedback = new Recorder<RcResponse>() {
        };
        api.getFeedback("地图加载慢", feedback);
        assertTrue(feedback.await().body.OK());
        // The server keeps the feedback texts it received, so the stored text can be checked.
        assertTrue(rule.server.feedback().contains("地图加载慢"));
    }

    @Test
    public void noServerRunsTheFailureHook() {
        // Nothing listens on port 1 of the loopback address, so the connection fails;
        // ServerRule.before sets the property again for the next test.
        System.setProperty("aqi.server", "http://127.0.0.1:1/epa-web");
        Recorder<HomePageEntity> home = new Recorder<HomePageEntity>() {
        };
        api.getHomePageNew("110000", 0, 0, home);
        assertNotNull(home.await().error);
        // The body stays null: a failed request only runs the failure hook.
        assertEquals(null, home.body);
    }
}
