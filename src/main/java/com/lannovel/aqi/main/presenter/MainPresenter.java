/*
 * Presenter for the main screen that decides when to locate the user, binds the push client id to
 * a city, loads ranks and EPA city data through the AqiApi in modelCache, and tidies the stored
 * city list. checkLocationCity starts a new location request when there is no location city or its
 * last fix is more than ten minutes old; otherwise it binds the device token. A location handed to
 * requestLocation is stored by LocationSaveTask on an IO thread, which calls back into
 * getCityManager, findCityByAqiCode and getLocationAddress. Permission requests and their answers
 * share the request code 334.
 */
package com.lannovel.aqi.main.presenter;

import android.Manifest;
import android.text.TextUtils;

import com.lannovel.aqi.R;
import com.igexin.sdk.PushManager;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.dradenix.location.MJLocationManager;
import com.dradenix.location.MJLocationSource;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.model.api.ApiUrl;
import com.dradenix.model.api.AqiApi;
import com.dradenix.model.entity.CityRankEntity;
import com.dradenix.model.entity.EpaCityListEntity;
import com.dradenix.model.entity.rank.RankTitle;
import com.dradenix.model.entity.wrap.ICityListManage;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.permission.PermissionChecker;
import com.dradenix.tool.preferences.DefaultPrefer;
import com.dradenix.tool.preferences.ProcessPrefer;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.ThreadType;

import com.lannovel.aqi.main.view.CityLocationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.CityManager;
import name.sydalia.base.provider.EpaCityBean;

public class MainPresenter extends BasePresenter<CityLocationView> {
  /**
   * Set by checkDailyCityData to today's date in yyyyMMdd form; it stays empty until that method
   * runs.
   */
  String lastDate = "";
  /**
   * Checked and requested as one set by hasLocationPermission and requestLocationPermission.
   */
  private final static String[] LOCATION_PERMISSIONS = new String[]{
      Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
  };

  public MainPresenter(AqiApi requestModel) {
    this.modelCache = requestModel;
  }

  /**
   * Joins district and street with one space, so district "A" and street "B" give "A B". An empty
   * or null district yields the street alone.
   */
  String getLocationAddress(MJLocation location) {
    if (TextUtils.isEmpty(location.getDistrict())) {
      return location.getStreet();
    }
    return location.getDistrict() + " " + location.getStreet();
  }

  /**
   * Maps each rank list item to a RankTitle with its time value and label, keeping their order; a
   * null list gives an empty result.
   */
  List<RankTitle> toRankTitles(CityRankEntity entity) {
    List<RankTitle> result = new ArrayList<>();
    List<CityRankEntity.ListBean> temp = entity.list;
    if (temp != null) {
      for (CityRankEntity.ListBean item : temp) {
        result.add(new RankTitle(item.timeLong, item.timeString));
      }
    }
    return result;
  }


  /**
   * Copies the seven EPA city fields one by one into a new bean and sets no other fields.
   */
  EpaCityBean toEpaCityBean(EpaCityListEntity.ListBean item) {
    EpaCityBean bean = new EpaCityBean();
    bean.fid = item.fid;
    bean.farea = item.farea;
    bean.fareaQun = item.fareaQun;
    bean.fcityname = item.fcityname;
    bean.fcitynameShi = item.fcitynameShi;
    bean.fcountryaqicode = item.fcountryaqicode;
    bean.fprovince = item.fprovince;
    return bean;
  }

  /**
   * Saving runs off the main thread because it queries and writes the database; the same location
   * goes to the task's constructor and to execute.
   */
  void requestLocation(MJLocation location) {
    LocationSaveTask task = new LocationSaveTask(this,ThreadPriority.BACKGROUND, location);
    task.execute(ThreadType.IO_THREAD, location);
  }


  /**
   * A city counts as expired when more than 10 * 60 * 1000 = 600000 ms, or ten minutes, have
   * passed since its last fix. For example, a fix at time T is still fresh at T + 599999 and
   * expired at T + 600001, and a null city is always expired.
   */
  private boolean isLocationExpired(CityBean city) {
    if (city == null) return true;
    long currentMinute = city.lastLocationTime + 10 * 60 * 1000;
    return currentMinute < System.currentTimeMillis();
  }

