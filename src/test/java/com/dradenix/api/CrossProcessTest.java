/*
 * Runs the app's cross-process paths under Robolectric. serve builds each binder service and makes
 * bindService hand back a plain Binder that forwards raw transactions to the service's own binder,
 * so callers must marshal every call through Parcels. The share test registers an IAPIShare
 * implementation, then reports a different pid so APIManager.getApi answers with a proxy, and
 * calling onSuccess on a separate thread must reach the registered listener. The other tests go
 * through ContentResolver to the log filter tables and through HistoryLocationHelper. Results
 * arrive on the main looper, so ServerRule.await polls for them.
 */
package com.dradenix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;

import com.dradenix.api.service.APIBGService;
import com.dradenix.api.service.MainProcessAPIService;
import com.dradenix.location.MJLocationSource;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.provider.HistoryLocationHelper;
import com.dradenix.share.IAPIShare;
import com.dradenix.share.IAPIShareImpl;
import com.dradenix.share.entity.ShareChannelType;
import com.dradenix.share.entity.ShareFromType;
import com.dradenix.share.listener.ShareChannelListener;
import com.lannovel.aqi.ServerRule;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/** Calls between the app's processes through its binder services, and its two providers. */
@RunWith(RobolectricTestRunner.class)
public class CrossProcessTest {
    /**
     * The application Robolectric builds for this test; every serve and query below runs against
     * it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Serves the service's binder to bindService as another process sees it: without its local
     * interface, so every call is written to a Parcel and read back by the service's stub.
     */
    private void serve(Class<? extends Service> type) {
        Intent intent = new Intent().setComponent(new ComponentName(app, type));
        // Fails here, with the service class in the message, when the manifest lacks the
        // declaration.
        assertNotNull(type + " is not in the manifest", app.getPackageManager().resolveService(intent, 0));
        // Robolectric creates the service, and its onBind returns the local binder that the
        // wrapper below forwards to.
        IBinder local = Robolectric.buildService(type, intent).create().get().onBind(intent);
        // A bare Binder with no attached interface returns null from queryLocalInterface, so the
        // generated asInterface builds a Parcel-writing proxy instead of using the service object
        // directly.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Each code and parcel pair is passed on unchanged; the service's stub reads the
                // arguments and writes the reply.
                return local.transact(code, data, reply, flags);
            }
        });
    }

    @Test
    public void shareResultFromAnotherProcessReachesTheSharingScreen() throws Exception {
        // Both services are served before any bind is attempted, so either side can reach the
        // other.
        serve(APIBGService.class);
        serve(MainProcessAPIService.class);
        // Runs the work queued on the main looper so far before the listener is registered.
        shadowOf(Looper.getMainLooper()).idle();
        // Only onShareSuccess records, so this list shows exactly which channels reported success.
        List<ShareChannelType> succeeded = new ArrayList<>();
        ShareChannelListener listener = new ShareChannelListener() {
            public void onShareStart(ShareChannelType type) {
            }

            public void onShareSuccess(ShareChannelType type) {
                succeeded.add(type);
            }

            public void onShareError(ShareChannelType type) {
            }

            public void onShareCancel(ShareChannelType type) {
            }
        };
        // As ShareManager does before it starts a channel's share screen.
        APIManager.registerApi(IAPIShare.class,
                new IAPIShareImpl(new WeakReference<>(listener), ShareChannelType.WX_FRIEND, ShareFromType.AqiHomeShare));
        // Lets main-looper work queued by the registration finish while this process still has its
        // own pid.
        shadowOf(Looper.getMainLooper()).idle();

        // The share screen reports from another process, as WXLoginAndShareActivity does.
        ShadowProcess.setPid(Process.myPid() + 1);
        // A one-slot array lets the callback store its answer: an IAPIShare on success or the
        // Integer error code on failure, so null means no answer yet.
        Object[] api = new Object[1];
        APIManager.getApi(IAPIShare.class, new ApiCallback<IAPIShare>() {
            public void onResult(IAPIShare share) {
                api[0] = share;
            }

            public void onError(int code) {
                api[0] = code;
            }
        });
        // Polls the main looper for up to 10 s, because the answer is delivered there.
        ServerRule.await(() -> api[0] != null);
        // A java.lang.reflect.Proxy class shows the remote path was taken, not the registered
        // object itself; on failure the message shows an error code if one came.
        assertTrue("got " + api[0], Proxy.isProxyClass(api[0].getClass()));
        // The service runs the call on its main thread while the binder call waits.
        Thread call = new Thread(((IAPIShare) api[0])::onSuccess);
        // A daemon thread cannot keep the JVM alive if the binder call never returns.
        call.setDaemon(true);
        call.start();
        // The test thread keeps idling the main looper inside await, so the service can run the
        // call while this thread blocks in the binder call.
        ServerRule.await(() -> !call.isAlive());
        // Exactly one success, for the channel given when the implementation was registered.
        assertEquals(List.of(ShareChannelType.WX_FRIEND), succeeded);
    }

    @Test
    public void logFilterListsAreKeptAsTheFiltersReadThem() {
        ContentResolver resolver = app.getContentResolver();
        // The filter provider's authority is the package name plus ".mjlog.filter", with one path
        // per list.
        Uri tags = Uri.parse("content://" + app.getPackageName() + ".mjlog.filter/log_tag");
        Uri urls = Uri.parse("content://" + app.getPackageName() + ".mjlog.filter/http_url");
        ContentValues tag = new ContentValues();
        tag.put("tag", "http_update");
        // A non-null URI shows the provider accepted the row.
        assertNotNull(resolver.insert(tags, tag));
        ContentValues url = new ContentValues();
        url.put("url", "https://air.example/epa-web");
        resolver.insert(urls, url);

        // Try-with-resources closes each cursor before the next query.
        try (Cursor found = resolver.query(tags, null, "tag = ?", new String[]{"http_update"}, null)) {
            assertEquals(1, found.getCount());
        }
        try (Cursor found = resolver.query(urls, null, "url = ?", new String[]{"https://air.example/epa-web"}, null)) {
            assertEquals(1, found.getCount());
        }
        // A count of exactly 1 shows only the row inserted above matched.
        assertEquals(1, resolver.delete(tags, "tag = ?", new String[]{"http_update"}));
        try (Cursor found = resolver.query(tags, null, "tag = ?", new String[]{"http_update"}, null)) {
            assertEquals(0, found.getCount());
        }
    }

    @Test
    public void lastLocationOfASourceIsKeptAndReplaced() {
        // Before anything is saved, the EPA source reports that a location is needed.
        assertTrue(HistoryLocationHelper.isLocationNeeded(app, MJLocationSource.EPA_LOCATION));
        // The second save must replace the first, so the loop checks each city in turn.
        for (String city : new String[]{"北京", "天津"}) {
            MJLocation location = new MJLocation("test");
            location.setEpaCityName(city);
            location.setLatitude(39.9);
            HistoryLocationHelper.saveLocation(app, MJLocationSource.EPA_LOCATION, location);
            // The saved value may show up only after main-looper work runs, so the read is polled
            // until it returns this city.
            ServerRule.await(() -> {
                MJLocation saved = HistoryLocationHelper.getHistoryLocation(app, MJLocationSource.EPA_LOCATION);
                return saved != null && city.equals(saved.getEpaCityName());
            });
        }
        MJLocation saved = HistoryLocationHelper.getHistoryLocation(app, MJLocationSource.EPA_LOCATION);
        assertEquals("天津", saved.getEpaCityName());
        assertEquals(39.9, saved.getLatitude(), 1e-9);
        // Another source has nothing saved; each source keeps its own last location.
        assertNull(HistoryLocationHelper.getHistoryLocation(app, MJLocationSource.AMAP_LOCATION));
    }
}
