/*
 * Binder proxy that turns three callbacks into transactions with codes 2, 3 and 4. Each one fills
 * a parcel from the base class and sends it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdapterCallbackProxy extends BinderProxyBase implements AdapterCallback {
    @Override
    public final void notifyLoaded() {
        // Nothing is written after obtainParcel, so the receiver can tell this event apart only by
        // its code.
        sendTransaction(obtainParcel(), 2);
    }

    @Override
    public final void notifyAdapterNull(String str) {
        Parcel data = obtainParcel();
        // The argument is not forwarded; a fixed message is sent instead.
        data.writeString("Adapter returned null.");
        sendTransaction(data, 3);
    }

    @Override
    public final void notifyAdapterResult(com.google.android.gms.ads.internal.client.zze errorParcel) {
        Parcel data = obtainParcel();
        // The error parcel is written through the shared helper before the transaction is sent.
        ParcelUtils.writeParcelable(data, errorParcel);
        sendTransaction(data, 4);
    }

    public AdapterCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
