/*
 * Client-side binder proxy that sends calls to a remote object under the interface descriptor
 * given in the constructor. onResult sends transaction code 1 carrying the string, and onDone
 * sends code 2 with nothing written after obtainParcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class H5AdsManagerProxy extends BinderProxyBase implements StatusListener {
    public H5AdsManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }

    @Override
    public final void onResult(String signal) {
        Parcel parcel = obtainParcel();
        parcel.writeString(signal);
        sendTransaction(parcel, 1);
    }

    @Override
    public final void onDone() {
        sendTransaction(obtainParcel(), 2);
    }
}
