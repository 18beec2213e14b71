/*
 * Binder proxy whose sendString writes the string into a parcel from obtainParcel() and sends it
 * as transaction code 1 through the base class's transact.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class StringRequestProxy extends BinderProxyBase implements StringRequest {
    public StringRequestProxy(IBinder binder, String str) {
        super(binder, str);
    }

    @Override // unnamed.StringRequest
    public final void sendString(String str) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        transact(parcel, 1);
    }
}
