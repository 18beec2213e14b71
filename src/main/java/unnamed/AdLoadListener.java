/*
 * Forwards ad load outcomes to an AdRequestHandler. A successful load passes the stored unit id
 * and view, and a failure passes the described error.
 */
package unnamed;

public final class AdLoadListener extends BaseAdListener {
    public final String adUnitId;
    public final BaseView adCallback;
    public final AdRequestHandler listener;

    public AdLoadListener(AdRequestHandler handler, String str, BaseView baseView) {
        this.adUnitId = str;
        this.adCallback = baseView;
        this.listener = handler;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // A failure reports only the text from describeError, without the unit id or the view.
        this.listener.onLoadFailed(AdRequestHandler.describeError(error));
    }

    @Override
    public final void onAdLoaded() {
        this.listener.onLoadSucceeded(this.adUnitId, this.adCallback);
    }
}
