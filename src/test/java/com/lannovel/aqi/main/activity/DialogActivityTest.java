/*
 * Covers the upgrade flow from the network broadcast to the install. openedOnNetworkConnect saves
 * a city, starts MainActivity, sends a connectivity broadcast and returns the DialogActivity
 * intent that the broadcast started; each test builds DialogActivity from that intent. One test
 * follows the offer dialog, the download notification, the install intent and the downloaded file;
 * the other records a check made now and expects the activity to finish without a dialog.
 */
package com.lannovel.aqi.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.dradenix.mjappupdate.R;
import com.dradenix.mjappupdate.UpdatePreferce;
import com.dradenix.tool.FilePathConfig;
import com.lannovel.aqi.ServerRule;
import com.lannovel.aqi.main.MainActivity;

import java.io.File;

import name.sydalia.base.database.DatabaseCopier;
import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.CityManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Upgrade: checked when the network comes back, offered in a dialog, downloaded, checked, installed. */
@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The upgrade screen as the network receiver of the main screen opens it. */
    private Intent openedOnNetworkConnect() {
        new DatabaseCopier(app).copyDatabaseIfMissing();
        CityManager cities = CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm());
        // A saved city lets the main screen start normally instead of sending the user to the
        // picker, so its network receiver is active.
        cities.addCurrentCity(cities.getCityByEpaCityDb(110000));
        Robolectric.buildActivity(MainActivity.class).setup();
        // Clears what setup started, so the intent read below is the one the broadcast caused.
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling lets the receiver run and start the upgrade screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());
        return dialog;
    }

    @Test
    public void newVersionIsOfferedDownloadedCheckedAndInstalled() {
        // File paths are set up before the download, because the apk is looked up in
        // FilePathConfig's download directory afterwards.
        FilePathConfig.initFilePathConfig("lannovel", "LANNOVEL");
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class, openedOnNetworkConnect()).setup().get();
        // The offer dialog appears only after the server answers the version check, so the test
        // waits for it.
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("有新版本啦！", ((TextView) offer.findViewById(R.id.tv_update_title)).getText().toString());

        offer.findViewById(R.id.btn_update).performClick();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The progress notification is posted under the id R.layout.notification_item, which the
        // shadow looks up.
        assertNotNull(shadowOf(notifications).getNotification(R.layout.notification_item));
        // Waiting on peek leaves the install intent queued for the read below.
        ServerRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(activity.isFinishing());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.lannovel.aqi.storage.fileprovider", install.getData().getAuthority());
        File apk = new File(FilePathConfig.getDownloadDir(), "25040500.apk");
        assertTrue(apk.isFile());
        // Once installation starts, the progress notification has been cancelled.
        assertNull(shadowOf(notifications).getNotification(R.layout.notification_item));
    }

    @Test
    public void checkedAlreadyTodayOffersNothing() {
        // A check recorded at the current time makes the screen finish without asking the server
        // for an offer.
        new UpdatePreferce().setCheckUpdateTime(System.currentTimeMillis());
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class, openedOnNetworkConnect()).setup().get();
        ServerRule.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
