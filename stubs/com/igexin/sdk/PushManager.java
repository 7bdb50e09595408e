/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), which no registry serves: a plain
 * stand-in. It keeps the client id, the on/off switch and the context given to initialize();
 * deliver(...) plays the push server for a run or a test.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private String clientId;
    private boolean pushTurnedOn = true;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The client id last delivered, or null before one was. */
    public String getClientid(Context context) {
        return clientId;
    }

    /** There is no server to receive the receipt; it is accepted. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return true;
    }

    public void turnOnPush(Context context) {
        pushTurnedOn = true;
    }

    public void turnOffPush(Context context) {
        pushTurnedOn = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return pushTurnedOn;
    }

    /**
     * Test hook standing in for the push server: starts the app's GTIntentService subclass with a
     * client id and/or a message payload (either may be null). Nothing is delivered before
     * initialize(), and no payload while push is turned off. Returns whether the service was started.
     */
    public boolean deliver(Class<? extends GTIntentService> service, String clientId, byte[] payload) {
        if (context == null) {
            return false;
        }
        if (clientId != null) {
            this.clientId = clientId;
        }
        Intent intent = new Intent(context, service)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, pushTurnedOn ? payload : null);
        return context.startService(intent) != null;
    }
}
