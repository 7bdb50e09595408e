/*
 * Plays both the push SDK and the system to test the app's push service. deliver() initializes
 * PushManager and has it queue a start of MJIntentService carrying a client id or payload bytes.
 * It then builds and runs that service from the queued intent. In the first test a client id sent
 * while Beijing (110000) is the located city must end up bound to "110000" in the rule's server. A
 * JSON message must post one notification whose intent, delivered to a running MainActivity,
 * brings back the home tab. The second test checks that text that is not JSON, or empty, posts
 * nothing.
 */
package com.lannovel.mjpushmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.igexin.sdk.PushManager;
import com.lannovel.aqi.R;
import com.lannovel.aqi.ServerRule;
import com.lannovel.aqi.main.MainActivity;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import name.sydalia.base.database.DatabaseCopier;
import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.CityManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Push: the client id is bound to the located city; a message becomes a notification to the home tab. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Plays the system: runs the push service with what the push SDK handed it. */
    private void deliver(String clientId, String payload) {
        PushManager.getInstance().initialize(app);
        // Clears services started earlier, so the next started service read below is the one this
        // delivery queued.
        shadowOf(app).clearStartedServices();
        assertTrue(PushManager.getInstance().deliver(MJIntentService.class, clientId,
                payload == null ? null : payload.getBytes(StandardCharsets.UTF_8)));
        Intent start = shadowOf(app).getNextStartedService();
        // create() runs before onStartCommand, as the system would; flags 0 and start id 1 stand
        // for a first plain start.
        Robolectric.buildService(MJIntentService.class, start).create().startCommand(0, 1);
    }

    /** The client ids the server replacement has bound, with their city codes. */
    @SuppressWarnings("unchecked")
    private Map<String, String> boundTokens() throws ReflectiveOperationException {
        // Reads the server object's private tokens map by reflection; it is the map object itself,
        // so the await below sees entries the server adds later, as long as the server keeps that
        // same map.
        Field tokens = rule.server.getClass().getDeclaredField("tokens");
        tokens.setAccessible(true);
        return (Map<String, String>) tokens.get(rule.server);
    }

    @Test
    public void clientIdBoundToTheLocatedCityAndAMessageOpensTheHomeTab() throws Exception {
        // Copies the bundled city database into place, so the lookup of city 110000 below can find
        // a row.
        new DatabaseCopier(app).copyDatabaseIfMissing();
        CityManager cities = CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm());
        // A missing row would give null here and fail on the next line with a
        // NullPointerException.
        CityBean located = cities.getCityByEpaCityDb(110000);
        located.isLocationCity = true;
        cities.addCurrentCity(located);

        // A client id with no payload: only the binding path runs.
        deliver("cid-42", null);
        Map<String, String> tokens = boundTokens();
        // Binding reaches the server asynchronously, so the test waits for the key to appear
        // before checking the value.
        ServerRule.await(() -> tokens.containsKey("cid-42"));
        assertEquals("110000", tokens.get("cid-42"));

        // A JSON object whose title and desc become the notification's title and text.
        deliver(null, "{\"title\":\"重污染预警\",\"desc\":\"明天北京有重污染\"}");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("重污染预警", shadowOf(shown.get(0)).getContentTitle());
        assertEquals("明天北京有重污染", shadowOf(shown.get(0)).getContentText());
        // The saved intent is the one wrapped in the notification's PendingIntent, that is, what a
        // tap would start.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Switches away from home first, so landing on the home tab below can only come from the
        // delivered intent.
        main.get().findViewById(R.id.rb_main_tab_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Delivers the intent to the running activity, as onNewIntent, instead of creating a
        // second one.
        main.newIntent(open);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) main.get().findViewById(R.id.rb_main_tab_home)).isChecked());
        // The tabs are fragments found by tag; the home fragment must be shown and the setting
        // fragment hidden.
        assertFalse(main.get().getSupportFragmentManager().findFragmentByTag("tab_home").isHidden());
        assertTrue(main.get().getSupportFragmentManager().findFragmentByTag("tab_setting").isHidden());
    }

    /** A message that is plain text or empty, not the JSON the app reads, shows no notification. */
    @Test
    public void aMessageThatIsNotJsonShowsNothing() {
        deliver(null, "明天北京有重污染");
        // The empty payload is delivered as a zero-length byte array.
        deliver(null, "");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
