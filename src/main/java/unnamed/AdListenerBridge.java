/*
 * Bridges an ad-load interface to a remote reward-ad host. The constructor gets a builder from the
 * settings, gives it the context and ad unit id, builds a component and keeps the reward ad it
 * creates. loadAd forwards each request together with a callback tied to this bridge. showAd
 * installs a forwarding callback and then shows the ad. A RemoteException in either call is logged
 * and swallowed, so callers never see the failure.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AdListenerBridge implements AdLoadListener3 {
    public final RewardAdHost remoteLoader;
    public final AdConfig listener;
    public final long requestId;

    public AdListenerBridge(final long j, final Context context, final AdConfig configSource, final ServiceSettings configRepo, final String str) {
        requestId = j;
        listener = configSource;
        RewardAdComponentBuilder builder = (RewardAdComponentBuilder) configRepo.createBuilder();
        builder.setContext(context);
        builder.setAdUnitId(str);
        RewardAdComponent component = (RewardAdComponent) builder.build();
        RewardAdHost loader = component.createRewardAd();
        remoteLoader = loader;
    }

    @Override
    public final void loadAd(com.google.android.gms.ads.internal.client.zzm adRequest) {
        try {
            // The callback is given this bridge, not the listener directly.
            remoteLoader.loadAd(adRequest, new RewardAdLoadCallback(this));
        } catch (RemoteException e) {
            int logTag = LogTags.logTag;
            Logger5.logError("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void showAd() {
        try {
            RewardAdHost remoteAd = remoteLoader;
            // The callback is set before show, so events fired while the ad shows already have a
            // receiver.
            remoteAd.setCallback(new AdListenerForwarder2(this));
            RewardAdHost remoteAd2 = remoteLoader;
            ObjectWrapper wrappedContext = ObjectWrapper.wrap(null);
            remoteAd2.show(wrappedContext);
        } catch (RemoteException e) {
            int logTag = LogTags.logTag;
            Logger5.logError("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void release() {
    }
}