  /**
   * True when update() reports at least one row.
   */
  private boolean updateCityOrder(List<CityBean> list) {
    int count = LiteOrmHelper.getInstance().getLiteOrm().update(list);
    return count > 0;
  }

  /**
   * Copies the beans into a new list typed as the interface, and the input list is not changed.
   */
  public List<ICityListManage> toCityListManage(List<CityBean> list) {
    List<ICityListManage> iCityListManage = new ArrayList<>();
    for (CityBean item : list) {
      iCityListManage.add(item);
    }
    return iCityListManage;
  }

  /**
   * Looks up stored cities by country AQI code and returns the first row the query gives. It
   * returns null when the argument is null or when nothing matches.
   */
  public CityBean findCityByAqiCode(CityBean citys) {

    if (citys == null) return null;

    QueryBuilder<CityBean> builder = new QueryBuilder<>(CityBean.class);
    builder.whereEquals("fcountryaqicode", citys.fcountryaqicode);
    List<CityBean> cityBeans = LiteOrmHelper.getInstance().getLiteOrm().query(builder);
    if (!cityBeans.isEmpty()) {
      return cityBeans.get(0);
    }
    return null;
  }


  /**
   * Binds the push client id to the given AQI code through the API, but only when a non-empty
   * client id and a location city both exist. With ApiUrl.debug set it then always binds.
   * Otherwise it also skips when the id equals the one stored in ProcessPrefer, or when aqiCode
   * equals the location city's code. The two branches pass different callbacks, and each is given
   * the prefer and the token.
   */
  public void bindDeviceToken(int aqiCode) {
    String deviceToken = PushManager.getInstance().getClientid(getContext());
    if (deviceToken == null || deviceToken.equals("")) {
      return;
    }
    if (getCityManager().getLocationCity() == null) return;
    int locationAqiCode = -1;
    if (getCityManager().getLocationCity() != null) {
      locationAqiCode = getCityManager().getLocationCity().fcountryaqicode;
    }

    ProcessPrefer processPrefer = new ProcessPrefer();
    String storeClientId = processPrefer.getClientId();

    if (ApiUrl.debug) {
      if (TextUtils.isEmpty(deviceToken)) {
        return;
      }
      modelCache.bindDevicetoken(aqiCode, deviceToken, new PrefStringSaveCallback(this,processPrefer, deviceToken));
    } else {
      if (TextUtils.isEmpty(deviceToken)) return;
      if (deviceToken.equals(storeClientId)) {
        return;
      }
      if (aqiCode == locationAqiCode) return;
      modelCache.bindDevicetoken(aqiCode, deviceToken, new PrefStringSaveAltCallback(this,processPrefer, deviceToken));
    }
  }


  /**
   * Only request code 334, the one used by requestLocationPermission, reaches the view. The view
   * is told the request was answered whether or not the denied list holds any permission.
   */
  public void onPermissionResult(int requestCode, List<String> permissionDenied) {
    if (requestCode == 334) {
      getView().onLocationPermissionAnswered();
    }
  }

  /**
   * True when any city in the list is flagged as current; an empty list gives false.
   */
  public boolean containsCurrentCity(List<CityBean> originList) {
    for (CityBean city : originList) {
      if (city.isCurrentCity) {
        return true;
      }
    }
    return false;
  }

  /**
   * Hands the first city to the city manager as the new current city and returns its result. The
   * list must not be empty, since get(0) throws otherwise.
   */
  public boolean promoteFirstToCurrentCity(List<CityBean> originList) {
    return getCityManager().replaceCurrentCity(originList.get(0));
  }


  public void checkLocationCity() {
    CityBean locationCity = getCityManager().getLocationCity();
    if (locationCity == null) {
      LogUtils.logDebug("MainPresenter", "no location city and start location");
      startLocation();
      return;
    }

    if (isLocationExpired(locationCity)) {
      LogUtils.logDebug("MainPresenter", "have location city but Expired");
      startLocation();
      return;
    }

    LogUtils.logDebug("MainPresenter", "have location city not Expired and enter main ui");
    // A fresh location city skips relocating and goes straight to binding the device token with
    // its AQI code.
    bindDeviceToken(locationCity.fcountryaqicode);
  }

  public void preloadCityData() {
    LoadCityListTask task = new LoadCityListTask(this,ThreadPriority.BACKGROUND);
    task.execute(ThreadType.IO_THREAD);
  }

