/*
 * Binder interface with two remote calls, each of which may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignalProvider2 extends IInterface {
   int getVersion() throws RemoteException;

   RemoteObjectWrapper getSignal() throws RemoteException;
}
