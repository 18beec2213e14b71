/*
 * Binder proxy that sends each results list to the remote side. It writes the list into a new
 * parcel with writeTypedList and sends it as transaction code 1 through the base class.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class TypedListProxy2
extends BinderProxyBase
implements ResultListCallback {
    public TypedListProxy2(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }

    @Override
    public final void onResults(List list) {
        Parcel parcel = this.newParcel();
        parcel.writeTypedList(list);
        this.sendTransaction(parcel, 1);
    }
}
