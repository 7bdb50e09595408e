/*
 * Home tab page for one city that stacks AQI, hourly, five-day, trend, map, spacer and placeholder
 * sections in one LinearLayout and fills them through AqiWeatherPresenter callbacks. The city
 * travels in the arguments bundle, is restored by the presenter in onCreate and feeds the AQI info
 * section. Map lifecycle calls are forwarded to AQIMapViewSmallControl, and EventBus events move
 * the map to a city or an area. Sharing takes two stages: prepareShareImage renders each visible
 * section to a bitmap and asks the map for a screenshot, then mapScreenShot inserts that image and
 * starts ShareBitmapTask to join the images.
 */
package com.lannovel.aqi.home.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.maps.model.LatLng;
import com.lannovel.aqi.R;
import com.lannovel.aqi.home.TabHomeFragment;
import com.lannovel.aqi.home.controller.AqiInfoViewController;
import com.lannovel.aqi.home.controller.FiveForecastViewController;
import com.lannovel.aqi.home.controller.HourForecastViewController;
import com.lannovel.aqi.home.controller.PlaceholderViewController;
import com.lannovel.aqi.home.controller.SpacerViewController;
import com.lannovel.aqi.home.controller.map.AQIMapViewSmallControl;
import com.lannovel.aqi.home.data.AreaInfo;
import com.lannovel.aqi.home.data.MapScreenShotEvent;
import com.lannovel.aqi.home.di.DaggerAqiWeatherComponent;
import com.lannovel.aqi.home.presenter.AqiWeatherPresenter;
import com.lannovel.aqi.home.view.HomeView;
import com.lannovel.aqi.home.view.TabHomeView;
import com.lannovel.aqi.index.controller.AqiTrendChartViewController;
import com.lannovel.aqi.ui.view.AqiScrollView;
import com.lannovel.aqi.ui.view.MJSwipeRefreshLayout;
import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.model.entity.MsgInfoEntity;
import com.dradenix.share.ShareImageUtil;
import com.dradenix.share.ShareManager;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.thread.ThreadManager;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.ThreadType;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.BaseFragment;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.provider.CityBean;
import name.sydalia.viewcontroller.ViewController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AqiWeatherFragment extends BaseFragment<AqiWeatherPresenter> implements HomeView {
    /**
     * Set by AqiWeatherFragment_ViewBinding and cleared again on unbind.
     */
    LinearLayout mLlContainer;

    MJSwipeRefreshLayout swipeRefreshLayout;

    AqiScrollView svRoot;

    AqiInfoViewController aqiInfoController;
    HourForecastViewController hourForecastController;
    FiveForecastViewController fiveForecastController;
    AqiTrendChartViewController trendChartController;
    AQIMapViewSmallControl aqiMapController;
    SpacerViewController bannerController;
    PlaceholderViewController adviceController;
    TabHomeFragment parentTab;
    int titleColor;
    int titleAlpha;

    private boolean dataLoaded = false;

    private int scrollState = 0;



    /**
     * Section images for sharing, in on-screen order; each prepareShareImage call refills the
     * list.
     */
    List<Bitmap> bitmaps = new ArrayList<>();
    Bitmap shareBitmap;
    /**
     * Non-null once a share has been prepared; mapScreenShot ignores screenshots while it is null.
     */
    ShareManager shareCallback;
    String shareText;

    /**
     * The CityBean goes into the arguments under the key "city", and onCreate passes those
     * arguments to presenter.restoreFromBundle.
     */
    public static AqiWeatherFragment newInstance(CityBean cityBean) {
        AqiWeatherFragment instance = new AqiWeatherFragment();
        Bundle args = new Bundle();
        args.putSerializable("city", cityBean);
        instance.setArguments(args);
        return instance;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.layout_aqi_weather;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean isRootViewCacheable() {
        return true;
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule contextModule) {
        DaggerAqiWeatherComponent.builder()
                .setContextModule(contextModule)
                .appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showCurrent(HomePageEntity.CurrentBean currentBean) {
        aqiInfoController.setData(currentBean);
    }

    @Override
    public void updateCurrent(HomePageEntity.CurrentBean currentBean) {
        // Assumes the parent fragment implements TabHomeView; the cast throws otherwise.
        TabHomeView tab = (TabHomeView) getParentFragment();
        tab.showAqiLevel(currentBean.aqiLevel);
    }

    @Override
    public void showHourly(List<HomePageEntity.HourBean> list) {
        // A null or empty list hides the whole hourly section instead of showing it empty, and the
        // next non-empty list makes it visible again.
        if (list != null && !list.isEmpty()) {
            hourForecastController.getRootView().setVisibility(View.VISIBLE);
            hourForecastController.setData(list);
        } else {
            hourForecastController.getRootView().setVisibility(View.GONE);
        }
    }

    @Override
    public void showForecast(List<HomePageEntity.ForecastWeatherData> data) {
        // The five-day section uses the same show-or-hide rule as showHourly.
        if (data != null && !data.isEmpty()) {
            fiveForecastController.getRootView().setVisibility(View.VISIBLE);
            fiveForecastController.setData(data);
        } else {
            fiveForecastController.getRootView().setVisibility(View.GONE);
        }
    }

    @Override
    public void showTrend24h(HomePageEntity.TrendList24aqiBean trendList24aqiBean) {
        trendChartController.setData(trendList24aqiBean);
    }

    @Override
    public void showArea(AreaInfo areaInfo) {
        // Sent over EventBus rather than applied directly; onEventThreeCityCompare below is one
        // AreaInfo subscriber, and it hands the area to the map.
        EventBus.getDefault().post(areaInfo);
    }

    @Override
    public void setAreaInfo(AreaInfo areaInfo) {
        // A null area leaves the map's current data in place.
        if (areaInfo != null) {
            aqiMapController.setData(areaInfo);
        }
    }

    @Override
    public void stopRefreshingLater() {
        // Refreshing stops through StopRefreshRunnable 500 ms later.
        swipeRefreshLayout.postDelayed(new StopRefreshRunnable(this), 500L);
    }

    @Override
    public void showSummary(String txt, String shareTip) {
    }

    @Override
    public void showMsg(MsgInfoEntity.Msg msg) {
        aqiInfoController.onMessageTip(msg);
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showRefreshing() {
        // The null check covers the bound view not being set, for example after unbind clears it.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mapScreenShot(MapScreenShotEvent event) {
        // A null callback means no share is pending, so the screenshot is dropped.
        if (this.shareCallback == null) {
            return;
        }
        int padding = DeviceTool.dpToPx(10f);
        // A null or recycled bitmap fails the share through onContentLoaded(false) instead of
        // joining a partial image.
        if (event.bitmap != null && !event.bitmap.isRecycled()) {
            // 地图截图插在趋势图的截图之后
            bitmaps.add(mapIndex, event.bitmap);
            // Joining runs on the IO thread with the height and padding computed by
            // prepareShareImage. For example, with the hourly section hidden, mapIndex is 3 and
            // the list becomes AQI info, five-day, trend, map, then any visible spacer and
            // placeholder.
            ThreadManager.getInstance().execute(new ShareBitmapTask(this, ThreadPriority.NORMAL, totalHeight, padding), ThreadType.IO_THREAD);
        } else {
            shareCallback.onContentLoaded(false);
        }
    }

    // 可拼接的
    int totalHeight=0;
    // Slot of the map screenshot: right after the visible sections down to the trend chart.
    private int mapIndex;

    /**
     * Must run before the map screenshot arrives, because it resets bitmaps, shareCallback and
     * mapIndex, which mapScreenShot reads.
     */
    public void prepareShareImage(Bitmap shareBitmap, ShareManager shareHelper, String shareText) {
        bitmaps.clear();
        this.shareBitmap = shareBitmap;
        shareCallback = shareHelper;
        this.shareText = shareText;
        int padding = DeviceTool.dpToPx(10f);
        totalHeight = 0;
        // The AQI section counts its root height with no visibility check. Every section adds 10
        // dp of padding even when it is hidden and adds 0 height, so the seven sections always add
        // seven paddings.
        totalHeight += aqiInfoController.getRootHeight() + padding;
        totalHeight+=measureVisibleHeight(hourForecastController)+padding;

        totalHeight+=measureVisibleHeight(fiveForecastController)+padding;

        totalHeight+=measureVisibleHeight(trendChartController)+padding;

        totalHeight+=measureVisibleHeight(aqiMapController)+padding;

        totalHeight+=measureVisibleHeight(bannerController)+padding;

        totalHeight+=measureVisibleHeight(adviceController)+padding;

        {
            // The map is left out here because its image is added later in mapScreenShot, at
            // mapIndex: after the trend chart, in the same order as totalHeight.
            final ArrayList<ViewController> viewControllerList = new ArrayList<>(8);
            addIfVisible(aqiInfoController, viewControllerList);
            addIfVisible(hourForecastController, viewControllerList);
            addIfVisible(fiveForecastController, viewControllerList);
            addIfVisible(trendChartController, viewControllerList);
            mapIndex = viewControllerList.size();
            addIfVisible(bannerController, viewControllerList);
            addIfVisible(adviceController, viewControllerList);

            for (int i = 0; i < viewControllerList.size(); i++) {
                ViewController controller = viewControllerList.get(i);
                // Each visible section is drawn to a bitmap. The first failure reports
                // onContentLoaded(false) and stops, and the earlier bitmaps stay in the list until
                // the next call clears it.
                final Bitmap bitmap = ShareImageUtil.viewToBitmap(controller.getRootView(), 0, 0, true);
                if (bitmap == null) {
                    shareHelper.onContentLoaded(false);
                    return;
                }
                bitmaps.add(bitmap);
            }
            // Reached only after every section bitmap has succeeded.
            aqiMapController.takeScreenShot();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        aqiMapController.refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTip(final MsgInfoEntity.Msg msg) {
        aqiInfoController.onMessageTip(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeMap(CityBean bean) {
        // The map moves to the center coordinates stored in the bean.
        aqiMapController.moveToCity(bean, new LatLng(bean.cityCenterLatitude, bean.cityCenterLongitude));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThreeCityCompare(AreaInfo areaInfo) {
        aqiMapController.setData(areaInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring comes first because the AQI info controller below is built from
        // presenter.getCity().
        presenter.restoreFromBundle(getArguments());
        aqiInfoController = new AqiInfoViewController(getActivity(), presenter.getCity());
        hourForecastController = new HourForecastViewController(getActivity());
        fiveForecastController = new FiveForecastViewController(getActivity());
        trendChartController = new AqiTrendChartViewController(getActivity(), true);
        aqiMapController = new AQIMapViewSmallControl(getActivity());
        aqiMapController.createMap(savedInstanceState);
        adviceController = new PlaceholderViewController(getActivity());
        bannerController = new SpacerViewController(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view is cacheable, so a recreated view may already hold the attached sections;
        // in that case nothing is attached or fetched again.
        if (mLlContainer.getChildCount() != 0) {
            LogUtils.logWarn("AqiWeatherFragment", "已经有数据 不要重新 attach");
            return;
        }
        LogUtils.logWarn("AqiWeatherFragment", "初次加载数据");
        view.post(new RemoveViewsRunnable(this));

        presenter.fetchHomePage();
        presenter.fetchNewMsgCount();
        // The attach order sets the on-screen order of the sections, and the share image follows
        // that order.
        aqiInfoController.attachTo(mLlContainer);

        bannerController.attachTo(mLlContainer);
        hourForecastController.attachTo(mLlContainer);
        bannerController.attachTo(mLlContainer);
        fiveForecastController.attachTo(mLlContainer);
        bannerController.attachTo(mLlContainer);
        trendChartController.attachTo(mLlContainer);
        bannerController.attachTo(mLlContainer);

        aqiMapController.attachTo(mLlContainer);
        aqiMapController.createMap(savedInstanceState);
        aqiMapController.initMap();
        presenter.showAreaInfo();

        adviceController.attachTo(mLlContainer);
        parentTab = (TabHomeFragment) getParentFragment();
        aqiInfoController.updateAddress(presenter.getCity());

        // Listeners are set only on the first view creation, since a cached view returns early
        // above.
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        svRoot.setOnScrollChangedListener(new ScrollListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Map view lifecycle calls are forwarded here and in onPause and onSaveInstanceState,
        // because the AMap map view needs these calls from its host.
        aqiMapController.resumeMap();
    }

    @Override
    public void onPause() {
        super.onPause();
        aqiMapController.pauseMap();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        aqiMapController.saveMapState(outState);
    }

    /**
     * Returns 0 for a missing, INVISIBLE or GONE view; a view not yet laid out also reports a
     * height of 0.
     */
    private int measureVisibleHeight(ViewController controller){
        View view = controller.getRootView();
        if(view!=null&&view.getVisibility() == View.VISIBLE){
            return view.getHeight();
        }
        return 0;
    }

    /**
     * Skips null controllers and controllers whose root view is missing or not VISIBLE, so hidden
     * sections get no bitmap.
     */
    private void addIfVisible(ViewController controller,final ArrayList viewControllerList ){
        if(controller==null){
            return ;
        }
        View view = controller.getRootView();
        if(view!=null&&view.getVisibility() == View.VISIBLE){
            viewControllerList.add(controller);
        }
    }
}
