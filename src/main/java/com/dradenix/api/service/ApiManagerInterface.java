/*
 * Binder contract for a string key-value store with set, get and remove calls, built like an
 * AIDL-generated interface. The stub sends each transaction code to the matching method on the
 * subclass and writes the result after a no-exception header. The proxy writes the interface token
 * and the strings, transacts synchronously, and reads the reply in the same order. Both sides
 * depend on the shared descriptor and on the three transaction constants agreeing.
 */
package com.dradenix.api.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ApiManagerInterface extends IInterface {

    boolean setValue(String key, String value) throws RemoteException;

    String getValue(String key) throws RemoteException;

    boolean removeValue(String key) throws RemoteException;

    static abstract class ApiManagerStub extends Binder implements ApiManagerInterface {
        public ApiManagerStub() {
            this.attachInterface(this, "com.dradenix.api.service.IAPIManagerInterface");
        }

        /**
         * Returns the local stub when the binder lives in this process, otherwise a proxy that
         * transacts across processes; null stays null.
         */
        public static ApiManagerInterface asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iInterface = obj.queryLocalInterface("com.dradenix.api.service.IAPIManagerInterface");
            return iInterface != null && iInterface instanceof ApiManagerInterface ? (ApiManagerInterface) iInterface : new ApiManagerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.dradenix.api.service.IAPIManagerInterface");
                    return true;
                case TRANSACTION_getValue:
                    data.enforceInterface("com.dradenix.api.service.IAPIManagerInterface");
                    // The string from getValue, possibly null, is written as is, and the proxy
                    // reads it back with readString.
                    String value = getValue(data.readString());
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case TRANSACTION_removeValue:
                    data.enforceInterface("com.dradenix.api.service.IAPIManagerInterface");
                    boolean result = removeValue(data.readString());
                    reply.writeNoException();
                    // Booleans travel as int 1 or 0, and the proxy treats any nonzero int as true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case TRANSACTION_setValue:
                    data.enforceInterface("com.dradenix.api.service.IAPIManagerInterface");
                    // The key is read before the value, matching the proxy's write order; swapping
                    // the reads would swap the stored pair.
                    boolean result2 = setValue(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result2 ? 1 : 0);
                    return true;
            }
            return super.onTransact(code, data, reply, flag);
        }

        /**
         * Stub and proxy must agree on these codes: get is the first call code, set the next and
         * remove the one after, whatever order the methods are declared in.
         */
        static final int TRANSACTION_getValue = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_removeValue = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_setValue = (IBinder.FIRST_CALL_TRANSACTION + 1);

        /**
         * Client-side object used when the binder belongs to another process; each call obtains
         * fresh parcels and recycles them in finally.
         */
        private static class ApiManagerProxy implements ApiManagerInterface {
            private IBinder remote;

            ApiManagerProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public boolean setValue(String key, String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken("com.dradenix.api.service.IAPIManagerInterface");
                    data.writeString(key);
                    data.writeString(value);
                    // Flag 0 makes the transaction wait for the reply, and readException rethrows
                    // any remote exception before the result is read.
                    remote.transact(ApiManagerStub.TRANSACTION_setValue, data, reply, 0);
                    reply.readException();
                    result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getValue(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String value;
                try {
                    data.writeInterfaceToken("com.dradenix.api.service.IAPIManagerInterface");
                    data.writeString(key);
                    // The unqualified constant resolves to the enclosing stub's value, the same
                    // one the stub switches on.
                    remote.transact(TRANSACTION_getValue, data, reply, 0);
                    reply.readException();
                    value = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return value;
            }

            @Override
            public boolean removeValue(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken("com.dradenix.api.service.IAPIManagerInterface");
                    data.writeString(key);
                    remote.transact(TRANSACTION_removeValue, data, reply, 0);
                    reply.readException();
                    result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
