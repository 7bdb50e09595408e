/*
 * Process-wide, thread-safe map from an API class to its APIBundle; register replaces and returns
 * any earlier bundle for that class.
 */
package com.dradenix.api.util;

import com.dradenix.api.bundle.APIBundle;

import java.util.concurrent.ConcurrentHashMap;

public class BundleRegistry {
    private static final ConcurrentHashMap<Class, APIBundle> registry = new ConcurrentHashMap();
    public static APIBundle findBundle(Class cls) {
        return registry.get(cls);
    }

    public static APIBundle register(Class cls, APIBundle bundle) {
        return registry.put(cls, bundle);
    }


}
