package com.dradenix.statistics;

/**
 * One event on its way to the receivers of its tag.
 */
public class EventEntity {
    public final EVENT_TAG tag;
    public final EventParams params;

    EventEntity(EVENT_TAG tag, EventParams params) {
        this.tag = tag;
        this.params = params;
    }
}
