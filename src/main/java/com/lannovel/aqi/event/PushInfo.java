package com.lannovel.aqi.event;

/**
 * Posted by MainActivity when it was opened from a push notification ("push" extra).
 */
public class PushInfo {
    private final String push;

    public PushInfo(String push) {
        this.push = push;
    }

    public String getPush() {
        return push;
    }
}
