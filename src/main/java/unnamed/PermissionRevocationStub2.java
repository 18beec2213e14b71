/*
 * Binder stub for a service with one call that takes a callback binder, plus a version query.
 * asInterface gives a caller either the local object or a proxy. onTransact decodes incoming
 * transactions and sends them to the abstract methods.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PermissionRevocationStub2 extends Binder implements UnusedAppRestrictionsService {
    public PermissionRevocationStub2() {
        // Registering under the descriptor lets queryLocalInterface in the same process return
        // this object directly.
        attachInterface(this, DESCRIPTOR);
    }

    public static UnusedAppRestrictionsService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        // Callers in the same process get the object itself. Any other caller gets a proxy that
        // wraps the binder, with the proxy's version set to -1.
        if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof UnusedAppRestrictionsService)) {
            UnusedAppRestrictionsServiceProxy proxy = new UnusedAppRestrictionsServiceProxy();
            proxy.remote = iBinder;
            proxy.version = -1;
            return proxy;
        }
        return (UnusedAppRestrictionsService) iInterfaceQueryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public abstract int getInterfaceVersion();

    @Override
    public abstract void isPermissionRevocationEnabledForApp(UnusedAppRestrictionsCallback unusedAppRestrictionsCallback);

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = DESCRIPTOR;
        // Codes 1 to 16777215 must carry the descriptor token, and enforceInterface throws
        // SecurityException when the token does not match.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        // This code is answered with the descriptor string alone, with no exception header.
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        }
        // The top code of the checked range writes a no-exception header and then the interface
        // version.
        if (i == 16777215) {
            parcel2.writeNoException();
            parcel2.writeInt(getInterfaceVersion());
            return true;
        }
        if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        // Code 1 runs the call with the callback read from the parcel, and no reply data is
        // written.
        isPermissionRevocationEnabledForApp(UnusedAppRestrictionsCallbackStub.asInterface(parcel.readStrongBinder()));
        return true;
    }
}
