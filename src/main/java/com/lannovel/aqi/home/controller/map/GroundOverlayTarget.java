/*
 * Picasso target that places a downloaded bitmap on the control's map as a ground overlay
 * stretched over the given bounds.
 */
package com.lannovel.aqi.home.controller.map;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLngBounds;
import com.squareup.picasso.Picasso;

class GroundOverlayTarget implements com.squareup.picasso.Target {
    final AQIMapViewControl control;
    final LatLngBounds bounds;

    GroundOverlayTarget(AQIMapViewControl aqiMapViewControl, LatLngBounds bounds) {
        super();
        control = aqiMapViewControl;
        this.bounds = bounds;
    }
    @Override
    public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
        // Removing itself releases the reference overlayTargets holds while the load is pending.
        // This happens on success and on failure.
        control.overlayTargets.remove(this);
        // The anchor is the image centre, and transparency 0.7 lets the map show through.
        control.aMap.addGroundOverlay(new GroundOverlayOptions().anchor(0.5F, 0.5F).transparency(0.7F).image(BitmapDescriptorFactory.fromBitmap(bitmap)).positionFromBounds(bounds));
    }

    @Override
    public void onBitmapFailed(final Drawable drawable) {
        // On failure no overlay is added.
        control.overlayTargets.remove(this);
    }

    @Override
    public void onPrepareLoad(final Drawable drawable) { }
}
