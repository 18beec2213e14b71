/*
 * Receives app set info results over Binder and hands them to a callback. Codes above 16777215,
 * the last user transaction code, go to the base Binder first. User codes must carry a matching
 * interface token. Only code 1 is handled: it reads a Status and then the info parcelable and
 * calls onAppSetInfo.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class AppSetServiceStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Every concrete subclass must be an AppSetInfoCallbackBinder, or this cast fails.
        AppSetInfoCallbackBinder callback = (AppSetInfoCallbackBinder) this;
        if (code != 1) {
            return false;
        }
        // The Status is read before the info object, matching their order in the parcel.
        callback.onAppSetInfo((Status) ParcelHelper.createParcelable(data, Status.CREATOR), (com.google.android.gms.appset.zzc) ParcelHelper.createParcelable(data, com.google.android.gms.appset.zzc.CREATOR));
        return true;
    }
}
