/*
 * Describes a map view that a presenter can drive: show or move to a location, zoom, draw station
 * data, a graph and a boundary polygon, and clear everything.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.model.LatLng;
import com.dradenix.model.entity.AqiPointMapEntity;
import com.dradenix.model.entity.GraphPicEntity;

import java.util.List;

import name.sydalia.base.mvp.MvpView;

public interface AqiMapView extends MvpView {

    void showLocation(LatLng location);

    void moveTo(LatLng location, boolean animate);

    void zoomTo(LatLng location, float zoomLevel);

    void showEntity(AqiPointMapEntity entity);

    void showGraph(GraphPicEntity graphPicEntity);

    void drawBoundary(List<LatLng> boundary);

    void clearMap();
}
