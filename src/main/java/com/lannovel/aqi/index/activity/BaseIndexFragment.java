/*
 * Abstract fragment pairing a tab strip and ViewPager of child pages with seven radio buttons that
 * choose AQI or one of six pollutants. onViewCreated builds a CityPagerAdapter whose pages come
 * from the subclass's createFragment through IndexPageFactory, then checks the AQI button
 * silently. Page changes record selectedTabIndex and call bindTab. Radio changes set
 * selectedAqiIndex, show one indicator and pass the matching entry of buildAqiTypes to
 * onAqiTypeSelected. updateIndexMode changes the two flags that decide that list's labels and
 * units.
 */
package com.lannovel.aqi.index.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lannovel.aqi.R;
import com.lannovel.aqi.index.adapter.CityPagerAdapter;
import com.lannovel.aqi.index.entity.AqiType;
import com.lannovel.aqi.index.view.IndexPageView;
import com.lannovel.aqi.ui.widget.MJRadioGroup;
import com.lannovel.aqi.util.PollutantText;
import com.lannovel.aqi.util.TabStripStyler;
import com.lannovel.aqi.util2.PollutantSpans;
import com.gxz.PagerSlidingTabStrip;
import com.dradenix.titlebar.MJTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import name.sydalia.base.BaseFragment;
import name.sydalia.base.mvp.BasePresenter;

/**
 * T is the child page type returned by createFragment and cast in getCurrentFragment; P is the
 * presenter type passed to BaseFragment.
 */
