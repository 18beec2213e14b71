/*
 * Client side of a Binder interface with three calls. Codes 1 and 3 write a parcelable request and
 * read a parcelable reply. Code 2 sends its request one-way without waiting. Each call obtains a
 * parcel from the base class, writes the argument into it, and hands it to transact or
 * transactOneway.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzfzi;
import com.google.android.gms.internal.ads.zzfzl;
import com.google.android.gms.internal.ads.zzfzn;
import com.google.android.gms.internal.ads.zzfzu;
import com.google.android.gms.internal.ads.zzfzw;

public final class RemoteProxy extends BinderProxyBase {
    public RemoteProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final zzfzn requestResult(zzfzl request) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, request);
        Parcel reply = transact(data, 1);
        // The reply has to be read before recycle(), because a recycled parcel goes back to the
        // pool and its contents are no longer usable.
        zzfzn result = (zzfzn) ParcelUtils.readParcelable(reply, zzfzn.CREATOR);
        reply.recycle();
        return result;
    }

    public final void sendRequest(zzfzi request) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, request);
        // A one-way transaction returns no reply parcel, so this call has no result to read and no
        // reply to recycle.
        transactOneway(data, 2);
    }

    public final zzfzw queryResult(zzfzu query) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, query);
        Parcel reply = transact(data, 3);
        zzfzw result = (zzfzw) ParcelUtils.readParcelable(reply, zzfzw.CREATOR);
        reply.recycle();
        return result;
    }
}
