/*
 * Binder proxy that makes three calls, with transaction codes 1, 2 and 3. Each call writes the
 * request into a parcel from the base class, runs the transaction and reads the reply. Codes 1 and
 * 2 return a parcelable zzbho, and code 3 returns a long.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbho;
import com.google.android.gms.internal.ads.zzbhr;

public final class ResponseProxy extends BinderProxyBase {
    public final zzbho fetchResponse(zzbhr request) {
        Parcel obtainData = obtainData();
        ParcelUtils.writeTo(obtainData, request);
        Parcel transact = transact(obtainData, 1);
        zzbho response = (zzbho) ParcelUtils.readParcelable(transact, zzbho.CREATOR);
        // The reply parcel goes back to the pool after use, so the result is read before this line
        // and must not be touched after it.
        transact.recycle();
        return response;
    }

    public final zzbho fetchAlternateResponse(zzbhr request) {
        Parcel obtainData = obtainData();
        ParcelUtils.writeTo(obtainData, request);
        Parcel transact = transact(obtainData, 2);
        zzbho response = (zzbho) ParcelUtils.readParcelable(transact, zzbho.CREATOR);
        transact.recycle();
        return response;
    }

    public final long fetchTimestamp(zzbhr request) {
        Parcel obtainData = obtainData();
        ParcelUtils.writeTo(obtainData, request);
        Parcel transact = transact(obtainData, 3);
        // The reply must hold a single long at its current position, written by the other side for
        // code 3.
        long readLong = transact.readLong();
        transact.recycle();
        return readLong;
    }

    public ResponseProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
