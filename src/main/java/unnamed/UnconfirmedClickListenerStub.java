/*
 * A binder stub that decodes incoming calls for an unconfirmed-click listener. Code 1 reads a
 * string and calls onUnconfirmedClick, and code 2 calls onUnconfirmedClickDismissed. Both then
 * write a no-exception reply and return true, while any other code returns false.
 */
package unnamed;

import android.os.Parcel;

public abstract class UnconfirmedClickListenerStub extends BinderStub implements UnconfirmedClickListener {
    public UnconfirmedClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            String value = data.readString();
            ParcelChecks.enforceNoDataAvail(data);
            onUnconfirmedClick(value);
        } else if (code != 2) {
            return false;
        } else {
            onUnconfirmedClickDismissed();
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void onUnconfirmedClick(String value);

    @Override
    public abstract void onUnconfirmedClickDismissed();
}
