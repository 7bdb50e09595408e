/*
 * Stand-in for the AMap map SDK's CameraUpdateFactory (com.amap.api.maps), which no registry
 * serves: builds the camera changes the stand-in AMap applies.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                return new CameraPosition(latLng, zoom);
            }
        };
    }

    /**
     * Centres the bounds and takes the largest whole zoom at which they fit inside the padding.
     */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int paddingLeft, final int paddingRight,
                                                   final int paddingTop, final int paddingBottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                        (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
                double spanX = Math.abs(bounds.northeast.longitude - bounds.southwest.longitude) / 360;
                double spanY = Math.abs(mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
                double room = Math.max(1, Math.min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom));
                double span = Math.max(Math.max(spanX, spanY), 1e-9);
                float zoom = (float) Math.floor(Math.log(room / (256 * density * span)) / Math.log(2));
                return new CameraPosition(center, zoom);
            }
        };
    }

    /**
     * Changes the zoom by exactly one level with no limit, here and in zoomOut below, unlike the
     * real SDK, which keeps the camera between the map's minimum and maximum zoom levels.
     */
    public static CameraUpdate zoomIn() {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                return new CameraPosition(current.target, current.zoom + 1);
            }
        };
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                return new CameraPosition(current.target, current.zoom - 1);
            }
        };
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }
}
