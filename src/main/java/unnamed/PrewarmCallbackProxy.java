/*
 * Binder proxy that marshals prewarm callbacks to a remote object. Each method writes the extras
 * bundle into a parcel from the base class and sends it as a numbered transaction: 1 for
 * completion, 2 for error.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class PrewarmCallbackProxy extends BinderProxyBase implements PrewarmCallback {
    public PrewarmCallbackProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }

    public final void onError(Bundle extras) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, extras);
        // The receiving side tells the two callbacks apart only by this code, so it must stay
        // distinct from the 1 used below.
        sendTransaction(parcel, 2);
    }

    public final void onPrewarmCompleted(Bundle extras) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, extras);
        sendTransaction(parcel, 1);
    }
}
