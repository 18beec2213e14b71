/*
 * Client-side binder proxy for an ad loader. Each method writes its arguments into a parcel from
 * obtainParcel and sends it with a fixed transaction code: 1 enqueues a request together with a
 * response holder, 2 cancels a request, and 3 loads an ad. The receiving side must read the fields
 * in the same order they are written here.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdServiceProxy4 extends BinderProxyBase implements AdLoaderBinder {
    public AdServiceProxy4(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void enqueueWithListener(String s, AdResponseHolder adResponseHolder) {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(s);
        // The holder is written as a binder interface, which lets the remote side call back into
        // it.
        ParcelUtils.writeInterface(parcel, adResponseHolder);
        this.sendParcel(parcel, 1);
    }

    @Override
    public final void cancelRequest(String s) {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(s);
        this.sendParcel(parcel, 2);
    }

    @Override
    public final void loadAd(String s, com.google.android.gms.ads.internal.client.zze clientParcel) {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(s);
        ParcelUtils.writeParcelable(parcel, clientParcel);
        this.sendParcel(parcel, 3);
    }
}
