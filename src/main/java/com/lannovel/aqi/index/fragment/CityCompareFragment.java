/*
 * Shows a comparison of three cities: a trend line chart, a spacer and a per-city list are stacked
 * in a vertical layout inside a scroll view, with a header row of city names that appears after
 * scrolling down. onCreate builds the controllers and the scroll view, then asks the presenter to
 * load the comparison for the cities the parent fragment supplies. onViewCreated puts the header
 * and scroll view into the base class's root and attaches the controllers. The presenter answers
 * through showCompareCities and showCompareData, which puts the three series on one shared
 * ascending time axis before binding them. A ThreeCityCompareBean event reloads with the parent's
 * current cities, and onAqiTypeChanged reloads for a new index type.
 */
package com.lannovel.aqi.index.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovel.aqi.R;
import com.lannovel.aqi.home.controller.AqiTrendLineViewController;
import com.lannovel.aqi.home.controller.SpacerViewController;
import com.lannovel.aqi.index.component.ItemInjectorImpl;
import com.lannovel.aqi.index.controller.CityCompareListViewController;
import com.lannovel.aqi.index.entity.AqiType;
import com.lannovel.aqi.index.presenter.IndexComparePresenter;
import com.lannovel.aqi.index.view.IndexCompareView;
import com.lannovel.aqi.ui.view.AqiScrollView;
import com.lannovel.aqi.util.range.AqiScale;
import com.dradenix.model.entity.IndexCompareEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.list.fragment.BaseListFragment;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.ThreeCityCompareBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CityCompareFragment extends BaseListFragment<IndexComparePresenter> implements IndexCompareView {
    CityCompareListViewController cityCompareController;
    SpacerViewController barController;
    AqiTrendLineViewController trendLineController;
    /**
     * Header row of the three city names. It is package-private because CityCompareScrollListener
     * toggles its visibility while scrolling, and it stays null until onViewCreated creates it.
     */
    View headerView;
    /**
     * Vertical layout inside scrollView that holds the controllers' views. initScrollView builds
     * it in onCreate, so it already exists when onViewCreated reads it.
     */
    private LinearLayout contentLayout;
    private AqiScrollView scrollView;

    /**
     * The bundle becomes the arguments that onPreCreate passes to the presenter and that onCreate
     * reads "POSITION" from. A missing key yields position 0, while a null bundle makes onCreate
     * fail on getArguments().
     */
    public static CityCompareFragment newInstance(Bundle bundle) {
        CityCompareFragment cityCompareFragment = new CityCompareFragment();
        cityCompareFragment.setArguments(bundle);
        return cityCompareFragment;
    }

    @Override
    protected void onPreCreate() {
        super.onPreCreate();
        presenter.restoreState(getArguments());
    }

    public void onAqiTypeChanged(AqiType aqiType) {
        // The type is stored before refresh so the reload uses the new type.
        presenter.setAqiType(aqiType);
        presenter.refresh();
    }

    @Override
    public void showCompareData(final IndexCompareEntity indexCompareEntity, String aqiType, AqiScale aqiScale, List<CityBean> cityBeen) {
        final List<IndexCompareEntity.ListBean> listBeans = indexCompareEntity.list;
        // reorder the entity's lists so they follow the order of the compared cities
        for (int i = 0; i < cityBeen.size(); i++) {
            // Any entry whose cityId equals this city's code is swapped into slot i. Example:
            // cities A,B,C with list [C,A,B]: i=0 swaps A into slot 0 giving [A,C,B], i=1 swaps B
            // into slot 1 giving [A,B,C], and i=2 finds C already in place and swaps it with
            // itself.
            int cityCode = cityBeen.get(i).fcountryaqicode;
            for (int j = 0; j < listBeans.size(); j++) {
                if (listBeans.get(j).cityId == cityCode) {
                    IndexCompareEntity.ListBean temp = listBeans.get(i);
                    listBeans.set(i, listBeans.get(j));
                    listBeans.set(j, temp);
                }
            }
        }
        IndexCompareEntity.ListBean listBean = listBeans.get(0);
        IndexCompareEntity.ListBean listBean1 = listBeans.get(1);
        IndexCompareEntity.ListBean listBean2 = listBeans.get(2);
        List<IndexCompareEntity.ListBean.ItemByTimeCityListBean> itemByTimeCityListBeans = listBean.getItemByTimeCityList();
        List<IndexCompareEntity.ListBean.ItemByTimeCityListBean> itemByTimeCityListBeans1 = listBean1.getItemByTimeCityList();
        List<IndexCompareEntity.ListBean.ItemByTimeCityListBean> itemByTimeCityListBeans2 = listBean2.getItemByTimeCityList();
        // collect every time that appears in any of the three series
        List<String> times = new ArrayList<>();
        // The first series' times go in unchecked and later series add only unseen ones. Example:
        // series times [1,2], [2,3] and [3] give times [1,2,3].
        for (IndexCompareEntity.ListBean.ItemByTimeCityListBean itemByTimeCityListBean:itemByTimeCityListBeans){
            times.add(itemByTimeCityListBean.time);
        }
        for (IndexCompareEntity.ListBean.ItemByTimeCityListBean itemByTimeCityListBean:itemByTimeCityListBeans1){
            String time = itemByTimeCityListBean.time;
            if (!times.contains(time)){
                times.add(time);
            }
        }
        for (IndexCompareEntity.ListBean.ItemByTimeCityListBean itemByTimeCityListBean:itemByTimeCityListBeans2){
            String time = itemByTimeCityListBean.time;
            if (!times.contains(time)){
                times.add(time);
            }

        }
        // fill times missing from a series with a zero value
        for (int i = 0; i < times.size(); i++) {
            String timeString = times.get(i);
            boolean has = false;
            for (IndexCompareEntity.ListBean.ItemByTimeCityListBean temp:itemByTimeCityListBeans){
                if (temp.time.equals(timeString)){
                    has = true;
                    break;
                }
            }
            if (!has){
                IndexCompareEntity.ListBean.ItemByTimeCityListBean tempItem = new IndexCompareEntity.ListBean.ItemByTimeCityListBean();
                tempItem.time = timeString;
                // The value is stored as the string "0", like the entity's other values, so a gap
                // is charted as zero instead of being left out.
                tempItem.value = "0";
                itemByTimeCityListBeans.add(tempItem);
            }
        }
        for (int i = 0; i < times.size(); i++) {
            String timeString = times.get(i);
            boolean has = false;
            for (IndexCompareEntity.ListBean.ItemByTimeCityListBean temp:itemByTimeCityListBeans1){
                if (temp.time.equals(timeString)){
                    has = true;
                    break;
                }
            }
            if (!has){
                IndexCompareEntity.ListBean.ItemByTimeCityListBean tempItem = new IndexCompareEntity.ListBean.ItemByTimeCityListBean();
                tempItem.time = timeString;
                tempItem.value = "0";
                itemByTimeCityListBeans1.add(tempItem);
            }
        }

        for (int i = 0; i < times.size(); i++) {
            String timeString = times.get(i);
            boolean has = false;
            for (IndexCompareEntity.ListBean.ItemByTimeCityListBean temp:itemByTimeCityListBeans2){
                if (temp.time.equals(timeString)){
                    has = true;
                    break;
                }
            }
            if (!has){
                IndexCompareEntity.ListBean.ItemByTimeCityListBean tempItem = new IndexCompareEntity.ListBean.ItemByTimeCityListBean();
                tempItem.time = timeString;
                tempItem.value = "0";
                itemByTimeCityListBeans2.add(tempItem);
            }
        }
        // Sorting moves the padded entries into time order. All three comparators order the same
        // way, and any time that does not parse as a long throws NumberFormatException here.
        Collections.sort(itemByTimeCityListBeans, new CompareTimeAscFirst(this));
        Collections.sort(itemByTimeCityListBeans1, new CompareTimeAscSecond(this));
        Collections.sort(itemByTimeCityListBeans2, new CompareTimeAscThird(this));
        // The padded, sorted lists are written back into the entity so both controllers bound
        // below see the aligned series.
        listBeans.get(0).itemByTimeCityList = itemByTimeCityListBeans;
        listBeans.get(1).itemByTimeCityList = itemByTimeCityListBeans1;
        listBeans.get(2).itemByTimeCityList = itemByTimeCityListBeans2;
        indexCompareEntity.list = listBeans;
        trendLineController.bindComparison(indexCompareEntity, aqiType, aqiScale, cityBeen);
        cityCompareController.setData(indexCompareEntity);
    }



    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        // Builds the injection component from the activity and app modules and injects this
        // fragment, which supplies presenter.
        ItemInjectorImpl.builder()
                .setDataModule(activityModule)
                .setAppModule(appComponent)
                .build().inject(this);
    }


    @Override
    public void showCompareCities(List<CityBean> cityBeans) {
        cityCompareController.setCityList(cityBeans);
        // The list controller and the header titles both take the new cities.
        bindHeaderCities(cityBeans);
    }

    private void bindHeaderCities(List<CityBean> cityList) {
        TextView firstTitleView = headerView.findViewById(R.id.first_city);
        TextView secondTitleView = headerView.findViewById(R.id.second_city);
        TextView thirdTitleView = headerView.findViewById(R.id.third_city);
        // A non-empty list is expected to hold at least three cities; one or two throws
        // IndexOutOfBoundsException. A null or empty name shows as "", and a null or empty list
        // leaves the titles unchanged.
        if (cityList != null && cityList.size() != 0) {
            firstTitleView.setText(TextUtils.isEmpty(cityList.get(0).fcitynameShi) ? "" : cityList.get(0).fcitynameShi);
            secondTitleView.setText(TextUtils.isEmpty(cityList.get(1).fcitynameShi) ? "" : cityList.get(1).fcitynameShi);
            thirdTitleView.setText(TextUtils.isEmpty(cityList.get(2).fcitynameShi) ? "" : cityList.get(2).fcitynameShi);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trendLineController = new AqiTrendLineViewController(getActivity(), false);
        barController = new SpacerViewController(getActivity(), 20);
        int position = getArguments().getInt("POSITION");
        // presenter must already be injected here, because its top cities seed the list
        // controller.
        cityCompareController = new CityCompareListViewController(getActivity(), presenter.getTopCities(), position);
        // The parent must be the activity package's CityCompareFragment, or this cast throws
        // ClassCastException.
        com.lannovel.aqi.index.activity.CityCompareFragment parentFragment = (com.lannovel.aqi.index.activity.CityCompareFragment) getParentFragment();
        // The cities come from the parent's hideAllIndicators and are loaded together with the
        // position from the arguments.
        presenter.loadCompareAt(parentFragment.hideAllIndicators(),position);

        // The scroll view is built here, before the view lifecycle, so onViewCreated can add it to
        // the root.
        initScrollView();
    }

    @Override
    public String getEmptyText() {
        return "暂无数据";
    }

    /**
     * This runs on the main thread because the handler updates controllers that own views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThreeCityCompare(ThreeCityCompareBean threeCityCompareBean) {
        loadCompareCities();
    }

    private void loadCompareCities() {
        com.lannovel.aqi.index.activity.CityCompareFragment parentFragment = (com.lannovel.aqi.index.activity.CityCompareFragment) getParentFragment();
        List<CityBean> cityBeen = parentFragment.hideAllIndicators();
        // Controller and presenter both get the new city list before loadCompare runs, so the data
        // that arrives matches the list shown.
        cityCompareController.setCityList(cityBeen);
        presenter.setCityList(cityBeen);
        presenter.loadCompare(cityBeen);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Children are added only into an empty root, so a re-created view does not get a second
        // header. The header goes in first so it sits above the scroll view, and it starts hidden.
        if (super.llRoot.getChildCount() == 0) {
            headerView = createHeaderView();
            super.llRoot.addView(headerView);
            headerView.setVisibility(View.GONE);
            super.llRoot.addView(scrollView);
        }
        // contentLayout is created in onCreate and outlives the view, so returning when it already
        // has children stops the controllers from being attached twice. From the top, the attach
        // order below is trend line, spacer, then list.
        if (contentLayout.getChildCount() != 0) {
            return;
        }

        trendLineController.attachTo(contentLayout);
        barController.attachTo(contentLayout);
        cityCompareController.attachTo(contentLayout);
        // The title is hidden only after attachTo has created the trend line view.
        trendLineController.hideTitle();
    }

    private View createHeaderView() {
        // Inflated with no parent, so the layout root's layout parameters are not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.header_index_city, null);
        TextView firstTitleView = view.findViewById(R.id.first_city);
        TextView secondTitleView = view.findViewById(R.id.second_city);
        TextView thirdTitleView = view.findViewById(R.id.third_city);
        List<CityBean> beanList = presenter.getTopCities();
        // A null or empty list keeps the layout's own titles; otherwise three cities are required,
        // as in bindHeaderCities.
        if (beanList == null || beanList.size() == 0) {
            return view;
        }
        firstTitleView.setText(TextUtils.isEmpty(beanList.get(0).fcitynameShi) ? "" : beanList.get(0).fcitynameShi);
        secondTitleView.setText(TextUtils.isEmpty(beanList.get(1).fcitynameShi) ? "" : beanList.get(1).fcitynameShi);
        thirdTitleView.setText(TextUtils.isEmpty(beanList.get(2).fcitynameShi) ? "" : beanList.get(2).fcitynameShi);
        return view;
    }

    private void initScrollView() {
        scrollView = new AqiScrollView(getActivity());
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        scrollView.addView(contentLayout);
        // The listener holds this fragment so it can show or hide headerView as the offset
        // changes.
        scrollView.setOnScrollChangedListener(new CityCompareScrollListener(this));
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
