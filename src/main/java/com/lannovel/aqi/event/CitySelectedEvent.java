/*
 * Event object that carries one CityBean in a public, mutable field.
 */
package com.lannovel.aqi.event;

import name.sydalia.base.provider.CityBean;

public class CitySelectedEvent {
    public CityBean city;

    public CitySelectedEvent(CityBean city) {
        this.city = city;
    }
}
