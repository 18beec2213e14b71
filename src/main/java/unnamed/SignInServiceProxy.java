/*
 * Client-side binder proxy that turns each call into a Parcel and sends it as a numbered
 * transaction: 7 for a single int, 9 for a callback binder with an int and a flag, 12 for sign-in
 * with a request and callbacks. Each method takes a parcel from the base class and writes its
 * arguments in a fixed order, which the receiving side must read back in the same order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zai;

public final class SignInServiceProxy extends BinderProxy {

    public final void sendInt(int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        sendTransaction(parcel, 7);
    }

    public final void sendBinderWithFlags(BinderCallback callback, int i, boolean flag) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, callback);
        parcel.writeInt(i);
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(flag ? 1 : 0);
        sendTransaction(parcel, 9);
    }

    public final void signIn(zai request, SignInCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeBinder(parcel, callbacks);
        sendTransaction(parcel, 12);
    }

    public SignInServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
