/*
 * Turns an object that must be an IBinder into an AdManagerCreatorProxy. A null binder gives null.
 * A binder whose local interface for the creator descriptor already is such a proxy is returned as
 * that proxy; any other binder gets a new proxy wrapped around it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AdManagerBinderConverter implements BinderConverter {

    public static final AdManagerBinderConverter INSTANCE = new AdManagerBinderConverter();

    @Override
    public final Object convert(Object obj) {
        // The unchecked cast throws ClassCastException for any non-null argument that is not an
        // IBinder.
        IBinder binder = (IBinder) obj;
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        return localInterface instanceof AdManagerCreatorProxy ? (AdManagerCreatorProxy) localInterface : new AdManagerCreatorProxy(binder);
    }
}
