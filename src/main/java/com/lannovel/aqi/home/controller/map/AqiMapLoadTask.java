/*
 * Wraps marker building for AQIMapViewSmallControl in an MJAsyncTask. doInBackground hands the
 * point list and value type to control.buildMarkers, passing the task itself, and onPostExecute
 * invalidates control.mapView so the map redraws.
 */
package com.lannovel.aqi.home.controller.map;

import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.task.MJAsyncTask;

import java.util.List;

import name.sydalia.base.provider.AqiValueType;

class AqiMapLoadTask extends MJAsyncTask<Void, Void, Boolean> {
    final AQIMapViewSmallControl control;
    final List pointList;

    final AqiValueType valueType;

    AqiMapLoadTask(AQIMapViewSmallControl control, ThreadPriority priority, List list, AqiValueType type) {
        super(priority);
        this.control = control;
        this.pointList = list;
        valueType = type;
    }

    @Override
    protected Boolean doInBackground(Void... args) {
        control.buildMarkers(pointList, valueType, this);
        return null;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // The redraw comes only after buildMarkers has returned, since the post-execute step
        // follows doInBackground.
        control.mapView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
