/*
 * Stand-in for the AMap map SDK's MapView (com.amap.api.maps), which no registry serves: the same
 * stand-in view as TextureMapView (no tiles), which the real SDK draws on another surface.
 */
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class MapView extends TextureMapView {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
