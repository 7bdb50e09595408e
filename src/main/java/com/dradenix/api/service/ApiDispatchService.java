/*
 * Bound, sticky service that runs reflective API calls on the main thread for callers on other
 * threads. Its binder packs a method, target and arguments into an ApiCall, posts it to the
 * handler, and blocks on that call's one-slot queue. The handler invokes the method on the main
 * looper and puts an ApiResult back into the same queue. The handler is created in onCreate, so
 * binder calls must come after it.
 */
package com.dradenix.api.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

public class ApiDispatchService extends Service {
    private IBinder binder = new ApiInvokeBinder(this);
    Handler handler;

    /**
     * Turns class names into Class objects in the same order, so a method can be matched by its
     * parameter types. Any unknown name throws ClassNotFoundException and stops the loop, and an
     * empty array gives an empty result.
     */
    final Class[] loadClasses(String[] types) throws ClassNotFoundException {
        Class[] listType = new Class[types.length];
        for (int i = 0, N = types.length; i < N; i++) {
            listType[i] = Class.forName(types[i]);
        }
        return listType;
    }

    public ApiDispatchService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new ApiCallHandler();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    static class ApiResult {
        ApiResult(int code, Object result) {
            this.result = result;
            this.code = code;
        }

        Object result;
        int code;
    }

    static class ApiCall {
        Method method;
        Object target;
        Object[] args;
        LinkedBlockingQueue<ApiResult> queue;

        ApiCall(Method method, Object target, Object[] args, LinkedBlockingQueue<ApiResult> queue) {
            this.method = method;
            this.target = target;
            this.args = args;
            this.queue = queue;
        }
    }

    /**
     * Tied to the main looper, so every call it runs executes on the main thread, whichever thread
     * sent the message.
     */
    static class ApiCallHandler extends Handler {
        public final static int MSG_CODE = 22;

        public ApiCallHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_CODE) {
                ApiCall call = (ApiCall) msg.obj;
                ApiResult apiResult = null;
                try {
                    Object result = call.method.invoke(call.target, call.args);
                    apiResult = new ApiResult(1, result);
                } catch (IllegalAccessException e) {
                    Log.e("BaseAPIService", "IllegalAccessException", e);
                    apiResult = new ApiResult(6, null);
                } catch (InvocationTargetException e) {
                    Log.e("BaseAPIService", "InvocationTargetException", e);
                    apiResult = new ApiResult(6, null);
                }
                // A successful call and both caught failures reach this point, so the binder
                // thread blocked on take() is released with code 1 or 6.
                LinkedBlockingQueue<ApiResult> queue = call.queue;
                try {
                    queue.put(apiResult);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
