/*
 * Full-screen AQI map screen: the activity injects its presenter, builds an AQIBigMapViewControl
 * inside the root layout, and lets the presenter drive it. The presenter reads the launching
 * intent, then start() delivers results through the AqiMapView callbacks showAreaInfo and
 * onCityChanged, which pass them to the map control. A radio group picks the pollutant type, which
 * is kept in selectedType; once the control holds point data, the map is redrawn for that type.
 */
package com.lannovel.aqi.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.lannovel.aqi.R;
import com.lannovel.aqi.home.controller.map.AQIBigMapViewControl;
import com.lannovel.aqi.home.data.AreaInfo;
import com.lannovel.aqi.home.di.DaggerAqiMapComponent;
import com.lannovel.aqi.home.presenter.AqiMapPresenter;
import com.lannovel.aqi.home.view.AqiMapView;
import com.dradenix.model.entity.AqiPointMapEntity;
import com.dradenix.titlebar.MJTitleBar;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;
import name.sydalia.base.provider.AqiValueType;
import name.sydalia.base.provider.CityBean;

/**
 * 全屏aqi地图
 */

public final class AqiMapActivity extends BaseActivity<AqiMapPresenter>
        implements RadioGroup.OnCheckedChangeListener, AqiMapView {

    @BindView(R.id.title_bar)
    MJTitleBar mTitleBar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rb_aqi)
    RadioButton rbAqi;
    @BindView(R.id.rb_pm25)
    RadioButton rbPm25;
    @BindView(R.id.rb_pm10)
    RadioButton rbPm10;
    @BindView(R.id.rb_so2)
    RadioButton rbSo2;
    @BindView(R.id.rb_no2)
    RadioButton rbNo2;
    @BindView(R.id.rb_o3)
    RadioButton rbO3;
    @BindView(R.id.rg_radio_group)
    RadioGroup rgRadioGroup;
    /**
     * Created in onCreate rather than injected, so it is null until then.
     */
    AQIBigMapViewControl mapControl;


    /**
     * Starts as AQI to match the default when no known button id is checked.
     */
    AqiValueType selectedType = AqiValueType.AQI;

    @Override
    protected void setupComponent(AppComponent component, ActivityModule module) {
        // Injects presenter, which onCreate uses right after super.onCreate.
        DaggerAqiMapComponent.builder()
                .activityModule(module)
                .appComponent(component)
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aqi_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTitleBar.setTitleText("地图");
        // mapControl must exist before presenter.start(), because showAreaInfo and onCityChanged
        // use it without a null check.
        mapControl = new AQIBigMapViewControl(this);
        // Attaching first puts the control's views into llRoot before the map is initialised.
        mapControl.attachTo(llRoot);
        // The presenter reads the intent before start() so that start() works from the extras of
        // this launch.
        presenter.handleIntent(getIntent());
        mapControl.initMap();
        // createMap receives the saved state so the map view can restore itself after recreation.
        mapControl.createMap(savedInstanceState);
        presenter.start();
        // The listener is set after start(), so any checked state set earlier in onCreate does not
        // trigger a redraw.
        rgRadioGroup.setOnCheckedChangeListener(this);
        rgRadioGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checkedId not listed below, such as -1 when the group is cleared, falls back to AQI.
        AqiValueType type = AqiValueType.AQI;
        switch (checkedId) {
            case R.id.rb_aqi:
                type = AqiValueType.AQI;
                break;
            case R.id.rb_pm25:
                type = AqiValueType.PM25;
                break;
            case R.id.rb_pm10:
                type = AqiValueType.PM10;
                break;
            case R.id.rb_so2:
                type = AqiValueType.SO2;
                break;
            case R.id.rb_no2:
                type = AqiValueType.NO2;
                break;
            case R.id.rb_o3:
                type = AqiValueType.O3;
                break;
            case R.id.rb_co:
                type = AqiValueType.CO;
                break;
        }
        // Stored even when the map cannot redraw yet.
        selectedType = type;
        AqiPointMapEntity entity = mapControl.getMapEntity();
        // Before the points arrive the entity is null; only selectedType changes and the map is not
        // redrawn.
        if (entity != null) {
            mapControl.updateEntity(entity, type);
        }
    }

    @Override
    public void showAreaInfo(AreaInfo info) {
        mapControl.setData(info);
    }

    @Override
    public void onCityChanged(CityBean cityBean) {
        // The loading state follows whether the new city is the located city.
        mapControl.setLoading(cityBean.isLocationCity);
    }
}
