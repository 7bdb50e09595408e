/*
 * Station trend detail page with a radio group for AQI and six pollutants above a trend chart.
 * Each checked change hides every indicator and description, shows the chosen pair and maps the
 * button to an index into buildAqiTypes. selectAqiType then passes that type to the presenter,
 * updates the chart type and reloads the trend. showTrendDetail passes loaded detail data to the
 * chart, and the first load happens in onViewCreated with AQI preselected.
 */
package com.lannovel.aqi.home.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lannovel.aqi.R;
import com.lannovel.aqi.home.di.DaggerStationTrendDetailComponent;
import com.lannovel.aqi.home.presenter.StationTrendDetailItemPresenter;
import com.lannovel.aqi.home.view.StationTrendDetailView;
import com.lannovel.aqi.index.controller.AqiTrendChartViewController;
import com.lannovel.aqi.index.entity.AqiType;
import com.lannovel.aqi.ui.widget.MJRadioGroup;
import com.lannovel.aqi.util.PollutantText;
import com.lannovel.aqi.util.range.AqiScale;
import com.lannovel.aqi.util2.PollutantSpans;
import com.dradenix.model.entity.TrendDetailEntity;
import com.dradenix.titlebar.MJTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.list.fragment.BaseListFragment;

/**
 * @Description: 站点详情
 */
public class StationTrendDetailItemFragment extends BaseListFragment<StationTrendDetailItemPresenter> implements StationTrendDetailView, MJRadioGroup.OnCheckedChangeListener {

    /**
     * Description lines shown under the selected pollutant; hideAllDescriptions and
     * onCheckedChanged toggle them.
     */
    TextView tvAqiDescPm25;

    TextView tvAqiDescPm10;

    TextView tvAqiDescSo2;

    TextView tvAqiDescNo2;

    TextView tvAqiDescO3;

    TextView tvAqiDescCo;

    LinearLayout llRoot;

    RadioButton rbPm25;

    RadioButton rbPm10;

    RadioButton rbSo2;

    RadioButton rbNo2;

    RadioButton rbO3;

    RadioButton rbCo;

    RadioButton rbAqi;

    /**
     * Indicator views paired with the radio buttons; only the checked button's indicator is
     * visible.
     */
    View rbPm25View;

    View rbPm10View;

    View rbSo2View;

    View rbNo2View;

    View rbO3View;

    View rbCoView;

    View rbAqiView;

    MJRadioGroup rgAqiType;

    MJTitleBar titleBarInner;

    AqiTrendChartViewController trendChartController;
    /**
     * Index from 0 to 6 into the list from buildAqiTypes: 0 AQI, 1 PM2.5, 2 PM10, 3 SO2, 4 NO2, 5
     * O3, 6 CO.
     */
    private int selectedIndex;

