/*
 * Presenter for the city picker: it searches and lists cities from the cached catalog table,
 * locates the device and matches the fix to a catalog city. It also adds or replaces cities
 * through the city manager. Location runs as loadWithDelay, then StartLocationRunnable,
 * startLocation, HotCityLocationCallback, locateCity and LocateCityTask, which reports back to the
 * view. The type field is set from the launching intent and read only by isEditType.
 */
package com.lannovel.aqi.main.presenter;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.lannovel.aqi.main.view.CityManageView;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.dradenix.location.MJLocationManager;
import com.dradenix.location.MJLocationSource;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.model.api.AqiApi;
import com.dradenix.tool.ToastUtils;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.ThreadType;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.EpaCityBean;

public final class HotCityPresenter extends BasePresenter<CityManageView> {

    /**
     * Mode from the launch intent. It is 0 when the extra is absent, and isEditType treats 2 as
     * edit mode.
     */
    private int type = 0;

    public HotCityPresenter(AqiApi aqiApi) {
        modelCache = aqiApi;
    }

    /**
     * Joins province and district with a space, or returns the district alone when the province is
     * empty. Province "A" and district "B" give "A B".
     */
    String formatAddress(MJLocation location) {
        return TextUtils.isEmpty(location.getProvince()) ? location.getDistrict()
                : location.getProvince() + " " + location.getDistrict();
    }

    void locateCity(MJLocation location) {
        // The catalog lookup runs on an IO thread; LocateCityTask.onPostExecute delivers the
        // result to the view.
        LocateCityTask task = new LocateCityTask(this, ThreadPriority.BACKGROUND);
        task.execute(ThreadType.IO_THREAD, location);
    }

    final void startLocation() {
        // Each request uses a new manager, and the callback keeps a reference to this presenter
        // until a result arrives.
        MJLocationManager locationManager = new MJLocationManager();
        locationManager.requestLocation(getContext(), MJLocationSource.EPA_LOCATION,
                new HotCityLocationCallback(this));
    }

    public void readTypeFromIntent(Intent intent) {
        type = intent.getIntExtra("type", 0);
    }

    public void searchCities(String key) {
        LiteOrm liteOrm = LiteOrmHelper.getInstance().getLiteOrm();
        QueryBuilder<EpaCityBean> search = new QueryBuilder<>(EpaCityBean.class);
        // The key is matched as a substring of the city name OR the province, through bound
        // arguments. An empty key gives "%%", which matches every row. A % or _ inside the key
        // acts as a LIKE wildcard.
        search.where("fcityname LIKE ?", new Object[] { "%" + key + "%" });
        search.whereAppendOr();
        search.whereAppend("fprovince LIKE ?", "%" + key + "%");

        List<EpaCityBean> cityBeen = liteOrm.query(search);
        List<CityBean> clist = new ArrayList<>();
        for (EpaCityBean bean : cityBeen) {
            // Each catalog row is converted to a CityBean by the city manager before display.
            CityBean cityBean = getCityManager().convert(bean);
            clist.add(cityBean);
        }
        getView().showCityList(clist);
    }

    public void replaceCityOutsideLocation(CityBean cityBean) {
        // A location city gets sort index 0, which puts it first. Any other city gets the
        // manager's last sort index.
        int sortIndex = cityBean.isLocationCity ? 0 : getCityManager().getLastSortIndex();
        cityBean.sortIndex = sortIndex;
        // On refusal the same bean goes to showAddCityFailed, so the view can say which city
        // failed.
        boolean isReplace = getCityManager().replaceCurrentCityOutLocation(cityBean);
        if (isReplace) {
            getView().showCurrentCity(cityBean);
        } else {
            getView().showAddCityFailed(cityBean);
        }
    }

    /**
     * Returns true when the city's fcountryaqicode appears nowhere in codes. An empty array gives
     * true.
     */
    public boolean notInCodes(int[] codes, CityBean cityBean) {
        for (int code : codes) {
            if (code == cityBean.fcountryaqicode) return false;
        }
        return true;
    }

    /**
     * Same sort-index rule and view reporting as replaceCityOutsideLocation, but the replacement
     * goes through replaceCurrentCityOutLocationNew.
     */
    public void replaceCityOutsideLocationNew(CityBean cityBean) {
        int sortIndex = cityBean.isLocationCity ? 0 : getCityManager().getLastSortIndex();
        cityBean.sortIndex = sortIndex;
        boolean isReplace = getCityManager().replaceCurrentCityOutLocationNew(cityBean);
        if (isReplace) {
            getView().showCurrentCity(cityBean);
        } else {
            getView().showAddCityFailed(cityBean);
        }
    }

    /**
     * Finds a saved CityBean with the same fid whose location flag is false. It returns the first
     * match or null. findLocationCity differs only in the flag, so the same fid can be looked up
     * separately as a picked city and as a located city.
     */
    public CityBean findNonLocationCity(CityBean cityBean) {
        QueryBuilder<CityBean> query = new QueryBuilder<>(CityBean.class);
        query.whereEquals("fid", cityBean.fid);
        query.whereAppendAnd();
        query.whereEquals("location", false);
        List<CityBean> cityBeen = LiteOrmHelper.getInstance().getLiteOrm().query(query);
        return !cityBeen.isEmpty() ? cityBeen.get(0) : null;
    }

    /**
     * Counterpart for the located entry; returns null when no row has this fid with location true.
     */
    public CityBean findLocationCity(CityBean cityBean) {
        QueryBuilder<CityBean> query = new QueryBuilder<>(CityBean.class);
        query.whereEquals("fid", cityBean.fid);
        query.whereAppendAnd();
        query.whereEquals("location", true);
        List<CityBean> cityBeen = LiteOrmHelper.getInstance().getLiteOrm().query(query);
        return !cityBeen.isEmpty() ? cityBeen.get(0) : null;
    }

    public void addCurrentCity(CityBean cityBean) {
        boolean isReplace = getCityManager().addCurrentCity(cityBean);
        if (isReplace) {
            // On success the main screen opens. Failure only shows a toast.
            getView().openMainAndFinish();
        } else {
            ToastUtils.showToast("添加失败");
        }
    }

    public void loadAllCities() {
        LiteOrm liteOrm = LiteOrmHelper.getInstance().getLiteOrm();
        // 先删除莱芜的城市数据
        QueryBuilder<EpaCityBean> search = new QueryBuilder<>(EpaCityBean.class);
        // The deletion runs before the full query, so these rows never reach the list. It also
        // removes them from the table, so later searches miss them too.
        search.where("fcityname LIKE ?", new Object[] { "%莱芜%" });
        List<EpaCityBean> beanList = liteOrm.query(search);
        // delete runs only when the query found rows, avoiding a call with null or an empty list.
        if (beanList != null && beanList.size() > 0) {
            liteOrm.delete(beanList);
        }

        // The whole table is read and converted on the calling thread.
        List<EpaCityBean> cityBeen = liteOrm.query(EpaCityBean.class);
        List<CityBean> clist = new ArrayList<>();
        for (EpaCityBean bean : cityBeen) {
            CityBean cityBean = getCityManager().convert(bean);
            clist.add(cityBean);
        }

        getView().showCities(clist);
    }

    public boolean isEditType() {
        return type == 2;
    }

    /**
     * The dialog is shown first, and location starts 500 ms later. new Handler() binds to the
     * calling thread's Looper, so this must be called on a thread that has one.
     */
    public void loadWithDelay() {
        getView().showLocatingDialog();
        new Handler().postDelayed(new StartLocationRunnable(this), 500);
    }
}
