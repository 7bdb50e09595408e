/*
 * Connects callers to API implementations that may live in another process of the same app. init
 * binds the manager service APIBGService, and RemoteServiceConnection later sets remoteService and
 * drains registrations queued before that bind completed. registerApi stores an implementation
 * with the current pid in BundleRegistry and reports its class name and this process's service
 * name to the manager. getApi returns a same-process implementation directly; otherwise it asks
 * the manager for the owning service, binds that service and hands back a java.lang.reflect.Proxy
 * whose calls go through ProxyHandler. lock guards remoteService, connecting and pendingCalls.
 */
package com.dradenix.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.dradenix.api.bundle.APIBundle;
import com.dradenix.api.proxy.ProxyHandler;
import com.dradenix.api.queue.CallItem;
import com.dradenix.api.queue.QueueItem;
import com.dradenix.api.service.APIBGService;
import com.dradenix.api.service.ApiInterface;
import com.dradenix.api.service.ApiManagerInterface;
import com.dradenix.api.util.ApiTypeChecker;
import com.dradenix.api.util.BundleRegistry;

import java.lang.ref.SoftReference;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class APIManager {

  private static final String TAG = "APIManager";

  /**
   * Binder interface per service name, stored on the first successful bind and removed on
   * disconnect, so later lookups for the same service skip bindService.
   */
  private static final ConcurrentHashMap<String, ApiInterface> remoteServices =
    new ConcurrentHashMap<>();

  /**
   * The single ServiceConnection kept bound per service name; any other connection that reaches
   * the same service is unbound in onServiceConnected.
   */
  private static final ConcurrentHashMap<String, ServiceConnection> connections =
    new ConcurrentHashMap<>();

  private static Context context;

  /**
   * Registrations made while remoteService was null, run in FIFO order by drainPendingCalls; the
   * initial capacity of 5 is not a limit, since ArrayDeque grows.
   */
  private static ArrayDeque<QueueItem> pendingCalls = new ArrayDeque<>(5);

  public static boolean debug;

  /**
   * Manager binder that RemoteServiceConnection sets and clears under lock; null is the condition
   * that makes registerApi queue instead of sending.
   */
  static ApiManagerInterface remoteService;

  /**
   * True while a bind to the manager service is outstanding, so repeated bindMainService calls do
   * not issue a second bindService.
   */
  static boolean connecting = false;

  static final Object lock = new Object();

  /**
   * Read by checkAccess with an API class name as key to find its module name.
   */
  private static final ConcurrentHashMap<String, String> serviceNames = new ConcurrentHashMap<>();

  /**
   * Every non-null checker is consulted by checkAccess, and their results are ORed.
   */
  private static List<AccessChecker> accessCheckers = new ArrayList<>();

  /**
   * One shared connection instance is used for every bind of the manager service.
   */
  private static ServiceConnection serviceConnection = new RemoteServiceConnection();

  /**
   * Class name of the component passed to init, sent to the manager as the module name with each
   * registration.
   */
  private static String serviceName;

  /**
   * 初始化API管理类
   *
   * @param context      Context 系统上下文
   * @param serviceClazz 开启服务的组件的类型
   */
  public static synchronized void init(Context context, Class serviceClazz, boolean debug) {
    if (context == null) {
      throw new IllegalArgumentException("context can not be null");
    }
    if (serviceClazz == null) {
      throw new IllegalArgumentException("serviceClazz can not be null");
    }
    // Keeps the application-wide context when one exists, so the static field does not hold on to
    // a shorter-lived context such as an Activity.
    APIManager.context =
      context.getApplicationContext() != null ? context.getApplicationContext() : context;
    APIManager.debug = debug;
    // Binding is asynchronous; registrations queued before the manager connects are only sent from
    // the connection callback.
    bindMainService();
    serviceName = serviceClazz.getName();
  }

  /**
   * 获取某个API的实现类
   *
   * @param apiClass   API接口类
   * @param apiTObject 异步返回的接口，该接口返回的可保证是实现类对象
   */
  public static synchronized <T> void getApi(Class<T> apiClass, ApiCallback<T> apiTObject) {
    checkInitialized();
    bindMainService();
    APIBundle bundle = BundleRegistry.findBundle(apiClass);
    // Same-process shortcut: an implementation registered with this pid is returned as is, with no
    // proxy. One registered by another pid goes through connectApi.
    if (bundle != null && Process.myPid() == bundle.pid) {
      if (apiTObject != null) {
        //noinspection unchecked
        apiTObject.onResult((T) bundle.implementation);
      }
      return;
    }
    // fromBackground false lets connectApi move an unresolved lookup onto a ConnectTask thread
    // instead of failing at once.
    connectApi(apiClass, apiTObject, false);
  }

  /**
   * 注册某个API的实现类
   *
   * @param apiClass API接口类
   * @param impl     API实现类对象
   */
  public static synchronized void registerApi(Class<? extends APIInterface> apiClass, Object impl) {
    checkInitialized();
    bindMainService();
    // The null check and the queueing happen under the same lock that RemoteServiceConnection
    // holds while it sets remoteService and drains, so an item cannot be queued just after a drain
    // and wait until the next connect.
    synchronized (lock) {
      if (remoteService == null) {
        pendingCalls.offer(new CallItem(apiClass, impl));
      } else {
        sendRegistration(apiClass, impl);
      }
    }
  }

  /**
   * Reports the class name and module name to the manager through setValue; returns false when the
   * manager is not connected or the call throws RemoteException.
   */
  private static boolean checkRemoteAccess(Class apiClass, String moduleName) {
    synchronized (lock) {
      if (remoteService != null) {
        try {
          return remoteService.setValue(apiClass.getName(), moduleName);
        } catch (RemoteException exception) {
          Log.e(TAG, "RemoteException", exception);
        }
      }
      return false;
    }
  }

  /**
   * Binds the named service inside this app's package and returns false for an empty name without
   * calling the callback.
   */
  private static boolean bindRemoteService(String serviceName, ApiServiceConnection connection) {
    if (TextUtils.isEmpty(serviceName)) {
      return false;
    }
    boolean result = false;
    try {
      Intent intent = new Intent();
      intent.setComponent(new ComponentName(context.getPackageName(), serviceName));
      result = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    } catch (Throwable exception) {
      Log.e(TAG, "connectRemoteService:" + serviceName + " failed", exception);
    }
    // When bindService returns false or throws, the callback gets error 4 if the soft reference
    // still holds it, and the connection is unbound.
    if (!result) {
      ApiCallback callback = (ApiCallback) connection.callbackRef.get();
      if (callback != null) {
        callback.onError(4);
      }
      context.unbindService(connection);
    }
    return result;
  }

  private static <T> void connectInBackground(Class<T> apiClass, ApiCallback<T> apiTObject) {
    new Thread(new ConnectTask(apiClass, apiTObject)).start();
  }

  /**
   * An empty service name on the first attempt hands off to a background ConnectTask. An empty
   * name on the background attempt reports error 2 if the manager is not connected and 3 if it is.
   * A cached binder yields an immediate proxy; otherwise the service is bound and the proxy
   * arrives through ApiServiceConnection.
   */
  static <T> void connectApi(Class<T> apiClass, ApiCallback<T> apiTObject, boolean fromBackground) {
    String serviceName = getServiceName((Class) apiClass);
    boolean hasConn = false;
    if (TextUtils.isEmpty(serviceName)) {
      // NO access
      if (!fromBackground) {
        connectInBackground(apiClass, apiTObject);
        return;
      }
      synchronized (lock) {
        if (remoteService != null) {
          hasConn = true;
        }
      }
      if (!hasConn) {
        if (apiTObject != null) {
          apiTObject.onError(2);
        }
      } else {
        if (apiTObject != null) {
          apiTObject.onError(3);
        }
      }
      return;
    }
    // Each call with a cached binder builds a new Proxy over the same binder.
    ApiInterface service = remoteServices.get(serviceName);
    if (service != null) {
      if (apiTObject != null) {
        //noinspection unchecked
        apiTObject.onResult(
          (T) Proxy.newProxyInstance(apiClass.getClassLoader(), new Class[] {apiClass},
            new ProxyHandler(apiClass, service)));
      }
    } else {
      bindRemoteService(serviceName, new ApiServiceConnection(serviceName, apiClass, apiTObject));
    }
  }

  /**
   * Returns false when no module names or no checkers exist, or when the class has no module name.
   * Otherwise one granting checker is enough; for example, results false and then true give true.
   */
  static synchronized boolean checkAccess(Class apiClass) {
    if (serviceNames == null || serviceNames.isEmpty()
      || accessCheckers == null || accessCheckers.isEmpty()) {
      return false;
    }
    boolean hasAccess = false;
    String moduleName = serviceNames.get(apiClass.getName());
    if (!TextUtils.isEmpty(moduleName)) {
      for (AccessChecker l : accessCheckers) {
        if (l != null) {
          hasAccess |= l.check(apiClass, moduleName);
        }
      }
    }
    return hasAccess;
  }

  /**
   * The implementation goes into BundleRegistry before the manager is told, so same-process getApi
   * finds it even if the remote call fails. In debug mode its type is validated first.
   */
  private static boolean sendRegistration(Class apiClass, Object impl) {
    checkInitialized();
    bindMainService();
    if (debug) {
      ApiTypeChecker.validateImpl(apiClass, impl);
    }
    BundleRegistry.register(apiClass, new APIBundle(impl, Process.myPid()));
    return checkRemoteAccess(apiClass, serviceName);
  }

  /**
   * Returns "" when the manager is not connected or throws RemoteException; connectApi tests the
   * result with TextUtils.isEmpty, which also covers a null reply from getValue.
   */
  private static String getServiceName(Class<? extends APIInterface> apiClass) {
    String moduleName = "";
    synchronized (lock) {
      if (remoteService != null) {
        try {
          moduleName = remoteService.getValue(apiClass.getName());
        } catch (RemoteException exception) {
          Log.e(TAG, "RemoteException", exception);
        }
      }
    }
    return moduleName;
  }

  private static void checkInitialized() {
    if (context == null) {
      // 抛出运行时异常
      throw new IllegalStateException(
        "Should call APIManager.init(ApplicationContext) to init first");
    }
  }

  /**
   * Binds only when there is neither a connection nor a pending bind. connecting takes the
   * bindService result, so a false result or a thrown error lets the next call try again.
   */
  private static void bindMainService() {
    synchronized (lock) {
      if (remoteService == null && !connecting) {
        try {
          Intent intent = new Intent();
          intent.setComponent(new ComponentName(context.getPackageName(),
            APIBGService.class.getName()));
          connecting = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Throwable e) {
          connecting = false;
          Log.e(TAG, "bindService main service failed", e);
        }
      }
    }
  }

  /**
   * RemoteServiceConnection calls this while holding lock, which keeps registerApi from queueing
   * during the drain. Only type 3 (CallItem) is acted on; any other item is polled and discarded.
   */
  static void drainPendingCalls() {
    QueueItem item;
    while ((item = pendingCalls.poll()) != null) {
      switch (item.getType()) {
        // 注册API的请求
        case 3: {
          CallItem call = (CallItem) item;
          //noinspection unchecked
          sendRegistration(call.apiClass, call.target);
          break;
        }
        default:
          break;
      }
    }
  }

  /**
   * One connection per bind request, carrying the service name and API class needed to cache the
   * binder and build the proxy.
   */
  private static class ApiServiceConnection<T> implements ServiceConnection {

    private String serviceName;

    private Class apiClass;

    /**
     * Soft reference, so the callback can be cleared by the garbage collector under memory
     * pressure, and then no result or error is delivered.
     */
    private SoftReference<ApiCallback<T>> callbackRef;

    ApiServiceConnection(String serviceName, Class apiClass,
                         ApiCallback<T> listener) {
      this.serviceName = serviceName;
      this.apiClass = apiClass;
      this.callbackRef = new SoftReference<>(listener);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      // A null interface from asInterface is reported to the callback as error 4.
      ApiInterface apiService = ApiInterface.ApiStub.asInterface(service);
      if (apiService != null) {
        remoteServices.putIfAbsent(serviceName, apiService);
        // The first binder and connection stored for a name are kept. If another connection is
        // already kept, this one is unbound but still delivers a proxy over the binder it
        // received.
        ServiceConnection kept = connections.putIfAbsent(serviceName, this);
        if (kept != null && kept != this) {
          context.unbindService(this);
        }
        ApiCallback callback = callbackRef.get();
        if (callback != null && apiClass != null) {
          callback.onResult(Proxy.newProxyInstance(apiClass.getClassLoader(),
            new Class[] {apiClass}, new ProxyHandler(apiClass, apiService)));
        }
      } else {
        ApiCallback callback = callbackRef.get();
        if (callback != null) {
          callback.onError(4);
        }
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      remoteServices.remove(serviceName);
      // remove(key, value) unbinds only when this instance is the kept connection, leaving any
      // other connection's binding alone.
      if (connections.remove(serviceName, this)) {
        context.unbindService(this);
      }
    }
  }
}
