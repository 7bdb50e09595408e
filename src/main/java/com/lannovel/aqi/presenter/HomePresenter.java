/*
 * Home-screen presenter that does one-off upkeep on the local ORM database and the shared
 * preferences file. initRankTitles seeds the RankTitle table. correctEpaCityNames rewrites one
 * stored city name in two tables. recordAppOpen counts launches separately for each app version.
 * Each database method gets the ORM instance from LiteOrmHelper on its own and saves its changes
 * at once.
 */
package com.lannovel.aqi.presenter;

import com.lannovel.aqi.contract.HomeView;
import com.lannovel.aqi.util2.PreferenceHelper;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.dradenix.model.api.AqiApi;
import com.dradenix.model.entity.rank.RankTitle;
import com.dradenix.requestcore.DeviceInfo;
import com.dradenix.tool.preferences.ProcessPrefer;

import java.util.ArrayList;
import java.util.List;

import com.litesuits.orm.LiteOrm;
import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.EpaCityBean;

public final class HomePresenter extends BasePresenter<HomeView> {

    private boolean ranksLoaded = false;
    private boolean scoreDialogShown = false;

    /**
     * Stores the injected api in the modelCache field inherited from BasePresenter;
     * HomePresenter_Factory calls this constructor.
     */
    public HomePresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
    }

    public void initRankTitles() {
        LiteOrm db = LiteOrmHelper.getInstance().getLiteOrm();
        List<RankTitle> data = db.query(RankTitle.class);
        // Seeding happens only while the table is empty, so repeated calls add no duplicate rows.
        if (data.isEmpty()) {
            List<RankTitle> list = createRankTitles();
            db.save(list);
        }
    }

    /**
     * Builds three RankTitle rows from fixed timestamps and labels, in ascending timestamp order.
     */
    private List<RankTitle> createRankTitles() {
        List<RankTitle> list = new ArrayList<>();
        RankTitle rankTitle = new RankTitle(1472659200000L, "2016-09");
        list.add(rankTitle);
        RankTitle rankTitle2 = new RankTitle(1475251200000L, "2016-10");
        list.add(rankTitle2);
        RankTitle rankTitle3 = new RankTitle(1477929600000L, "2016-11");
        list.add(rankTitle3);
        return list;
    }

    /**
     * 记录打开应用的次数，完成评分对话框展示功能
     */
    public void recordAppOpen() {
        String versionCode = DeviceInfo.getVersion();
        // Suffixing both keys with the version string gives each app version its own flag and
        // counter, so after an update the count starts from zero again.
        String key = ProcessPrefer.KeyConstant.IS_SHOW_SCORE_DIALOG + versionCode;
        // The flag defaults to true and nothing here writes it, so the counter keeps growing until
        // other code stores false under this key.
        boolean isShowScoreDialog = (boolean) PreferenceHelper.getPreference(getContext(), key, true);
        if (isShowScoreDialog) {
            String keyTimes = ProcessPrefer.KeyConstant.OPEN_APP_TIMES + versionCode;
            int currentTimes = (int) PreferenceHelper.getPreference(getContext(), keyTimes, 0);
            // Example: a stored count of 2 becomes 3, and with nothing stored the default 0 gives
            // 1; the Integer default makes getPreference use getInt, so the Object result unboxes
            // to int.
            PreferenceHelper.putPreference(getContext(), keyTimes, currentTimes + 1);
        }
    }

    public void correctEpaCityNames() {
        QueryBuilder<EpaCityBean> epaQuery = new QueryBuilder<>(EpaCityBean.class);
        epaQuery.whereEquals("fcitynameShi", "\u90a3\u66f2\u5730\u533a");

        LiteOrm db = LiteOrmHelper.getInstance().getLiteOrm();
        List<EpaCityBean> epaList = db.query(epaQuery);
        // When no EPA row matches, the method returns before it looks at the CityBean table at
        // all.
        if (epaList.isEmpty()) {
            return;
        }

        for (EpaCityBean s : epaList) {
            s.fcitynameShi = "\u90a3\u66f2\u5e02";
            db.save(s);
        }

        // Applies the same rename to the fcitynameShi column of the CityBean table.
        QueryBuilder<CityBean> specialQuery = new QueryBuilder<>(CityBean.class);
        specialQuery.whereEquals("fcitynameShi", "\u90a3\u66f2\u5730\u533a");
        List<CityBean> specialList = db.query(specialQuery);
        if (specialList.isEmpty()) {
            return;
        }

        for (CityBean s : specialList) {
            s.fcitynameShi = "\u90a3\u66f2\u5e02";
            db.save(s);
        }

    }
}
