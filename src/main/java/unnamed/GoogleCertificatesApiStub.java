/*
 * Turns a binder into a GoogleCertificatesApi and is the base class for implementations, with both
 * keyed by one descriptor string.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends GoogleApiBinderBase implements GoogleCertificatesApi {
    public static GoogleCertificatesApi asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        // A local object that already implements the interface is returned directly; otherwise the
        // binder is wrapped in a proxy built with the same descriptor.
        return queryLocalInterface instanceof GoogleCertificatesApi ? (GoogleCertificatesApi) queryLocalInterface : new GoogleCertificatesApiProxy(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    protected GoogleCertificatesApiStub() {
        super("com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}
