/*
 * Shows air quality monitoring stations as value markers on an AMap map and lets a radio group
 * choose which pollutant the markers show. Loaded data arrives through onEntityLoaded and goes to
 * showEntity, then loadMarkers and refreshMarkers. refreshMarkers cancels any running marker task
 * and starts an AqiMapLoadTask for each non-empty station list. buildMarkers, which receives that
 * task so it can stop when the task is cancelled, swaps markers in the shared per-group lists, and
 * those lists are only changed through the synchronized helpers. initView and initMap must run
 * first, because buildMarkers and takeScreenShot use aMap without a null check.
 */
package com.lannovel.aqi.home.controller.map;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Gradient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.lannovel.aqi.R;
import com.lannovel.aqi.home.data.AreaInfo;
import com.lannovel.aqi.ui.view.MJMapViewNew;
import com.lannovel.aqi.ui.widget.MJRadioGroup;
import com.lannovel.aqi.util.PollutantText;
import com.lannovel.aqi.util2.PollutantSpans;
import com.dradenix.location.MJLocationSource;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.provider.HistoryLocationHelper;
import com.dradenix.model.entity.AqiPointMapEntity;
import com.dradenix.tool.CommonUtils;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.ThreadType;
import com.dradenix.tool.thread.ThreadUtils;
import com.dradenix.tool.thread.task.MJAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import name.sydalia.base.BaseApplication;
import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.mvp.MvpViewController;
import name.sydalia.base.provider.AqiValueProvider;
import name.sydalia.base.provider.AqiValueType;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.CityManager;

