/*
 * Bound service whose binder reads and writes a concurrent string map; the map is created in
 * onCreate, so binder calls rely on that order.
 */
package com.dradenix.api.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ConcurrentHashMap;

public class APIBGService extends Service {
    private IBinder binder = new ApiManagerBinder(this);

    ConcurrentHashMap<String, String> store;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        store = new ConcurrentHashMap();
    }
}
