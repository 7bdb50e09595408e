/*
 * Binder contract, shaped like AIDL output, with one call that carries a class, a method and
 * arguments and returns an APIResult. The stub side unmarshals incoming transactions and calls the
 * subclass's invoke, while the proxy side marshals the same three values into a parcel and
 * transacts. Both sides must write and read in the same order and use the same descriptor string,
 * or enforceInterface rejects the call or fields are misread.
 */
package com.dradenix.api.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dradenix.api.data.APIArguments;
import com.dradenix.api.data.APIClass;
import com.dradenix.api.data.APIMethod;
import com.dradenix.api.data.APIResult;

public interface ApiInterface extends IInterface {
    APIResult invoke(APIClass apiClass, APIMethod apiMethod, APIArguments arguments) throws RemoteException;

    abstract static class ApiStub extends Binder implements ApiInterface {


        /**
         * Registers this object under the descriptor, so queryLocalInterface in the same process
         * returns it directly.
         */
        public ApiStub() {
            this.attachInterface(this, "com.dradenix.api.service.IAPInterface");
        }

        /**
         * In the binder's own process this returns the stub itself, and calls run without
         * parceling; a remote binder is wrapped in a proxy. A null binder gives null.
         */
        public static ApiInterface asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface iface = binder.queryLocalInterface("com.dradenix.api.service.IAPInterface");
            return iface != null && iface instanceof ApiInterface ? (ApiInterface) iface : new ApiProxy(binder);
        }


        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The only call code this stub handles besides the interface query.
         */
        static final int TRANSACTION_invoke = IBinder.FIRST_CALL_TRANSACTION;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.dradenix.api.service.IAPInterface");
                    return true;
                case TRANSACTION_invoke:
                    data.enforceInterface("com.dradenix.api.service.IAPInterface");
                    // Each value is preceded by a flag int: nonzero means a parcelled object
                    // follows and zero means null, matching how the proxy writes them.
                    APIClass apiClass = (0 != data.readInt()) ? APIClass.CREATOR.createFromParcel(data) : null;
                    APIMethod apiMethod = (0 != data.readInt()) ? APIMethod.CREATOR.createFromParcel(data) : null;
                    APIArguments arguments = (0 != data.readInt()) ? APIArguments.CREATOR.createFromParcel(data) : null;
                    APIResult result = invoke(apiClass, apiMethod, arguments);
                    // writeNoException comes before the result, so the proxy's readException finds
                    // the header it expects.
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
            }

            // Codes not handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flag);
        }


        private static class ApiProxy implements ApiInterface {
            private IBinder remote;

            ApiProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }


            @Override
            public APIResult invoke(APIClass apiClass, APIMethod apiMethod, APIArguments arguments) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                APIResult result;
                try {
                    _data.writeInterfaceToken("com.dradenix.api.service.IAPInterface");
                    if (apiClass != null) {
                        _data.writeInt(1);
                        apiClass.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (apiMethod != null) {
                        _data.writeInt(1);
                        apiMethod.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (arguments != null) {
                        _data.writeInt(1);
                        arguments.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flag 0 makes this a synchronous call: the thread waits until the remote
                    // invoke returns or throws.
                    remote.transact(ApiStub.TRANSACTION_invoke, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        result = APIResult.CREATOR.createFromParcel(_reply);
                    } else {
                        result = null;
                    }
                } finally {
                    // Both parcels are recycled even when transact or reading the reply throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }
        }
    }
}
