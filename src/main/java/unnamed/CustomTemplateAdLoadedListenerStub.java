/*
 * Binder stub for the IOnCustomTemplateAdLoadedListener interface. onTransact turns transaction
 * code 1 into a RemoteCallbackService, either a local object or a NativeCustomTemplateAdProxy, and
 * passes it to the abstract onEvent. asInterface goes the other way: it turns an IBinder into a
 * CacheEntry, returning a same-process implementation directly or wrapping a remote binder in a
 * proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomTemplateAdLoadedListenerStub extends BinderStub implements CacheEntry {
    public CustomTemplateAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        RemoteCallbackService remoteCallbackService;
        if (i == 1) {
            IBinder iBinderReadStrongBinder = parcel.readStrongBinder();
            // A null binder is not rejected; onEvent receives null.
            if (iBinderReadStrongBinder == null) {
                remoteCallbackService = null;
            } else {
                IInterface queryLocalInterface = iBinderReadStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                // queryLocalInterface returns the object itself only when it lives in this
                // process; otherwise calls go through a proxy over the binder.
                if (!(queryLocalInterface instanceof RemoteCallbackService)) {
                    remoteCallbackService = new NativeCustomTemplateAdProxy(iBinderReadStrongBinder);
                } else {
                    remoteCallbackService = (RemoteCallbackService) queryLocalInterface;
                }
            }
            // Parcel validation runs after the binder has been read and before onEvent is called.
            ParcelUtils.validateParcel(parcel);
            onEvent(remoteCallbackService);
            // writeNoException marks the reply as successful for the calling side.
            parcel2.writeNoException();
            return true;
        }
        return false;
    }

    public static CacheEntry asInterface(IBinder iBinder) {
        // A null binder maps to null.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        if (queryLocalInterface instanceof CacheEntry) {
            return (CacheEntry) queryLocalInterface;
        }
        return new OnCustomTemplateAdLoadedListenerProxy(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public abstract void onEvent(RemoteCallbackService remoteCallbackService);
}
