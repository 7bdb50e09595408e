/*
 * Background task that builds markers on the map control for a list of points of one AqiValueType,
 * then redraws the map view.
 */
package com.lannovel.aqi.home.controller.map;

import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.task.MJAsyncTask;

import java.util.List;

import name.sydalia.base.provider.AqiValueType;

class OverlayAsyncTask extends MJAsyncTask<Void, Void, Boolean> {
    final AQIMapViewControl control;
    final List points;
    final AqiValueType type;

    OverlayAsyncTask(AQIMapViewControl aqiMapViewControl, ThreadPriority threadPriority, List points, AqiValueType type) {
        super(threadPriority);
        this.control = aqiMapViewControl;
        this.points = points;
        this.type = type;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // The task passes itself to buildMarkers. The result is always null.
        control.buildMarkers(points, type, this);
        return null;
    }

    @Override
    protected void onPostExecute(final Boolean result) {
        super.onPostExecute(result);
        // The invalidate comes after buildMarkers has returned, so the map redraws with the
        // finished markers.
        control.mapView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
