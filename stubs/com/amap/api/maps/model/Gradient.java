/*
 * Stand-in for the AMap map SDK's heat-map Gradient (com.amap.api.maps.model), which no registry
 * serves: colours and their start points.
 */
package com.amap.api.maps.model;

public class Gradient {
    private final int[] colors;
    private final float[] startPoints;

    public Gradient(int[] colors, float[] startPoints) {
        this.colors = colors;
        this.startPoints = startPoints;
    }
}
