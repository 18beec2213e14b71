/*
 * Client-side binder proxy whose createAdManager writes its arguments into a parcel in a fixed
 * order, sends transaction code 2, and returns the strong binder read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdManagerCreatorProxy extends BinderProxyBase {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(IObjectWrapper iObjectWrapper, com.google.android.gms.ads.internal.client.zzr adParcel, String str, AdOptionsParcel adOptionsParcel, int i, int i2) {
        // The write order below must match the order in which the receiving side reads the parcel.
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, iObjectWrapper);
        ParcelUtils.writeParcelable(data, adParcel);
        data.writeString(str);
        ParcelUtils.writeInterface(data, adOptionsParcel);
        data.writeInt(262180000);
        data.writeInt(i2);
        Parcel reply = transact(data, 2);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The binder object has already been read out, so the reply parcel can be recycled before
        // returning.
        reply.recycle();
        return readStrongBinder;
    }
}
