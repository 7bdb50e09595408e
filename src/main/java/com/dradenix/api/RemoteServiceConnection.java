/*
 * Receives the manager service binding for APIManager. Under APIManager.lock it clears connecting,
 * stores the manager interface and, when that is non-null, drains registrations queued earlier. On
 * disconnect it clears remoteService, so later registrations are queued and the next
 * bindMainService call binds again.
 */
package com.dradenix.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dradenix.api.service.ApiManagerInterface;

/**
 * 主服务的connection
 *
 */
final class RemoteServiceConnection implements ServiceConnection {

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    synchronized (APIManager.lock) {
      APIManager.connecting = false;
      APIManager.remoteService = ApiManagerInterface.ApiManagerStub.asInterface(service);
      if (APIManager.remoteService != null) {
        APIManager.drainPendingCalls();
      }
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    synchronized (APIManager.lock) {
      APIManager.connecting = false;
      APIManager.remoteService = null;
    }
  }
}
