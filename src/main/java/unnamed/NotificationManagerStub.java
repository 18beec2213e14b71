/*
 * Server-side base for a notification side channel over Binder. asInterface returns null for a
 * null binder and the local object when the binder lives in this process. In every other case it
 * returns a proxy around the remote binder, with the proxy's cached version set to -1. onTransact
 * checks the interface token, answers the interface and version queries, and unpacks calls 1 to 3
 * into the abstract notify, cancel and cancelAll methods.
 */
package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NotificationManagerStub extends Binder implements NotificationSideChannel {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public static NotificationSideChannel asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface(NotificationSideChannel.DESCRIPTOR);
        if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof NotificationSideChannel)) {
            NotificationSideChannelProxy proxy = new NotificationSideChannelProxy();
            proxy.cachedVersion = -1;
            proxy.remote = iBinder;
            return proxy;
        }
        return (NotificationSideChannel) iInterfaceQueryLocalInterface;
    }

    public NotificationManagerStub() {
        attachInterface(this, NotificationSideChannel.DESCRIPTOR);
    }

    @Override
    public abstract void cancel(String packageName, int id, String tag);

    @Override
    public abstract void cancelAll(String packageName);

    @Override
    public abstract int getInterfaceVersion();

    @Override
    public abstract void notify(String packageName, int id, String tag, Notification notification);

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = NotificationSideChannel.DESCRIPTOR;
        // Only call codes in the user range carry the interface token, so the Binder
        // interface-query code is answered without checking it.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        }
        if (i == 16777215) {
            parcel2.writeNoException();
            parcel2.writeInt(getInterfaceVersion());
            return true;
        }
        // Arguments are read in a fixed order, so callers must write them in that same order. No
        // reply is written for these three calls.
        if (i == 1) {
            notify(parcel.readString(), parcel.readInt(), parcel.readString(), (Notification) parcel.readTypedObject(Notification.CREATOR));
        } else if (i == 2) {
            cancel(parcel.readString(), parcel.readInt(), parcel.readString());
        } else if (i != 3) {
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            cancelAll(parcel.readString());
        }
        return true;
    }
}
