/*
 * Binder-side base for UnusedAppRestrictionsCallback. Subclasses supply the version and result
 * methods, and onTransact unpacks incoming transactions into calls to them. asInterface turns an
 * IBinder into a callback: it uses the local object when queryLocalInterface finds one, and
 * otherwise wraps the binder in a PermissionRevocationProxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PermissionRevocationStub extends Binder implements UnusedAppRestrictionsCallback {

    public PermissionRevocationStub() {
        // Registering the descriptor lets queryLocalInterface return this object to in-process
        // callers, so asInterface can skip the proxy.
        attachInterface(this, UnusedAppRestrictionsCallback.DESCRIPTOR);
    }

    public static UnusedAppRestrictionsCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(UnusedAppRestrictionsCallback.DESCRIPTOR);
        if (queryLocalInterface != null && queryLocalInterface instanceof UnusedAppRestrictionsCallback) {
            return (UnusedAppRestrictionsCallback) queryLocalInterface;
        }
        PermissionRevocationProxy proxy = new PermissionRevocationProxy();
        proxy.cachedVersion = -1;
        proxy.remote = iBinder;
        return proxy;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public abstract int getInterfaceVersion();

    @Override
    public abstract void onIsPermissionRevocationEnabledForAppResult(boolean success, boolean enabled);

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String str = UnusedAppRestrictionsCallback.DESCRIPTOR;
        // Only codes from 1 up to 16777215 check the caller's interface token; codes outside that
        // range skip the check.
        if (1 <= code && code < 16777216) {
            data.enforceInterface(str);
        }
        // This code is answered with the descriptor string alone, with no exception header written
        // before it.
        if (code == 1598968902) {
            reply.writeString(str);
            return true;
        }
        // interface version query
        if (code == 16777215) {
            reply.writeNoException();
            reply.writeInt(getInterfaceVersion());
            return true;
        }
        // Any code other than 1 falls through to Binder's default handling, which returns false
        // for unknown codes.
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // Two ints are read in order, success and then enabled, with nonzero meaning true; nothing
        // is written to the reply.
        onIsPermissionRevocationEnabledForAppResult(data.readInt() != 0, data.readInt() != 0);
        return true;
    }
}
