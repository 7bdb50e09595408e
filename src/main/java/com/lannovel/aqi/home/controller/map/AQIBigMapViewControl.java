/*
 * Full-screen variant of the AQI map control: initView reuses the base setup, then makes the root
 * fill its parent, removes padding, hides the small zoom button and shows a region filter. Tapping
 * the filter label toggles a radio group of regions; choosing one closes the group and moves the
 * camera to the current city or to a fixed latitude/longitude box. The legend panel is rebuilt
 * with six index labels, and the hot-map button switches dynamicMode between presenter-loaded
 * station data and the current-city view.
 */
package com.lannovel.aqi.home.controller.map;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.OnClick;

import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.lannovel.aqi.R;
import com.lannovel.aqi.home.data.AreaInfo;
import com.lannovel.aqi.setting.presenter.SettingPrefs;
import com.lannovel.aqi.util.PollutantText;
import com.dradenix.location.MJLocationSource;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.provider.HistoryLocationHelper;
import com.dradenix.tool.AppTool;
import com.dradenix.tool.DisplayUtil;

import name.sydalia.base.provider.AqiValueProvider;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.DrawableHelper;

/**
 * 放大的AQI地图页面
 */

public class AQIBigMapViewControl extends AQIMapViewControl {


    public AQIBigMapViewControl(Context context) {
        super(context);
    }

    /**
     * Fixed flags for this variant: not the small map, and full screen below.
     */
    protected boolean isSmallMap() {
        return false;
    }

    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // -1 is MATCH_PARENT, so the root fills its parent in both width and height.
        rootView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        rootView.setPadding(0, 0, 0, 0);
        rootView.findViewById(R.id.fl_container).setPadding(0, 0, 0, 0);
        ivZoomSmall.setVisibility(View.GONE);
        llFilter.setVisibility(View.VISIBLE);
        // INVISIBLE hides these views but keeps their layout space, unlike GONE.
        ivHotMap.setVisibility(View.INVISIBLE);
        rgFilter.setVisibility(View.INVISIBLE);
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFilter();
            }
        });
        // The map-info text is shown and clickable only when the setting is on; a click shows its
        // current text as a toast.
        if (SettingPrefs.isShowMapZoomEnabled(getContext())) {
            tvMapInfo.setVisibility(View.VISIBLE);
            tvMapInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppTool.showToast(getContext(), tvMapInfo.getText().toString());
                }
            });
        }
        rgFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing a region copies the button's label into tvSelect and resets the arrow
                // to down, the same closed state toggleFilter produces.
                RadioButton checkedButton = (RadioButton) group.findViewById(checkedId);
                tvSelect.setText(checkedButton.getText().toString());
                rgFilter.setVisibility(View.INVISIBLE);
                PollutantText.applyDrawable(tvSelect, R.drawable.icon_arrow_down, true);
                switch (checkedId) {
                    case R.id.rb_current_city://当前城市
                        // Centres on getCenterLatLng at a fixed zoom level of 11.
                        zoomTo(getCenterLatLng(), 11.0f);
                        break;
                    case R.id.rb_china://全国
                        // Each box is built from its southwest and northeast corners, and
                        // moveToBounds frames the camera on it.
                        LatLngBounds builder = new LatLngBounds(new LatLng
                                (22.446731, 98.719511),
                                new LatLng(50.053786131, 126.9713805125));
                        moveToBounds(builder);
                        break;
                    case R.id.rb_csj://长三角
                        LatLngBounds builder2 = new LatLngBounds(new LatLng
                                (29.0108180185, 118.4214664611),
                                new LatLng(32.977936, 121.969366));
                        moveToBounds(builder2);
                        break;
                    case R.id.rb_zsj://珠三角
                        LatLngBounds builder3 = new LatLngBounds(new LatLng
                                (22.251924, 112.794065),
                                new LatLng(23.901775026, 114.4621190748));
                        moveToBounds(builder3);
                        break;
                    case R.id.rb_jjj://京津冀
                        LatLngBounds builder4 = new LatLngBounds(new LatLng
                                (36.052858, 113.051407),
                                new LatLng(40.964983, 117.955613));
                        moveToBounds(builder4);
                        break;
                }
            }
        });
        addLegendViews();
        ivHotMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleHotMap();
            }
        });
    }

    /**
     * Builds one legend row: the index description as text with its AQI mark drawable on the left,
     * a 5dp gap, and an 11dp size passed as pixels after dpToPx.
     */
    private View createIndexLabel(int index) {
        TextView textView = new TextView(getContext());
        textView.setText(AqiValueProvider.getIndexDescription(index));
        textView.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.getAqiMarkDrawable(index),
                null, null, null);
        textView.setCompoundDrawablePadding(DisplayUtil.dpToPx(5));
        textView.setTextColor(AppTool.getColor(R.color.base_white_normal));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dpToPx(11));
        return textView;
    }

    @OnClick({R.id.iv_zoom_big, R.id.iv_zoom_small, R.id.iv_hot_map})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void hideInfoWindow() {
        super.hideInfoWindow();
        if (rgFilter.getVisibility() == View.VISIBLE) {
        }
    }

    /**
     * 展示或者隐藏选择框
     */
    private void toggleFilter() {
        // Every state other than VISIBLE, including the initial INVISIBLE, counts as closed, so
        // the first tap opens the group.
        if (rgFilter.getVisibility() != View.VISIBLE) {
            rgFilter.setVisibility(View.VISIBLE);
            PollutantText.applyDrawable(tvSelect, R.drawable.icon_arrow_up, true);
        } else {
            rgFilter.setVisibility(View.INVISIBLE);
            PollutantText.applyDrawable(tvSelect, R.drawable.icon_arrow_down, true);
        }
    }

    private void toggleHotMap() {
        // dynamicMode is state shared with the base control; turning it off clears the map and
        // returns to the current city, while turning it on asks the presenter for station data.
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
     * 根据当前的位置信息 得到中心坐标
     */
    private LatLng getCenterLatLng() {
        // Uses the stored location only when the area is the located city and a stored location
        // exists; otherwise it uses the city's centre coordinates. getData() must already return
        // data.
        MJLocation location = HistoryLocationHelper.getHistoryLocation(getContext(), MJLocationSource
                .EPA_LOCATION);
        LatLng latLng;
        AreaInfo info = getData();
        if (info.isLocation && location != null) {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
        } else {
            CityBean cityBean = info.cityBean;
            latLng = new LatLng(cityBean.cityCenterLatitude, cityBean.cityCenterLongitude);
        }
        return latLng;
    }

    /**
     * 添加图例
     */
    private void addLegendViews() {
        llPanel.setVisibility(View.VISIBLE);
        // The base initView already filled the panel with its legend; this one replaces it.
        llPanel.removeAllViews();
        // Counting i from 5 down to 0 adds indices 6, 5, ... 1, so the label for index 6 is the
        // panel's first child and index 1 its last.
        for (int i = 5; i >= 0; i--) {
            llPanel.addView(createIndexLabel(i + 1));
        }
    }


    @Override
    protected void configureUiSettings(UiSettings settings) {
        super.configureUiSettings(settings);
    }
}
