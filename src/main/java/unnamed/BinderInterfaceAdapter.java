/*
 * Singleton converter that casts a raw object to IBinder and wraps it through the service stub's
 * asInterface.
 */
package unnamed;

import android.os.IBinder;

public final class BinderInterfaceAdapter implements BinderConverter {
    public static final BinderInterfaceAdapter INSTANCE = new BinderInterfaceAdapter();

    @Override
    public final Object asInterface(Object obj) {
        return ServiceInterfaceStub.asInterface((IBinder) obj);
    }
}
