/*
 * Backs the dynamic proxies that APIManager returns for remote APIs. Each method call is packed
 * into APIClass, APIMethod and APIArguments and sent through the bound ApiInterface's invoke; this
 * includes hashCode, equals and toString, which java.lang.reflect.Proxy also routes here. A result
 * with code 1 yields its value. Otherwise the call logs a warning and returns the zero value for a
 * primitive return type, or null.
 */
package com.dradenix.api.proxy;

import android.util.Log;

import com.dradenix.api.APIManager;
import com.dradenix.api.data.APIArguments;
import com.dradenix.api.data.APIClass;
import com.dradenix.api.data.APIMethod;
import com.dradenix.api.data.APIResult;
import com.dradenix.api.service.ApiInterface;
import com.dradenix.api.util.ApiTypeChecker;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProxyHandler implements InvocationHandler {

  private static final String TAG = "APInvokeHandler";

  private Class apiClass;

  private ApiInterface remoteService;

  public ProxyHandler(Class apiClass, ApiInterface remoteService) {
    super();
    this.apiClass = apiClass;
    this.remoteService = remoteService;
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    if (method == null) {
      throw new IllegalArgumentException("InvocationHandler method not valid");
    }
    if (APIManager.debug) {
      ApiTypeChecker.validateMethod(apiClass, method);
    }
    // A RemoteException from the binder is not caught here; for interface methods that do not
    // declare it, the proxy rethrows it as UndeclaredThrowableException.
    APIResult result =
      remoteService.invoke(new APIClass(apiClass), new APIMethod(method), new APIArguments(args));
    if (result == null || result.getCode() != 1) {
      Log.w(TAG,
        "invoke method:" + method.getName() + "  failed, errorCode:"
          + (result == null ? null : result.getCode()));
      // A default is returned instead of null because the proxy would throw NullPointerException
      // when unboxing null for a primitive return type.
      return defaultValue(method.getReturnType());
    }
    return result.getValue();
  }

  /**
   * Zero value per primitive type. For example, int.class gives 0 and long.class gives 0L, while
   * void.class, Integer.class and any reference type give null.
   */
  private static Object defaultValue(Class<?> type) {
    if (type == boolean.class) return false;
    if (type == char.class) return '\0';
    if (type == byte.class) return (byte) 0;
    if (type == short.class) return (short) 0;
    if (type == int.class) return 0;
    if (type == long.class) return 0L;
    if (type == float.class) return 0f;
    if (type == double.class) return 0d;
    return null;
  }
}
