/*
 * Binder client stub for a remote delegate-creator interface. call sends three wrapped objects
 * plus a fixed int as transaction 1 and returns the binder that the remote side replies with.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class NativeAdViewDelegateCreatorProxy extends BinderProxyBase implements ServiceInterface {
    public NativeAdViewDelegateCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }

    @Override
    public final IBinder call(IObjectWrapper xx, IObjectWrapper xx2, IObjectWrapper xx3, int i) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeInterface(data, xx);
        ParcelUtils.writeInterface(data, xx2);
        ParcelUtils.writeInterface(data, xx3);
        data.writeInt(262180000);
        // transactAndReadException performs the transaction and reads any exception the remote
        // side reports before the reply is read.
        Parcel reply = transactAndReadException(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The reply parcel is recycled only after the binder has been read from it.
        reply.recycle();
        return readStrongBinder;
    }
}
