/*
 * Turns a raw binder into the advertising-id interface. A matching object in the same process is
 * returned as it is, and any other binder is wrapped in an AdvertisingIdProxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends Binder implements AdvertisingIdInterface, IInterface {
    public static AdvertisingIdInterface asInterface(IBinder iBinder) {
        // A null binder yields null, not a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return localInterface instanceof AdvertisingIdInterface ? (AdvertisingIdInterface) localInterface : new AdvertisingIdProxy(iBinder);
    }
}
