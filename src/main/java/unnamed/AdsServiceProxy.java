/*
 * Client-side Binder proxy for the ads service. Each method takes a fresh parcel from the base
 * class, writes its single argument into it and sends it as a transaction. The remote side can
 * tell the three calls apart only by the transaction number passed to sendTransaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdsServiceProxy extends BinderProxyBase implements AdsService {
    public AdsServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override // unnamed.AdsService
    public final void setConfig(RemoteConfigService getConfig) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, getConfig);
        sendTransaction(parcel, 1);
    }

    @Override // unnamed.AdsService
    public final void setCode(int setCode) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(setCode);
        sendTransaction(parcel, 2);
    }

    @Override // unnamed.AdsService
    public final void setAdRequest(com.google.android.gms.ads.internal.client.zze getCode) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, getCode);
        sendTransaction(parcel, 3);
    }
}