public class AQIMapViewSmallControl extends
        MvpViewController<AreaInfo, SimpleAqiMapPresenter> implements AqiPointView, MJRadioGroup.OnCheckedChangeListener {
    private TextView popupTitleView;
    private TextView popupContentView;
    /**
     * Paired by index with gradientPositions to build the Gradient below: the first color is fully
     * transparent at position 0.0, and pure red sits at 1.0.
     */
    private static final int[] gradientColors = new int[]{
            Color.argb(0, 0, 255, 255),
            Color.argb(170, 0, 255, 0),
            Color.rgb(125, 191, 0),
            Color.rgb(185, 71, 0),
            Color.rgb(255, 0, 0)
    };
    public static final float[] gradientPositions = new float[]{
            0.0f, 0.1f, 0.2f, 0.6f, 1.0f
    };
    public static final Gradient gradient = new Gradient(gradientColors,
            gradientPositions);
    double centerLatitude;
    double centerLongitude;
    private final Context context;
    private SparseArray<BitmapDescriptor> markerIconCache;
    // Marker: 空气质量数值图标覆盖物
    Marker selectedMarker;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aqi_map_small;
    }

    /**
     * Field initializers run after super(context) returns but before the constructor assigns
     * this.context, so this line relies on the superclass getContext() and not on the context
     * field.
     */
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
    interface Callback {
        void onComplete();
    }

    /**
     * The latest task started for each station group; refreshMarkers cancels both before it starts
     * new ones, so each group never has more than one live task started from here.
     */
    private MJAsyncTask nonNationalTask;
    private MJAsyncTask nationalTask;
    /**
     * Each list holds only markers currently on the map for one station group. Worker tasks read
     * and write these lists, so add, remove and drain go through the synchronized helpers.
     */
    private List<Marker> nonNationalMarkers = new ArrayList<>();
    private List<Marker> nationalMarkers = new ArrayList<>();
    private List<Polygon> polygons = new ArrayList<>();

    public AQIMapViewSmallControl(Context context) {

        super(context);
        this.context = context;
        markerIconCache = new SparseArray<>(20);
    }

    /**
     * Cleared by refreshData.
     */
    boolean isLoading;
    /**
     * 地图指标切换
     */
    MJRadioGroup rgRadioGroup;
    RadioButton rbAqi;
    RadioButton rbPm25;
    RadioButton rbPm10;
    RadioButton rbSo2;
    RadioButton rbNo2;
    RadioButton rbO3;
    RadioButton rbCo;
    View rbAqiView;
    View rbPm25View;
    View rbPm10View;
    View rbSo2View;
    View rbNo2View;
    View rbO3View;
    View rbCoView;
    LinearLayout mapTop;
    protected AMap aMap;
    /**
     * 地图
     */
    MJMapViewNew mapView;
    Callback callback;
    long lastRequestTime;
    LatLng targetLatLng;
    /**
     * Set to 11 by initMap, sent with each point request, and reused by moveToCity for every
     * camera move.
     */
    float zoomLevel;
    private AqiPointMapEntity mapEntity;
    /**
     * Holds the same list as mapEntity.list; showEntity reassigns it.
     */
    protected List<AqiPointMapEntity.ResultBean> resultList;
    private AqiValueType lastValueType;
    /**
     * The pollutant currently drawn; AQI until the radio group picks another.
     */
    AqiValueType valueType = AqiValueType.AQI;
    protected boolean initialized = false;
    /**
     * loadMarkers resets this to 0 on each call, so only the case 0 branch there ever runs.
     */
    private int stateFilter;
    TextView tvLink;

    /**
     * Each handler gets this control, so it must run after initMap has assigned aMap.
     */
    private void setMapListeners() {
        aMap.setOnCameraChangeListener(new CameraChangeHandler(this));
        aMap.setOnMarkerClickListener(new MarkerClickHandler(this));
        aMap.setInfoWindowAdapter(new MarkerInfoAdapter(this));
        aMap.setOnMapLoadedListener(new MapLoadedListener(this));
        aMap.setOnMapClickListener(new MapMarkerClickHandler(this));
    }

    /**
     * onCheckedChanged calls this before showing one indicator, so at most one indicator is
     * visible after a switch.
     */
    private void hideAllRadioViews() {
        rbAqiView.setVisibility(View.GONE);
        rbPm25View.setVisibility(View.GONE);
        rbPm10View.setVisibility(View.GONE);
        rbSo2View.setVisibility(View.GONE);
        rbNo2View.setVisibility(View.GONE);
        rbO3View.setVisibility(View.GONE);
        rbCoView.setVisibility(View.GONE);
    }

    /**
     * Labels come from a map keyed by pollutant name; the AQI and CO buttons keep the text from
     * the layout.
     */
    private void setRadioTexts() {
        Map<String, SpannableString> pollutantSpans = PollutantSpans.getPollutantSpans();
        rbPm25.setText(pollutantSpans.get("PM2.5"));
        rbPm10.setText(pollutantSpans.get("PM10"));
        rbSo2.setText(pollutantSpans.get("SO2"));
        rbNo2.setText(pollutantSpans.get("NO2"));
        rbO3.setText(pollutantSpans.get("O3"));
    }

    private void initPopupWindow() {
        View popupView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.view_popup, null);
        popupTitleView = (TextView) popupView.findViewById(R.id.tv_popup_title);
        popupContentView = (TextView) popupView.findViewById(R.id.tv_popup_content);
        // Sizes are given in dp and converted to pixels for the current screen density.
        int popupWidth = DeviceTool.dpToPx(75);// 弹框的宽度
        int popupHeight = DeviceTool.dpToPx(50);// 弹框的高度
        PopupWindow popupWindow = new PopupWindow(popupView, popupWidth, popupHeight, false);
        // 设置窗口里可触摸
        popupWindow.setTouchable(true);
        // 设置外部不可触摸
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));
    }

    /**
     * AQI and any type without its own case both return the aqi field.
     */
    private double getPollutantValue(AqiPointMapEntity.ResultBean bean, AqiValueType valueType) {
        switch (valueType) {
            case AQI:
            default:
                return bean.aqi;
            case PM25:
                return bean.pm25;
            case PM10:
                return bean.pm10;
            case SO2:
                return bean.so2;
            case NO2:
                return bean.no2;
            case O3:
                return bean.o3;
            case CO:
                return bean.co;
        }
    }

    /**
     * Scans for the marker whose object equals bean.name, removes it from the map and the list,
     * and returns it. It returns null when there is no match or the task is cancelled. bean.name
     * must be non-null because equals is called on it. Returning right after the removal means the
     * loop never goes on over the shifted indices.
     */
    private synchronized Marker removeExistingMarker(AqiPointMapEntity.ResultBean bean, List<Marker> markers, MJAsyncTask markerTask) {
        if (markers != null && markers.size() > 0) {
            for (int j = 0; j < markers.size(); j++) {
                if (markerTask.isCancelled()) {
                    break;
                }

                if (markers.size() > 0) {
                    Marker marker1 = markers.get(j);
                    if ((marker1 != null) && bean.name.equals(marker1.getObject())) {
                        marker1.remove();
                        markers.remove(marker1);
                        return marker1;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A negative value means no reading and shows "--"; isCO is passed through to formatDouble.
     */
    private void setValueText(TextView valueView, double value, boolean isCO) {
        valueView.setText(value < 0 ? "--" : CommonUtils.formatDouble(value, isCO));
    }

    /**
     * When the text is too wide, sizes are tried from 30 dip down in steps of 1 until it fits. For
     * example, if 30 to 13 are too wide and 12 fits, 12 is kept. If nothing fits, the size stays
     * at 1. Text that already fits keeps its current size.
     */
    private void fitTextSize(TextView tvMarker, String text, float fitWidth) {
        if (tvMarker.getPaint().measureText(text) > fitWidth) {
            for (int i = 30; i > 0; i--) {
                tvMarker.setTextSize(TypedValue.COMPLEX_UNIT_DIP, i);
                if (tvMarker.getPaint().measureText(text) <= fitWidth) {
                    break;
                }
            }
        }
        tvMarker.invalidate();
    }

    /**
     * 地图UI配置
     */
    private void applyUiSettings(UiSettings uiSettings) {
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
    }

    /**
     * Always animates over 300 ms; before initMap has set aMap the call does nothing.
     */
    private void moveCamera(LatLng latLng, float zoomLevel, boolean snap) {
        CameraUpdate update;
        update = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel);
        if (aMap != null) {
            aMap.animateCamera(update, 300, null);
        }
    }

    /**
     * The task is stored in nonNationalTask when isNonNationalStation(list) is true and in
     * nationalTask otherwise, so the next refresh can cancel it. The list must be non-empty
     * because isNonNationalStation reads element 0.
     */
    private void startMarkerTask(List<AqiPointMapEntity.ResultBean> resultBeanList, AqiValueType valueType) {
        final MJAsyncTask<Void, Void, Boolean> markerTask = new AqiMapLoadTask(this,

                ThreadPriority.NORMAL, resultBeanList, valueType);

        markerTask.execute(ThreadType.NORMAL_THREAD);
        if (isNonNationalStation(resultBeanList)) {
            nonNationalTask = markerTask;
        } else {
            nationalTask = markerTask;
        }
    }

    /**
     * Rebuilds one group's markers. A station that already has a marker gets its old marker
     * removed and a new one added at once. New stations are queued by name. Old markers left
     * unmatched after the loop are removed, and then the queued ones are added. Each step checks
     * for cancellation, so a cancelled task leaves the unmatched old markers on the map. Duplicate
     * names among new stations keep only the last one's options.
     */
    void buildMarkers(List<AqiPointMapEntity.ResultBean> data, AqiValueType valueType, MJAsyncTask task) {
        List<Marker> markers;
        if (isNonNationalStation(data)) {
            markers = nonNationalMarkers;
        } else {
            markers = nationalMarkers;
        }
        // 剔除旧站点
        Map<String, MarkerOptions> optionsMap = new HashMap<>();
        List<Marker> results = new ArrayList<>();
        for (AqiPointMapEntity.ResultBean bean : data) {
            if (task.isCancelled()) {
                break;
            }
            double value = getPollutantValue(bean, valueType);
            View markView = LayoutInflater.from(getContext()).inflate(R.layout.layout_map_aqi_marker_marker, null, false);
            TextView tvMarker = (TextView) markView.findViewById(R.id.tv_map_air);
            String valueText = CommonUtils.formatDouble(value, valueType == AqiValueType.CO);
            // A negative value marks a missing reading and is drawn as a dash.
            if (value < 0) {
                valueText = "—";
            }
            tvMarker.setText(valueText);
            int level = AqiValueProvider.getIAQILevel(valueType, bean);
            tvMarker.setTextColor(context.getResources().getColor(R.color.white));
            int fitWidth;
            // The background is chosen in order: environment == 1 first, then any non-zero
            // stateType, then the rest. The first and last kinds add 4 dp of right padding and
            // allow 20 dp of text width, against 22 dp for the middle kind.
            if (bean.environment == 1) {
                markView.setBackgroundResource(AqiValueProvider.getEnvironmentIndexMarkerBackground(level));
                tvMarker.setPadding(0, DeviceTool.dpToPx(1f), DeviceTool.dpToPx(4f), 0);
                fitWidth = DeviceTool.dpToPx(20f);
            } else if (bean.stateType != 0) {
                markView.setBackgroundResource(AqiValueProvider.getIndexMarkerBackground(level));
                fitWidth = DeviceTool.dpToPx(22f);
            } else {
                markView.setBackgroundResource(AqiValueProvider.getNonIndexMarkerBackground(level));
                tvMarker.setPadding(0, DeviceTool.dpToPx(1f), DeviceTool.dpToPx(4f), 0);
                fitWidth = DeviceTool.dpToPx(20f);
            }
            fitTextSize(tvMarker, valueText, fitWidth);
            // The view gets a fixed 24 x 22.5 dp size before fromView renders it into the icon
            // bitmap.
            markView.setLayoutParams(new FrameLayout.LayoutParams(DeviceTool.dpToPx(24), DeviceTool.dpToPx(22.5f)));
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(markView);
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(bean.latitude, bean.longitude));
            if (!TextUtils.isEmpty(bean.name)) {
                options.title(bean.name);
            }
            // The whole bean travels as JSON in the snippet; bindMarkerInfo parses it back to fill
            // the info window.
            options.snippet(presenter.toJson(bean));
            options.draggable(true);
            options.icon(descriptor);
            Marker removed = removeExistingMarker(bean, markers, task);
            if (removed != null) {
                Marker marker = aMap.addMarker(options);
                // The station name stored as the marker object is the key that
                // removeExistingMarker matches on the next rebuild.
                marker.setObject(bean.name);
                results.add(marker);
            } else {
                optionsMap.put(bean.name, options);
            }
        }

        // Only after a full pass does this list hold just the stations that are absent from the
        // new data, so it is drained only when the task was not cancelled.
        if (!task.isCancelled()) {
            removeMarkers(markers);
        }

        for (Map.Entry<String, MarkerOptions> each : optionsMap.entrySet()) {
            if (task.isCancelled()) {
                break;
            }
            Marker marker = aMap.addMarker(each.getValue());
            marker.setObject(each.getKey());
            results.add(marker);
        }

        if (markers != null && results.size() > 0) {
            addAllMarkers(markers, results);
        }
    }

    /**
     * 更新数据时，刷新工作线程，重新绘制mark
     */
    private void refreshMarkers(List<AqiPointMapEntity.ResultBean> resultBeanList,
                                List<AqiPointMapEntity.ResultBean> listNoStations, AqiValueType valueType) {
        // Both tasks are cancelled even when only one list is refreshed, so at most one of the new
        // tasks survives per group.
        if (nationalTask != null && !nationalTask.isCancelled()) {
            nationalTask.cancel(true);
        }
        if (nonNationalTask != null && !nonNationalTask.isCancelled()) {
            nonNationalTask.cancel(true);
        }
        if (resultBeanList != null && resultBeanList.size() != 0) {
            startMarkerTask(resultBeanList, valueType);
        }
        if (listNoStations != null && listNoStations.size() != 0) {
            startMarkerTask(listNoStations, valueType);
        }
    }

    private void loadMarkers(AqiValueType valueType) {
        List<AqiPointMapEntity.ResultBean> listStations = null;
        List<AqiPointMapEntity.ResultBean> listNoStations = null;
        stateFilter = 0;

        // With stateFilter fixed at 0, only mapEntity.list is drawn and nonStateList is left as
        // null. mapEntity must already be set, as showEntity does before calling here.
        switch (stateFilter) {
            case 0:
                listStations = mapEntity.list;
                break;
            case 1:
                listNoStations = mapEntity.nonStateList;
                break;
            default:
                listStations = mapEntity.list;
                listNoStations = mapEntity.nonStateList;
                break;
        }

        refreshMarkers(listStations, listNoStations, valueType);
    }

    void zoomToLatLng(LatLng latLng, float zoomLevel) {
        moveCamera(latLng, zoomLevel, false);
    }

    /**
     * Synchronized on this control, like drainMarkers and removeExistingMarker, so additions never
     * interleave with a drain or a scan.
     */
    private synchronized void addAllMarkers(List<Marker> markerList, List<Marker> additions) {
        markerList.addAll(additions);
    }

    /**
     * Drains under the lock, then removes from the map outside it. Markers already removed are
     * skipped, so a marker in the list twice is handled without error.
     */
    private void removeMarkers(List<Marker> markers) {
        List<Marker> myMarkerList = drainMarkers(markers);
        if (myMarkerList != null && myMarkerList.size() > 0) {
            for (int i = 0; i < myMarkerList.size(); i++) {
                Marker marker = myMarkerList.get(i);
                if (marker != null && !marker.isRemoved()) {
                    marker.remove();
                }
            }
        }
    }

    /**
     * Copies and clears in one locked step, so the caller owns the returned markers and the field
     * list starts empty.
     */
    private synchronized List<Marker> drainMarkers(List<Marker> markerList) {
        List<Marker> markers = new ArrayList<>();
        markers.addAll(markerList);
        markerList.clear();
        return markers;
    }

    /**
     * Only the first element is checked, so the whole list is taken to share one group. A null
     * stateName gives true because equals is called on the literal.
     */
    private boolean isNonNationalStation(List<AqiPointMapEntity.ResultBean> resultBeanList) {
        return !"非国控站点".equals(resultBeanList.get(0).stateName);
    }

    /**
     * Fills the info-window view from the bean parsed out of the snippet. A non-empty marker title
     * overrides the station name; an empty title hides the name view.
     */
    void bindMarkerInfo(Marker marker, View infoContent) {
        // 初始化infoContent控件
        TextView tvPM25Name = (TextView) infoContent.findViewById(R.id.tv_pm25_name);
        TextView tvPM10Name = (TextView) infoContent.findViewById(R.id.tv_pm10_name);
        TextView tvNO2Name = (TextView) infoContent.findViewById(R.id.tv_no2_name);
        TextView tvSO2Name = (TextView) infoContent.findViewById(R.id.tv_so2_name);
        TextView tvO3Name = (TextView) infoContent.findViewById(R.id.tv_o3_name);

        TextView tvLink = (TextView) infoContent.findViewById(R.id.tv_detail_link);
        TextView tvName = (TextView) infoContent.findViewById(R.id.tv_station_name);
        TextView tvAqi = (TextView) infoContent.findViewById(R.id.tv_popup_aqi);
        TextView tvState = (TextView) infoContent.findViewById(R.id.tv_popup_state_name);


        /** 以下是站点基本信息内容 */
        TextView tvDataTime = (TextView) infoContent.findViewById(R.id.tv_data_time);
        TextView tvNo2Value = (TextView) infoContent.findViewById(R.id.tv_no2_value);
        TextView tvSo2Value = (TextView) infoContent.findViewById(R.id.tv_so2_value);
        TextView tvO3Value = (TextView) infoContent.findViewById(R.id.tv_o3_value);
        TextView tvCo = (TextView) infoContent.findViewById(R.id.tv_co);
        TextView tvPm25Value = (TextView) infoContent.findViewById(R.id.tv_pm25_value);
        TextView tvPm10Value = (TextView) infoContent.findViewById(R.id.tv_pm10_value);


        // 设置污染物名称
        tvPM25Name.setText(PollutantText.getPm25Text());
        tvPM10Name.setText(PollutantText.getPm10Text());
        tvNO2Name.setText(PollutantText.getNo2Text());
        tvSO2Name.setText(PollutantText.getSo2Text());
        tvO3Name.setText(PollutantText.getO3Text());

        // 获取marker对象
        String title = marker.getTitle();
        String snippet = marker.getSnippet();
        AqiPointMapEntity.ResultBean bean = presenter.parseResultBean(snippet);
        // 绑定基本信息
        tvName.setText(bean.name);
        // Only values above 0 are shown, so an AQI of 0 displays as "AQI --".
        tvAqi.setText(bean.aqi > 0 ? "AQI " + bean.aqi : "AQI --");
        // stateType 2 gets a fixed label instead of the station's stateName.
        tvState.setText(bean.stateType == 2 ? "国控数据" : bean.stateName);
        tvDataTime.setText(bean.dataTime);

        // 绑定内容列

        setValueText(tvPm25Value, bean.pm25, false);

        setValueText(tvPm10Value, bean.pm10, false);

        setValueText(tvNo2Value, bean.no2, false);

        setValueText(tvSo2Value, bean.so2, false);
        setValueText(tvO3Value, bean.o3, false);

        setValueText(tvCo, bean.co, true);


        if (!TextUtils.isEmpty(title)) {
            tvName.setText(title);
        } else {
            tvName.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(MJRadioGroup group, int checkedId) {
        // An unknown id keeps AQI and leaves every indicator hidden.
        AqiValueType valueType = AqiValueType.AQI;
        View selectedView = null;
        hideAllRadioViews();
        switch (checkedId) {
            case R.id.rb_pm25_source:

                valueType = AqiValueType.PM25;
                selectedView = rbPm25View;

                break;
            case R.id.rb_pm10_source:

                valueType = AqiValueType.PM10;
                selectedView = rbPm10View;

                break;
            case R.id.rb_so2_source:

                valueType = AqiValueType.SO2;
                selectedView = rbSo2View;

                break;
            case R.id.rb_no2_source:

                valueType = AqiValueType.NO2;
                selectedView = rbNo2View;

                break;
            case R.id.rb_o3_source:

                valueType = AqiValueType.O3;
                selectedView = rbO3View;

                break;
            case R.id.rb_co_source:

                valueType = AqiValueType.CO;
                selectedView = rbCoView;

                break;
            case R.id.rb_aqi:

                selectedView = rbAqiView;
                valueType = AqiValueType.AQI;

                break;
        }
        // 未知选项不显示指示条
        if (selectedView != null) {
            selectedView.setVisibility(View.VISIBLE);
        }
        this.valueType = valueType;
        AqiPointMapEntity entity = getMapEntity();
        // Markers are redrawn only once an entity has loaded; before that, only the chosen type is
        // remembered for the next onEntityLoaded.
        if (entity != null) {
            dismissMarkerInfo();
            showEntity(entity, this.valueType);
        }
    }

    @Override
    public void onLatLngSelected(LatLng latLng) {

    }

    @Override
    public void onEntityLoaded(AqiPointMapEntity entity) {
        if (entity == null) {
            return;
        }
        // A null entity is ignored, so the current markers stay in place.
        showEntity(entity, valueType);
    }

    /**
     * Removes both groups from the map and leaves both lists empty.
     */
    public void clearMarkers() {
        removeMarkers(nonNationalMarkers);
        removeMarkers(nationalMarkers);
    }

    protected void requestCityAqi() {
        int cityCode;
        CityBean city = CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm()).getCurrentCity();
        if (city != null) {
            cityCode = city.fcountryaqicode;
        } else {
            cityCode = -1;
        }

        presenter.loadAqiPoints(cityCode, centerLatitude, centerLongitude, zoomLevel);
    }

    @Override
    protected SimpleAqiMapPresenter createPresenter() {
        return new SimpleAqiMapPresenter();
    }

    public AqiPointMapEntity getMapEntity() {
        return mapEntity;
    }

    public void takeScreenShot() {
        aMap.getMapScreenShot(new MapScreenShotListener(this));
    }

    /**
     * entity must be non-null because its list is read at once. Passing a new valueType here also
     * changes the type used by later loads.
     */
    public void showEntity(AqiPointMapEntity entity, AqiValueType valueType) {
        lastValueType = valueType;
        this.valueType = valueType;
        mapEntity = entity;
        resultList = mapEntity.list;
        loadMarkers(lastValueType);
    }

    /**
     * The camera keeps the current zoomLevel, which is 11 after initMap.
     */
    public void moveToCity(CityBean city, LatLng center) {
        zoomToLatLng(center, zoomLevel);
    }

    public void saveMapState(Bundle out) {
        if (mapView != null) {
            mapView.onSaveInstanceState(out);
        }
    }

    /**
     * selectedMarker is cleared only when its window was showing; otherwise the reference is kept.
     */
    public void dismissMarkerInfo() {
        if (selectedMarker != null) {
            if (selectedMarker.isInfoWindowShown()) {
                selectedMarker.hideInfoWindow();
                selectedMarker = null;
            }
        }
    }

    public void initMap() {
        aMap = mapView.getMap();

        if (presenter.isGuideShown()) {
            // The map cache is cleared only when the presenter reports that the guide has been
            // shown.
            aMap.removecache();
        }

        // 11 is the zoom used for every later camera move and point request.
        zoomLevel = 11.0f;
        applyUiSettings(aMap.getUiSettings());
        setMapListeners();
    }

    /**
     * The destroy runnable runs on a worker thread, and isLoading is cleared right away without
     * waiting for it.
     */
    public void refreshData() {
        ThreadUtils.execute(new MapDestroyRunnable(this));
        isLoading = false;
    }

    public void pauseMap() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    public void resumeMap() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    public void createMap(Bundle savedInstanceState) {
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
        }
    }

    /**
     * ButterKnife.bind must come first, because it fills rgRadioGroup, the buttons and tvLink that
     * the lines below use.
     */
    @Override
    protected void initView(View view) {

        ButterKnife.bind(this, view);
        mapView = (MJMapViewNew) view.findViewById(R.id.map);
        rgRadioGroup.setOnCheckedChangeListener(this);
        // The AQI indicator is then made visible by hand, so the initial state matches an AQI
        // selection.
        rgRadioGroup.setCheckWithoutNotif(R.id.rb_aqi);
        setRadioTexts();
        rbAqiView.setVisibility(View.VISIBLE);
        initPopupWindow();
        tvLink.setOnClickListener(new RouteMapClickListener(this));

    }

    /**
     * 有定位时移动到定位点，否则移动到城市中心
     */
    @Override
    public void bindData(AreaInfo info) {

        // The stored location is used only when info.isLocation is set and a stored location
        // exists; otherwise the city center is used, and info.cityBean must then be non-null.
        MJLocation location = HistoryLocationHelper.getHistoryLocation(getContext(),
                MJLocationSource.EPA_LOCATION);
        if (info.isLocation && location != null) {
            moveToCity(info.cityBean,
                    new LatLng(location.getLatitude(), location.getLongitude()));
            LogUtils.logWarn("AQIMapViewControl", " begin get " + info.toString() + " \ndata");
        } else {
            moveToCity(info.cityBean, new LatLng(info.cityBean.cityCenterLatitude,
                    info.cityBean.cityCenterLongitude));
        }
    }

}
