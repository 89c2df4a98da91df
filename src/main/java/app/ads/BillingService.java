/*
 * Client side of a binder interface that asks a remote billing service for a purchase intent
 * bundle. asInterface returns the local object when the binder lives in this process. Otherwise it
 * wraps the binder in Proxy, which writes the four arguments into a Parcel, sends transaction code
 * 4 and reads the reply.
 */
package app.ads;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BillingService extends IInterface {
        Bundle getBuyIntent(int apiVersion,
                            String packageName,
                            String sku,
                            String type) throws RemoteException;

        abstract class Stub extends Binder implements BillingService {

            /**
             * Returns the fallback held in Proxy.sDefaultImpl, which may be null.
             */
            public static BillingService getDefault() {
                return Stub.Proxy.sDefaultImpl;
            }

            /**
             * A null binder gives null. The descriptor string must match the one the service
             * registers; otherwise queryLocalInterface finds nothing and a Proxy is used.
             */
            public static BillingService asInterface(IBinder binder) {
                if (binder != null) {
                    IInterface localinterface = binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
                    if (localinterface != null && localinterface instanceof BillingService) {
                        return (BillingService) localinterface;
                    } else {
                        return new Stub.Proxy(binder);
                    }
                }
                return null;
            }


            private static class Proxy implements BillingService {

                public static BillingService sDefaultImpl;
                private IBinder remote;


                Proxy(IBinder remote) {
                    this.remote = remote;
                }

                @Override
                public IBinder asBinder() {
                    return remote;
                }

                @Override
                public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type) throws RemoteException {
                    Parcel _data = null;
                    Parcel _reply = null;
                    Bundle _result = null;
                    try {
                        _data = Parcel.obtain();
                        _reply = Parcel.obtain();
                        // The arguments follow the interface token in a fixed order that the
                        // service reads back in the same order, so reordering these writes breaks
                        // the call.
                        _data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
                        _data.writeInt(apiVersion);
                        _data.writeString(packageName);
                        _data.writeString(sku);
                        _data.writeString(type);
                        boolean _status = remote.transact(4, _data, _reply, 0);
                        // A false result from transact means the call was not handled remotely,
                        // and the fallback, if one is set, answers instead.
                        if (!_status && Stub.getDefault() != null) {
                            return Stub.getDefault().getBuyIntent(apiVersion, packageName, sku, type);
                        }
                        // Rethrows any exception the service wrote into the reply before the
                        // result is read.
                        _reply.readException();
                        // A nonzero int marks that a Bundle follows; zero means the service
                        // returned null.
                        if (0 != _reply.readInt()) {
                            _result = Bundle.CREATOR.createFromParcel(_reply);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        // Both parcels go back to the pool on every exit path, including the early
                        // return through the fallback.
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }
        }
    }
