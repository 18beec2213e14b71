/*
 * Binder stub for the install referrer service. The constructor registers this object as the local
 * implementation under the service descriptor. asInterface returns null for a null binder, the
 * local object when it lives in this process, and otherwise a proxy that forwards calls to the
 * binder. Subclasses implement getInstallReferrer.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends BinderBase implements InstallReferrerService {
    public InstallReferrerStub() {
        attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    public static InstallReferrerService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        return iInterfaceQueryLocalInterface instanceof InstallReferrerService ? (InstallReferrerService) iInterfaceQueryLocalInterface : new InstallReferrerServiceProxy(iBinder);
    }

    @Override // unnamed.InstallReferrerService
    public abstract Bundle getInstallReferrer(Bundle bundle);
}
