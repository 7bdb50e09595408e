/*
 * Event object that carries one CityBean in a public, mutable field.
 */
package com.lannovel.aqi.event;

import name.sydalia.base.provider.CityBean;

public class CityChangedEvent {
    public CityBean city;

    public CityChangedEvent(CityBean city) {
        this.city = city;
    }
}
