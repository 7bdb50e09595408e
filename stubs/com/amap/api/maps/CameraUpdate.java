/*
 * Stand-in for the AMap map SDK's CameraUpdate (com.amap.api.maps), which no registry serves: a
 * camera change that the stand-in AMap applies to its current camera and view size.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {

    abstract CameraPosition apply(CameraPosition current, int width, int height, float density);
}
