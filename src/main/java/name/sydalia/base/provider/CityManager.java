/*
 * Keeps the user's city list in a LiteOrm database, keyed by fcountryaqicode. Rows of the
 * EpaCityBean table are converted into CityBean, while stored CityBean rows form the user list.
 * Two boolean columns mark rows as the location city and the current city, and the add, replace
 * and mark methods unflag the row getCurrentCity finds before flagging the new one. getCityList
 * sets the display order that getLastSortIndex and getSortedCityListByCurrent build on. One shared
 * instance keeps the LiteOrm handle from the first getInstance call.
 */
package name.sydalia.base.provider;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.dradenix.tool.log.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CityManager {

    private static final String TAG = "CityManager";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile CityManager mInstance;
    private LiteOrm mLiteOrm;

    private CityManager(LiteOrm liteOrm) {
        mLiteOrm = liteOrm;
    }

    /**
     * Only the first call builds the instance, and later calls ignore their liteOrm argument. The
     * inner null check stops two threads that both passed the outer one from each building an
     * instance.
     */
    public static CityManager getInstance(LiteOrm liteOrm) {
        if (mInstance == null) {
            synchronized (CityManager.class) {
                if (mInstance == null) {
                    mInstance = new CityManager(liteOrm);
                }
            }
        }
        return mInstance;
    }

    /**
     * 是否存在于用户城市列表
     */
    private boolean isExistInUserCityList(CityBean cityBean) {
        // Matches on fcountryaqicode alone, whether the row is a location city or not.
        CityBean oldCityBean = getCityByUserCityDb(cityBean.fcountryaqicode);

        return oldCityBean != null;
    }

    /**
     * 是否存在于用户城市列表中的非定位城市
     */
    private boolean isExistInUserCityListOutLocation(CityBean cityBean) {
        // Counts only a row with this code whose location column is false.
        CityBean outLocationCityBean = getCityByUserCityDbOutLocation(cityBean.fcountryaqicode);

        return outLocationCityBean != null;
    }

    private boolean isExistInUserCityListOutLocationNew(CityBean cityBean) {
        CityBean outLocationCityNewBean = getCityByUserCityDbOutLocationNew(cityBean.fcountryaqicode);

        return outLocationCityNewBean != null;
    }

    private boolean removeMarkForCurrentCity(CityBean currentCity) {
        // Returns true when the update touched at least one row.
        currentCity.isCurrentCity = false;
        return mLiteOrm.update(currentCity) > 0;
    }

    public boolean addCurrentCity(CityBean cityBean) {
        // remove current flag for last
        CityBean currentCity = getCurrentCity();
        if (currentCity != null) {
            currentCity.isCurrentCity = false;
            mLiteOrm.update(currentCity);
        }

        cityBean.isCurrentCity = true;

        return mLiteOrm.save(cityBean) > 0;
    }

    public void attachLocationCityWithCurrentCity() {
        // Flags the location city without unflagging any other row, and does nothing when none is
        // stored.
        CityBean locationCity = getLocationCity();
        if (locationCity != null) {
            locationCity.isCurrentCity = true;
            mLiteOrm.update(locationCity);
        }
    }

    /**
     * 将 EpaCityBean 转换为 CityBean
     */
    public CityBean convert(EpaCityBean epaCityBean) {
        // EpaCityBean.id is not copied, so the new bean carries no link to the source row.
        CityBean cityBean = new CityBean();

        cityBean.fid = epaCityBean.fid;
        cityBean.farea = epaCityBean.farea;
        cityBean.fareaQun = epaCityBean.fareaQun;
        cityBean.fcityname = epaCityBean.fcityname;
        cityBean.fprovince = epaCityBean.fprovince;
        cityBean.fcitynameShi = epaCityBean.fcitynameShi;
        cityBean.fcountryaqicode = epaCityBean.fcountryaqicode;

        return cityBean;
    }

    /**
     * fcountryaqicode,fcountryaqicode,...（每个 id 后跟一个逗号）
     */
    public String formatCityIds(List<CityBean> cityBeanList) {
        // Nulls are skipped and each id gets a trailing comma, so [101, 102] gives "101,102," and
        // an empty list gives an empty string.
        StringBuilder ids = new StringBuilder();

        for (CityBean cityBean : cityBeanList) {
            if (cityBean != null) {
                ids.append(cityBean.fcountryaqicode);
                ids.append(',');
            }
        }

        return ids.toString();
    }

    public CityBean getCityByEpaCityDb(int cityId) {
        QueryBuilder<EpaCityBean> queryBuilder = new QueryBuilder<>(EpaCityBean.class);
        // Only the first match is converted, and the result is null when there is none.
        queryBuilder.whereEquals(CityProp.COL_FCOUNTRYAQICODE, cityId);

        List<EpaCityBean> epaCityBeanList = mLiteOrm.query(queryBuilder);
        if (epaCityBeanList.isEmpty()) {
            return null;
        }

        return convert(epaCityBeanList.get(0));
    }

    public CityBean getCityByUserCityDb(int cityId) {
        QueryBuilder<CityBean> queryBuilder = new QueryBuilder<CityBean>(CityBean.class);
        queryBuilder.whereEquals(CityProp.COL_FCOUNTRYAQICODE, cityId);

        List<CityBean> cityBeanList = mLiteOrm.query(queryBuilder);
        if (cityBeanList.isEmpty()) {
            return null;
        }

        return cityBeanList.get(0);
    }

    public CityBean getCityByUserCityDbOutLocation(int cityId) {
        QueryBuilder<CityBean> queryBuilder = new QueryBuilder<CityBean>(CityBean.class);
        queryBuilder.whereEquals(CityProp.COL_FCOUNTRYAQICODE, cityId);
        // whereAppendAnd joins the two conditions, so a row must have the code and also have
        // location false.
        queryBuilder.whereAppendAnd();
        queryBuilder.whereEquals(CityProp.COL_LOCATION, false);

        List<CityBean> cityBeanList = mLiteOrm.query(queryBuilder);
        if (cityBeanList.isEmpty()) {
            return null;
        }

        return cityBeanList.get(0);
    }

    public CityBean getCityByUserCityDbOutLocationNew(int cityId) {
        QueryBuilder<CityBean> queryBuilder = new QueryBuilder<CityBean>(CityBean.class);
        queryBuilder.whereEquals(CityProp.COL_FCOUNTRYAQICODE, cityId);
        queryBuilder.whereAppendAnd();
        queryBuilder.whereEquals(CityProp.COL_LOCATION, true);

        List<CityBean> cityBeanList = mLiteOrm.query(queryBuilder);
        if (cityBeanList.isEmpty()) {
            return null;
        }

        return cityBeanList.get(0);
    }

    /**
     * 按 sortIndex 降序排列，定位城市放在第一位
     */
    public List<CityBean> getCityList() {
        QueryBuilder<CityBean> queryBuilder = new QueryBuilder<>(CityBean.class);
        // The database returns rows in ascending sortIndex and the sort below reverses that order.
        // A null or empty result is returned as it came.
        queryBuilder.appendOrderAscBy(CityProp.COL_SORT_INDEX);

        ArrayList<CityBean> cityBeanList = mLiteOrm.query(queryBuilder);
        if (cityBeanList == null || cityBeanList.isEmpty()) {
            return cityBeanList;
        }

        Collections.sort(cityBeanList, new Comparator<CityBean>() {
            @Override
            public int compare(CityBean lhs, CityBean rhs) {
                // rhs minus lhs puts the larger sortIndex first, so 1, 2, 3 becomes 3, 2, 1.
                return rhs.sortIndex - lhs.sortIndex;
            }
        });

        //将当前定位城市放在第一位
        for (int i = 0; i < cityBeanList.size(); i++) {
            // Only the first location city moves, and break stops the loop after the shift. For
            // example, 3, 2, 1 with 1 as the location city becomes 1, 3, 2.
            if (cityBeanList.get(i).isLocationCity()) {
                CityBean cityBean = cityBeanList.get(i);

                cityBeanList.remove(i);
                cityBeanList.add(0, cityBean);

                break;
            }
        }

        return cityBeanList;
    }

    /**
     * @param activeCityIds cityId,cityId,cityId
     */
    public List<CityBean> getCityListByIds(String activeCityIds) {
        List<CityBean> list = new ArrayList<>(3);

        // split drops trailing empty parts, so "101,102,103," from formatCityIds yields three ids.
        // Input such as "101,102" or "" gives another count and the method returns null.
        String[] ids = activeCityIds.split(",");
        if (ids.length != 3) {
            return null;
        }

        for (String cityId : ids) {
            // parseInt throws NumberFormatException on a part that is not an integer. An unmatched
            // id adds null, so the list has three entries, some possibly null.
            CityBean cityBean = getCityByEpaCityDb(Integer.parseInt(cityId));
            list.add(cityBean);
        }

        return list;
    }

    /**
     * 当前城市
     */
    public CityBean getCurrentCity() {
        QueryBuilder<CityBean> queryBuilder = new QueryBuilder<>(CityBean.class);
        // When several rows are flagged, the first in query order wins; the result is null when
        // none is flagged.
        queryBuilder.whereEquals(CityProp.COL_CURRENTCITY, CityProp.FLAG_CURRENTCITY_VALUE);

        List<CityBean> cityBeanList = mLiteOrm.query(queryBuilder);
        if (cityBeanList.isEmpty()) {
            return null;
        }

        return cityBeanList.get(0);
    }

    public int getLastSortIndex() {
        List<CityBean> allCityList = getCityList();
        // Starting at 0 means an empty or null list gives 1 and negative indices never count. For
        // indices 2, 5, 3 the result is 6.
        int sortIndex = 0;
        if (allCityList != null && !allCityList.isEmpty()) {
            for (CityBean cityBean : allCityList) {
                if (sortIndex < cityBean.sortIndex) {
                    sortIndex = cityBean.sortIndex;
                }
            }
        }

        return sortIndex + 1;
    }

    public CityBean getLocationCity() {
        QueryBuilder<CityBean> queryBuilder = new QueryBuilder<>(CityBean.class);
        queryBuilder.whereEquals(CityProp.COL_LOCATION, CityProp.FLAG_LOCATION_VALUE);

        List<CityBean> cityBeanList = mLiteOrm.query(queryBuilder);
        if (cityBeanList.isEmpty()) {
            return null;
        }

        return cityBeanList.get(0);
    }

    public List<CityBean> getSortedCityListByCurrent() {
        List<CityBean> allCityList = getCityList();
        List<CityBean> sortedCityList = new ArrayList<>();
        // The current city goes first, then the rest in getCityList order, leaving out entries
        // equal to it by CityBean.equals.
        CityBean currentCity = getCurrentCity();
        sortedCityList.add(currentCity);

        for (CityBean cityBean : allCityList) {
            if (!cityBean.equals(currentCity)) {
                sortedCityList.add(cityBean);
            }
        }

        printList("inner", sortedCityList);
        return sortedCityList;
    }

    public boolean markCurrentCityFlag(CityBean cityBean) {
        // Uses update, not save, so it flags an already stored row. The outcome of the unflag is
        // only logged and does not change the result.
        CityBean currentCity = getCurrentCity();
        if (currentCity != null) {
            if (removeMarkForCurrentCity(currentCity)) {
                LogUtils.logWarn(TAG, "removeMarkForCurrentCity success ");
            } else {
                LogUtils.logDebug(TAG, "removeMarkForCurrentCity fail ");
            }
        }

        cityBean.isCurrentCity = true;
        return mLiteOrm.update(cityBean) > 0;
    }

    public void printList(String tag, List<CityBean> cityBeanList) {
        if (cityBeanList == null || cityBeanList.isEmpty()) {
            LogUtils.logWarn("----------" + tag, " list is empty");
            return;
        }

        for (CityBean cityBean : cityBeanList) {
            if (cityBean != null) {
                LogUtils.logWarn("----------" + tag, cityBean.fcityname);
            }
        }
    }

    /**
     * 删除城市列表
     */
    public boolean removeCity(List<CityBean> cityBeanList) {
        // Null or empty input returns false without touching the database.
        if (cityBeanList == null || cityBeanList.isEmpty()) {
            return false;
        }

        int re = mLiteOrm.delete(cityBeanList);
        return re > 0;
    }

    /**
     * 城市已在用户城市列表中时更新，否则添加
     */
    public boolean replaceCurrentCity(CityBean cityBean) {
        // Saves cityBean as a new row when no user-list row has its fcountryaqicode, and updates
        // it otherwise. If cityBean is the stored old current city, that update restores its flag.
        CityBean currentCity = getCurrentCity();
        if (currentCity != null) {
            currentCity.isCurrentCity = false;
            mLiteOrm.update(currentCity);
        }

        cityBean.isCurrentCity = true;

        long re = -1;
        if (!isExistInUserCityList(cityBean)) {
            re = mLiteOrm.save(cityBean);
        } else {
            re = mLiteOrm.update(cityBean);
        }

        return re > 0;
    }

    /**
     * 城市已在用户城市列表中且为非定位城市时更新，否则添加
     */
    public boolean replaceCurrentCityOutLocation(CityBean cityBean) {
        // Only a non-location row with the same code counts as existing, so a city stored only as
        // the location city is saved rather than updated.
        CityBean currentCity = getCurrentCity();
        if (currentCity != null) {
            currentCity.isCurrentCity = false;
            mLiteOrm.update(currentCity);
        }

        cityBean.isCurrentCity = true;

        long re = -1;
        if (!isExistInUserCityListOutLocation(cityBean)) {
            re = mLiteOrm.save(cityBean);
        } else {
            re = mLiteOrm.update(cityBean);
        }

        return re > 0;
    }

    public boolean replaceCurrentCityOutLocationNew(CityBean cityBean) {
        // Only a location row with the same code counts as existing; otherwise cityBean is saved.
        CityBean currentCity = getCurrentCity();
        if (currentCity != null) {
            currentCity.isCurrentCity = false;
            mLiteOrm.update(currentCity);
        }

        cityBean.isCurrentCity = true;

        long re = -1;
        if (!isExistInUserCityListOutLocationNew(cityBean)) {
            re = mLiteOrm.save(cityBean);
        } else {
            re = mLiteOrm.update(cityBean);
        }

        return re > 0;
    }
}
