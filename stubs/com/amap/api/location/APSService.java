// Stand-in for the AMap location SDK, which no registry serves: the SDK's service, which the app
// only enables or disables by name (SdkInitHelper) and so must declare; it does nothing here.
package com.amap.api.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class APSService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
