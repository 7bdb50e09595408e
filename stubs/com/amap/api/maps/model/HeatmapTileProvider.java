/*
 * Stand-in for the AMap map SDK's HeatmapTileProvider (com.amap.api.maps.model), which no registry
 * serves: holds the heat points and gradient; the stand-in map draws no heat map.
 */
package com.amap.api.maps.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HeatmapTileProvider implements TileProvider {

    public static final Gradient DEFAULT_GRADIENT = new Gradient(
            new int[]{Color.rgb(102, 225, 0), Color.rgb(255, 0, 0)}, new float[]{0.2f, 1f});

    private final List<LatLng> data;
    private final Gradient gradient;

    private HeatmapTileProvider(List<LatLng> data, Gradient gradient) {
        this.data = data;
        this.gradient = gradient;
    }

    public static class Builder {
        private final List<LatLng> data = new ArrayList<>();
        private Gradient gradient = DEFAULT_GRADIENT;

        public Builder data(Collection<LatLng> points) {
            data.addAll(points);
            return this;
        }

        public Builder gradient(Gradient gradient) {
            this.gradient = gradient;
            return this;
        }

        public HeatmapTileProvider build() {
            return new HeatmapTileProvider(data, gradient);
        }
    }
}
