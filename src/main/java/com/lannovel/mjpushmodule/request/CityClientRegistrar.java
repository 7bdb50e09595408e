package com.lannovel.mjpushmodule.request;

import com.dradenix.model.api.AqiApiImpl;
import com.dradenix.requestcallback.RequestCallback;
import com.dradenix.requestcore.entity.RcResponse;

/**
 * Binds the push client id to a city on the server, so pushes for that city reach this device.
 */
public class CityClientRegistrar {

    public void register(int cityCode, String clientId) {
        new AqiApiImpl().bindDevicetoken(cityCode, clientId, new RequestCallback<RcResponse>() {
        });
    }
}
