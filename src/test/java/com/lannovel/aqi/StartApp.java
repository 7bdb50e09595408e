package com.lannovel.aqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradenix.model.api.ApiUrl;
import com.lannovel.aqi.splash.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AqiServer;

/**
 * Starts the app in Robolectric (README: "Start the app"): the server replacement runs, the
 * launcher activity starts, and the screen's activity and visible texts are printed. Not a test:
 * surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AqiApplication.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AqiServer server = AqiServer.start(0);
        System.setProperty("aqi.server", server.baseUrl() + "/epa-web");
        ApiUrl.debug = true;
        Activity activity = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        server.stop();
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
