/*
 * Stand-in for the AMap map SDK's TileOverlayOptions (com.amap.api.maps.model), which no registry
 * serves: holds the tile source; the stand-in map keeps tile overlays without drawing them.
 */
package com.amap.api.maps.model;

public class TileOverlayOptions {
    private TileProvider tileProvider;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }
}
