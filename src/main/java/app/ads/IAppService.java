/*
 * Binder interface offering an activity query and a release call, each able to throw
 * RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAppService extends IInterface {
    boolean isActive() throws RemoteException;

    void release() throws RemoteException;
}
