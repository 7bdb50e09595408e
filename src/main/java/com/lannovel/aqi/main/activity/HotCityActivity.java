/*
 * City picker screen. It shows an indexed list of all cities and a search box whose matches appear
 * in a separate list, and it is driven by HotCityPresenter through the CityManageView callbacks.
 * Taps from the index list and the search list end in selectCity, except the location header item,
 * which starts locating instead. selectCity picks the outcome by mode: add the city while editing,
 * post a CalendarSelectCityBean or ThreeCityCompareBean on EventBus and finish, or hand the city
 * to the presenter as a replacement. The mode comes from presenter.readTypeFromIntent and the
 * intent extras type, compareIndex and cityIds. Keyboard and cancel listeners switch the layout
 * between browsing and searching.
 */
package com.lannovel.aqi.main.activity;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannovel.aqi.AppRouter;
import com.lannovel.aqi.R;
import com.lannovel.aqi.event.CitySelectedEvent;
import com.lannovel.aqi.main.adapter.CityListAdapter;
import com.lannovel.aqi.main.adapter.CitySearchResultAdapter;
import com.lannovel.aqi.main.injector.DaggerHotCityActivityInjector;
import com.lannovel.aqi.main.presenter.HotCityPresenter;
import com.lannovel.aqi.main.view.CityManageView;
import com.lannovel.aqi.util.TipHelper;
import com.dradenix.dialog.view.LoadingDialogView;
import com.dradenix.tool.KeyboardUtils;
import com.dradenix.tool.ToastUtils;
import com.dradenix.tool.permission.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.provider.CalendarSelectCityBean;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.ThreeCityCompareBean;

import org.greenrobot.eventbus.EventBus;

public final class HotCityActivity extends BaseActivity<HotCityPresenter> implements CityManageView {
    /**
     * Permissions checked before locating from the header item.
     */
    private static final String LOCATION_PERMISSIONS[] = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    Button searchCityBack;
    EditText etSearchCity;
    RelativeLayout searchTopLyout;
    IndexableLayout indexLayout;
    ListView lvHotSearchResultList;
    TextView tvCancel;
    View viewGap;
    private CityListAdapter cityListAdapter;
    private CitySearchResultAdapter searchResultAdapter;
    private Dialog loadingDialog;
    /**
     * Time in milliseconds of the last back press that only showed the exit toast; 0 means none
     * yet.
     */
    private long lastBackPressTime = 0;
    /**
     * From the "type" extra: 0 is the normal picker, 3 the calendar picker, and any other nonzero
     * value compare mode.
     */
    private int cityType;
    /**
     * Slot in the compare list that the chosen city fills; -1 when the extra is missing.
     */
    private int compareIndex;
    /**
     * Ids already being compared, passed to presenter.notInCodes to refuse duplicates; null when
     * the extra is missing.
     */
    private int[] cityIds;

    /**
     * Wires the four input sources. cityListAdapter and the result list view must already exist,
     * so onCreate calls this after creating both adapters.
     */
    private void initListeners() {
        cityListAdapter.setListener(new HotCityItemClickListener(this));
        lvHotSearchResultList.setOnItemClickListener(new SearchResultItemClickListener(this));
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityListener(this));
        etSearchCity.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Adds a one-item header filed under the "#" index. Its city name is the same text
     * HotCityItemClickListener looks for, so tapping it starts locating instead of selecting.
     */
    private void addLocationItem() {
        List<CityBean> cityList = new ArrayList<>();
        CityBean cityBean = new CityBean();
        cityBean.fcitynameShi = "定位";
        cityBean.fcityname = "定位";
        cityList.add(cityBean);
        indexLayout.addHeaderAdapter(new SimpleHeaderAdapter<>(cityListAdapter, "", "#", cityList));
    }

    final boolean hasLocationPermission() {
        return PermissionChecker.hasPermissions(this, LOCATION_PERMISSIONS);
    }

    private boolean isCalendarSelectMode() {
        return cityType == 3;
    }

    /**
     * Also true for type 3, so selectCity must test isCalendarSelectMode first.
     */
    private boolean isCompareMode() {
        return cityType != 0;
    }

    /**
     * The order of checks matters: edit mode wins over the intent type, and calendar mode comes
     * before compare mode. Example: with type 2 and a city that notInCodes accepts against
     * cityIds, it posts ThreeCityCompareBean(city, 2, compareIndex) and finishes. If notInCodes
     * rejects the city, only a toast appears and the screen stays open.
     */
    final void selectCity(CityBean cityBean) {
        if (presenter.isEditType()) {
            presenter.addCurrentCity(cityBean);
        } else if (isCalendarSelectMode()) {
            EventBus.getDefault().post(new CalendarSelectCityBean(cityBean));
            finish();
        } else if (isCompareMode()) {
            if (presenter.notInCodes(cityIds, cityBean)) {
                ThreeCityCompareBean threeCityCompareBean = new ThreeCityCompareBean(cityBean, cityType, this.compareIndex);
                EventBus.getDefault().post(threeCityCompareBean);
                finish();
            } else {
                ToastUtils.showToast(cityBean.fcitynameShi + " 已存在与对比列表");
            }
        } else {
            // In the normal picker, a city the presenter already finds is refused with a toast;
            // otherwise it goes to replaceCityOutsideLocation.
            CityBean locationCity = presenter.findNonLocationCity(cityBean);
            if (locationCity != null) {
                ToastUtils.showToast(cityBean.fcitynameShi + "已经被添加过了.");
            } else {
                presenter.replaceCityOutsideLocation(cityBean);
            }
        }
    }

