/*
 * Forwards ad load results to an AdResultHandler: a failure goes to onFailure after
 * AdResultHandler.toError converts it, and a success goes to onLoaded together with the stored ad
 * unit id.
 */
package unnamed;

public final class AdLoadCallback3 extends AdLoaded.LoadCallback {
    public final String adUnitId;
    public final AdResultHandler loader;

    public AdLoadCallback3(AdResultHandler loader, String adUnitId) {
        this.adUnitId = adUnitId;
        this.loader = loader;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        loader.onFailure(AdResultHandler.toError(error));
    }

    @Override
    public final void onAdLoaded(Object object) {
        String adUnitId = this.adUnitId;
        Object object2 = object;
        AdResultHandler loader = this.loader;
        // The cast throws ClassCastException if the loaded object is not an AdLoaded.
        loader.onLoaded(adUnitId, (AdLoaded) object2);
    }
}
