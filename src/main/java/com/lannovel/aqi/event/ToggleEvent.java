/*
 * Event object that carries a single on/off flag in a public, mutable field.
 */
package com.lannovel.aqi.event;

public class ToggleEvent {
    public boolean enabled;

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
