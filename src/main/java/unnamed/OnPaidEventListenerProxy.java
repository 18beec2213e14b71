/*
 * Client-side Binder proxy for the paid-event listener interface named in the constructor.
 * onPaidEvent sends the parcelled ad value as transaction 1, and isListening sends transaction 2
 * and reads a boolean from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzt;

public final class OnPaidEventListenerProxy extends BinderProxyBase implements PaidEventListener {
    public OnPaidEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final void onPaidEvent(zzt adValue) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, adValue);
        // Transaction codes 1 and 2 must match those of the remote implementation; no reply is
        // read for this one.
        this.transact(data, 1);
    }

    @Override
    public final boolean isListening() {
        Parcel reply = this.transactWithReply(this.obtainParcel(), 2);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
