package com.a.a.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the store's in-app billing service, with the two calls MainActivity makes. No
 * store is here, so nothing is bound and the app sees no purchase. a_3.a wraps a binder that is
 * handed in: each call is a transaction on it (code 1: owned items; code 2: buy intent) carrying
 * the API version and the string arguments, and its reply holds the answer's Bundle.
 */
public interface a_2 {

    /**
     * Owned items of type for packageName.
     */
    Bundle a(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    /**
     * A buy intent for sku, under "BUY_INTENT".
     */
    Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    class a_3 {
        public static a_2 a(final IBinder binder) {
            if (binder == null) return null;
            return new a_2() {
                @Override
                public Bundle a(int apiVersion, String packageName, String type, String continuationToken)
                        throws RemoteException {
                    return call(1, apiVersion, packageName, type, continuationToken);
                }

                @Override
                public Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload)
                        throws RemoteException {
                    return call(2, apiVersion, packageName, sku, type, developerPayload);
                }

                private Bundle call(int code, int apiVersion, String... arguments) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInt(apiVersion);
                        data.writeStringArray(arguments);
                        binder.transact(code, data, reply, 0);
                        reply.setDataPosition(0);
                        return reply.readBundle(a_2.class.getClassLoader());
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                }
            };
        }
    }
}
