/*
 * Background retry of a lookup, started by connectApi when the manager returned no service name.
 * It runs on its own thread, so callbacks fire there. Access denied by checkAccess gives error 5.
 * Otherwise a same-process implementation is returned directly, or connectApi is called with
 * fromBackground true so no further thread is started.
 */
package com.dradenix.api;

import com.dradenix.api.bundle.APIBundle;
import com.dradenix.api.util.BundleRegistry;

final class ConnectTask implements Runnable {

  final Class apiClass;

  final ApiCallback apiCallback;

  ConnectTask(Class apiClass, ApiCallback apiCallback) {
    this.apiClass = apiClass;
    this.apiCallback = apiCallback;
  }

  @Override
  public void run() {
    if (APIManager.checkAccess(apiClass)) {
      APIBundle bundle = BundleRegistry.findBundle(apiClass);
      if (bundle != null && android.os.Process.myPid() == bundle.pid) {
        if (apiCallback != null) {
          //noinspection unchecked
          apiCallback.onResult(bundle.implementation);
        }
        return;
      }
      APIManager.connectApi(apiClass, apiCallback, true);
    } else {
      if (apiCallback != null) {
        apiCallback.onError(5);
      }
    }
  }
}
