/*
 * A Binder proxy for a two-call remote interface. Transaction 1 reads back an IObjectWrapper, and
 * transaction 2 reads back an int version. Both build their request with obtainParcel and send it
 * through transactAndRead.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class RemoteServiceProxy3 extends BinderProxy2 implements SignalProvider2 {
    @Override // unnamed.SignalProvider2
    public final IObjectWrapper getSignal() throws RemoteException {
        Parcel transactAndRead = transactAndRead(obtainParcel(), 1);
        return ParcelAndStringHelpers.readBinderInterface(transactAndRead);
    }

    @Override // unnamed.SignalProvider2
    public final int getVersion() throws RemoteException {
        Parcel transactAndRead = transactAndRead(obtainParcel(), 2);
        int readInt = transactAndRead.readInt();
        // The reply parcel is recycled right after its int is read, so it must not be used
        // afterwards.
        transactAndRead.recycle();
        return readInt;
    }

    public RemoteServiceProxy3(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
