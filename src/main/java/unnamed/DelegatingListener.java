/*
 * Passes every AdContainer event to an AdEventDispatcher. For app events and rewards it then also
 * notifies an AdResultCallback. The dispatcher is always called first, so if it throws, the
 * callback is not reached for that event.
 */
package unnamed;

public final class DelegatingListener implements AdContainer {
    public final AdEventDispatcher delegate;
    /**
     * Hears only about app events and rewards, and gets no arguments for either.
     */
    public final AdResultCallback listener;

    public DelegatingListener(AdEventDispatcher adEventDispatcher, AdResultCallback callback) {
        this.delegate = adEventDispatcher;
        this.listener = callback;
    }

    @Override
    public final void onAdClicked() {
        this.delegate.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
        this.delegate.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad() {
        this.delegate.onAdFailedToLoad();
    }

    @Override
    public final void onAdImpression() {
        this.delegate.onAdImpression();
    }

    @Override
    public final void onAdLoaded() {
        this.delegate.onAdLoaded();
    }

    @Override
    public final void onAdOpened() {
        this.delegate.onAdOpened();
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        this.delegate.onAdSwipeGestureClicked();
    }

    @Override
    public final void onAppEvent() {
        this.delegate.onAppEvent();
        this.listener.notifyAppEvent();
    }

    @Override
    public final void onRewarded(int v) {
        // Only the dispatcher receives the reward amount; notifyRewarded takes no arguments.
        this.delegate.onRewarded(v);
        this.listener.notifyRewarded();
    }

    @Override
    public final void onVideoCompleted() {
        this.delegate.onVideoCompleted();
    }

    @Override
    public final void onVideoStarted() {
        this.delegate.onVideoStarted();
    }
}
