package com.lannovel.aqi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dradenix.model.api.ApiUrl;
import com.dradenix.requestcore.HttpManager;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.rules.ExternalResource;

import server.AqiServer;

/**
 * Runs the server replacement for one test and points the app's server setting at it (ApiUrl's
 * debug host, which AqiApplication.onCreate has just read from the settings).
 */
public class ServerRule extends ExternalResource {
    public AqiServer server;

    @Override
    protected void before() throws Throwable {
        server = AqiServer.start(0);
        System.setProperty("aqi.server", server.baseUrl() + "/epa-web");
        ApiUrl.debug = true;
    }

    /** Lets the app's calls still running finish first, so no answer lands in the next test. */
    @Override
    protected void after() {
        Dispatcher calls = calls();
        await(() -> calls.runningCallsCount() == 0);
        server.stop();
    }

    /** The app's HTTP calls; one that is done has posted its answer to the main looper. */
    public static Dispatcher calls() {
        try {
            Method client = HttpManager.class.getDeclaredMethod("getClient");
            client.setAccessible(true);
            return ((OkHttpClient) client.invoke(HttpManager.getInstance())).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds (answers come back on it), 10 s at most. The
     * app's clock moves as fast as real time, so delayed work runs and timeouts strike as on a
     * device.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
