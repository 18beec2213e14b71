/*
 * Client-side proxy that packs logger calls into parcels and sends them through the wrapped
 * binder. Each call writes its arguments in order and transacts with its own code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class LoggerBinderProxy extends BinderProxyBase implements LoggerService {
    public LoggerBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void sendString(String str) {
        // Arguments are written in call order, and the receiving side must read them back in that
        // same order.
        Parcel data = obtainData();
        data.writeString(str);
        transact(data, 2);
    }

    @Override
    public final void sendStringsAndBundle(String str, String str2, Bundle bundle) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, bundle);
        transact(data, 3);
    }
}
