/*
 * Home tab with one pager page per saved city, a title bar whose color follows the AQI level, a
 * page indicator, a message badge and a share action. The presenter loads the city list 100 ms
 * after onCreate and pushes results back through the TabHomeView callbacks. The adapter, data
 * observer and page-change listener share currentPage, the indicator and the tvAqiValue click
 * target. refillCityBeans rebuilds the adapter and child fragments when the list changes. View
 * fields are set by the generated binding, so code touching them must run while views are bound;
 * EventBus delivers push and string events on the main thread.
 */
package com.lannovel.aqi.home;

import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.lannovel.aqi.event.PushInfo;
import com.lannovel.aqi.home.di.DaggerTabHomeComponent;
import com.lannovel.aqi.home.fragment.AqiWeatherFragment;
import com.lannovel.aqi.home.presenter.TabHomePresenter;
import com.lannovel.aqi.home.view.TabHomeView;
import com.lannovel.aqi.main.MainActivity;
import com.lannovel.aqi.main.adapter.CityPagerAdapter;
import com.lannovel.aqi.main.presenter.MessagePresenter;
import com.lannovel.aqi.ui.widget.BadgeView;
import com.lannovel.aqi.ui.widget.a.GuidePrefs;
import com.lannovel.aqi.ui.widget.a.GuideView;
import com.lannovel.aqi.util.FullWidthLayoutHelper;
import com.lannovel.aqi.R;
import com.dradenix.share.ShareImageUtil;
import com.dradenix.share.ShareManager;
import com.dradenix.share.entity.ShareChannelType;
import com.dradenix.share.entity.ShareContentConfig;
import com.dradenix.share.entity.ShareContentType;
import com.dradenix.share.entity.ShareFromType;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.tool.CommonUtils;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.FileUtils;
import com.dradenix.tool.log.LogUtils;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.BaseFragment;
import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.CityManager;
import name.sydalia.base.provider.DrawableHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 Fragment
 */
public class TabHomeFragment extends BaseFragment<TabHomePresenter> implements TabHomeView {
  /**
   * Also used as the GuidePrefs first-run key and guide tag, so changing it makes the first-run
   * guide appear again.
   */
  private static final String TAG = "TabHomeFragment";




  /**
   * Fields from here to pager are assigned by TabHomeFragment_ViewBinding and set back to null on
   * unbind.
   */
  View mRoot;
  TextView mTvCity;
  TextView tvAqiValue;
  ImageView ivAqiShare;
  ImageView ivMsgCenter;
  LinearLayout llHomeTitleBar;
  View viewStatusBar;
  ImageView ivAdd;
  PageIndicatorView indicatorPage;
  ViewPager pager;

  CityPagerAdapter pagerAdapter; // 城市列表 适配器
  private FragmentManager mFragmentManager;
  boolean pageSelectedByUser = false;// 是否已触发过页面选中
  /**
   * Written by TabHomePageChangeListener on each page selection.
   */
  int currentPage = 0;// 当前选中页
  BadgeView badgeView;



  /**
   * Created with the fragment so the same observer can move from an old adapter to a new one in
   * refillCityBeans and be unregistered in onDestroy.
   */
  DataSetObserver dataSetObserver = new TabHomeDataObserver(this);
  /**
   * Null until bindListeners runs from onViewCreated. setSelectedIndex hands it to
   * CityClickListener, which later reads its fragment for a context.
   */
  TabHomePageChangeListener pageChangeListener;



