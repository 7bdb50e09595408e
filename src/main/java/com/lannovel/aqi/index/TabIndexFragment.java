/*
 * Shows an air-quality map for an area and lets the user choose which pollutant it draws (AQI,
 * PM2.5, PM10, SO2, NO2, O3 or CO) and which station set it covers. onCreate creates the
 * AQIMapViewControl, and onViewCreated attaches it to llRoot, creates the map and asks the
 * presenter for a city. The AreaSelectView methods showAreaDetail and showCurrentArea pass an
 * AreaInfo to the map control, and city events on the event bus request a new one. The radio group
 * and the station switch change valueType and stationMode, which later map loads reuse.
 */
package com.lannovel.aqi.index;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lannovel.aqi.R;
import com.lannovel.aqi.home.controller.map.AQIMapViewControl;
import com.lannovel.aqi.home.data.AreaInfo;
import com.lannovel.aqi.index.component.TabFragmentInjectorImpl;
import com.lannovel.aqi.index.presenter.LocationCityPresenter;
import com.lannovel.aqi.index.view.AreaSelectView;
import com.lannovel.aqi.ui.widget.MJRadioGroup;
import com.lannovel.aqi.ui.widget.a.GuidePrefs;
import com.lannovel.aqi.ui.widget.a.GuideView;
import com.lannovel.aqi.util.FullWidthLayoutHelper;
import com.lannovel.aqi.util2.PollutantSpans;
import com.dradenix.model.entity.AqiPointMapEntity;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.tool.CommonUtils;
import com.dradenix.tool.DeviceTool;

import java.util.Map;

