/*
 * Singleton that turns an object, which must be an IBinder, into a ServiceStub interface.
 */
package unnamed;

import android.os.IBinder;

public final class IBinderConverter implements BinderConverter {
    public static final IBinderConverter INSTANCE = new IBinderConverter();

    @Override
    public final Object convert(Object obj) {
        // An argument that is not an IBinder throws ClassCastException.
        return ServiceStub.asInterface((IBinder) obj);
    }
}
