/*
 * Binder stub for a native callback interface that decodes incoming transactions and dispatches
 * them to three abstract handlers a subclass implements.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class INativeCallbackStub extends BinderStub implements NativeCallback {
    public INativeCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 carries a callback binder, 2 a string and 3 a parcelable error; each checks that
        // no data is left before dispatching, and any other code returns false as unhandled.
        if (i == 1) {
            BinderCallback callback = NativeCallbackBinders.asInterface(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            onBinderCallback(callback);
        } else if (i == 2) {
            String readString = parcel.readString();
            ParcelUtils.enforceNoDataAvail(parcel);
            onMessage(readString);
        } else if (i != 3) {
            return false;
        } else {
            zze error = (zze) ParcelUtils.readParcelable(parcel, zze.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            onAdError(error);
        }
        // A handled call writes an empty exception header to the reply and reports true.
        parcel2.writeNoException();
        return true;
    }

    @Override
    public abstract void onBinderCallback(BinderCallback callback);

    @Override
    public abstract void onMessage(String message);

    @Override
    public abstract void onAdError(zze error);
}
