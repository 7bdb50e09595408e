/*
 * Handles the result of AQIMapPresenter.geocodeArea. It zooms the view to the first geocoded
 * address at the requested zoom, or to a fixed point at zoom 3 with a toast when nothing matched,
 * and reports the chosen position to the caller's callback.
 */
package com.lannovel.aqi.home.controller.map;

import com.lannovel.aqi.R;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dradenix.tool.ToastUtils;
import com.dradenix.tool.log.LogUtils;

import java.util.List;

class GeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {

    final AQIMapPresenter presenter;

    final float zoomLevel;

    /**
     * Receives the final position. For example, CenterLatLngListener stores it as selectedLatLng.
     */
    final AQIMapPresenter.LatLngCallback callback;

    GeocodeListener(AQIMapPresenter presenter, float zoomLevel, AQIMapPresenter.LatLngCallback callback) {
        this.presenter = presenter;
        this.zoomLevel = zoomLevel;
        this.callback = callback;
    }

    @Override
    public void onRegeocodeSearched(final RegeocodeResult regeocodeResult, final int code) {

    }

    @Override
    public void onGeocodeSearched(final GeocodeResult geocodeResult, final int code) {
        // A null result returns without calling callback, so the caller's selection is left as it
        // was.
        if (geocodeResult == null) {
            return;
        }
        LatLng latLng;
        List<GeocodeAddress> list = geocodeResult.getGeocodeAddressList();
        if (list != null && !list.isEmpty()) {
            // Only the first match is used, and any others are ignored.
            final GeocodeAddress address = list.get(0);
            final LatLonPoint latLonPoint = address.getLatLonPoint();
            LogUtils.logWarn(AQIMapPresenter.TAG, "latLonPoint  getLatitude " + latLonPoint.getLatitude());

            latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
            // The zoom level is the one captured when geocodeArea was called.
            presenter.getView().zoomTo(latLng, zoomLevel);
        } else {
            // Fall back to a fixed position at a country-wide zoom
            latLng = new LatLng(34.34120921710000, 108.9398697003000);
            // Zoom 3 here is fixed and does not use the requested zoomLevel.
            presenter.getView().zoomTo(latLng, 3);
            ToastUtils.showToast(R.string.geocode_failed);
        }

        // The callback runs on both branches, so on a failed match it receives the fixed fallback
        // point.
        callback.accept(latLng);
    }
}
