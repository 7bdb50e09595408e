/*
 * Extends the base control's binding with click handlers for the zoom-in, zoom-out and hot-map
 * views. Each handler passes the view to the target's onClick through a DebouncingOnClickListener,
 * which ignores rapid repeated clicks.
 */
package com.lannovel.aqi.home.controller.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class AQIBigMapViewControl_ViewBinding<T extends AQIBigMapViewControl> extends
        AQIMapViewControl_ViewBinding {
    /**
     * Kept so unbind can detach each listener.
     */
    private View zoomBigView;
    private View zoomSmallView;
    private View hotMapView;

    public AQIBigMapViewControl_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws if the id is absent, and the message names the onClick method.
        view = Utils.findRequiredView(source, R.id.iv_zoom_big, "method 'onClick'");
        zoomBigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The final target parameter is captured, so clicks go to that control until
                // unbind.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zoom_small, "method 'onClick'");
        zoomSmallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hot_map, "method 'onClick'");
        hotMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The base bindings are released first, then each listener is removed and its view
        // reference dropped.
        super.unbind();

        zoomBigView.setOnClickListener(null);
        zoomBigView = null;
        zoomSmallView.setOnClickListener(null);
        zoomSmallView = null;
        hotMapView.setOnClickListener(null);
        hotMapView = null;
    }
}
