/*
 * Client-side Binder proxy for a multi-instance invalidation service. Each call packs its
 * arguments into a Parcel behind the interface descriptor and sends them over the remote IBinder
 * with a per-method transaction code. Where a reply is expected, it rethrows any remote exception
 * before reading the result.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import androidx.room.IMultiInstanceInvalidationCallback;

public final class InvalidationServiceProxy implements IMultiInstanceInvalidationService {
    /**
     * Must be set before any call, because every method dereferences it directly.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void broadcastInvalidation(int id, String[] names) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            // The descriptor goes first so the receiving side can check it; the arguments after it
            // must stay in the order the service reads them.
            parcel.writeInterfaceToken(IMultiInstanceInvalidationService.DESCRIPTOR);
            parcel.writeInt(id);
            parcel.writeStringArray(names);
            // No reply parcel is passed, so nothing comes back and no remote exception is read.
            this.remote.transact(3, parcel, null, 1);
        }
        finally {
            parcel.recycle();
        }
    }

    public String getInterfaceDescriptor() {
        return IMultiInstanceInvalidationService.DESCRIPTOR;
    }

    @Override
    public int registerCallback(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(IMultiInstanceInvalidationService.DESCRIPTOR);
            parcel.writeStrongInterface(callback);
            parcel.writeString(name);
            this.remote.transact(1, parcel, parcel2, 0);
            // readException rethrows an exception written by the service before the int result is
            // read.
            parcel2.readException();
            return parcel2.readInt();
        }
        finally {
            // The parcels are recycled in finally, so they are released even when transact or
            // readException throws.
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void unregisterCallback(IMultiInstanceInvalidationCallback callback, int id) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(IMultiInstanceInvalidationService.DESCRIPTOR);
            parcel.writeStrongInterface(callback);
            parcel.writeInt(id);
            this.remote.transact(2, parcel, parcel2, 0);
            parcel2.readException();
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }
}