public abstract class BaseIndexFragment<T extends BaseFragment, P extends BasePresenter> extends BaseFragment<P>  implements
        IndexPageView,
        ViewPager.OnPageChangeListener,
        MJRadioGroup.OnCheckedChangeListener
{
    MJTitleBar titleBar;
    protected PagerSlidingTabStrip tabs;
    protected ViewPager pager;

    protected CityPagerAdapter pagerAdapter;
    /**
     * Handed to the adapter when onViewCreated builds it, so a subclass must set it before then
     * for it to take effect.
     */
    public String pageTag = "";

    /**
     * Stub for the optional radio row; it is inflated only when shouldInflateRadioSelect returns
     * true.
     */
    ViewStub vsRadioSelect;
    private RadioGroup radioSelectGroup;

    protected LinearLayout llCompareRoot;

    View llBottomLine;
    View rlAqiSelectContainer;
    RadioButton rbAqi;
    RadioButton rbPm25;
    RadioButton rbPm10;
    RadioButton rbSo2;
    RadioButton rbNo2;
    RadioButton rbO3;
    RadioButton rbCo;

    public MJRadioGroup aqiRadioGroup;

    /**
     * Description lines for the six pollutants; onCheckedChanged leaves at most one visible, and
     * AQI has none.
     */
    TextView tvAqiDescPm25;
    TextView tvAqiDescPm10;
    TextView tvAqiDescSo2;
    TextView tvAqiDescNo2;
    TextView tvAqiDescO3;
    TextView tvAqiDescCo;

    View rbAqiView;
    View rbPm25View;
    View rbPm10View;
    View rbSo2View;
    View rbNo2View;
    View rbO3View;
    View rbCoView;
    /**
     * Position in the list from buildAqiTypes: 0 AQI, 1 PM2.5, 2 PM10, 3 SO2, 4 NO2, 5 O3, 6 CO,
     * matching the cases in onCheckedChanged.
     */
    int selectedAqiIndex = 0;
    /**
     * Set only by updateIndexMode; when true, every entry's second text in buildAqiTypes is the
     * comprehensive index string.
     */
    private boolean comprehensiveMode;

    // Index of the currently selected page in the pager
    private int selectedTabIndex;

    /**
     * Set only by updateIndexMode; it picks the first entry's label in buildAqiTypes and the text
     * of rbAqi.
     */
    private boolean showComprehensiveLabel;

    /**
     * Read during adapter setup, for the offscreen limit and on each page selection, so it should
     * return the same titles every time.
     */
    protected abstract List<String> getTabTitles();
    /**
     * Builds one child page from a bundle to which IndexPageFactory has already added this
     * fragment's own arguments.
     */
    protected abstract T createFragment(Bundle args);

    /**
     * Hook: return true to make rlAqiSelectContainer visible in onViewCreated; otherwise it keeps
     * its layout visibility.
     */
    protected boolean shouldShowSelectContainer(){
        return false;
    }

    protected boolean shouldInflateRadioSelect(){
        return false;
    }

    protected abstract void bindTab(int position, String tabTitle);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_base;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        // The factory routes page creation back to createFragment, which links the pager to the
        // abstract hooks.
        this.pagerAdapter = new CityPagerAdapter(getChildFragmentManager(),
                getTabTitles(),
                pageTag,
                new IndexPageFactory(this));

        pager.setAdapter(pagerAdapter);

        tabs.setViewPager(pager);
        pager.setCurrentItem(0);
        // Keep every page alive
        pager.setOffscreenPageLimit(getTabTitles().size() - 1);
        TabStripStyler.applyTabStyle(getActivity(), tabs);

        // Registered after setCurrentItem(0), so this setup does not run bindTab for page 0; the
        // default selectedTabIndex of 0 already matches it.
        tabs.setOnPageChangeListener(this);

        if (shouldShowSelectContainer()){
            rlAqiSelectContainer.setVisibility(View.VISIBLE);
        }

        if (shouldInflateRadioSelect()){
            vsRadioSelect.inflate();

            radioSelectGroup = (RadioGroup) getActivity().findViewById(R.id.rg_stub_radio_select);
        }

        // The listener is set first, but setCheckWithoutNotif keeps onCheckedChanged from running.
        // The AQI indicator is therefore shown by hand below, and onAqiTypeSelected is not called
        // on start.
        aqiRadioGroup.setOnCheckedChangeListener(this);
        // Select the AQI button without notifying the listener
        aqiRadioGroup.setCheckWithoutNotif(R.id.rb_aqi);
        rbAqiView.setVisibility(View.VISIBLE);

        setIndicatorLabels();
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // Remembers the selected tab and lets the subclass bind it
    @Override
    public void onPageSelected(int position){

        // The title list needs an entry for every page position the pager can report.
        String tabTitle = getTabTitles().get(position);

        selectedTabIndex = position;

        bindTab(position, tabTitle);
    }

    /**
     * Rebuilds the seven-entry list from the current flags and returns the entry at
     * selectedAqiIndex; for example, index 3 gives the SO2 entry with code 4.
     */
    protected AqiType getSelectedAqiType() {
        return buildAqiTypes(comprehensiveMode, showComprehensiveLabel).get(selectedAqiIndex);
    }

    /**
     * Indexes the child fragment manager's list by selectedTabIndex, so it depends on that list
     * holding the pages in tab order; the cast to T is unchecked.
     */
    protected T getCurrentFragment() {
        return (T)getChildFragmentManager().getFragments().get(selectedTabIndex);
    }

    // Shows the indicator and description of the checked pollutant
    @Override
    public void onCheckedChanged(MJRadioGroup group, int checkedId) {

        // Clearing every indicator first leaves only the one that the matching case reveals.
        hideAllIndicators();

        // Each case stores the list position and shows that button's indicator and, for
        // pollutants, its description in colorPrimary50. An unlisted id leaves selectedAqiIndex
        // unchanged and every indicator hidden.
        switch (checkedId) {

            case R.id.rb_aqi:
                selectedAqiIndex = 0;
                rbAqiView.setVisibility(View.VISIBLE);
                break;

            case R.id.rb_pm25:
                selectedAqiIndex = 1;
                rbPm25View.setVisibility(View.VISIBLE);
                tvAqiDescPm25.setVisibility(View.VISIBLE);
                tvAqiDescPm25.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary50));
                break;

            case R.id.rb_pm10:
                selectedAqiIndex = 2;
                rbPm10View.setVisibility(View.VISIBLE);
                tvAqiDescPm10.setVisibility(View.VISIBLE);
                tvAqiDescPm10.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary50));
                break;

            case R.id.rb_so2:
                selectedAqiIndex = 3;
                rbSo2View.setVisibility(View.VISIBLE);
                tvAqiDescSo2.setVisibility(View.VISIBLE);
                tvAqiDescSo2.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary50));
                break;

            case R.id.rb_no2:
                selectedAqiIndex = 4;
                rbNo2View.setVisibility(View.VISIBLE);
                tvAqiDescNo2.setVisibility(View.VISIBLE);
                tvAqiDescNo2.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary50));

                break;

            case R.id.rb_o3:
                selectedAqiIndex = 5;
                rbO3View.setVisibility(View.VISIBLE);
                tvAqiDescO3.setVisibility(View.VISIBLE);
                tvAqiDescO3.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary50));

                break;

            case R.id.rb_co:
                selectedAqiIndex = 6;
                rbCoView.setVisibility(View.VISIBLE);
                tvAqiDescCo.setVisibility(View.VISIBLE);
                tvAqiDescCo.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary50));

                break;
        }

        // Example: checking rb_no2 sets index 4, and list entry 4 is the NO2 type with code 5,
        // which is passed on.
        onAqiTypeSelected(buildAqiTypes(comprehensiveMode, showComprehensiveLabel).get(selectedAqiIndex));
    }

    /**
     * Lets subclasses react to the selected AQI type.
     * @param type
     */
    protected void onAqiTypeSelected(AqiType type) {

    }

    /**
     * Stores both flags and relabels rbAqi, using a fixed literal when showComprehensiveLabel is
     * true and aqi_label otherwise. It then reports the entry at the unchanged selectedAqiIndex,
     * so subclasses refresh with the new label and unit.
     */
    protected void updateIndexMode(boolean comprehensiveMode, boolean showComprehensiveLabel) {
        this.comprehensiveMode = comprehensiveMode;
        this.showComprehensiveLabel = showComprehensiveLabel;

        buildAqiTypes(this.comprehensiveMode, this.showComprehensiveLabel);

        if (showComprehensiveLabel) {
            rbAqi.setText("\u7efc\u5408\n\u6307\u6570");
        } else {
            rbAqi.setText(getResources().getString(R.string.aqi_label));
        }

        onAqiTypeSelected(buildAqiTypes(this.comprehensiveMode, this.showComprehensiveLabel).get(selectedAqiIndex));
    }
    
    private void hideAllIndicators() {
        tvAqiDescPm25.setVisibility(View.GONE);
        tvAqiDescPm10.setVisibility(View.GONE);
        tvAqiDescSo2.setVisibility(View.GONE);
        tvAqiDescNo2.setVisibility(View.GONE);
        tvAqiDescO3.setVisibility(View.GONE);
        tvAqiDescCo.setVisibility(View.GONE);

        rbAqiView.setVisibility(View.GONE);
        rbPm25View.setVisibility(View.GONE);
        rbPm10View.setVisibility(View.GONE);
        rbSo2View.setVisibility(View.GONE);
        rbNo2View.setVisibility(View.GONE);
        rbO3View.setVisibility(View.GONE);
        rbCoView.setVisibility(View.GONE);
    }

    /**
     * Looks labels up by pollutant name; rbAqi and rbCo are not set here and keep their existing
     * text.
     */
    private void setIndicatorLabels() {
        Map<String, SpannableString> map = PollutantSpans.getPollutantSpans();

        rbPm25.setText(map.get("PM2.5"));
        rbPm10.setText(map.get("PM10"));
        rbSo2.setText(map.get("SO2"));
        rbNo2.setText(map.get("NO2"));
        rbO3.setText(map.get("O3"));
    }

    /**
     * Returns a new list on each call, in radio button order, with each code equal to its position
     * plus one. With comprehensiveMode, all seven second texts are comprehensive_index. Without
     * it, AQI gets action_empty, the five middle pollutants get unit_pollutant and CO gets
     * unit_co.
     */
    private List<AqiType> buildAqiTypes(boolean comprehensiveMode, boolean showComprehensiveLabel) {

        List<AqiType> aqiTypes = new ArrayList<>();

        // The overall index first, then one entry per pollutant
        aqiTypes.add(new AqiType(new SpannableString(showComprehensiveLabel? getString(R.string.comprehensive_index): "AQI"), getString(comprehensiveMode ? R.string.comprehensive_index : R.string.action_empty), 1));
        aqiTypes.add(new AqiType(PollutantText.getPm25Text(), getString(comprehensiveMode ? R.string.comprehensive_index : R.string.unit_pollutant), 2));
        aqiTypes.add(new AqiType(PollutantText.getPm10Text(), getString(comprehensiveMode ? R.string.comprehensive_index : R.string.unit_pollutant), 3));
        aqiTypes.add(new AqiType(PollutantText.getSo2Text(), getString(comprehensiveMode ? R.string.comprehensive_index : R.string.unit_pollutant), 4));
        aqiTypes.add(new AqiType(PollutantText.getNo2Text(), getString(comprehensiveMode ? R.string.comprehensive_index : R.string.unit_pollutant), 5));
        aqiTypes.add(new AqiType(PollutantText.getO3Text(), getString(comprehensiveMode ? R.string.comprehensive_index : R.string.unit_pollutant), 6));
        aqiTypes.add(new AqiType(new SpannableString("CO"), getString(!comprehensiveMode ? R.string.unit_co : R.string.comprehensive_index), 7));

        return aqiTypes;
    }

}
