/*
 * Stand-in for the AMap map SDK's Polygon (com.amap.api.maps.model), which no registry serves: a
 * polygon drawn by the stand-in AMap until removed.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Polygon {
    private final PolygonOptions options;
    private final AMap map;

    public Polygon(PolygonOptions options, AMap map) {
        this.options = options;
        this.map = map;
    }

    public PolygonOptions getOptions() {
        return options;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
