/*
 * Declares a Binder interface, paired with androidx.room's IMultiInstanceInvalidationCallback, for
 * registering a callback, broadcasting invalidated table names and unregistering. DESCRIPTOR swaps
 * '$' for '.' to give the dotted interface name.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import androidx.room.IMultiInstanceInvalidationCallback;

public interface IMultiInstanceInvalidationService extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;

    int registerCallback(IMultiInstanceInvalidationCallback callback, String processName) throws RemoteException;

    void unregisterCallback(IMultiInstanceInvalidationCallback callback, int clientId) throws RemoteException;
}
