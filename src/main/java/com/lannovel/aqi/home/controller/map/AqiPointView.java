/*
 * Callbacks through which a presenter hands a selected coordinate or loaded station data to the
 * view.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.model.LatLng;
import com.dradenix.model.entity.AqiPointMapEntity;

import name.sydalia.base.mvp.MvpView;

public interface AqiPointView extends MvpView {

    void onLatLngSelected(LatLng latLng);

    void onEntityLoaded(AqiPointMapEntity entity);
}
