/*
 * Binder interface through which a list is delivered; delivery may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ListCallback extends IInterface {
    void deliverList(List list) throws RemoteException;
}
