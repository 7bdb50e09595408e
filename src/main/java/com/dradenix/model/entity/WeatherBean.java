/*
 * Pairs today's and tomorrow's HomePageEntity.AqiWeatherData; toString prints each through
 * AqiWeatherData's own toString, which that class does not override.
 */
package com.dradenix.model.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class WeatherBean implements Serializable {
    public HomePageEntity.AqiWeatherData today;
    public HomePageEntity.AqiWeatherData tomorrow;
    @Override
    public String toString() {
        return "WeatherBean{" + "today=" + today + ", tomorrow=" + tomorrow + '}';
    }
}
