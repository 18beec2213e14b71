/*
 * Binder proxy whose two getters each send a transaction, code 1 for getPackageName and code 2 for
 * getToken, and read one string back from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class StringResultProxy extends BinderProxyBase implements PackageTokenProvider {
    public StringResultProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override // unnamed.PackageTokenProvider
    public final String getPackageName() {
        Parcel parcel = transactAndRead(obtainParcel(), 1);
        String readString = parcel.readString();
        // The reply parcel is recycled only after the string has been read out of it and is not
        // used again.
        parcel.recycle();
        return readString;
    }

    @Override // unnamed.PackageTokenProvider
    public final String getToken() {
        Parcel parcel = transactAndRead(obtainParcel(), 2);
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }
}
