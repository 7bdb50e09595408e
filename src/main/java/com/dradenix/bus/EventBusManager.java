/*
 * Holds one manager, created on the first getInstance call, that forwards any posted object to the
 * greenrobot EventBus default instance.
 */
package com.dradenix.bus;

import org.greenrobot.eventbus.EventBus;

public class EventBusManager {
  private static class InstanceHolder {private static EventBusManager instance = new EventBusManager();}
  private EventBusManager() {}

  public static EventBusManager getInstance() {
    return InstanceHolder.instance;
  }

  private EventBus eventBus = EventBus.getDefault();

  public <T> void post(T message){
    eventBus.post(message);
  }
}
