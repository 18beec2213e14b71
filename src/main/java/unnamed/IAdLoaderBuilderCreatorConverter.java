/*
 * Turns an IBinder for IAdLoaderBuilderCreator into an AdLoaderBuilderCreatorProxy. It reuses a
 * same-process local object of that type and otherwise wraps the binder in a new proxy. Null input
 * gives null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class IAdLoaderBuilderCreatorConverter implements BinderConverter {
    public static final IAdLoaderBuilderCreatorConverter instance = new IAdLoaderBuilderCreatorConverter();

    @Override // unnamed.BinderConverter
    public final Object convert(Object obj) {
        // Input that is not an IBinder throws ClassCastException at this cast.
        IBinder iBinder = (IBinder) obj;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        if (queryLocalInterface instanceof AdLoaderBuilderCreatorProxy) {
            return (AdLoaderBuilderCreatorProxy) queryLocalInterface;
        }
        return new AdLoaderBuilderCreatorProxy(iBinder);
    }
}