import name.sydalia.base.BaseFragment;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.provider.AqiValueType;
import name.sydalia.base.provider.CityBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class TabIndexFragment extends BaseFragment<LocationCityPresenter> implements AreaSelectView, MJRadioGroup.OnCheckedChangeListener {
    private final String logTag = "TabIndexFragment";
    View mStatusView;
    /**
     * Package-private so the view binding can assign it and MapVisibilityListener can show or hide
     * it while the map loads.
     */
    ImageView iconLoop;
    TextView switchStation;
    RadioButton rbAqi;
    RadioButton rbPm25;
    RadioButton rbPm10;
    RadioButton rbSo2;
    RadioButton rbNo2;
    RadioButton rbO3;
    RadioButton rbCo;
    MJRadioGroup rgRadioGroup;
    LinearLayout llRoot;
    View rbAqiView;
    View rbPm25View;
    View rbPm10View;
    View rbSo2View;
    View rbNo2View;
    View rbO3View;
    View rbCoView;

    AQIMapViewControl mapControl;

    /**
     * Station range passed to setStateRangeAndRefresh: 0 after switching to the national label, 1
     * after non-national and 2 after all; it starts at 0.
     */
    int stationMode = 0;
    GuideView.Builder tipPopup;
    /**
     * Pollutant chosen by the radio group; it starts at AQI to match the button checked in
     * onViewCreated, and showAreaDetail and the station switch reuse it.
     */
    AqiValueType valueType = AqiValueType.AQI;
    /**
     * Last non-null area from showAreaDetail; null until that first runs, and read back when the
     * marker status is 2 in onCheckedChanged.
     */
    AreaInfo areaInfo;

    /**
     * Serves both as the preference key for the first-run check and as the guide's own tag.
     */
    private final String guideTag = "TabIndexFragment";

    @Override
    protected boolean isRootViewCacheable() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_index;
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        // The activity module goes in as the data module and the app component as the app module;
        // the inject call fills presenter, which onViewCreated reads.
        TabFragmentInjectorImpl.Builder builder = TabFragmentInjectorImpl.builder();
        builder.setDataModule(activityModule);
        builder.setAppModule(appComponent);
        builder.build().inject(this);
    }

    @Override
    protected boolean useEventBus() {
        // Turns on event-bus use for this fragment; onEventChangeMap and onEventThreeCityCompare
        // are its handlers.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map control and guide builder are created here, before any view exists, so
        // onViewCreated and dismissTipPopup find them ready.
        mapControl = new AQIMapViewControl(getActivity());
        tipPopup = new GuideView.Builder(getActivity());
        // On a first run the flag is saved under the same tag before the guide is built and shown.
        boolean isFirstForwardToday = GuidePrefs.isFirstRun(getActivity(), guideTag);
        if (isFirstForwardToday) {
            GuidePrefs.saveFlag(getContext(), guideTag, true);
            // Both branches set the same layout, the radio-row target and the tag; only the
            // isKitKat() branch also pads the guide's top by the status bar height.
            if (CommonUtils.isKitKat()) {
                tipPopup.setLayoutId(R.layout.view_guide_index);
                tipPopup.setTargetId(R.id.ll_radio_item);
                tipPopup.setTag(guideTag);
                tipPopup.setPaddingTop(0, DeviceTool.getStatusBarHeightInternal(), 0, 0);
            } else {
                tipPopup.setLayoutId(R.layout.view_guide_index);
                tipPopup.setTargetId(R.id.ll_radio_item);
                tipPopup.setTag(guideTag);
            }
            tipPopup.build().show();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs the map tab-show event only when the fragment becomes visible, not when it is
        // hidden.
        if (!hidden) {
            EventManager.getInstance().logWithParams(EVENT_TAG.TAB_SHOW, "map");
        }
    }

    @Override
    public void showAreaDetail(AreaInfo areaInfo) {
        // A null area is ignored, leaving the map and the stored areaInfo as they were.
        if (areaInfo != null) {
            mapControl.setData(areaInfo);
            this.areaInfo = areaInfo;
            // Loads the layer of the pollutant the radio group shows.
            mapControl.loadArea(areaInfo, valueType);
        }
    }

    @Override
    public void showCurrentArea(AreaInfo areaInfo) {
        // Unlike showAreaDetail, this only passes the area to the map: areaInfo is not stored and
        // no layer is loaded.
        if (areaInfo != null) {
            mapControl.setData(areaInfo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs in order: size the status view, attach the map to llRoot, register the loading
        // callback, then init and create the map before any data request.
        FullWidthLayoutHelper.fitLayoutHeight(mStatusView);
        mapControl.attachTo(llRoot);
        mapControl.setStateCallback(new MapVisibilityListener(this));
        mapControl.initMap();
        // Loading follows whether the presenter's current city is the location city; with no
        // current city it is left unchanged.
        if (presenter.getCurrentCity() != null) {
            boolean isLocationCity = presenter.getCurrentCity().isLocationCity;
            mapControl.setLoading(isLocationCity);
        }
        mapControl.createMap(savedInstanceState);
        // Marker status 2 takes the station path here and in onCheckedChanged.
        if (mapControl.getMarkerStatus() == 2) {
            presenter.reportCurrentCity();
        } else {
            presenter.reportLocationCity();
        }
        // The selection is set before the listener is attached, so this initial check does not
        // call onCheckedChanged.
        rgRadioGroup.setCheckWithoutNotif(R.id.radio_aqi);
        // The AQI indicator is made visible by hand to match the AQI button, since
        // hideAllPollutantViews and the switch in onCheckedChanged are not run here.
        rbAqiView.setVisibility(View.VISIBLE);
        rgRadioGroup.setOnCheckedChangeListener(this);
        updatePollutantLabels();
    }

    /**
     * 更新污染物文字
     */
    private void updatePollutantLabels() {
        // Only the five pollutant buttons get spans, so AQI and CO keep their layout text; a key
        // missing from the map gives null, which TextView shows as empty text.
        Map<String, SpannableString> spans = PollutantSpans.getPollutantSpans();
        rbPm25.setText(spans.get("PM2.5"));
        rbPm10.setText(spans.get("PM10"));
        rbSo2.setText(spans.get("SO2"));
        rbNo2.setText(spans.get("NO2"));
        rbO3.setText(spans.get("O3"));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map is resumed on every resume, and both the tab-show and map-tab events are logged;
        // onHiddenChanged logs only the first.
        mapControl.resumeMap();
        EventManager.getInstance().logWithParams(EVENT_TAG.TAB_SHOW, "map");
        EventManager.getInstance().log(EVENT_TAG.SHOW_TAB_MAP);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void onViewClicked(View view) {
        // Cycles the label from all to national to non-national and back to all, setting
        // stationMode to 0, 1 and 2 for the label it moves to; for example, a click while the
        // label reads all shows national with mode 0.
        switch (view.getId()) {
            case R.id.tv_switch_station:
                // The label text, compared with the three string resources, is the only record of
                // which station set is shown.
                String itemTag = switchStation.getText().toString();
                String stationTitle0 = getString(R.string.station_all);
                String stationTitle1 = getString(R.string.station_national);
                String stationTitle2 = getString(R.string.station_non_national);
                if (TextUtils.equals(itemTag, stationTitle0)) {
                    EventManager.getInstance().logWithParams(EVENT_TAG.CLICK_MAP_STATION, "nationalcontrol");
                    switchStation.setText(stationTitle1);
                    stationMode = 0;
                } else if (TextUtils.equals(itemTag, stationTitle1)) {
                    EventManager.getInstance().logWithParams(EVENT_TAG.CLICK_MAP_STATION, "nonationalcontrol");
                    switchStation.setText(stationTitle2);
                    stationMode = 1;
                } else if (TextUtils.equals(itemTag, stationTitle2)) {
                    EventManager.getInstance().logWithParams(EVENT_TAG.CLICK_MAP_STATION, "allstation");
                    switchStation.setText(stationTitle0);
                    stationMode = 2;
                } else {
                    // Any other label text returns before the refresh, so stationMode and the map
                    // stay as they were.
                    return;
                }
                // The refresh passes the current valueType, so the chosen pollutant carries over
                // when the station set changes.
                mapControl.setStateRangeAndRefresh(stationMode, valueType);
                break;
            default:
                break;
        }
    }


    public void onCitySelected(CityBean cityBean) {
        // The CityBean is not read; each city change re-requests through reportLocationCity, as
        // onEventChangeMap and refreshMap do too.
        presenter.reportLocationCity();
    }

    /**
     * 收到城市事件后刷新地图数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeMap(CityBean changedCityId) {
        // The MAIN thread mode delivers this on the main thread, wherever the CityBean was posted.
        presenter.reportLocationCity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThreeCityCompare(AreaInfo areaInfo) {
        // Passes the compared area to the map only; areaInfo and the loaded layer are left as they
        // were.
        mapControl.setData(areaInfo);
    }

    public void refreshMap() {
        presenter.reportLocationCity();
    }

    public void dismissTipPopup() {
        // tipPopup is null until onCreate runs, so the check lets this be called earlier.
        if (tipPopup != null) {
            tipPopup.dismiss();
        }
    }

    @Override
    public void onCheckedChanged(MJRadioGroup mjRadioGroup, int checkedId) {
        AqiValueType aqiType = AqiValueType.AQI;
        // All seven indicators are hidden first so at most one shows after the switch; an id
        // outside the seven cases leaves the type at AQI with none shown.
        hideAllPollutantViews();
        switch (checkedId) {
            case R.id.radio_aqi:
                aqiType = AqiValueType.AQI;
                rbAqiView.setVisibility(View.VISIBLE);
                break;
            case R.id.radio_co:
                aqiType = AqiValueType.CO;
                rbCoView.setVisibility(View.VISIBLE);
                break;
            case R.id.radio_o3:
                aqiType = AqiValueType.O3;
                rbO3View.setVisibility(View.VISIBLE);
                break;
            case R.id.radio_pm2_5:
                aqiType = AqiValueType.PM25;
                rbPm25View.setVisibility(View.VISIBLE);
                break;
            case R.id.radio_pm10:
                aqiType = AqiValueType.PM10;
                rbPm10View.setVisibility(View.VISIBLE);
                break;
            case R.id.radio_no2:
                aqiType = AqiValueType.NO2;
                rbNo2View.setVisibility(View.VISIBLE);
                break;
            case R.id.radio_so2:
                aqiType = AqiValueType.SO2;
                rbSo2View.setVisibility(View.VISIBLE);
                break;
        }
        int markerStatus = mapControl.getMarkerStatus();
        // valueType is stored before branching, so a later showAreaDetail or station switch uses
        // the new pollutant even when no map entity exists below.
        valueType = aqiType;
        // With marker status 2 the stored areaInfo is reloaded for the new type; otherwise only
        // the current map entity is redrawn after its info window closes, and nothing is redrawn
        // if there is no entity.
        if (markerStatus == 2) {
            mapControl.loadArea(areaInfo, valueType);
        } else {
            AqiPointMapEntity areaEntity = mapControl.getMapEntity();
            if (areaEntity != null) {
                mapControl.hideInfoWindow();
                mapControl.updateEntity(areaEntity, valueType);
            }
        }
    }

    /**
     * 隐藏所有污染物指示器
     */
    private void hideAllPollutantViews() {
        rbAqiView.setVisibility(View.GONE);
        rbPm25View.setVisibility(View.GONE);
        rbPm10View.setVisibility(View.GONE);
        rbSo2View.setVisibility(View.GONE);
        rbNo2View.setVisibility(View.GONE);
        rbO3View.setVisibility(View.GONE);
        rbCoView.setVisibility(View.GONE);
    }

}
