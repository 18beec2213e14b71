/*
 * Binder client stub that sends one callback object to a remote service in a single transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CallbackServiceProxy extends BinderProxyBase {
    public CallbackServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final void sendRequest(ResultCallback9 resultCallback9) {
        Parcel parcel = obtainParcel();
        // The callback is written into a parcel from obtainParcel and sent with transaction code
        // 1.
        ParcelUtils.write(parcel, resultCallback9);
        transact(parcel, 1);
    }
}
