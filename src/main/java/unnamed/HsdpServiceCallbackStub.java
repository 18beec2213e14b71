/*
 * Receiving side of a binder callback interface with shown, dismissed and error events, each
 * carrying an optional Bundle. asInterface returns the local implementation when the binder lives
 * in this process, and wraps it in HsdpServiceCallbackProxy otherwise. onTransact decodes incoming
 * calls and dispatches them to the abstract methods that a subclass implements.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class HsdpServiceCallbackStub extends BinderStub implements HsdpServiceCallback {
    public HsdpServiceCallbackStub() {
        // asInterface uses the same descriptor string, so the two must stay identical for the
        // local lookup to succeed.
        super("com.google.android.gms.ads.internal.client.hsdp.IHsdpServiceCallback");
    }

    public static HsdpServiceCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.hsdp.IHsdpServiceCallback");
        if (localInterface instanceof HsdpServiceCallback) {
            return (HsdpServiceCallback) localInterface;
        }
        return new HsdpServiceCallbackProxy(binder, "com.google.android.gms.ads.internal.client.hsdp.IHsdpServiceCallback");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                // Fails if the parcel still holds data after the Bundle, so senders must write
                // exactly one optional Bundle.
                ParcelUtils.enforceNoData(parcel);
                onError(bundle);
            } else {
                Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoData(parcel);
                onDismissed(bundle2);
            }
        } else {
            Bundle bundle3 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
            ParcelUtils.enforceNoData(parcel);
            onShown(bundle3);
        }

        // Reached only for the three known codes, after the handler returns; an exception from a
        // handler skips this line.
        parcel2.writeNoException();
        return true;
    }

    @Override
    public abstract void onDismissed(Bundle extras);

    @Override
    public abstract void onError(Bundle extras);

    @Override
    public abstract void onShown(Bundle extras);
}
