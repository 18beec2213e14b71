/*
 * Binder proxy that sends one parcelable payload: it obtains a parcel, writes the payload into it,
 * and sends the parcel through the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ZabSenderProxy extends BinderProxy {
    public final void send(com.google.android.gms.common.internal.zab payload) {
        Parcel parcel = obtainParcel();
        ParcelUtils2.writeParcelable(parcel, payload);
        sendParcel(parcel);
    }

    public ZabSenderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
