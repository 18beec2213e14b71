/*
 * Converts an IBinder into a CallbackServiceProxy for the flag retriever supplier interface,
 * returning null when given no binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class FlagRetrieverBinderConverter implements ObjectConverter {
    public static final FlagRetrieverBinderConverter INSTANCE = new FlagRetrieverBinderConverter();

    @Override
    public final Object convert(Object binderObject) {
        IBinder iBinder = (IBinder) binderObject;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
        // If the binder already has a local CallbackServiceProxy, that proxy is reused; otherwise
        // a new proxy wraps the binder with the same descriptor.
        return queryLocalInterface instanceof CallbackServiceProxy ? (CallbackServiceProxy) queryLocalInterface : new CallbackServiceProxy(iBinder, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
    }
}
