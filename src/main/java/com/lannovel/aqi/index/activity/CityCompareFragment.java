/*
 * Shows a row of selected cities above time-range tabs (72 hours, 30 days, 12 months) whose pages
 * chart the chosen pollutant. When the view is created, the presenter's saved cities are loaded
 * and one clickable view is built for each of them. cityBeans and cityViews stay aligned by index,
 * and that index travels from the click listener into the comparison screen. A
 * ThreeCityCompareBean arriving over EventBus replaces the city at its index, renames that view
 * and saves the list through the presenter. Tab selection logs an analytics event and switches
 * index mode, and pollutant selection is passed on to the current page.
 */
package com.lannovel.aqi.index.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lannovel.aqi.R;
import com.lannovel.aqi.index.component.HeaderInjectorImpl;
import com.lannovel.aqi.index.entity.AqiType;
import com.lannovel.aqi.index.presenter.CityTagPresenter;
import com.dradenix.statistics.EventManager;
import com.dradenix.statistics.EVENT_TAG;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.ThreeCityCompareBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CityCompareFragment extends BaseIndexFragment<com.lannovel.aqi.index.fragment.CityCompareFragment, CityTagPresenter> {

    private List<CityBean> cityBeans = new ArrayList<>();
    private List<View> cityViews = new ArrayList<>();

    /**
     * Codes are read in list order at call time, so after an event replaces a city the next click
     * passes the new code, e.g. cities [A, B, C] with B replaced by D give [A, D, C].
     */
    final int[] getCityCodes(){
        int[] results = new int[cityBeans.size()];
        for (int i = 0; i < cityBeans.size(); i++) {
            results[i] = cityBeans.get(i).fcountryaqicode;
        }

        return results;
    }

    /**
     * The counter i gives each listener the same position the view gets in cityViews and the bean
     * has in the list, which onEventThreeCityCompare uses to find the view to rename.
     */
    private void addCityViews(List<CityBean> list) {
        cityViews.clear();
        int i = 0;
        for (CityBean cityBean : list) {
            View cityView = presenter.createCityView(getActivity(), cityBean);
            cityViews.add(cityView);
            cityView.setOnClickListener(new CityCompareClickListener(this, i));
            llCompareRoot.addView(cityView);
            i++;
        }
        llBottomLine.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean shouldShowSelectContainer() {
        return true;
    }

    @Override
    protected List<String>  getTabTitles() {
        List<String> tabs = new ArrayList<>();
        tabs.add("72小时");
        tabs.add("30日");
        tabs.add("12月");
        return tabs;
    }

    /**
     * Returns the live cityBeans list itself, not a copy, so changes made by a caller change this
     * fragment's state.
     */
    public List<CityBean> hideAllIndicators() {
        return cityBeans;
    }

    @Override
    protected com.lannovel.aqi.index.fragment.CityCompareFragment createFragment(Bundle bundle) {
        // The page receives the selected pollutant under the key "aqiType".
        bundle.putSerializable("aqiType", getSelectedAqiType());
        return com.lannovel.aqi.index.fragment.CityCompareFragment.newInstance(bundle);
    }

    @Override
    protected void onAqiTypeSelected(AqiType type) {
        getCurrentFragment().onAqiTypeChanged(type);
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule dataModule) {
        HeaderInjectorImpl.builder()
                .setDataModule(dataModule)
                .setAppModule(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void bindTab(int position, String title) {
        if (title.equals("72小时")){
            EventManager.getInstance().log(EVENT_TAG.CLICK_ANALYSE_CITYCONTRAST_72HOURS);

        } else if (title.equals("30日")){
            EventManager.getInstance().log(EVENT_TAG.CLICK_ANALYSE_CITYCONTRAST_30DAYS);

        } else if (title.equals("12月")){
            EventManager.getInstance().log(EVENT_TAG.CLICK_ANALYSE_CITYCONTRAST_12MONTHS);

        }
        // Only the "12月" tab passes true as the second flag; the first flag is always false here.
        updateIndexMode(false, title.equals("12月"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThreeCityCompare(ThreeCityCompareBean cityCompareBean) {
        // The index must lie within cityViews; an index at or past the number of built views
        // throws IndexOutOfBoundsException.
        int index = cityCompareBean.compareIndex;
        View cityView = cityViews.get(index);
        TextView tvCityName = (TextView) cityView.findViewById(R.id.city_tag_name);
        // A null or empty city name is shown as an empty label instead of being passed to setText
        // as null.
        String cityName = TextUtils.isEmpty(cityCompareBean.cityBean.fcitynameShi) ? "" : cityCompareBean.cityBean.fcitynameShi;
        tvCityName.setText(cityName);
        // Removing and then inserting at the same index keeps the list size and order, so the
        // views and codes stay aligned.
        cityBeans.remove(index);
        cityBeans.add(index, cityCompareBean.cityBean);
        presenter.saveCities(cityBeans);

    }


    @Override
    public void onResume() {
        super.onResume();
        EventManager.getInstance().log(EVENT_TAG.SHOW_ANALYSE_CITYCONTRAST);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field is replaced with the presenter's list before views are built, so the views,
        // getCityCodes and saveCities all work from the same list.
        cityBeans = presenter.getSelectedCities();
        addCityViews(cityBeans);
    }
}
