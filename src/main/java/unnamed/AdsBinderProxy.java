/*
 * Client-side binder proxy that turns each call into a Parcel and sends it as a numbered
 * transaction through the base class. Each send method gets a parcel from obtainParcel and writes
 * its arguments in a fixed order. That order is the request or string first, then the callback as
 * a strong interface. It then calls transact with its own code: 4, 5, 6, 7 or 9. The receiving
 * side must read the arguments in the same order and map the same codes.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzcbe;
import com.google.android.gms.internal.ads.zzcbv;

public final class AdsBinderProxy extends BinderProxyBase implements AdsRequestService {
    @Override // unnamed.AdsRequestService
    public final void sendRequest(final zzcbv request, final IParcelFileCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        // Code 4 names this call to the remote side; changing a code or the order of writes breaks
        // the contract with the receiver.
        transact(parcel, 4);
    }

    @Override // unnamed.AdsRequestService
    public final void sendUpdate(final zzcbv request, final IParcelFileCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transact(parcel, 5);
    }

    @Override // unnamed.AdsRequestService
    public final void sendReport(final zzcbv request, final IParcelFileCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transact(parcel, 6);
    }

    @Override // unnamed.AdsRequestService
    public final void sendKeyedRequest(final String s, final IParcelFileCallback callback) {
        Parcel parcel = obtainParcel();
        // Here a plain string is written before the callback, where the three request methods
        // write a parcelable first.
        parcel.writeString(s);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transact(parcel, 7);
    }

    @Override // unnamed.AdsRequestService
    public final void sendKey(final String s) {
        Parcel parcel = obtainParcel();
        parcel.writeString(s);
        // Code 9 carries only the string; no callback is written.
        transact(parcel, 9);
    }

    @Override // unnamed.AdsRequestService
    public final void sendServiceRequest(final zzcbe zzcbe, final CallbackServiceProxy2 callbackServiceProxy2) {
        throw null;
    }

    /**
     * The binder and descriptor are held by the base class; this class keeps no fields of its own.
     */
    public AdsBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
