/*
 * Stand-in for the Getui push SDK's PushService (com.igexin.sdk), which no registry serves: a plain
 * stand-in. The real one keeps the connection to the push server; there is no server here, so it
 * only lets the app's subclass be declared and toggled as a service.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
