/*
 * Forwards every RemoteAdService call over a binder: each method obtains a parcel, writes its
 * argument if it has one, and sends it with a fixed code, 1 for destroy up to 5 for stop.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdServiceProxy2 extends BinderProxyBase implements RemoteAdService {
    @Override
    public final void destroy() {
        transact(obtainParcel(), 1);
    }

    @Override
    public final void pause() {
        transact(obtainParcel(), 2);
    }

    @Override
    public final void loadAd(com.google.android.gms.ads.internal.client.zze parcelable) {
        Parcel parcel = obtainParcel();
        // loadAd is the only call with a payload, and it must be written after obtainParcel and
        // before transact to travel with code 3.
        ParcelUtils.writeParcelable(parcel, parcelable);
        transact(parcel, 3);
    }

    @Override
    public final void resume() {
        transact(obtainParcel(), 4);
    }

    @Override
    public final void stop() {
        transact(obtainParcel(), 5);
    }

    public AdServiceProxy2(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