    /**
     * Path for a city found by locating. It runs the same duplicate check but through
     * findLocationCity and replaceCityOutsideLocationNew, and it ignores the picker mode.
     */
    private void addCityToFavorites(CityBean cityBean) {
        CityBean locationCity = presenter.findLocationCity(cityBean);
        if (locationCity != null) {
            ToastUtils.showToast(cityBean.fcitynameShi + "已经被添加过了.");
        } else {
            presenter.replaceCityOutsideLocationNew(cityBean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hot_city_activity;
    }

    @Override
    public void showError(int code, String message) {
        TipHelper.showFailTip(this, "定位失败" + message);
    }

    @Override
    public void showCities(List<CityBean> cities) {
        cityListAdapter.setDatas(cities);
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        DaggerHotCityActivityInjector.builder()
                .baseModule(appComponent).dataModule(activityModule).build().inject(this);
    }

    @Override
    public void showAddCityFailed(CityBean cityBean) {
        ToastUtils.showToast("添加城市失败");
    }

    @Override
    public void addLocatedCity(CityBean cityBean) {
        addCityToFavorites(cityBean);
    }

    @Override
    public void showToast(String s) {
        TipHelper.showSuccessTip(this, s);
    }

    @Override
    public void showLocatingDialog() {
        // Kept in loadingDialog so dismissLocatingDialog can close it; that call depends on this
        // one having run first.
        LoadingDialogView.LoadingDialogBuilder builder = new LoadingDialogView.LoadingDialogBuilder(this);
        builder.setLoadingMessage("定位中...");
        builder.setHideProgress(false);
        this.loadingDialog = builder.create();
        this.loadingDialog.show();
    }

    @Override
    public void showCityList(List<CityBean> results) {
        searchResultAdapter.replaceItems(results);
    }

    @Override
    public void showCurrentCity(CityBean locationCity) {
        // Hands the located city to CitySelectedEvent subscribers, then closes the picker.
        CitySelectedEvent event = new CitySelectedEvent(locationCity);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void openMainAndFinish() {
        AppRouter.openMain(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back needs two presses within 2000 ms. Presses at t=10000 and t=11500
        // exit, while presses at t=10000 and t=12500 only move the timer and show the toast again.
        // Other modes leave on the first press.
        if (presenter.isEditType()) {
            long l = System.currentTimeMillis();
            if (l - lastBackPressTime < 2000) {
                super.onBackPressed();
            } else {
                lastBackPressTime = l;
                ToastUtils.showToast(getString(R.string.exit_application_toast));
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Target of the search bar's back button, so that button follows the same double-press rule as
     * the system back key.
     */
    public void onClick() {
        onBackPressed();
    }

    /**
     * Returns from search to browsing by undoing what KeyboardVisibilityListener shows when the
     * keyboard opens, and hides the keyboard.
     */
    public void onClickCancel() {
        searchCityBack.setVisibility(View.VISIBLE);
        lvHotSearchResultList.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(this);
        viewGap.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter reads its mode first, since isEditType decides the layout just below.
        presenter.readTypeFromIntent(getIntent());
        cityListAdapter = new CityListAdapter(this);
        // Edit mode hides the back button and shows the gap, with no location header; other modes
        // get the header before the adapter is set.
        if (presenter.isEditType()) {
            searchCityBack.setVisibility(View.GONE);
            viewGap.setVisibility(View.VISIBLE);
        } else {
            addLocationItem();
        }
        indexLayout.setAdapter(cityListAdapter);
        indexLayout.setOverlayStyle_Center();
        // Cities arrive later through showCities, which fills cityListAdapter.
        presenter.loadAllCities();

        searchResultAdapter = new CitySearchResultAdapter(this);
        lvHotSearchResultList.setAdapter(searchResultAdapter);
        initListeners();
        // When the extras are absent, the defaults are type 0 (normal picker), compareIndex -1 and
        // cityIds null.
        cityType = this.getIntent().getIntExtra("type", 0);
        compareIndex = this.getIntent().getIntExtra("compareIndex", -1);
        cityIds = this.getIntent().getIntArrayExtra("cityIds");
    }

    @Override
    public void dismissLocatingDialog() {
        loadingDialog.dismiss();
    }

    @Override
    public void showLocateCityFailed() {
        ToastUtils.showToast("定位城市失败");
    }
}
