/*
 * Client-side Binder proxy for creating an H5AdsManager in another process. It marshals the
 * wrapped object, the argument, a fixed int and the callback into a parcel, sends transaction 1,
 * reads a binder from the reply, and turns that binder into a manager or returns null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class H5AdsManagerProxy2 extends BinderProxyBase implements H5AdsManagerCreator {
    public H5AdsManagerProxy2(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final H5AdsManager newH5AdsManager(WrappedObject wrappedObject, H5AdsArgument argument, int i, H5AdsCallback callback) {
        Parcel data = obtainData();
        // The write order must match the order in which the receiving side reads the parcel.
        ParcelWriter.writeValue(data, wrappedObject);
        ParcelWriter.writeValue(data, argument);
        data.writeInt(262180000);
        ParcelWriter.writeValue(data, callback);
        Parcel reply = transactAndRead(data, 1);
        IBinder binder = reply.readStrongBinder();
        H5AdsManager manager;
        // A null binder in the reply yields a null manager instead of a proxy.
        if (binder == null) {
            manager = null;
        } else {
            // Use the local implementation when in the same process, else wrap the remote binder.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
            manager = local instanceof H5AdsManager ? (H5AdsManager) local : new H5AdsManagerProxy(binder);
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return manager;
    }
}
