/*
 * A client-side Binder proxy that makes one IPC call. It writes the interface token and the
 * request Bundle into a parcel, transacts, rethrows any remote exception, and reads the reply
 * Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy extends BinderInterfaceBase implements InstallReferrerService {
    public InstallReferrerServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        ParcelHelper.writeParcelable(obtain, bundle);
        Parcel obtain2 = Parcel.obtain();
        try {
            // Transaction code 1 with flags 0 is a blocking call. readException rethrows an
            // exception reported by the remote side.
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        Bundle result = ParcelHelper.readParcelable(obtain2, Bundle.CREATOR);
        obtain2.recycle();
        return result;
    }
}
