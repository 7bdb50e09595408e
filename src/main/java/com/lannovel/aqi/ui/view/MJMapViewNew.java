/*
 * Texture-based AMap map view that stores its Context (left null by the one-argument constructor)
 * and stops its parents from intercepting touches once a gesture starts on the map.
 */
package com.lannovel.aqi.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.amap.api.maps.TextureMapView;

/**
 * <p>自定义mapView</p>
 */

public class MJMapViewNew extends TextureMapView {
    private Context context;

    public MJMapViewNew(Context context) {
        super(context);
    }

    public MJMapViewNew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setContext(context);
    }

    public MJMapViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Requested on each touch-down, before the map handles the event, so ancestors up the
        // chain pass the whole drag to the map instead of scrolling. The framework clears the
        // request when the gesture ends or the next one starts.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }
}
