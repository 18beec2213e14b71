/*
 * Binder stub base for IHpoaService, whose asInterface wraps a raw IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class HpoaServiceStub extends AbstractBinderStub implements IHpoaService {

    /**
     * Convert a binder to a stub interface instance.
     */
    public static IHpoaService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHpoaService");
        // A binder in the same process returns its local implementation directly; any other binder
        // is wrapped in a HpoaServiceProxy.
        if (queryLocalInterface instanceof IHpoaService) {
            return (IHpoaService) queryLocalInterface;
        }
        return new HpoaServiceProxy(iBinder, "com.google.android.play.core.hsdp.protocol.IHpoaService");
    }

    protected HpoaServiceStub() {
        // The descriptor must equal the string asInterface queries, or local lookups would miss.
        super("com.google.android.play.core.hsdp.protocol.IHpoaService");
    }

}
