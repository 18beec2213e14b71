/*
 * Binder base for the IObjectWrapper interface. asInterface turns a raw IBinder into an
 * IObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ObjectWrapperStub extends BaseBinder implements IObjectWrapper {
    public static IObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A same-process object registered under this descriptor is returned directly. Otherwise,
        // calls go through a ConnectionProxy over the binder with the same descriptor.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if (queryLocalInterface instanceof IObjectWrapper) {
            return (IObjectWrapper) queryLocalInterface;
        }
        return new ConnectionProxy(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    public ObjectWrapperStub() {
        super("com.google.android.gms.dynamic.IObjectWrapper");
    }
}