    private AqiType defaultAqiType = new AqiType(new SpannableString("AQI"), "综合指数", 1);

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule contextModule) {
        DaggerStationTrendDetailComponent.builder()
                .setContextModule(contextModule)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.station_trend_detail_item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trendChartController = new AqiTrendChartViewController(getActivity(), false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onPreCreate() {
        super.onPreCreate();
    }

    // 点击了 AQI, SO2, NO2,, O3, CO, PM2.5, PM10
    public void selectAqiType(AqiType aqiType) {
        // The presenter receives the new type before the chart header updates and the trend is
        // requested again.
        presenter.setAqiType(aqiType);
        showTrendHeader(aqiType, 0);
        presenter.reloadTrend();
    }

    @Override
    public void showTrendHeader(AqiType aqiType, int evaluationStandard) {
        trendChartController.updateChartType(aqiType, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title comes from the presenter's static defaultText.
        titleBarInner.setTitleText(StationTrendDetailItemPresenter.defaultText);

        trendChartController.attachTo(llRoot);
        trendChartController.getRootHeight();

        showPollutantNames();
        // The check is set before the listener is attached, so this first AQI selection never
        // reaches onCheckedChanged; that is why rbAqiView is shown by hand and reloadTrend is
        // called directly.
        rgAqiType.setCheckWithoutNotif(R.id.rbAqi);
        rgAqiType.setOnCheckedChangeListener(this);
        rbAqiView.setVisibility(View.VISIBLE);
        presenter.reloadTrend();
    }

    /**
     * Sets every description and every indicator to GONE, including the AQI indicator, so the
     * caller can then show only the selected pair.
     */
    private void hideAllDescriptions() {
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


    private void showPollutantNames() {
        // Labels come from the shared span map keyed by pollutant name, such as "PM2.5"; a key
        // that is not in the map gives null text.
        Map<String, SpannableString> spans = PollutantSpans.getPollutantSpans();
        rbPm25.setText(spans.get("PM2.5"));
        rbPm10.setText(spans.get("PM10"));
        rbSo2.setText(spans.get("SO2"));
        rbNo2.setText(spans.get("NO2"));
        rbO3.setText(spans.get("O3"));
    }

    /**
     * Builds seven types in radio order, with ids 1 to 7. If desc is true, every description uses
     * the aqi1 string; otherwise AQI uses cfb_exp, the five pollutants use cfb_exp1 and CO uses
     * aqi3. If longTitle is true, the AQI label "AQI" is replaced by the aqi1 string.
     */
    private List<AqiType> buildAqiTypes(boolean desc, boolean longTitle) {
        List<AqiType> aqiTypes = new ArrayList<>();
        aqiTypes.add(new AqiType(new SpannableString(longTitle ? getString(R.string.aqi1) : "AQI"), getString(desc ? R.string.aqi1 : R.string.cfb_exp), 1));
        aqiTypes.add(new AqiType(PollutantText.getPm25Text(), getString(desc ? R.string.aqi1 : R.string.cfb_exp1), 2));
        aqiTypes.add(new AqiType(PollutantText.getPm10Text(), getString(desc ? R.string.aqi1 : R.string.cfb_exp1), 3));
        aqiTypes.add(new AqiType(PollutantText.getSo2Text(), getString(desc ? R.string.aqi1 : R.string.cfb_exp1), 4));
        aqiTypes.add(new AqiType(PollutantText.getNo2Text(), getString(desc ? R.string.aqi1 : R.string.cfb_exp1), 5));
        aqiTypes.add(new AqiType(PollutantText.getO3Text(), getString(desc ? R.string.aqi1 : R.string.cfb_exp1), 6));
        aqiTypes.add(new AqiType(new SpannableString("CO"), getString(desc ? R.string.aqi1 : R.string.aqi3), 7));
        return aqiTypes;
    }

    @Override
    public void showTrendDetail(TrendDetailEntity data, String pollution, AqiScale scale) {
        // Trend data goes straight to the chart, together with its pollutant name and scale.
        trendChartController.showDetailList(data, pollution, scale);
    }

    /**
     * 选中
     */
    @Override
    public void onCheckedChanged(MJRadioGroup group, int checkedId) {
        // Everything is hidden first so that only the newly checked pair ends up visible.
        hideAllDescriptions();
        if (checkedId == R.id.rbAqi) {
            // 点击后 选择索引
            selectedIndex = 0;
            rbAqiView.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.rbPm25) {
            selectedIndex = 1;
            rbPm25View.setVisibility(View.VISIBLE);
            tvAqiDescPm25.setVisibility(View.VISIBLE);
            // The shown description gets the color c_585858 on each selection.
            tvAqiDescPm25.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_585858));
        } else if (checkedId == R.id.rbPm10) {
            selectedIndex = 2;
            rbPm10View.setVisibility(View.VISIBLE);
            tvAqiDescPm10.setVisibility(View.VISIBLE);
            tvAqiDescPm10.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_585858));
        } else if (checkedId == R.id.rbSo2) {
            selectedIndex = 3;
            rbSo2View.setVisibility(View.VISIBLE);
            tvAqiDescSo2.setVisibility(View.VISIBLE);
            tvAqiDescSo2.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_585858));
        } else if (checkedId == R.id.rbNo2) {
            selectedIndex = 4;
            rbNo2View.setVisibility(View.VISIBLE);
            tvAqiDescNo2.setVisibility(View.VISIBLE);
            tvAqiDescNo2.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_585858));
        } else if (checkedId == R.id.rbO3) {
            selectedIndex = 5;
            rbO3View.setVisibility(View.VISIBLE);
            tvAqiDescO3.setVisibility(View.VISIBLE);
            tvAqiDescO3.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_585858));
        } else if (checkedId == R.id.rbCo) {
            selectedIndex = 6;
            rbCoView.setVisibility(View.VISIBLE);
            tvAqiDescCo.setVisibility(View.VISIBLE);
            tvAqiDescCo.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_585858));
        }
        // A new list is built on each change and indexed by selectedIndex. For example, checking
        // rbSo2 sets the index to 3 and selects the type with id 4 and the SO2 text. An id that
        // matches no button keeps the previous index and selects that type again.
        selectAqiType(buildAqiTypes(false, false).get(selectedIndex));
    }

    /***
     * 获取没有数据的原因
     */
    @Override
    public String getEmptyText() {
        // Fixed text returned for the empty state.
        return "暂无数据";
    }
}
