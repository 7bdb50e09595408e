/*
 * Wraps the default greenrobot EventBus in a singleton that a holder class creates on the first
 * getInstance call; post forwards any event object to that bus.
 */
package com.dradenix.mjbuscenter;

import org.greenrobot.eventbus.EventBus;

public class EventBusCenter {
    private EventBus bus = EventBus.getDefault();

    private EventBusCenter() {
    }

    public static EventBusCenter getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static EventBusCenter instance = new EventBusCenter();
    }

    public <T> void post(T event) {
        bus.post(event);
    }
}
