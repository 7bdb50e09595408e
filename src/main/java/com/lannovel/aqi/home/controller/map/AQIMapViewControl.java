/*
 * Shows air-quality monitoring stations on an AMap map and keeps their markers, region boundaries
 * and pollutant images in step with what the user picks. The presenter hands station data to
 * showEntity/updateEntity. refreshMarkers then sends the station lists allowed by stateRange to
 * background OverlayAsyncTask jobs, which call buildMarkers to swap marker icons in place. Most
 * filter choices jump the camera to fixed bounds and start district searches, whose results are
 * drawn by a worker thread, while showGraph lays pollutant images over a bounds rectangle through
 * Picasso targets. initView must run before initMap, and initMap before anything that touches
 * aMap. The marker display mode is kept in shared preferences and cycled by the change button.
 */
package com.lannovel.aqi.home.controller.map;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Gradient;
import com.amap.api.maps.model.HeatmapTileProvider;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.lannovel.aqi.R;
import com.lannovel.aqi.home.data.AreaInfo;
import com.lannovel.aqi.setting.presenter.SettingPrefs;
import com.lannovel.aqi.ui.view.MJMapView;
import com.lannovel.aqi.util.PollutantText;
import com.dradenix.location.MJLocationSource;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.provider.HistoryLocationHelper;
import com.dradenix.model.entity.AqiPointMapEntity;
import com.dradenix.model.entity.GraphPicEntity;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.tool.CommonUtils;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.ToastUtils;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.ThreadType;
import com.dradenix.tool.thread.task.MJAsyncTask;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import name.sydalia.base.BaseApplication;
import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.mvp.MvpViewController;
import name.sydalia.base.provider.AqiValueProvider;
import name.sydalia.base.provider.AqiValueType;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.CityManager;
import name.sydalia.base.provider.DrawableHelper;

/**
 * 地图版本View 基于 高德Android sdk
 */

