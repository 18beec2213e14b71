/*
 * Converts a raw IBinder into an ad preloader creator proxy, or into null when the binder is null,
 * through one shared stateless instance.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AdPreloaderCreatorConverter implements BinderConverter {
    public static final AdPreloaderCreatorConverter INSTANCE;

    static {
        INSTANCE = new AdPreloaderCreatorConverter();
    }

    @Override  // unnamed.BinderConverter
    public final Object zza(Object object0) {
        IBinder binder = (IBinder)object0;
        if(binder == null) {
            return null;
        }
        // queryLocalInterface finds an existing local interface for this descriptor. If that
        // result is already a proxy it is reused as is. Otherwise, including when the result is
        // null, a new proxy wraps the binder.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdPreloaderCreator");
        return localInterface instanceof AdPreloaderCreatorProxy ? ((AdPreloaderCreatorProxy)localInterface) : new AdPreloaderCreatorProxy(binder);
    }
}
