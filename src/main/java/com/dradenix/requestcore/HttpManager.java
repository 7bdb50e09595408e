/*
 * Keeps one lazily created instance that builds a single shared OkHttpClient and holds a static
 * debug flag. The converters and the parameter builder check that flag before logging.
 */
package com.dradenix.requestcore;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * 网络请求单例，持有共享的 OkHttpClient 与调试开关
 */
public class HttpManager {
    private static boolean debug;
    private static OkHttpClient client;
    private File cacheDir;


    private HttpManager() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(this.createCache());
        client = builder.build();
    }

    public static HttpManager getInstance() {
        return HttpManager.InstanceHolder.INSTANCE;
    }

    private Cache createCache() {
        // With no cache directory no disk cache is made, and the null handed to the builder leaves
        // the client without an HTTP cache.
        if (cacheDir == null) {
            return null;
        }

        // The disk cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes.
        return new Cache(cacheDir, 10 * 1024 * 1024);
    }

    OkHttpClient getClient() {
        return client;
    }

    public void setDebug(boolean debug) {
        HttpManager.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }


    public void release() {
    }


    /**
     * The JVM creates this instance when the holder class is first loaded, on the first
     * getInstance call, and does so once even across threads.
     */
    private static class InstanceHolder {
        private static HttpManager INSTANCE = new HttpManager();
    }
}
