/*
 * Server side of the invoke call. It resolves the requested class, finds the registered
 * implementation in BundleRegistry, matches the method by name and parameter types, and runs it.
 * Methods marked RemoteMethod run on the incoming binder thread. Other methods are handed to the
 * service's main-thread handler while the binder thread waits. Each failed step returns an
 * APIResult with a null value and a code instead of throwing.
 */
package com.dradenix.api.service;

import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.dradenix.api.annotation.RemoteMethod;
import com.dradenix.api.bundle.APIBundle;
import com.dradenix.api.data.APIArguments;
import com.dradenix.api.data.APIClass;
import com.dradenix.api.data.APIMethod;
import com.dradenix.api.data.APIResult;
import com.dradenix.api.util.BundleRegistry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

class ApiInvokeBinder extends ApiInterface.ApiStub {
    final ApiDispatchService service;

    ApiInvokeBinder(ApiDispatchService handler) {
        this.service = handler;
    }

    @Override
    public APIResult invoke(APIClass apiClass, APIMethod apiMethod, APIArguments arguments) throws RemoteException {
        // If any part is null, code 3 is returned before any lookup.
        if (apiClass == null || apiMethod == null || arguments == null) {
            return new APIResult(null, 3);
        }
        Class clz = apiClass.resolveClass();
        if (clz == null) {
            Log.w("BaseAPIService", "apiClass :" + apiClass + " null");
            return new APIResult(null, 4);
        }

        // The registry is keyed by class, so the implementation must be registered under the same
        // Class object that the caller's APIClass resolves to.
        APIBundle apiBundle = BundleRegistry.findBundle(clz);


        if (apiBundle == null || apiBundle.implementation == null) {
            Log.w("BaseAPIService", "APIBundle :" + apiBundle + " null");
            return new APIResult(null, 5);
        }
        // The method is looked up on the implementation's runtime class, not on the requested
        // interface.
        Class targetClass = apiBundle.implementation.getClass();
        Method method = null;
        try {
            // getDeclaredMethod sees only methods declared by the implementation class itself, not
            // inherited ones, and needs exact parameter types.
            method =targetClass.getDeclaredMethod(apiMethod.getMethodName(), service.loadClasses(apiMethod.getParameterTypes()));

        } catch (ClassNotFoundException e) {
            Log.e("BaseAPIService", "ClassNotFoundException", e);
            return new APIResult(null, 4);
        } catch (NoSuchMethodException e) {
            Log.e("BaseAPIService", "NoSuchMethodException", e);
            return new APIResult(null, 6);
        }

        if (method == null) {
            Log.w("BaseAPIService", "APIMethod :" + apiMethod + " null");
            return new APIResult(null, 6);
        }

        if (method.isAnnotationPresent(RemoteMethod.class)) {
            // 在当前（Binder）线程里运行
            try {

                Object result = method.invoke(apiBundle.implementation, arguments.getArguments());
                return new APIResult(result, 1);
            } catch (IllegalAccessException e) {
                Log.e("BaseAPIService", "IllegalAccessException", e);
                return new APIResult(null, 6);
            } catch (InvocationTargetException e) {
                Log.e("BaseAPIService", "InvocationTargetException", e);
                return new APIResult(null, 6);
            }
        } else {
            //转到主线程里运行
            Object[] args = arguments.getArguments();
            // Capacity 1 holds the single result that the handler puts for this call.
            LinkedBlockingQueue<ApiDispatchService.ApiResult> linkedBlockingQueue = new LinkedBlockingQueue(1);

            Message msg = service.handler.obtainMessage();
            msg.what = ApiDispatchService.ApiCallHandler.MSG_CODE;
            msg.obj = new ApiDispatchService.ApiCall(method, apiBundle.implementation, args, linkedBlockingQueue);
            service.handler.sendMessage(msg);
            ApiDispatchService.ApiResult apiResult = null;
            try {
                // Blocks this binder thread until the main-thread handler puts a result; if the
                // thread is interrupted, apiResult stays null and code 6 is returned.
                apiResult = linkedBlockingQueue.take();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (apiResult != null)
                return new APIResult(apiResult.result, apiResult.code);
            else return new APIResult(null, 6);
        }
    }
}