  /**
   * Sets the presenter through the generated component and TabHomeFragment_MembersInjector.
   */
  @Override protected void setupComponent(AppComponent appComponent, ActivityModule module) {
    DaggerTabHomeComponent.builder()
        .setContextModule(module)
        .appComponent(appComponent)
        .build()
        .inject(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_tab_home;
  }

  @Override protected boolean isRootViewCacheable() {
    return true;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The flag is saved before the guide is shown, so the city guide appears only once. The KitKat
    // branch adds status bar padding and chains the padded add-city guide; the other branch chains
    // the unpadded one.
    if (GuidePrefs.isFirstRun(getMainActivity(), TAG)) {
      GuidePrefs.saveFlag(getMainActivity(), TAG, true);
      GuideView.Builder builder;
      if (CommonUtils.isKitKat()) {
        builder = new GuideView.Builder(getMainActivity());
        builder.setLayoutId(R.layout.l_guide_home_city);
        builder.setTargetId(R.id.guide_next);
        builder.setTag(TAG);
        builder.setClickListener(new TabHomeAddCityDialogListener(this));
        builder.setPaddingTop(0, DeviceTool.getStatusBarHeightInternal(), 0, 0);
      } else {
        builder = new GuideView.Builder(getMainActivity());
        builder.setLayoutId(R.layout.l_guide_home_city);
        builder.setTargetId(R.id.guide_next);
        builder.setTag(TAG);
        builder.setClickListener(new TabHomeDialogListener(this));
      }

      builder.build().show();
    }

    // City pages are nested fragments, so they live in the child manager. refillCityBeans treats a
    // null manager as meaning onCreate has not run yet.
    mFragmentManager = getChildFragmentManager();
    pagerAdapter = new CityPagerAdapter(mFragmentManager, new ArrayList<>());
    pagerAdapter.registerDataSetObserver(dataSetObserver);
    // The load is posted 100 ms later on the current thread's looper, so it runs after onCreate
    // returns. Its results come back through showCityList and the other view callbacks.
    new Handler().postDelayed(new TabHomeRefreshTask(this), 100L);

  }



  @Override public void onDestroy() {
    super.onDestroy();
    // Unregisters from whichever adapter is current, because refillCityBeans may have replaced the
    // one made in onCreate.
    pagerAdapter.unregisterDataSetObserver(dataSetObserver);
  }

  /**
   * Logs the same tab-show events as onResume whenever the tab becomes visible again.
   */
  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      EventManager.getInstance().logWithParams(EVENT_TAG.TAB_SHOW, "home");
      EventManager.getInstance().log(EVENT_TAG.SHOW_TAB_HOMEPAGE);
    }
  }

  /**
   * A push-click event whose push value is "push" jumps back to the first page.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onPushMessageClick(PushInfo info) {
    if (!TextUtils.isEmpty(info.getPush())&& "push".equals(info.getPush()))
      pager.setCurrentItem(0);
  }

  /**
   * The string "refresh" refetches the unread count, and MessagePresenter.NO_MESSAGE hides the
   * badge. Any other string is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onRefresh(String msg) {
    if (!TextUtils.isEmpty(msg)&& "refresh".equals(msg)){
      presenter.fetchNewMsgCount();
    }else if (!TextUtils.isEmpty(msg)&& MessagePresenter.NO_MESSAGE.equals(msg)){
      badgeView.hide();
    }
  }

  @Override public void onResume() {
    super.onResume();
    EventManager.getInstance().logWithParams(EVENT_TAG.TAB_SHOW, "home");
    EventManager.getInstance().log(EVENT_TAG.SHOW_TAB_HOMEPAGE);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Gives the value label a rounded translucent background and 7 dp of horizontal padding.
    Drawable bg = DrawableHelper.getRoundDrawable(R.color.base_white_normal_20);
    tvAqiValue.setBackgroundDrawable(bg);
    int padding = DeviceTool.dpToPx(7.0F);
    tvAqiValue.setPadding(padding, 0, padding, 0);
    // This guard keeps the adapter, indicator setup and listeners from being attached twice when
    // onViewCreated runs again on a view tree whose pager already has an adapter, which a
    // cacheable root view allows.
    if (pager.getAdapter() == null) {
      pager.setAdapter(pagerAdapter);
      indicatorPage.setViewPager(pager);
      indicatorPage.setDynamicCount(true);
      indicatorPage.setUnselectedColor(CommonUtils.getColor(R.color.base_white_normal_50));
      indicatorPage.setPadding(5);
      FullWidthLayoutHelper.fitLayoutHeightIfEnabled(viewStatusBar);
      bindListeners();
    }
    // The message listener and badge sit outside the guard, so they are created again on every
    // onViewCreated.
    ivMsgCenter.setOnClickListener(new TabHomeMsgCenterListener(this));
    badgeView = new BadgeView(getContext(), ivMsgCenter);
    badgeView.setBadgePosition(2);

    // If the presenter finds new messages, it calls showNewMsgBadge.
    presenter.fetchNewMsgCount();

  }

  @Override protected boolean useEventBus() {
    return true;
  }






  /**
   * Converts an AQI level to a color through the presenter and paints the title bar with it.
   * showCityInfo and showAqiLevel both use it.
   */
  private void applyLevelColor(int level) {
    int color = presenter.getAqiBackgroundColor(level);
    setTitleBarColor(color);
  }

  /**
   * The commit is followed by executePendingTransactions so the removal happens at once, before
   * refillCityBeans attaches a new adapter to the same manager.
   */
  public void removeAllChildFragments() {// 去掉所有的 fragment
    FragmentTransaction ft = mFragmentManager.beginTransaction();
    for (Fragment fragment : mFragmentManager.getFragments()) {
      if (fragment != null)
        ft.remove(fragment);
    }
    ft.commit();
    mFragmentManager.executePendingTransactions();
  }

  public int getTitleBarHeight() {
    return llHomeTitleBar.getHeight();
  }

  /**
   * Reads the current city from CityManager and does nothing if it is null. A location city hides
   * the value label; any other city shows the label with its fixed text.
   */
  public void refreshLocationCity() {
    CityBean bean = CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm()).getCurrentCity();
    if (bean == null)
      return;
    if (bean.isLocationCity()) {
      tvAqiValue.setVisibility(View.GONE);
    } else {
      tvAqiValue.setVisibility(View.VISIBLE);
      tvAqiValue.setText("\u5168\u90e8\u7ad9\u70b9");
    }
  }

  public void setTitleBarColor(int color) {
    llHomeTitleBar.setBackgroundColor(color);
  }

  /**
   * Always moves to index 1 without animation, then resets the indicator count from the presenter
   * and selects 1. The label is handled the same way as in refreshLocationCity, but for the given
   * bean.
   */
  public void onCityChanged(CityBean bean) {
    LogUtils.logWarn(TAG, "update new city "+bean.fprovince);

    pager.setCurrentItem(1, false);
    indicatorPage.setCount(presenter.getCityCount());
    indicatorPage.setSelection(1);

    if (bean.isLocationCity()) {
      tvAqiValue.setVisibility(View.GONE);
    } else {
      tvAqiValue.setVisibility(View.VISIBLE);
      tvAqiValue.setText("\u5168\u90e8\u7ad9\u70b9");
    }
  }

  @Override public void showFavourableBadge() {
    getMainActivity().showFavourableBadge();
  }

  /**
   * The presenter's index is used only if it is within the adapter's count. For example, -1, or 5
   * with 3 pages, leaves the pager where it is.
   */
  public void selectCityPage(CityBean defaultCity) {
    int currentIndex = presenter.indexOfCity(defaultCity);
    if (currentIndex >= 0 && currentIndex < pagerAdapter.getCount()) {
      pager.setCurrentItem(currentIndex, false);
    }
  }

  @Override public void showCityList(List<CityBean> cities) {
    pagerAdapter.setCities(cities);
  }

  /**
   * The presenter gets the new list first, so even before onCreate the later posted load sees it.
   */
  public void refillCityBeans(List<CityBean> cityBeans) {
    presenter.setCityList(cityBeans);
    if (mFragmentManager == null) {
      return;// when not attach yet. on Create will load page.
    }
    // The order matters: old fragments are removed, the observer moves to a fresh empty adapter,
    // and the pager and indicator are rebound. Only then does the presenter reload the cities.
    // With 3 cities, the indicator count is 3 before the load fills the adapter.
    removeAllChildFragments();
    pagerAdapter.unregisterDataSetObserver(dataSetObserver);
    pagerAdapter = new CityPagerAdapter(mFragmentManager, new ArrayList<>());
    pagerAdapter.registerDataSetObserver(dataSetObserver);
    for (CityBean bean : cityBeans) {
      Log.d(TAG, "refillCityBeans: bean name "+bean.fcityname);
    }
    pager.setAdapter(pagerAdapter);
    indicatorPage.setViewPager(pager);
    indicatorPage.setCount(cityBeans.size());

    presenter.loadCityList();
  }

  @Override public void showCurrentCity(CityBean bean) {
    // A null or empty city name is shown as empty text.
    String city = TextUtils.isEmpty(bean.fcitynameShi) ? "" : bean.fcitynameShi;
    mTvCity.setText(city);
  }

  @Override public void showCityInfo(CityBean city) {
    applyLevelColor(city.aqiLevel);
  }

  @Override public void showAqiLevel(int level) {
    applyLevelColor(level);
  }

  /**
   * badgeView is created in onViewCreated, so a call that arrives earlier is ignored.
   */
  @Override public void showNewMsgBadge() {
    if (badgeView!=null)
      badgeView.show();
  }

  @Override public void setSelectedIndex(int index) {
    if (pager!=null)
      pager.setCurrentItem(index, false);
    indicatorPage.setSelection(index);
    // The pager calls onPageSelected only for a change, not for the page it already shows.
    tvAqiValue.setOnClickListener(new CityClickListener(pageChangeListener, presenter.getCity(pager.getCurrentItem())));
  }

  /**
   * Runs once, inside the adapter guard in onViewCreated. The page-change listener then rebinds
   * the value label's click target on each selection.
   */
  private void bindListeners() {
    pageChangeListener = new TabHomePageChangeListener(this);
    pager.addOnPageChangeListener(pageChangeListener);
    ivAqiShare.setOnClickListener(new TabHomeShareListener(this));
  }

  /**
   * Reached from the add icon through TabHomeAddClickListener's debounce. It logs the click, then
   * asks the activity to open city adding.
   */
  public void onClick() {
    EventManager.getInstance().log(EVENT_TAG.CLICK_HOMEPAGE_ADDCITY);
    getMainActivity().openAddCity();
  }

  /**
   * Builds a share config with picture content for two channels and removes three others. It then
   * snapshots the title bar and lets the visible city page render the share image to picPath
   * before sharing starts. If the visible page is not an AqiWeatherFragment, sharing still starts
   * without preparing the image.
   */
  final void shareHomePage() {
    String title = getString(R.string.app_name);
    String otherTitle = getString(R.string.app_name);
    // The file name is fixed, so each share writes over the previous image.
    String picPath = FileUtils.getAppFilesDir(getContext(), "share").getAbsolutePath() + "/"
        + "picture_aqi_main_page.png";
    ShareContentConfig.Builder builder = new ShareContentConfig.Builder(title, otherTitle);
    builder.setLocalPicPath(picPath);
    builder.setChannelType(ShareChannelType.WX_TIMELINE, ShareContentType.PIC);
    builder.setChannelType(ShareChannelType.WX_FRIEND, ShareContentType.PIC);
    builder.removeChannel(ShareChannelType.QQ);
    builder.removeChannel(ShareChannelType.WB);
    builder.removeChannel(ShareChannelType.MESSAGE);
    ShareContentConfig shareContent = builder.build();

    Bitmap currentTitleBitmap = ShareImageUtil.viewToBitmap(llHomeTitleBar, 0, 0, true);
    ShareManager shareManager = new ShareManager(getActivity(), null);
    int currentItem = pager.getCurrentItem();
    // This is the ViewPager fragment adapter tag format. For example, pager id 7 on page 2 gives
    // "android:switcher:7:2".
    String fragmentTag = "android:switcher:" + pager.getId() + ":" + currentItem;
    Fragment fragmentByTag = mFragmentManager.findFragmentByTag(fragmentTag);
    if (fragmentByTag instanceof AqiWeatherFragment) {
      ((AqiWeatherFragment) fragmentByTag).prepareShareImage(currentTitleBitmap, shareManager,
          picPath);
    }
    shareManager.startShare(ShareFromType.AqiHomeShare, shareContent, true);
  }

  /**
   * Casts the host to MainActivity; returns null when the fragment is detached.
   */
  final MainActivity getMainActivity() {
    return (MainActivity) getActivity();
  }


}
