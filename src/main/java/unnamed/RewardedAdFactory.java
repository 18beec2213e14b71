/*
 * Creates a rewarded ad. It loads a remote creator by class name, asks that creator for a new ad
 * binder built from the context, the string argument and the adapter creator, and adapts the
 * binder to RemoteRewardedAd. A null binder, or either caught failure, gives null; failures are
 * also logged.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class RewardedAdFactory {
    public static final RemoteRewardedAd createRewardedAd(Context context, String str, AdapterCreator adapterCreator) {
        try {
            // The context goes both to the loader and, wrapped by ObjectWrapper, to the remote
            // creation call.
            IBinder binder = ((RewardedAdCreatorProxy) RemoteCreatorLoader.loadCreator(context, "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl", RewardedAdCreatorProxyFactory.INSTANCE)).newRewardedAd(ObjectWrapper.wrap(context), str, adapterCreator, 262180000);
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            // When the binder lives in this process, queryLocalInterface returns the object itself
            // and no proxy is needed. Otherwise calls go through RemoteRewardedAdProxy.
            return queryLocalInterface instanceof RemoteRewardedAd ? (RemoteRewardedAd) queryLocalInterface : new RemoteRewardedAdProxy(binder);
        } catch (com.google.android.gms.ads.internal.util.client.zzr | RemoteException e) {
            Logger5.log("#007 Could not call remote method.", e);
            return null;
        }
    }
}
