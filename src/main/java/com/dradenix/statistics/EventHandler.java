package com.dradenix.statistics;

/**
 * Sends events to one EVENT_RECEIVER; EventManager makes one instance per receiver.
 */
public abstract class EventHandler {
    abstract void onEvent(EventEntity entity);
}
