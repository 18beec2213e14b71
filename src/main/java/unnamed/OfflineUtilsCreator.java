/*
 * Creates an offline-utils object for a context, either through a dynamically loaded remote
 * creator (zzb) or through a ClientApi (zzc). Both paths pass the wrapped context, the
 * AdapterCreator params and the same integer constant.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class OfflineUtilsCreator extends ClientApiCall {
    public final Context context;
    public final AdapterCreator params;

    public OfflineUtilsCreator(AdLoaderContextFactory adLoaderContextFactory, Context context, AdapterCreator params) {
        this.context = context;
        this.params = params;
    }

    /**
     * This path has no result of its own and yields null.
     */
    @Override
    public final Object zza() {
        return null;
    }

    @Override
    public final Object zzb() {
        Context context = this.context;
        WrappedObject wrappedContext = ObjectWrapper.wrap(context);
        // A failed load, a failed remote call or a null along the way all end as null, so callers
        // must handle a null result.
        try {
            OfflineUtilsCreatorInterface creator = (OfflineUtilsCreatorInterface) RemoteCreatorLoader.zza(context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", OfflineUtilsCreatorBinder.INSTANCE);
            return ((OfflineUtilsCreatorProxy) creator).zze(wrappedContext, this.params, 262180000);
        } catch (com.google.android.gms.ads.internal.util.client.zzr | RemoteException | NullPointerException e) {
            return null;
        }
    }

    @Override
    public final Object zzc(ClientApi clientApi) {
        return clientApi.zzn(ObjectWrapper.wrap(this.context), this.params, 262180000);
    }
}
