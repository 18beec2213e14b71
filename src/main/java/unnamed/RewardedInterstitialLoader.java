/*
 * Runnable that loads a rewarded interstitial ad for one ad unit using a stored context, request
 * and listener. Running it builds a RewardedInterstitialAdLoader and starts loading with the
 * request's data. An IllegalStateException is reported for the context under a fixed label instead
 * of being thrown, while other exceptions still propagate.
 */
package unnamed;

import android.content.Context;

public final class RewardedInterstitialLoader implements Runnable {
    public final String adUnitId;
    public RewardedInterstitialLoader(Context context, String adUnitId, AdLoadRequest request, InterstitialLoadListener callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.mAdRequest = request;
        this.mCallback = callback;
    }

    @Override
    public final void run() {
        InterstitialLoadListener callback = this.mCallback;
        BaseAdLoadRequest req = this.mAdRequest;
        Context context = this.context;
        String adUnit = this.adUnitId;
        try {
            RewardedInterstitialAdLoader endCallback = new RewardedInterstitialAdLoader(context, adUnit);
            endCallback.load(req.requestData(), callback);
            return;
        }
        catch(IllegalStateException exc) {
            AdErrorReporter.forContext(context).report(exc, "RewardedInterstitialAdManager.load");
            return;
        }
    }

    public final Context context;
    public final AdLoadRequest mAdRequest;
    public final InterstitialLoadListener mCallback;
}
