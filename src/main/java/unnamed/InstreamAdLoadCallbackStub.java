/*
 * Binder stub base for the callback interface named by the descriptor string. asInterface returns
 * null for a null binder, the local ConsentConfig when queryLocalInterface finds one in this
 * process, and otherwise a proxy that forwards calls over the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstreamAdLoadCallbackStub extends BinderStub implements ConsentConfig {
    protected InstreamAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }

    public static ConsentConfig asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
        if (queryLocalInterface instanceof ConsentConfig) {
            return (ConsentConfig) queryLocalInterface;
        }
        return new InstreamAdLoadCallbackProxy(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }
}
