/*
 * Abstract binder stub that decodes incoming transactions into two callbacks: code 1 calls
 * onPrewarmSucceeded and code 2 calls onPrewarmFailed, each with a Bundle read from the parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class HsdpServicePrewarmListenerStub extends AbstractBinderStub implements HsdpServicePrewarmListener {
    public HsdpServicePrewarmListenerStub() {
        super("com.google.android.play.core.hsdp.protocol.IHsdpServicePrewarmListener");
    }

    @Override
    public final boolean dispatchTransact(Parcel parcel, int code) {
        if (code != 1) {
            // Any other code returns false, signalling that this stub did not handle it; for codes
            // 1 and 2 the Bundle is read and checked before the callback runs.
            if (code != 2) return false;
            Bundle payload = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ParcelHelper.checkEnd(parcel);
            onPrewarmFailed(payload);
            return true;
        } else {
            Bundle payload = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ParcelHelper.checkEnd(parcel);
            onPrewarmSucceeded(payload);
            return true;
        }
    }

    @Override
    public abstract void onPrewarmFailed(Bundle payload);

    @Override
    public abstract void onPrewarmSucceeded(Bundle payload);
}
