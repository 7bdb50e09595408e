/*
 * Event carrying a map screenshot bitmap to AqiWeatherFragment.mapScreenShot.
 */
package com.lannovel.aqi.home.data;

import android.graphics.Bitmap;

public class MapScreenShotEvent {
    public Bitmap bitmap;

    public MapScreenShotEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
