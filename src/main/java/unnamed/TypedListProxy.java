/*
 * Binder proxy that delivers a list to a remote callback by writing it into a new parcel and
 * sending it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class TypedListProxy extends ProxyBase
    implements ListCallback
{
    @Override
    public final void deliverList(List list) throws RemoteException
    {
        Parcel data = newParcel();
        // writeTypedList needs Parcelable elements, which the receiver reads back with a matching
        // creator.
        data.writeTypedList(list);
        send(data);
    }

    public TypedListProxy(IBinder   remote,
                          String    id)
    { super(remote, id); }
}
