/*
 * Client-side binder proxy for C2dmMessageSender. Each call gets a parcel from BaseProxy, writes
 * its one argument, and passes the parcel to transactVoid with a fixed transaction code: 1 for the
 * callback, 2 for the int and 3 for the error. The receiving side must read the same code and
 * argument layout.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdServiceProxy3 extends BaseProxy implements C2dmMessageSender {
    public AdServiceProxy3(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void sendCallback(AdCallback adCallback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, adCallback);
        transactVoid(parcel, 1);
    }

    @Override
    public final void sendCode(int i) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        transactVoid(parcel, 2);
    }

    @Override
    public final void sendRequest(com.google.android.gms.ads.internal.client.zze adError) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, adError);
        transactVoid(parcel, 3);
    }
}
