/*
 * Binder implementation of the key-value calls, reading and writing the owning service's
 * concurrent map.
 */
package com.dradenix.api.service;

import android.os.RemoteException;
import android.text.TextUtils;

class ApiManagerBinder extends ApiManagerInterface.ApiManagerStub {
    final APIBGService service;

    ApiManagerBinder(APIBGService service) {
        this.service = service;
    }

    @Override
    public boolean setValue(String key, String value) throws RemoteException {
        // Null or empty keys and values are rejected, so this path never stores an empty value.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return false;
        }
        service.store.put(key, value);

        return service.store.containsKey(key);
    }

    @Override
    public String getValue(String key) throws RemoteException {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        return service.store.get(key);
    }

    @Override
    public boolean removeValue(String key) throws RemoteException {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        String value = service.store.remove(key);
        // Values stored here are never empty, so a non-empty return means the key existed; a
        // missing key gives null and false.
        return !TextUtils.isEmpty(value);
    }
}
