/*
 * Receives a binder call for the ad inspector closed callback and hands it to the subclass: only
 * transaction code 1 is handled, reading one parcelable error, calling onAdInspectorClosed, then
 * writing a no-exception reply.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdInspectorClosedListenerStub extends BinderStub implements AdInspectorClosedListener {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            // Returning false tells the Binder framework this stub did not handle the code.
            return false;
        }
        com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) ParcelUtils.readParcelable(parcel, com.google.android.gms.ads.internal.client.zze.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        onAdInspectorClosed(error);
        parcel2.writeNoException();
        return true;
    }

    @Override
    public abstract void onAdInspectorClosed(com.google.android.gms.ads.internal.client.zze error);
}
