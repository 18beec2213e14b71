/*
 * Binder proxy that sends two kinds of one-way calls to a remote service over parcels. Each call
 * gets a parcel from the base class, writes its arguments in order and sends the parcel under a
 * fixed transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzcbe;

public final class CallbackServiceProxy2 extends BinderProxyBase {

    public CallbackServiceProxy2(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final void sendStringWithCallback(String str, zzcbe callback) {
        Parcel parcel = obtainParcel();
        // The string must be written before the callback, because the receiving side reads the
        // arguments in the same order.
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, callback);
        sendTransaction(parcel, 1);
    }

    public final void sendCallback(zzba data) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, data);
        sendTransaction(parcel, 2);
    }
}
