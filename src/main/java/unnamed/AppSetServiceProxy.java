/*
 * Sends an app-set request and its callback to a remote service over a Binder, marshalling both
 * into one Parcel under the service's interface token and rethrowing any failure unchecked.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AppSetServiceProxy extends ServiceProxy {
    public AppSetServiceProxy(IBinder binder) {
        super(binder);
    }

    public final void zzc(com.google.android.gms.appset.zza request, AppSetIdCallback callback) {
        try {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            ParcelUtils.zzb(data, request);
            ParcelUtils.zzc(data, callback);
            Parcel reply = Parcel.obtain();

            try {
                // Flags 0 make transaction 1 a two-way call, so readException can raise any
                // exception the remote side wrote into the reply.
                this.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // Passes checked exceptions from transact on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
