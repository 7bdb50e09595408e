/*
 * Subclass of the AMap map view that adds no behaviour beyond storing its Context in a private
 * field; the one-argument constructor skips this, leaving the field null.
 */
package com.lannovel.aqi.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.amap.api.maps.MapView;

/**
 * <p>自定义mapView</p>
 */

public class MJMapView extends MapView {
    private Context context;

    public MJMapView(Context context) {
        super(context);
    }

    public MJMapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setContext(context);
    }

    public MJMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }
}
