/*
 * Binder callback that reports whether permission revocation is enabled and whether it is paused.
 * DESCRIPTOR swaps each '$' for '.' to form the dotted interface name.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface UnusedAppRestrictionsCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');
    public static final int VERSION = 1;

    int getInterfaceVersion() throws RemoteException;

    void onIsPermissionRevocationEnabledForAppResult(boolean isPermissionRevocationEnabled, boolean isPaused) throws RemoteException;
}