  public void loadCityRank() {
    // Asks for city ranks with the arguments "1" and -1; the callback gets this presenter both as
    // its presenter and as its owner.
    modelCache.getCityRank("1", -1, new CityRankCallback(this,this));
  }

  public boolean hasLocationPermission() {
    return PermissionChecker.hasPermissions(getContext(), LOCATION_PERMISSIONS);
  }

  public boolean hasCityList() {
    return !getCityManager().getCityList().isEmpty();
  }

  public void checkDailyCityData() {
    DefaultPrefer prefer = new DefaultPrefer();
    // Today is formatted as yyyyMMdd and compared with the stored load date. A matching date
    // returns early, while an empty or different stored date triggers fetchEpaCityList.
    lastDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
    if (!TextUtils.isEmpty(prefer.getLoadCityDate()) && prefer.getLoadCityDate().equals(lastDate)) {
      LogUtils.initTag("j今日城市数据已预加载到本地数据库");
      return;
    } else {
      //如果当前日期与存储的时间不相等,请求eap城市数据
      fetchEpaCityList();
    }
  }

  public void fetchEpaCityList() {
    DefaultPrefer prefer = new DefaultPrefer();
    // The callback receives the same kind of prefer that checkDailyCityData reads its load date
    // from.
    modelCache.getEpaCityList(new EpaCityCacheCallback(this, this,prefer));
  }

  // Removes stored cities matching 莱芜, re-saves the city list order and restores the current city if it was removed.
  public void cleanupCityList() {
    QueryBuilder<CityBean> builder = new QueryBuilder<>(CityBean.class);
    builder.where("fcityname LIKE ?", new Object[]{"%莱芜%"});
    List<CityBean> cityBeans = LiteOrmHelper.getInstance().getLiteOrm().query(builder);
    if (cityBeans != null && cityBeans.size() > 0) {
      // Rows are deleted from the database first, and then the city manager is told to remove the
      // same beans; its result only decides the log line.
      LiteOrmHelper.getInstance().getLiteOrm().delete(cityBeans);
      boolean isDelete = CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm()).removeCity(cityBeans);
      if (isDelete) {
        LogUtils.logWarn("MainPresenter","批量删除成功");
      }
      List<CityBean> cityList = getCityManager().getCityList();
      if (cityList == null) {
        QueryBuilder<CityBean> jinanQuery = new QueryBuilder<>(CityBean.class);
        jinanQuery.where("fcityname LIKE ?", new Object[]{"%济南%"});
        List<CityBean> jinanCities = LiteOrmHelper.getInstance().getLiteOrm().query(jinanQuery);

        if (jinanCities != null && jinanCities.size() > 1) {
          cityList.add(1, jinanCities.get(0));
        }
      }
      // The remaining list is written back with update, and the result only decides the log line.
      boolean isSuccess = updateCityOrder(cityList);
      if (isSuccess) {
        LogUtils.logWarn("MainPresenter","更新排序成功");
      }
      // This checks the deleted cities, not the remaining ones: if one of them was current, the
      // first remaining city is promoted. The isEmpty check keeps get(0) in
      // promoteFirstToCurrentCity from throwing.
      boolean b = containsCurrentCity(cityBeans);
      if (!b) {
        LogUtils.logWarn("MainPresenter","当前城市没删除 无需操作");
      } else if (!cityList.isEmpty() && promoteFirstToCurrentCity(cityList)) {
        LogUtils.logWarn("MainPresenter","添加当前城市成功");
      } else {
        LogUtils.logWarn("MainPresenter","添加当前城市失败");
      }
    }
  }


  public void requestLocationPermission() {
    // Without permission, the system request is made with code 334 and answered later in
    // onPermissionResult; with permission, the view is told at once.
    if (!hasLocationPermission()) {
      PermissionChecker.requestPermissions(getContext(), getContext().getString(R.string.permission_location_title), 334, LOCATION_PERMISSIONS);
    } else {
      getView().onLocationPermissionGranted();
    }
  }

  public void startLocation() {
    // The locating dialog is shown before the request is made, and a new location manager is
    // created on each call.
    getView().showLocatingDialog();
    MJLocationManager locationManager = new MJLocationManager();
    locationManager.requestLocation(getContext(), MJLocationSource.EPA_LOCATION, new MainLocationCallback(this));
  }

}
