/*
 * Sends ad callback events across a binder. Each method takes a parcel from the base class, writes
 * any arguments and sends it with its own transaction code: 2 for closed, and 3 for named with the
 * name string written first.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CallbackProxy extends BinderProxyBase implements AdCallback {
    @Override
    public final void notifyClosed() {
        sendTransaction(obtainParcel(), 2);
    }

    @Override
    public final void notifyNamed(String name) {
        Parcel parcel = obtainParcel();
        parcel.writeString(name);
        sendTransaction(parcel, 3);
    }

    public CallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
