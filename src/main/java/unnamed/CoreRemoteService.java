/*
 * Binder interface to a remote service, where every call can throw RemoteException across the
 * process boundary. It offers a readiness check against a context, a connection check, a
 * permission check, and two capability lookups, one of them named as the async variant.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface CoreRemoteService extends IInterface {
    boolean isReady(zzt query, IObjectWrapper context) throws RemoteException;

    com.google.android.gms.common.zzr getCapability(com.google.android.gms.common.zzp query) throws RemoteException;

    boolean hasPermission() throws RemoteException;

    com.google.android.gms.common.zzr getCapabilityAsync(com.google.android.gms.common.zzp query) throws RemoteException;

    boolean isConnected() throws RemoteException;
}
