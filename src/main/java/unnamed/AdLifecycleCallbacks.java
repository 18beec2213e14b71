/*
 * Ad listener contract on top of BaseAdListener, covering load, failure, click, close, open,
 * impression and left-application events, plus a loaded callback that receives the LoadedAd.
 */
package unnamed;

public interface AdLifecycleCallbacks extends BaseAdListener {

    @Override
    void onAdClicked();

    @Override
    void onAdClosed();

    /**
     * Older int form of the failure callback; the overload below passes the failure as an
     * AdLoadError.
     */
    @Override
    @Deprecated
    void onAdFailedToLoad(int errorCode);

    @Override
    void onAdFailedToLoad(AdLoadError error);

    void onAdLoaded(LoadedAd ad);

    void onAdImpression();

    @Override
    void onAdLeftApplication();

    @Override
    void onAdOpened();
}
