/*
 * Binder stub for a cache callback interface. Transaction code 1 carries a file descriptor, which
 * is unpacked and passed to onDescriptorReady for subclasses to handle.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class HttpAssetsCacheCallbackStub extends BinderStub implements BooleanConsumer {
    public HttpAssetsCacheCallbackStub() {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Any other code returns false without reading the parcel, and the reply parcel is never
        // written.
        if (i != 1) {
            return false;
        }
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ParcelUtils.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
        ParcelUtils.finishRead(parcel);
        onDescriptorReady(parcelFileDescriptor);
        return true;
    }

    @Override
    public abstract void onDescriptorReady(ParcelFileDescriptor parcelFileDescriptor);
}
