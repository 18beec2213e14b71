/*
 * A Binder stub registered under the ICommonCallbacks descriptor that unpacks incoming
 * transactions and forwards a status code to the subclass.
 */
package unnamed;

import android.os.Parcel;

public abstract class CommonCallbacksStub extends BinderStub implements CommonCallbacks {
    public CommonCallbacksStub() {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    }
    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                int status = data.readInt();
                // The status int is read before checkParcel runs, and only then passed to
                // onCallbackStatus.
                ParcelUtils2.checkParcel(data);
                onCallbackStatus(status);
                return true;
            default:
                // Any code other than 1 returns false, reporting the transaction as not handled
                // here.
                return false;
        }
    }

    @Override
    public abstract void onCallbackStatus(int status);
}
