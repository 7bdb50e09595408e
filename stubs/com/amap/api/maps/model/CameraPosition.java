/*
 * Stand-in for the AMap map SDK's CameraPosition (com.amap.api.maps.model), which no registry
 * serves: the centre and zoom of the stand-in map's camera.
 */
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
