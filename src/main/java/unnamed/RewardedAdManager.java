/*
 * Creates a rewarded ad for an ad unit through the remote creator inherited from AdManagerBase,
 * and wraps the remote ad with the context. Returns null when the remote call throws
 * RemoteException or returns nothing.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;

public final class RewardedAdManager extends AdManagerBase {
    public RewardedAdManager(Context context) {
        super(context, AdFormat.REWARDED);
    }

    public final RewardedAd createRewardedAd(String adUnitId) {
        RemoteRewardedAd remoteRewarded;
        try {
            // lets the RemoteException handler compile; the remote call does not declare it
            if (false) {
                throw (RemoteException) null;
            }
            remoteRewarded = remoteCreator.getRewardedAd(adUnitId);
        } catch (RemoteException e) {
            // The failure is logged and turned into a null result rather than rethrown.
            Logger5.error("#007 Could not call remote method.", e);
            remoteRewarded = null;
        }
        if (remoteRewarded == null) {
            return null;
        }
        return new RewardedAdWrapper(context, remoteRewarded);
    }
}
