/*
 * Receives app-event calls over Binder and hands them to an abstract onAppEvent handler.
 * asInterface returns the same-process implementation when the binder has one registered under the
 * interface descriptor, and otherwise wraps the binder in a proxy. Incoming transactions reach
 * dispatchTransaction, which unpacks two strings and calls onAppEvent.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AppEventListenerStub extends BinderStub implements AppEventListener {
    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    public static AppEventListener asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        if (queryLocalInterface instanceof AppEventListener) {
            return (AppEventListener) queryLocalInterface;
        }
        return new AppEventListenerProxy(iBinder);
    }

    @Override // unnamed.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 1 is handled; any other code returns false and is left unhandled.
        if (i != 1) {
            return false;
        }
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        // The two strings are read in the order of onAppEvent's parameters, name then data, before
        // the parcel is checked as fully consumed.
        ParcelUtils.verifyFullyRead(parcel);
        onAppEvent(readString, readString2);
        // The no-exception marker is written only after onAppEvent returns, so a throwing handler
        // skips it.
        parcel2.writeNoException();
        return true;
    }

    @Override
    public abstract void onAppEvent(String name, String data);
}