public class AQIMapViewControl extends MvpViewController<AreaInfo, AQIMapPresenter> implements AqiMapView
        , RadioGroup.OnCheckedChangeListener, DistrictSearch.OnDistrictSearchListener {

    /**
     * 热力图渐变颜色
     */
    private static final int[] heatmapColors = {
            Color.argb(0, 0, 255, 255), Color.argb(170, 0, 255, 0), Color.rgb(125, 191, 0),
            Color.rgb(185, 71, 0), Color.rgb(255, 0, 0)};

    /**
     * 各个颜色所占的比率
     */
    public static final float[] heatmapStops = {
            0.0f, 0.1f, 0.2f, 0.6f, 1.0f
    };
    /**
     * 以颜色进度条方式进行颜色配置
     */
    public static final Gradient heatmapGradient = new Gradient(heatmapColors, heatmapStops);

    /**
     * Called by updateEntity only when the new entity's list is non-empty; the flag is true when
     * the first station in that list has a stateType other than 2.
     */
    public interface StateCallback {
        /**
         * 传出的值如果是true 则要显示非国控站icon
         * 否则 显示 国控
         */
        void onStateChanged(boolean changeState);
    }

    /**
     * Null means no listener is set; updateEntity checks for null before calling it.
     */
    private StateCallback stateCallback;//切换城市范围时 切换按钮

    public void setStateCallback(StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    /**
     * The latest marker-building task for each station list. addMarkersForLists cancels both
     * before starting new ones, and buildMarkers polls the task's cancelled flag, so a stale run
     * stops editing the shared marker lists.
     */
    private MJAsyncTask stateTask, nonStateTask;
    /**
     * ButterKnife fills these bound views in initView; they are null until then.
     */
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.tv_map_info)
    TextView tvMapInfo;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rb_226)
    RadioButton rb226;
    @BindView(R.id.rb_fwpy)
    RadioButton rbFwpy;
    @BindView(R.id.rb_zsj)
    RadioButton rbZsj;
    @BindView(R.id.rb_csj)
    RadioButton rbCsj;
    @BindView(R.id.rb_jjj)
    RadioButton rbJjj;
    @BindView(R.id.rb_china)
    RadioButton rbChina;
    @BindView(R.id.rb_current_city)
    RadioButton rbCurrentCity;
    @BindView(R.id.rg_filter)
    RadioGroup rgFilter;
    @BindView(R.id.iv_my_location)
    ImageView ivMyLocation;
    @BindView(R.id.iv_zoom_small)
    ImageView ivZoomSmall;
    @BindView(R.id.iv_zoom_big)
    ImageView ivZoomBig;
    @BindView(R.id.iv_hot_map)
    ImageView ivHotMap;

    /**
     * 高德地图对象
     */
    protected AMap aMap;

    /**
     * 当前定位的标记
     */
    private Marker locationMarker;

    /**
     * 显示信息窗口的Marker
     */
    Marker infoWindowMarker;

    /**
     * 国控站点的Marker
     */
    private List<Marker> stateMarkers = new ArrayList<>();

    /**
     * 非国控站点的Marker
     */
    private List<Marker> nonStateMarkers = new ArrayList<>();

    @BindView(R.id.ll_panel)
    LinearLayout llPanel;

    /**
     * 区域边界
     */
    List<Polygon> polygons = new ArrayList<>();

    /**
     * 用来记录Marker当前的显示方式
     * 0代表 显示数字 1代表 不显示数字 2代表 显示动态
     */
    SharedPreferences sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(getContext());
    /**
     * Field initializers run after super(context) returns, so the mode is read once when the
     * object is built; onClick writes every change back under the same key.
     */
    int markerStatus = sharedPreferences.getInt("marker_status", 0);

    /**
     * Set by moveTo and zoomTo to the point the camera was last sent to.
     */
    LatLng currentLatLng;
    /**
     * Records every point passed to moveTo, including non-positive ones that trigger geocoding; it
     * is what the presenter receives through setCenter.
     */
    LatLng selectedLatLng;
    /**
     * showLocation draws nothing while this is false, which is the field's default.
     */
    boolean locationMarkerEnabled;//是否显示定位标记
    /**
     * 记录并使用当前选择的数据元素
     */
    AqiValueType valueType = AqiValueType.AQI;
    @BindView(R.id.map_view)
    MJMapView mapView;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * 临时使用到的变量
     */
    private TextView popupTopText, popupBottomText;

    /**
     * Kept for resource lookups, the district searches and Picasso loads.
     */
    final Context context;

    /**
     * The marker icon cache starts with room for 20 entries; the map itself is not touched until
     * initMap.
     */
    public AQIMapViewControl(Context context) {
        super(context);
        this.context = context;
        bitmapDescriptors = new SparseArray<>(20);
    }

    /**
     * Binds views, opens the filter bar, enables both zoom buttons, attaches the select-text and
     * radio-group listeners and builds the legend. The map-info text is shown and made copyable
     * only when the zoom-info setting is enabled; otherwise it keeps its layout visibility.
     */
    @Override
    protected void initView(View parentView) {
        ButterKnife.bind(this, parentView);
        mapView = parentView.findViewById(R.id.map_view);
        llFilter.setVisibility(View.VISIBLE);
        ivZoomSmall.setEnabled(true);
        ivZoomBig.setEnabled(true);
        tvSelect.setOnClickListener(new OnRefreshClickListener(this));
        rgFilter.setOnCheckedChangeListener(this);
        fillLegend();
        if (SettingPrefs.isShowMapZoomEnabled(getContext())) {
            tvMapInfo.setVisibility(View.VISIBLE);
            tvMapInfo.setOnClickListener(new CopyInfoClickListener(this));
        }
        initPopupWindow();
    }

    /**
     * Needs aMap to be non-null, so it is only called from initMap after aMap is assigned. Each
     * listener object is given this control so it can call back into it.
     */
    private void setListeners() {
        ivMyLocation.setOnClickListener(new LocateClickListener(this));
        aMap.setOnCameraChangeListener(new CameraChangeListener(this));
        aMap.setOnMarkerClickListener(new MarkerClickListener(this));
        aMap.setInfoWindowAdapter(new MarkerInfoAdapter(this));
        aMap.setOnMapLoadedListener(new AQIMapLoadedListener(this));//地图加载完毕
        aMap.setOnMapClickListener(new MapClickListener(this));
    }

    /**
     * 切换rgGroup 视图的显示与否
     */
    final void toggleFilterPanel() {
        if (rgFilter.getVisibility() != View.VISIBLE) {
            rgFilter.setVisibility(View.VISIBLE);
            PollutantText.applyDrawable(tvSelect, R.drawable.icon_map_arrow_up, true);
        } else {
            rgFilter.setVisibility(View.INVISIBLE);
            PollutantText.applyDrawable(tvSelect, R.drawable.icon_map_arrow_down, true);
        }
    }

    /**
     * Forwards the host's saved state into the map view's lifecycle; it does nothing while mapView
     * is still unbound.
     */
    public void createMap(Bundle savedInstanceState) {
        if (this.mapView != null) {
            this.mapView.onCreate(savedInstanceState);
        }
    }

    /**
     * Asks the presenter for stations around the stored current city's center at the saved
     * zoomLevel, using the city's fcountryaqicode as the region type. Nothing loads when no
     * current city is stored.
     */
    protected void moveToCurrentCity() {
        CityManager cityManager = CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm());
        CityBean cityBean = cityManager.getCurrentCity();
        if (cityBean != null) {
            int regionType = cityBean.fcountryaqicode;
            presenter.loadAqiPoints(regionType, cityBean.cityCenterLatitude, cityBean.cityCenterLongitude
                    , zoomLevel);
        }
    }

    /**
     * Same request as moveToCurrentCity but centred on the saved centerLatitude/centerLongitude.
     * The current city is still needed for the region type, so without one nothing loads.
     */
    protected void moveToSavedCenter() {
        CityManager cityManager = CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm());
        CityBean cityBean = cityManager.getCurrentCity();
        if (cityBean != null) {
            int regionType = cityBean.fcountryaqicode;
            presenter.loadAqiPoints(regionType, centerLatitude, centerLongitude
                    , zoomLevel);
        }
    }

    /**
     * Each list is drained under the lock and its markers removed from the map, so both lists are
     * empty afterwards.
     */
    public void clearAllMarkers() {
        removeMarkers(stateMarkers);
        removeMarkers(nonStateMarkers);
    }

    /**
     * 填充图例，从第6级到第1级
     */
    private void fillLegend() {
        llPanel.setVisibility(View.VISIBLE);
        for (int i = 6; i >= 1; --i) {
            llPanel.addView(createLegendView(i));
        }
    }

    /**
     * 记录是否处于动态模式
     */
    protected boolean dynamicMode = false;

    /**
     * 加载临时弹窗
     */
    private void initPopupWindow() {
        View contentView = LayoutInflater.from(BaseApplication.getInstance())
                .inflate(R.layout.layout_approx_value, null);
        popupTopText = contentView.findViewById(R.id.tv_aqi_temp);
        popupBottomText = contentView.findViewById(R.id.tv_aqi_time);
        int popupWidth = DeviceTool.dpToPx(75);
        int popupHeight = DeviceTool.dpToPx(50);
        PopupWindow popupWindow = new PopupWindow(contentView, popupWidth, popupHeight, false);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));
    }

    /**
     * Returns the entity last passed to updateEntity, or null before the first one arrives.
     */
    public AqiPointMapEntity getMapEntity() {
        return mapEntity;
    }

    private AqiPointMapEntity mapEntity;

    private AqiValueType entityValueType;
    MapLoadedCallback mapLoadedCallback;

    /**
     * 0, 1 or 2, as described on the field; onClick cycles it in that order.
     */
    public int getMarkerStatus() {
        return markerStatus;
    }

    /**
     * 隐藏当前显示的信息窗口
     */
    public void hideInfoWindow() {
        if (infoWindowMarker != null && infoWindowMarker.isInfoWindowShown()) {
            infoWindowMarker.hideInfoWindow();
            infoWindowMarker = null;
        }
    }

    /**
     * 切换动态模式
     */
    private void toggleDynamic() {
        if (dynamicMode) {
            dynamicMode = false;
            clearMap();
            moveToCurrentCity();
        } else {
            dynamicMode = true;
            presenter.loadStations();
        }
    }

    /**
     * Returns null when no area is bound. It uses the stored location only when the area is
     * location-based and a history location exists; otherwise it falls back to the city center.
     * For example, isLocation true with no history location gives the center of areaInfo.cityBean.
     */
    private LatLng getLocationLatLng() {
        MJLocation lastLocation = HistoryLocationHelper.getHistoryLocation(getContext(), MJLocationSource.EPA_LOCATION);
        AreaInfo info = getData();
        if (info == null) {
            return null;
        }
        boolean isLocation = info.isLocation;
        LatLng latLng;
        if (!isLocation || lastLocation == null) {
            CityBean cityBean = info.cityBean;
            latLng = new LatLng(
                    cityBean.cityCenterLatitude,
                    cityBean.cityCenterLongitude);
        } else {
            latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
        return latLng;
    }

    /**
     * Removes each polygon from the map, skipping null entries, then empties the list so the next
     * search starts clean.
     */
    private void clearPolygons() {
        if (polygons != null && polygons.size() > 0) {
            for (int i = 0; i < polygons.size(); i++) {
                Polygon polygon = polygons.get(i);
                if (polygon != null) {
                    polygon.remove();
                }
            }
            polygons.clear();
        }
    }

    /**
     * Maps the selected pollutant to the station's matching field; any type not listed in the
     * switch falls back to the AQI value.
     */
    private double getValueByType(AqiPointMapEntity.ResultBean bean, AqiValueType type) {
        switch (type) {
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
            case AQI:
                return bean.aqi;
        }
        return bean.aqi;
    }

    /**
     * Marker 图标缓存
     */
    private SparseArray<BitmapDescriptor> bitmapDescriptors;

    /**
     * Builds one legend row: the level's description text with its colored mark drawn at the left,
     * 5 dp apart, in 11 dp gray text given in pixels.
     */
    private View createLegendView(int level) {
        Context context = getContext();
        TextView legendView = new TextView(context);
        legendView.setText(AqiValueProvider.getMapIndexDescription(level));
        legendView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableHelper.getAqiMarkDrawable(level),
                null, null, null);
        legendView.setCompoundDrawablePadding(DeviceTool.dpToPx(5));
        legendView.setTextColor(CommonUtils.getColor(R.color.gray_777));
        legendView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DeviceTool.dpToPx(11));
        return legendView;
    }

    /**
     * Synchronized on this, the same lock used by addAllMarkers and drainMarkers, so edits to a
     * marker list from concurrent marker tasks do not interleave. It finds the first marker whose
     * stored object equals the station name, removes it from both the map and the list, and
     * returns it as a match signal. It returns null for an empty list, for no match, or once the
     * task is cancelled.
     */
    private synchronized Marker removeMatchingMarker(AqiPointMapEntity.ResultBean bean, List<Marker> markers
            , MJAsyncTask task) {
        if (markers == null || markers.size() <= 0) {
            return null;
        } else {
            for (int i = 0; i < markers.size() && !task.isCancelled(); ++i) {
                if (markers.size() <= 0) {
                    break;
                }
                Marker removeMarker = markers.get(i);
                if (removeMarker != null && bean.name.equals(removeMarker.getObject())) {
                    removeMarker.remove();
                    markers.remove(removeMarker);
                    return removeMarker;
                }
            }
        }
        return null;
    }

    /**
     * 如果值小于0 则用 -- 代替
     */
    private void setValueText(TextView textView, double value, boolean format) {
        String str = value < 0 ? "--" : CommonUtils.formatDouble(value, format);
        textView.setText(str);
    }

    /**
     * If the text already fits within maxWidth (pixels, as measureText returns), the size is left
     * unchanged. Otherwise it tries 30, 29 and so on down to 1 dip and stops at the first size
     * whose width fits. If none fits, the text ends at 1 dip.
     */
    private void fitTextSize(TextView tvAQI, String text, float maxWidth) {
        TextPaint paint1 = tvAQI.getPaint();
        float textWidth = paint1.measureText(text);
        if (textWidth > maxWidth) {
            for (int i = 30; i > 0; --i) {
                tvAQI.setTextSize(TypedValue.COMPLEX_UNIT_DIP, i);
                textWidth = tvAQI.getPaint().measureText(text);
                if (textWidth <= maxWidth) {
                    break;
                }
            }
        }
        tvAQI.invalidate();
    }

    /**
     * The map's own zoom controls are turned off; the layout's zoom buttons, handled in onClick,
     * zoom instead. Rotation and tilt are locked so the map stays flat and north-up, while pinch
     * zoom, panning and the scale bar stay on.
     */
    protected void configureUiSettings(UiSettings settings) {
        settings.setZoomControlsEnabled(false);
        settings.setScaleControlsEnabled(true);
        settings.setZoomGesturesEnabled(true);
        settings.setScrollGesturesEnabled(true);
        settings.setScaleControlsEnabled(true);
        settings.setRotateGesturesEnabled(false);
        settings.setTiltGesturesEnabled(false);
    }

    /**
     * The camera always animates over 300 ms to the point at the given zoom, with no completion
     * callback.
     */
    void animateToLatLng(LatLng latLng, float zoom, boolean animated) {
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
        aMap.animateCamera(update, 300, null);
    }

    /**
     * Jumps without animation, with zero padding so the bounds fill the map's edges; any open info
     * window is closed first.
     */
    void moveToBounds(LatLngBounds latLngBounds) {
        CameraUpdate bounds = CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, 0, 0, 0, 0);
        hideInfoWindow();
        aMap.moveCamera(bounds);
    }

    /**
     * 持有图片加载目标的强引用，避免加载完成前被回收
     */
    final List<GroundOverlayTarget> overlayTargets = new ArrayList<>();

    /**
     * The target receives this control and the bounds, and is stored in overlayTargets before
     * Picasso starts the load, so it is held for as long as the load runs. One target is added per
     * image request.
     */
    private void loadBoundsImage(LatLngBounds latLngBounds, String urlPath) {
        GroundOverlayTarget target = new GroundOverlayTarget(this, latLngBounds);
        overlayTargets.add(target);
        Picasso.with(context).load(urlPath).into(target);
    }

    /**
     * Each district item gets its own new thread, which receives this control and the item.
     */
    private void loadDistrictBoundary(final DistrictItem districtItem) {
        new DistrictPolygonThread(this, districtItem).start();
    }

    /**
     * Both pending tasks are cancelled first so an older run stops editing the marker lists. One
     * new task starts per non-empty list. A null or empty list starts nothing and leaves that
     * side's existing markers as they are.
     */
    private void addMarkersForLists(List<AqiPointMapEntity.ResultBean> resultBeanList,
                                    List<AqiPointMapEntity.ResultBean> nonStateResultBean
            , final AqiValueType valueType) {
        //判断两个后台任务的状态 如果没有停掉，则取消
        if (nonStateTask != null && !nonStateTask.isCancelled()) {
            nonStateTask.cancel(true);
        }
        if (stateTask != null && !stateTask.isCancelled()) {
            stateTask.cancel(true);
        }
        if (resultBeanList != null && resultBeanList.size() != 0) {
            startMarkerTask(resultBeanList, valueType);
        }
        if (nonStateResultBean != null && nonStateResultBean.size() != 0) {
            startMarkerTask(nonStateResultBean, valueType);
        }
    }

    /**
     * 单起一个后台任务生成站点的Marker
     */
    private void startMarkerTask(List<AqiPointMapEntity.ResultBean> resultBeans
            , AqiValueType type) {
        // Each task gets the list and value type; the task object is stored by list kind after it
        // starts so the next addMarkersForLists call can cancel it. isStateList needs a non-empty
        // list, which both callers check first.
        MJAsyncTask<Void, Void, Boolean> markerTask
                = new OverlayAsyncTask(this, ThreadPriority.NORMAL, resultBeans, type);
        markerTask.execute(ThreadType.NORMAL_THREAD);
        if (isStateList(resultBeans)) {
            stateTask = markerTask;
        } else {
            nonStateTask = markerTask;
        }
    }

    /**
     * 为站点生成Marker，替换同名的旧Marker并移除其余旧Marker
     */
    void buildMarkers(List<AqiPointMapEntity.ResultBean> latLng, AqiValueType type
            , MJAsyncTask markerTask) {
        final List<Marker> finalAddingMarkers;
        if (isStateList(latLng)) {
            finalAddingMarkers = stateMarkers;
        } else {
            finalAddingMarkers = nonStateMarkers;
        }
        //temp 存放没有旧Marker可替换的站点，在旧Marker移除后再添加
        Map<String, MarkerOptions> temp = new HashMap<>();
        List<Marker> tempMarkers = new ArrayList<>();
        for (AqiPointMapEntity.ResultBean aqi : latLng) {
            // Checked once per station, so a cancelled run stops early; markers already added in
            // this run stay on the map but are not merged into the list.
            if (markerTask.isCancelled()) {
                break;
            }
            double value = getValueByType(aqi, type);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.marker_text, null, false);
            TextView tvAQI = view.findViewById(R.id.tv_marker_text);
            // The formatting flag is true only for CO; negative values are shown as a dash instead
            // of a number.
            String str = CommonUtils.formatDouble(value, type == AqiValueType.CO);
            if (value < 0) {
                str = "—";
            }
            tvAQI.setText(str);
            // The level picks both the background drawable below and the round drawable used in
            // dot mode.
            int level = AqiValueProvider.getIAQILevel(type, aqi);

            tvAQI.setTextColor(context.getResources().getColor(R.color.black));
            int width;
            FrameLayout.LayoutParams params;
            // environment == 1 is checked first and wins over stateType; state stations get a 22
            // dp text width, while the other two kinds get 20 dp plus right padding.
            if (aqi.environment == 1) {
                view.setBackgroundResource(AqiValueProvider.getEnvironmentIndexMarkerBackground(level));
                tvAQI.setPadding(0, DeviceTool.dpToPx(1), DeviceTool.dpToPx(4), 0);
                width = DeviceTool.dpToPx(20);
            } else if (aqi.stateType != 0) {
                view.setBackgroundResource(AqiValueProvider.getIndexMarkerBackground(level));
                width = DeviceTool.dpToPx(22);
            } else {
                view.setBackgroundResource(AqiValueProvider.getNonIndexMarkerBackground(level));
                tvAQI.setPadding(0, DeviceTool.dpToPx(1), DeviceTool.dpToPx(4), 0);
                width = DeviceTool.dpToPx(20);
            }

            // The text is shrunk to fit the chosen width in pixels; the view itself is then sized
            // 24 by 22.5 dp.
            fitTextSize(tvAQI, str, width);
            params = new FrameLayout.LayoutParams(DeviceTool.dpToPx(24), DeviceTool.dpToPx(22.5f));
            view.setLayoutParams(params);
            // 不显示数字时改用小圆点
            if (markerStatus == 1) {
                // In mode 1 the inflated view is replaced entirely by a 10 dp round dot, so the
                // text and background set above are not used.
                width = DeviceTool.dpToPx(10);
                view = new View(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, width);
                view.setLayoutParams(layoutParams);
                view.setBackground(AqiValueProvider.getIndexMarkerRoundDrawable(level));
            }

            // The icon is rendered from whichever view is current at this point.
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
            LatLng latLng1 = new LatLng(aqi.latitude, aqi.longitude);
            final MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng1);
            if (!TextUtils.isEmpty(aqi.name)) {
                markerOptions.title(aqi.name);
            }

            // The snippet carries the station as JSON; fillInfoWindow rebuilds it through
            // presenter.parseResultBean.
            markerOptions.snippet(presenter.toJson(aqi));
            markerOptions.draggable(true);
            markerOptions.icon(bitmapDescriptor);
            // A match is also taken out of finalAddingMarkers, so after the loop the list holds
            // only old markers that no station replaced.
            Marker removeMarker = removeMatchingMarker(aqi, finalAddingMarkers, markerTask);
            if (removeMarker != null) {
                Marker marker = aMap.addMarker(markerOptions);
                marker.setObject(aqi.name);
                tempMarkers.add(marker);
            } else {
                // Keyed by name, so two unmatched stations with the same name keep only the later
                // options.
                temp.put(aqi.name, markerOptions);
            }
        }
        // Skipped once cancelled, which leaves the unmatched old markers for the next run to
        // replace or clear.
        if (!markerTask.isCancelled()) {
            //没有被替换的旧Marker都需要移除
            removeMarkers(finalAddingMarkers);
        }
        // These are added only after the leftover old markers are gone.
        Set<Map.Entry<String, MarkerOptions>> entries = temp.entrySet();
        for (Map.Entry<String, MarkerOptions> entry : entries) {
            if (markerTask.isCancelled()) {
                break;
            }
            Marker marker = aMap.addMarker(entry.getValue());
            marker.setObject(entry.getKey());
            tempMarkers.add(marker);
        }

        if (finalAddingMarkers != null
                && tempMarkers.size() > 0) {
            // The new markers go into the shared list under the same lock the removal helpers use.
            addAllMarkers(finalAddingMarkers, tempMarkers);
        }
    }

    /**
     * 把新添加的markers 合并到当前的Markers中
     */
    private synchronized void addAllMarkers(List<Marker> originMarkers, List<Marker> tempMarkers) {
        originMarkers.addAll(tempMarkers);
    }

    /**
     * The list is emptied under the lock, then the drained markers are removed from the map
     * outside it; null markers and ones that already report isRemoved are skipped.
     */
    private void removeMarkers(List<Marker> destMarkers) {
        List<Marker> addingMarkers = drainMarkers(destMarkers);
        if (addingMarkers != null && addingMarkers.size() > 0) {
            for (int i = 0; i < addingMarkers.size(); i++) {
                Marker marker = addingMarkers.get(i);
                if (marker == null || marker.isRemoved()) {
                    continue;
                }
                marker.remove();
            }
        }
    }

    /**
     * 取出列表中的全部Marker并清空列表
     */
    private synchronized List<Marker> drainMarkers(List<Marker> oldMarkers) {
        List<Marker> newMarkers = new ArrayList<>();
        newMarkers.addAll(oldMarkers);
        oldMarkers.clear();
        return newMarkers;
    }

    /**
     * Decided only by the first station's stateName compared with a fixed label; the list must be
     * non-empty or get(0) throws.
     */
    private boolean isStateList(List<AqiPointMapEntity.ResultBean> resultBeen) {
        return !"非国控站点".equals(resultBeen.get(0).stateName);
    }

    @Override
    protected AQIMapPresenter createPresenter() {
        // Called by the MvpViewController base class to create this view's presenter.
        return new AQIMapPresenter();
    }

    /**
     * 站点范围：0 只显示list中的站点，1 只显示非国控站点，2 全部显示
     */
    private int stateRange = 2;

    //filterValueType 记录的是当前选择的filter
    private AqiValueType filterValueType;

    long lastUpdateTime;

    /**
     * 全局加载变量
     */
    boolean loading;

    /**
     * A null point is ignored, which covers getLocationLatLng returning null when no area is
     * bound.
     */
    void moveToLatLng(LatLng latLng, float zoomLevel) {
        if (latLng == null) {
            return;
        }
        this.animateToLatLng(latLng, zoomLevel, false);
    }

    /**
     * 选中区域的中心和范围
     */
    LatLng cityCenter;
    /**
     * Both cityCenter and cityBounds are set by onCheckedChanged for each fixed region choice.
     */
    LatLngBounds cityBounds;
    /**
     * 保存地图中心位置
     */
    double centerLatitude, centerLongitude;
    /**
     * 上次保存的缩放值
     */
    float zoomLevel;

    /**
     * Only the point is used, moved to at the saved zoomLevel; the cityBean argument is not read.
     */
    public void moveToCity(CityBean cityBean, LatLng latLngBounds) {
        moveToLatLng(latLngBounds, zoomLevel);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * 切换区域时清空地图并移动到该区域
     *
     * @param areaInfo 区域信息
     */
    public void loadArea(AreaInfo areaInfo, AqiValueType menuId) {
        aMap.clear();
        filterValueType = menuId;
        if (areaInfo != null) {
            MJLocation lastLocation = HistoryLocationHelper.getHistoryLocation(getContext(), MJLocationSource.EPA_LOCATION);
            boolean isLocation = areaInfo.isLocation;
            if (!isLocation || lastLocation == null) {
                CityBean cityBean = areaInfo.cityBean;
                moveToCity(cityBean, new LatLng(cityBean.cityCenterLatitude, cityBean.cityCenterLongitude));
            } else {
                moveToCity(areaInfo.cityBean, new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
                LogUtils.d(TAG, " begin get " + areaInfo.toString() + " \ndata");
            }
        }
        presenter.loadStationImage();
    }

    private static final String TAG = "AQIMapViewControl";

    /**
     * A null entity is ignored; otherwise the current valueType is reused.
     */
    @Override
    public void showEntity(AqiPointMapEntity entity) {

        if (entity == null) {
            return;
        }
        updateEntity(entity, valueType);
    }

    /**
     * Stores the entity and type, tells the state callback about the first station, and rebuilds
     * markers except in mode 2, where showing numbers or dots does not apply.
     */
    public void updateEntity(AqiPointMapEntity entity, AqiValueType type) {
        this.entityValueType = type;
        this.valueType = type;
        this.mapEntity = entity;
        this.mapEntityList = entity.list;
        if (this.stateCallback != null && mapEntityList != null && mapEntityList.size() != 0) {
            this.stateCallback.onStateChanged(mapEntityList.get(0).stateType != 2);
        }
        if (markerStatus != 2) {
            refreshMarkers(entityValueType);
        }
    }

    protected List<AqiPointMapEntity.ResultBean> mapEntityList;

    /**
     * Does nothing before the first entity. stateRange 0 passes only the list, 1 only
     * nonStateList, and any other value both.
     */
    private void refreshMarkers(AqiValueType type) {
        if (mapEntity != null) {
            switch (stateRange) {
                case 0:
                    addMarkersForLists(mapEntity.list, null, type);
                    break;
                case 1:
                    addMarkersForLists(null, mapEntity.nonStateList, type);
                    break;
                case 2:
                default:
                    addMarkersForLists(mapEntity.list, mapEntity.nonStateList, type);
            }
        }
    }

    /**
     * The zoom is not stored here; it is passed to the presenter's locateCurrent.
     */
    public void setZoomLevel(float zoomLevel) {
        this.getPresenter().locateCurrent(zoomLevel);
    }


    /**
     * Both marker lists are cleared first, so a side excluded by the new range disappears instead
     * of keeping its old markers.
     */
    public void setStateRangeAndRefresh(int newArea, AqiValueType valueType) {
        this.stateRange = newArea;
        boolean isMyLocationMarkerHide = this.locationMarkerEnabled;
        clearAllMarkers();

        refreshMarkers(valueType);
    }

    /**
     * A point is treated as valid only when both latitude and longitude are above zero. For
     * example, (0.0, 116.4) goes to presenter geocoding, with CenterLatLngListener receiving the
     * result. A valid point records the presenter center only for a location-based area moved by
     * the user, animates to zoom 11 and reloads stations around the current city.
     */
    @Override
    public void moveTo(LatLng latLng, boolean isAutoLocation) {
        selectedLatLng = latLng;
        if (!(latLng.latitude > 0 && latLng.longitude > 0)) {
            if (getData() != null) {
                getPresenter().geocodeArea(getData(), zoomLevel
                        , new CenterLatLngListener(this));
            }
        } else {
            if (getData() != null && getData().isLocation && !isAutoLocation) {
                getPresenter().setCenter(selectedLatLng);
            }
            currentLatLng = latLng;

            float zoomLevel;
            zoomLevel = 11.0f;

            animateToLatLng(currentLatLng, zoomLevel, true);
            moveToCurrentCity();
        }
    }

    /**
     * The stored zoomLevel is what moveToCity, moveToCurrentCity and moveToSavedCenter use later.
     */
    @Override
    public void zoomTo(LatLng latLng, float zoomLevel) {
        this.zoomLevel = zoomLevel;
        this.currentLatLng = latLng;

        this.animateToLatLng(latLng, zoomLevel, true);
    }

    /**
     * The old location marker is removed before the new one is added, so at most one is shown; the
     * anchor centers the icon on the point.
     */
    @Override
    public void showLocation(LatLng latLng) {
        if (!locationMarkerEnabled) {
            return;
        }
        if (locationMarker != null) {
            locationMarker.remove();
        }
        locationMarker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location)));
    }

    /**
     * Forwards resume to the map view; it does nothing while mapView is unbound.
     */
    public void resumeMap() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * 初始化地图控件
     */
    public void initMap() {
        aMap = mapView.getMap();
        if (presenter.isGuideShown()) {
            aMap.removecache();
        }
        if (markerStatus == 0) {
            ivChange.setImageResource(R.drawable.icon_change);
        } else if (markerStatus == 1) {
            ivChange.setImageResource(R.drawable.icon_change123);
        } else {
            ivChange.setImageResource(R.drawable.icon_changefull);
        }
        zoomLevel = 11.0f;
        configureUiSettings(aMap.getUiSettings());
        setListeners();
    }

    /**
     * 用Marker中保存的站点数据填充信息窗口
     */
    void fillInfoWindow(Marker marker, View infoWindow) {
        TextView tvPm25Title = infoWindow.findViewById(R.id.tv_info_pm25);
        TextView tvPm10Title = infoWindow.findViewById(R.id.tv_info_pm10);
        TextView tvNo2Title = infoWindow.findViewById(R.id.tv_info_no2);
        TextView tvSo2Title = infoWindow.findViewById(R.id.tv_info_so2);
        TextView tvO3Title = infoWindow.findViewById(R.id.tv_info_o3);
        TextView tvCoTitle = infoWindow.findViewById(R.id.tv_info_co);

        TextView tvTitle = infoWindow.findViewById(R.id.tv_info_title);
        TextView tvAqi = infoWindow.findViewById(R.id.tv_info_aqi);
        TextView tvInfoState = infoWindow.findViewById(R.id.tv_info_state);
        TextView tvInfoTime = infoWindow.findViewById(R.id.tv_info_time);
        TextView tvInfoNo2 = infoWindow.findViewById(R.id.tv_info_zsl);
        TextView tvInfoSo2 = infoWindow.findViewById(R.id.tv_info_qt);
        TextView tvInfoO3 = infoWindow.findViewById(R.id.tv_info_co2);
        TextView tvInfoCo = infoWindow.findViewById(R.id.tv_info_ph);
        TextView tvInfoPm25 = infoWindow.findViewById(R.id.tv_info_sc);
        TextView tvInfoPm10 = infoWindow.findViewById(R.id.tv_info_dm);

        tvPm25Title.setText(PollutantText.getPm25Text());
        tvPm10Title.setText(PollutantText.getPm10Text());
        tvNo2Title.setText(PollutantText.getNo2Text());
        tvSo2Title.setText(PollutantText.getSo2Text());
        tvO3Title.setText(PollutantText.getO3Text());

        String title = marker.getTitle();
        String snippet = marker.getSnippet();

        AqiPointMapEntity.ResultBean resultBean = presenter.parseResultBean(snippet);
        tvTitle.setText(resultBean.name);
        tvAqi.setText(resultBean.aqi >= 0 ? "AQI " + resultBean.aqi : "AQI --");
        String state = resultBean.stateType == 2 ? "国控数据" : resultBean.stateName;
        tvInfoState.setText(state);
        tvInfoTime.setText(resultBean.dataTime);
        setValueText(tvInfoPm25, resultBean.pm25, false);
        setValueText(tvInfoPm10, resultBean.pm10, false);
        setValueText(tvInfoNo2, resultBean.no2, false);
        setValueText(tvInfoSo2, resultBean.so2, false);
        setValueText(tvInfoO3, resultBean.o3, false);
        setValueText(tvInfoCo, resultBean.co, true);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The bounds come from the first picture's two corners only and are shared by every picture.
     * The builder spans both points whatever their order. A null filter counts as AQI. For the
     * selected type, every picture whose type matches, ignoring case, is loaded; PM2.5 pictures
     * are used for PM25, and pictures with no URL are skipped.
     */
    @Override
    public void showGraph(GraphPicEntity data) {
        if (data.pics != null && data.pics.size() > 0) {
            double leftTopLat = data.pics.get(0).coordinatesJson.leftTopLat;
            double leftTopLon = data.pics.get(0).coordinatesJson.leftTopLon;
            double rightBottomLat = data.pics.get(0).coordinatesJson.rightBottomLat;
            double rightBottomLon = data.pics.get(0).coordinatesJson.rightBottomLon;
            LatLngBounds latLngBounds = new LatLngBounds.Builder()
                    .include(new LatLng(leftTopLat, leftTopLon))
                    .include(new LatLng(rightBottomLat, rightBottomLon))
                    .build();

            if (AqiValueType.AQI.equals(filterValueType) || filterValueType == null) {
                for (GraphPicEntity.Pic pic : data.pics) {
                    if (pic.type.toUpperCase().equals("AQI")) {
                        if (pic.pic != null) {
                            loadBoundsImage(latLngBounds, pic.pic);
                        }
                    }
                }
            }

            if (AqiValueType.SO2.equals(filterValueType)) {
                for (GraphPicEntity.Pic pic : data.pics) {
                    if (pic.type.toUpperCase().equals("SO2")) {
                        if (pic.pic != null) {
                            loadBoundsImage(latLngBounds, pic.pic);
                        }
                    }
                }
            }
            if (AqiValueType.NO2.equals(filterValueType)) {
                for (GraphPicEntity.Pic pic : data.pics) {
                    if (pic.type.toUpperCase().equals("NO2")) {
                        if (pic.pic != null) {
                            loadBoundsImage(latLngBounds, pic.pic);
                        }
                    }
                }
            }
            if (AqiValueType.CO.equals(filterValueType)) {
                for (GraphPicEntity.Pic pic : data.pics) {
                    if (pic.type.toUpperCase().equals("CO")) {
                        if (pic.pic != null) {
                            loadBoundsImage(latLngBounds, pic.pic);
                        }
                    }
                }
            }
            if (AqiValueType.O3.equals(filterValueType)) {
                for (GraphPicEntity.Pic pic : data.pics) {
                    if (pic.type.toUpperCase().equals("O3")) {
                        if (pic.pic != null) {
                            loadBoundsImage(latLngBounds, pic.pic);
                        }
                    }
                }
            }
            if (AqiValueType.PM10.equals(filterValueType)) {
                for (GraphPicEntity.Pic pic : data.pics) {
                    if (pic.type.toUpperCase().equals("PM10")) {
                        if (pic.pic != null) {
                            loadBoundsImage(latLngBounds, pic.pic);
                        }
                    }
                }
            }
            if (AqiValueType.PM25.equals(filterValueType)) {
                for (GraphPicEntity.Pic pic : data.pics) {
                    if (pic.type.toUpperCase().equals("PM2.5")) {
                        if (pic.pic != null) {
                            loadBoundsImage(latLngBounds, pic.pic);
                        }
                    }
                }
            }
        }
    }

    /**
     * The my-location button is shown only for a location-based area that is also the current
     * city; that case also asks the presenter to locate at zoom 11. The camera then moves to the
     * stored location or the city center, as in loadArea.
     */
    @Override
    public void bindData(AreaInfo areaInfo) {
        boolean needShow = areaInfo.isLocation && areaInfo.cityBean.isCurrentCity;
        if (needShow) {
            setZoomLevel(11f);
        }
        this.ivMyLocation.setVisibility(needShow ? View.VISIBLE : View.GONE);
        MJLocation lastLocation = HistoryLocationHelper.getHistoryLocation(getContext(), MJLocationSource.EPA_LOCATION);
        boolean isLocation = areaInfo.isLocation;
        if (!isLocation || lastLocation == null) {
            CityBean cityBean = areaInfo.cityBean;
            moveToCity(cityBean, new LatLng(cityBean.cityCenterLatitude, cityBean.cityCenterLongitude));
        } else {
            moveToCity(areaInfo.cityBean, new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
            LogUtils.d(TAG, " begin get " + areaInfo.toString() + " \ndata");
        }
    }

    /**
     * The checked button's text becomes the select label and the panel closes with the arrow
     * pointing down before the camera moves.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton rb = group.findViewById(checkedId);
        tvSelect.setText(rb.getText().toString());
        rgFilter.setVisibility(View.INVISIBLE);
        PollutantText.applyDrawable(tvSelect, R.drawable.icon_map_arrow_down, true);
        // Each fixed region sets its center and bounds, jumps to the bounds, and searches the
        // district names listed in its string array; searchDistricts clears the old boundaries
        // first.
        switch (checkedId) {
            case R.id.rb_226:
                EventManager.getInstance().logWithParams(EVENT_TAG.CLICK_MAP_CHANGECITYRANGE, "5");
                cityCenter = new LatLng(36.2502585655, 112.84544575625);
                cityBounds = new LatLngBounds(new LatLng(33.69095754, 111.7831367254), new LatLng(41.0942090551, 119.461402595));
                moveToBounds(cityBounds);
                searchDistricts(context.getResources().getStringArray(R.array.cities_226));
                break;
            case R.id.rb_jjj:
                EventManager.getInstance().logWithParams(EVENT_TAG.CLICK_MAP_CHANGECITYRANGE, "2");
                cityCenter = new LatLng(38.5089205, 115.50351);
                cityBounds = new LatLngBounds(new LatLng(35.9439362693, 112.8146338462), new LatLng(42.8476382377, 120.1166099309));
                moveToBounds(cityBounds);
                searchDistricts(context.getResources().getStringArray(R.array.cities_jjj));
                break;
            case R.id.rb_zsj:
                EventManager.getInstance().logWithParams(EVENT_TAG.CLICK_MAP_CHANGECITYRANGE, "4");
                cityCenter = new LatLng(23.076849513, 113.6280920374);
                cityBounds = new LatLngBounds(new LatLng(21.109040171, 111.5180325508), new LatLng(25.2800734317, 115.3263039886));
                moveToBounds(cityBounds);
                searchDistricts(context.getResources().getStringArray(R.array.cities_zsj));
                break;
            case R.id.rb_csj:
                EventManager.getInstance().logWithParams(EVENT_TAG.CLICK_MAP_CHANGECITYRANGE, "3");
                cityCenter = new LatLng(30.99437700925, 120.19541623055);
                cityBounds = new LatLngBounds(new LatLng(27.3594676023, 115.4588936269), new LatLng(34.8563880079, 122.6240073144));
                moveToBounds(cityBounds);
                searchDistricts(context.getResources().getStringArray(R.array.cities_csj));
                break;
            case R.id.rb_fwpy:
                cityCenter = new LatLng(35.0726013183594, 109.068000793457);
                cityBounds = new LatLngBounds(new LatLng(33.3809013366699, 106.149002075195), new LatLng(38.801301574707, 113.836000061035));
                moveToBounds(cityBounds);
                searchDistricts(context.getResources().getStringArray(R.array.cities_fwpy));
                break;
            case R.id.rb_china: // 全国
                EventManager.getInstance().logWithParams(EVENT_TAG.CLICK_MAP_CHANGECITYRANGE, "6");
                cityCenter = new LatLng(34.328, 112.84544575625);
                cityBounds = new LatLngBounds(new LatLng(6.56886839676, 81.5792758762), new LatLng(58.15883578969, 133.3523914217));
                moveToBounds(cityBounds);
                // No search runs here, so this choice only clears the previous boundaries.
                clearPolygons();
                break;
            case R.id.rb_current_city:
                EventManager.getInstance().logWithParams(EVENT_TAG.CLICK_MAP_CHANGECITYRANGE, "1");

                // Uses the same location-or-center rule as getLocationLatLng at zoom 11, then
                // outlines the bound area's city by name.
                LatLng latLng = getLocationLatLng();
                moveToLatLng(latLng, 11.0f);
                searchDistricts(new String[]{getData().cityName});
                break;
        }
    }

    /**
     * Each keyword's search calls back separately, and only the first district of each result is
     * passed on, so one boundary thread starts per callback that gets through.
     */
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        if (districtResult == null || districtResult.getDistrict() == null) {
            return;
        }
        if (districtResult.getDistrict() != null && districtResult.getDistrict().size() > 0 && districtResult.getAMapException() != null) {
            DistrictItem districtItem = districtResult.getDistrict().get(0);
            if (districtItem == null) {
                return;
            }
            loadDistrictBoundary(districtItem);
        }
    }

    /**
     * Old boundaries are cleared once before the loop. Each keyword gets its own DistrictSearch at
     * city level with boundaries requested, and all run asynchronously back to onDistrictSearched.
     */
    private void searchDistricts(String[] keyWords) {
        clearPolygons();
        DistrictSearch search;
        DistrictSearchQuery query;
        // An AMapException is logged for its keyword, and the remaining keywords are still
        // searched.
        for (int i = 0; i < keyWords.length; i++) {
            try {
                search = new DistrictSearch(context.getApplicationContext());
                query = new DistrictSearchQuery();
                query.setKeywords(keyWords[i]);
                query.setShowBoundary(true);
                query.setKeywordsLevel("city");
                search.setQuery(query);
                search.setOnDistrictSearchListener(this);
                search.searchDistrictAsyn();
            } catch (AMapException e) {
                LogUtils.logException(TAG, e);
            }
        }
    }

    /**
     * Callback for the moment the map finishes loading.
     */
    interface MapLoadedCallback {
        void onMapLoaded();
    }

    /**
     * Draws the points as a heatmap tile overlay using the library's default gradient; each call
     * adds another overlay without removing earlier ones.
     */
    @Override
    public void drawBoundary(List<LatLng> list) {
        HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();
        builder.data(list).gradient(HeatmapTileProvider.DEFAULT_GRADIENT);
        HeatmapTileProvider heatmapTileProvider = builder.build();
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        tileOverlayOptions.tileProvider(heatmapTileProvider);
        aMap.addTileOverlay(tileOverlayOptions);
    }

    //选中本市时回到当前位置
    @OnClick(R.id.tv_select)
    public void onViewClicked() {
        // Acts only when the label reads the fixed current-city text; it then recenters on the
        // location or city center and closes the panel.
        if (tvSelect.getText().toString().equals("本市")) {
            LatLng latLng = getLocationLatLng();
            moveToLatLng(latLng, 11.0f);
            rgFilter.setVisibility(View.INVISIBLE);
            PollutantText.applyDrawable(tvSelect, R.drawable.icon_map_arrow_down, true);
        }
    }

    @Override
    public void clearMap() {
    }

    /**
     * The change button cycles markerStatus 0, 1, 2 and back to 0, updating the icon and a toast.
     * commit writes the preference synchronously. Mode 2 clears the markers and requests the
     * station image; the other modes clear the whole map and reload stations around the saved
     * center.
     */
    @OnClick({R.id.iv_change, R.id.iv_hot_map, R.id.iv_zoom_big, R.id.iv_zoom_small})
    public void onClick(View view) {
        boolean refresh = false;
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_change:
                EventManager.getInstance().log(EVENT_TAG.CLICK_MAP_123);
                EventManager.getInstance().log(EVENT_TAG.SHOW_MAP_123);

                SharedPreferences.Editor editor =
                        sharedPreferences.edit();
                if (markerStatus == 0) {
                    markerStatus = 1;
                    ivChange.setImageResource(R.drawable.icon_change123);
                    ToastUtils.showToast("不显示数字");
                } else if (markerStatus == 1) {
                    markerStatus = 2;
                    ivChange.setImageResource(R.drawable.icon_changefull);
                    ToastUtils.showToast("显示动态");
                } else if (markerStatus == 2) {
                    markerStatus = 0;
                    ivChange.setImageResource(R.drawable.icon_change);
                    ToastUtils.showToast("显示数字");
                }
                editor.putInt("marker_status", markerStatus);
                editor.commit();
                if (markerStatus == 2) {
                    this.clearAllMarkers();
                    this.presenter.loadStationImage();
                } else {
                    aMap.clear();
                    moveToSavedCenter();
                }
                break;
            case R.id.iv_zoom_small:
                EventManager.getInstance().logWithParams(EVENT_TAG.CLICK_MAP_CHANGEMAPRANGE, "minus");
                aMap.animateCamera(CameraUpdateFactory.zoomOut());
                // Reload only when the zoom read right after the zoom request is above 5 and at
                // most 6. For example, 5.5 reloads, while 5.0 or 7.0 returns; dynamic mode also
                // returns.
                if (aMap.getCameraPosition().zoom <= 5.0f || aMap.getCameraPosition().zoom > 6.0f) {
                    return;
                }
                if (this.dynamicMode) {
                    return;
                }
                refresh = true;
                break;
            case R.id.iv_zoom_big:
                EventManager.getInstance().logWithParams(EVENT_TAG.CLICK_MAP_CHANGEMAPRANGE, "plussign");
                aMap.animateCamera(CameraUpdateFactory.zoomIn());
                if (aMap.getCameraPosition().zoom <= 5.0f || aMap.getCameraPosition().zoom > 6.0f) {
                    return;
                }

                if (this.dynamicMode) {
                    return;
                }
                refresh = true;
                break;
            case R.id.iv_hot_map:
                // The hot-map button only toggles dynamic mode; it returns so the reload below is
                // skipped.
                this.toggleDynamic();
                return;
        }
        // Only the zoom cases that pass both checks set refresh, which reloads stations around the
        // saved center.
        if (refresh) {
            moveToSavedCenter();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aqi_map;
    }
}
