package com.lannovel.aqi.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lannovel.aqi.AppRouter;
import com.lannovel.aqi.R;
import com.lannovel.aqi.analysis.TabAnalysisFragment;
import com.lannovel.aqi.event.CityChangedEvent;
import com.lannovel.aqi.event.CitySelectedEvent;
import com.lannovel.aqi.event.PushInfo;
import com.lannovel.aqi.home.TabHomeFragment;
import com.lannovel.aqi.index.TabIndexFragment;
import com.lannovel.aqi.main.controller.CityManageViewController;
import com.lannovel.aqi.main.dialog.HintDialogFragment;
import com.lannovel.aqi.main.injector.DaggerMainActivityInjector;
import com.lannovel.aqi.main.presenter.MainPresenter;
import com.lannovel.aqi.main.view.CityLocationView;
import com.lannovel.aqi.receiver.NetConnectReceiver;
import com.lannovel.aqi.setting.TabSettingFragment;
import com.lannovel.aqi.util2.PreferenceHelper;
import com.dradenix.dialog.view.LoadingDialogView;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.model.entity.wrap.ICityListManage;
import com.dradenix.requestcore.DeviceInfo;
import com.dradenix.tool.ToastUtils;
import com.dradenix.tool.permission.PermissionChecker;
import com.dradenix.tool.preferences.ProcessPrefer;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.ThreadType;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.provider.CityBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面: the four tabs (home, map, analysis, setting) switched by the bottom bar with hide/show, the
 * city panel in a drawer on the left of the home tab, and the start-up work: city data of the day,
 * rank tabs, clean-up, locating with its permission, and the landing of a push notification.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements CityLocationView, PermissionChecker.PermissionCallback {
    private static final String[] TAB_TAGS = {"tab_home", "tab_index", "tab_analysis", "tab_setting"};
    /**
     * The rating dialog is offered only after this many opens of this version (HomePresenter
     * counts them).
     */
    private static final int SCORE_DIALOG_OPEN_TIMES = 3;

    DrawerLayout drawerLayout;
    RadioGroup tabBar;
    Fragment[] tabs;
    TabHomeFragment tabHome;
    TabIndexFragment tabIndex;
    int currentTab = -1;
    CityManageViewController cityManageController;
    private NetConnectReceiver netConnectReceiver;
    private Dialog locatingDialog;
    private boolean hintShown;
    private boolean scoreDialogShown;
    private final Runnable enableDragTask = this::enableDrag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        DaggerMainActivityInjector.builder().baseModule(appComponent).dataModule(activityModule).build().inject(this);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.cleanupCityList();
        if (!presenter.hasCityList()) {
            // First run: the picker asks for a first city and opens the main screen again.
            AppRouter.openHotCity(this, 2);
            finish();
            return;
        }
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        tabBar = (RadioGroup) findViewById(R.id.rg_main_tab);
        initTabs();
        initCityPanel();
        // The connectivity broadcast is sticky, so registering runs the upgrade check at once.
        netConnectReceiver = new NetConnectReceiver();
        registerReceiver(netConnectReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        presenter.checkDailyCityData();
        presenter.loadCityRank();
        presenter.preloadCityData();
        presenter.requestLocationPermission();
        handlePush(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handlePush(intent);
    }

    @Override
    protected void onDestroy() {
        if (netConnectReceiver != null) {
            unregisterReceiver(netConnectReceiver);
        }
        dismissLocating();
        super.onDestroy();
    }

    /**
     * The tabs are restored by the FragmentManager after a restart; otherwise the home tab is added
     * and the bar shows it. The other tabs are made when first shown (their guides show then).
     */
    private void initTabs() {
        FragmentManager fm = getSupportFragmentManager();
        tabs = new Fragment[TAB_TAGS.length];
        for (int i = 0; i < TAB_TAGS.length; i++) {
            tabs[i] = fm.findFragmentByTag(TAB_TAGS[i]);
        }
        if (tabs[0] == null) {
            tabs[0] = new TabHomeFragment();
            fm.beginTransaction().add(R.id.fl_main_tab_container, tabs[0], TAB_TAGS[0]).hide(tabs[0]).commitNow();
        }
        tabHome = (TabHomeFragment) tabs[0];
        tabIndex = (TabIndexFragment) tabs[1];
        tabBar.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        ((RadioButton) tabBar.getChildAt(0)).setChecked(true);
    }

    void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        if (currentTab == 1) {
            tabIndex.dismissTipPopup();
        } else if (currentTab == 2) {
            ((TabAnalysisFragment) tabs[2]).dismissGuide();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (tabs[index] == null) {
            tabs[index] = index == 1 ? new TabIndexFragment() : index == 2 ? new TabAnalysisFragment() : new TabSettingFragment();
            ft.add(R.id.fl_main_tab_container, tabs[index], TAB_TAGS[index]);
        }
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                ft.show(tabs[i]);
            } else if (tabs[i] != null) {
                ft.hide(tabs[i]);
            }
        }
        ft.commitNowAllowingStateLoss();
        tabIndex = (TabIndexFragment) tabs[1];
        currentTab = index;
        // The city panel belongs to the home tab.
        drawerLayout.setDrawerLockMode(index == 0 ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Closing the panel while editing drops the edits: nothing is written before Finish.
     */
    private void initCityPanel() {
        cityManageController = new CityManageViewController(this);
        cityManageController.attachTo((ViewGroup) findViewById(R.id.fl_city_manage));
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                if (cityManageController.isEditMode()) {
                    cityManageController.exitEditing();
                    cityManageController.clearRemovedCities();
                    cityManageController.loadCities();
                }
            }
        });
    }

    /**
     * A notification tap ("push" extra) shows the home tab; PushInfo is posted once the views are
     * laid out, since the home tab then moves its pager.
     */
    private void handlePush(Intent intent) {
        if ("push".equals(intent.getStringExtra("push"))) {
            ((RadioButton) tabBar.getChildAt(0)).setChecked(true);
            tabBar.post(() -> EventBus.getDefault().post(new PushInfo("push")));
        }
    }

    private void dismissLocating() {
        if (locatingDialog != null && locatingDialog.isShowing()) {
            locatingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        presenter.onPermissionResult(requestCode, denied);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        presenter.onPermissionResult(requestCode, perms);
    }

    // CityLocationView

    /**
     * Locating starts: shows the locating dialog.
     */
    @Override
    public void showLocatingDialog() {
        LoadingDialogView.LoadingDialogBuilder builder = new LoadingDialogView.LoadingDialogBuilder(this);
        builder.setLoadingMessage(getString(R.string.main_locating));
        locatingDialog = builder.create();
        locatingDialog.show();
    }

    /**
     * The location permission request was answered: locates when it was granted.
     */
    @Override
    public void onLocationPermissionAnswered() {
        if (presenter.hasLocationPermission()) {
            presenter.checkLocationCity();
        }
    }

    /**
     * The location permission was already granted.
     */
    @Override
    public void onLocationPermissionGranted() {
        presenter.checkLocationCity();
    }

    /**
     * -1: located, but no EPA city matches; any other code: locating failed, and the hint to turn
     * on the location service shows once.
     */
    @Override
    public void showError(int errorCode, String errorMsg) {
        dismissLocating();
        if (errorCode == -1) {
            ToastUtils.showToast(R.string.main_locate_no_city);
        } else if (!hintShown && !getSupportFragmentManager().isStateSaved()) {
            hintShown = true;
            new HintDialogFragment().show(getSupportFragmentManager(), "hint");
        }
    }

    /**
     * The located city is stored: the pages and the panel are read again.
     */
    @Override
    public void showLocation(MJLocation mjLocation) {
        dismissLocating();
        new CityListLoadTask(this, ThreadPriority.NORMAL).execute(ThreadType.IO_THREAD);
    }

    @Override
    public void showLocatedCities(List<CityBean> cityBeans) {
        cityManageController.saveCities(cityBeans);
    }

    @Override
    public void showManagedCities(List<ICityListManage> cityListManages) {
        cityManageController.showCities(cityListManages);
    }

    // CityListLoadTask

    void showCityList(List<CityBean> cityList) {
        tabHome.refillCityBeans(new ArrayList<>(cityList));
        tabHome.refreshLocationCity();
        if (tabIndex != null) {
            tabIndex.refreshMap();
        }
    }

    void saveCityList(List<CityBean> cityList) {
        cityManageController.saveCities(cityList);
    }

    void showCityManage(List<ICityListManage> cityListManages) {
        cityManageController.showCities(cityListManages);
    }

    // City panel (CityManageViewController)

    public void enableDrag() {
        if (currentTab == 0) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * A city was picked in the panel: the panel closes on that city's page.
     */
    public void switchCity(CityBean city) {
        drawerLayout.closeDrawer(GravityCompat.START);
        tabHome.selectCityPage(city);
    }

    public void refreshCity(CityBean city) {
        tabHome.refreshLocationCity();
        if (tabIndex != null) {
            tabIndex.onCitySelected(city);
        }
    }

    public void updateCityList(List<CityBean> cityList) {
        tabHome.refillCityBeans(new ArrayList<>(cityList));
    }

    public void onCityEditFinished() {
        tabHome.refreshLocationCity();
        if (tabIndex != null) {
            tabIndex.refreshMap();
        }
    }

    // Home tab (TabHomeFragment)

    /**
     * The add button of the home title opens the city panel, whose add button opens the picker.
     */
    public void openAddCity() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * While the city pages move, a swipe must not pull out the panel; it can again shortly after
     * the last scroll step.
     */
    public void onHomePageScrolled() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.removeCallbacks(enableDragTask);
        drawerLayout.postDelayed(enableDragTask, 300);
    }

    /**
     * The home tab made another city current: the panel marks it (unless it is being edited) and
     * the map follows.
     */
    public void onCitySelected() {
        if (!cityManageController.isEditMode()) {
            cityManageController.loadCities();
        }
        if (tabIndex != null) {
            tabIndex.refreshMap();
        }
    }

    /**
     * The server asks for a rating: the dialog is offered once per screen, while this version's
     * flag is still set and after enough opens.
     */
    public void showFavourableBadge() {
        String version = DeviceInfo.getVersion();
        String key = ProcessPrefer.KeyConstant.IS_SHOW_SCORE_DIALOG + version;
        boolean isShowScoreDialog = (boolean) PreferenceHelper.getPreference(this, key, true);
        int openTimes = (int) PreferenceHelper.getPreference(this, ProcessPrefer.KeyConstant.OPEN_APP_TIMES + version, 0);
        if (scoreDialogShown || !isShowScoreDialog || openTimes < SCORE_DIALOG_OPEN_TIMES || isFinishing()) {
            return;
        }
        scoreDialogShown = true;
        new AlertDialog.Builder(this)
                .setMessage(R.string.main_score_message)
                .setPositiveButton(R.string.main_score_grade, new GradeMarketClickListener(this, key))
                .setNegativeButton(R.string.main_score_cancel, new CancelClickListener(this))
                .show();
    }

    /**
     * The location hint's button: opens the system location settings.
     */
    public void onHintConfirmed() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageAddCity(CitySelectedEvent event) {
        cityManageController.addCity(event.city);
        cityManageController.loadCities();
        cityManageController.refreshCities();
        tabHome.onCityChanged(event.city);
        if (tabIndex != null) {
            tabIndex.onCitySelected(event.city);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageUpdateSingleCityAqi(CityChangedEvent event) {
        cityManageController.updateCity(event.city);
    }

    /**
     * Back on the network, the panel fetches the cities' AQI again; the small map's 更多 brings up
     * the map tab; other strings are not for this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRouter(String event) {
        if (NetConnectReceiver.netConnectEvent.equals(event)) {
            cityManageController.refreshCities();
        } else if ("routeMapFragment".equals(event)) {
            ((RadioButton) tabBar.getChildAt(1)).setChecked(true);
        }
    }
}
