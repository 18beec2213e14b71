/*
 * Routes incoming Binder calls for one interface descriptor to a single abstract hook,
 * dispatchTransact, after onTransact has checked or delegated each call; the constructor registers
 * the object under that descriptor.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AbstractBinderStub extends Binder implements IInterface {
    public AbstractBinderStub(String descriptor) {
        super();
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above the user transaction range are handled by Binder itself
        if (code > 16777215) {
            // When Binder answers the code, the hook is skipped; otherwise the call still reaches
            // dispatchTransact.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Ordinary codes must carry this descriptor's token; a mismatch throws before
            // dispatch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(data, code);
    }

    public abstract boolean dispatchTransact(Parcel data, int code);
}
