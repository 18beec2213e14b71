/*
 * Base for IInterface proxies: stores the IBinder given at construction and returns it, unchanged,
 * from the final asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderInterfaceBase implements IInterface {
    public final IBinder binder;

    public BinderInterfaceBase(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
