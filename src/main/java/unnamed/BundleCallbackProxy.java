/*
 * Sends three callbacks across a binder. Each method takes a parcel from the base class, writes
 * the bundle into it and transacts with a fixed code: shown uses 1, dismissed 2 and error 3, so
 * the receiving side must decode the same numbers.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleCallbackProxy
extends BinderProxyBase
implements BundleCallbackListener {
    public BundleCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public void onDismissed(Bundle bundle) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeBundle(parcel, bundle);
        this.transact(parcel, 2);
    }

    @Override
    public void onError(Bundle bundle) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeBundle(parcel, bundle);
        this.transact(parcel, 3);
    }

    @Override
    public void onShown(Bundle bundle) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeBundle(parcel, bundle);
        this.transact(parcel, 1);
    }
}
