/*
 * Declares the ad lifecycle callbacks for clicks, closing, load failure (by integer code or by
 * AdRequestError), leaving the app, loading and opening; all but onAdLoaded are marked as
 * overriding AdEventBase.
 */
package unnamed;

public abstract interface AdEventListener4 extends AdEventBase {
    @Override
    public abstract void onAdClicked();

    @Override
    public abstract void onAdClosed();

    @Override
    @Deprecated
    public abstract void onAdFailedToLoad(int errorCode);

    @Override
    public abstract void onAdFailedToLoad(AdRequestError adRequestError);

    @Override
    public abstract void onAdLeftApplication();

    public abstract void onAdLoaded();

    @Override
    public abstract void onAdOpened();
}
