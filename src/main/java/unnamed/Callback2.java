/*
 * Binder interface whose single call returns an Account or throws RemoteException.
 */
package unnamed;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface Callback2 extends IInterface {
    Account getAccount() throws RemoteException;
}
