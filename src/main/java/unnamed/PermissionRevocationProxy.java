/*
 * Client-side Binder proxy that writes calls for PermissionRevocationInterface into Parcels and
 * sends them to the remote IBinder. The interface version is fetched once and cached, and the
 * permission-revocation query is one-way, with the answer sent back through the callback.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PermissionRevocationProxy implements PermissionRevocationInterface {
    public int interfaceVersion;
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public String getInterfaceDescriptor() {
        return PermissionRevocationInterface.DESCRIPTOR;
    }

    @Override
    public int getInterfaceVersion() throws RemoteException {
        // The value -1 means not yet fetched; once a real version is read, later calls return the
        // cached field without a transaction.
        if (this.interfaceVersion == -1) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(PermissionRevocationInterface.DESCRIPTOR);
                this.remote.transact(16777215, data, reply, 0);
                // Rethrows any exception the remote side wrote before the version int is read.
                reply.readException();
                this.interfaceVersion = reply.readInt();
            } finally {
                // Both Parcels go back to the pool even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        }
        return this.interfaceVersion;
    }

    @Override
    public void isPermissionRevocationEnabledForApp(UnusedAppRestrictionsCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(PermissionRevocationInterface.DESCRIPTOR);
            data.writeStrongInterface(callback);
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply Parcel is used; a false return means the
            // remote did not handle the code.
            if (!this.remote.transact(1, data, null, 1)) {
                throw new RemoteException("Method isPermissionRevocationEnabledForApp is unimplemented.");
            }
        } finally {
            data.recycle();
        }
    }
}
