/*
 * Forwards rewarded-ad callbacks to two optional listeners set through setters: show, dismiss,
 * impression, click and show-failure events go to the FullScreenAdCallback, and earned rewards go
 * to the RewardListener. Each forward reads the field once and does nothing while it is null, so
 * events arriving before a listener is set are dropped.
 */
package unnamed;

public final class RewardedAdCallbackBridge extends RewardedAdCallbackStub {
    public RewardListener rewardListener;
    public FullScreenAdCallback fullScreenCallback;

    public final void setFullScreenCallback(FullScreenAdCallback callback) {
        this.fullScreenCallback = callback;
    }

    public final void setRewardListener(RewardListener listener) {
        this.rewardListener = listener;
    }

    @Override
    public final void onAdOpened() {
        FullScreenAdCallback callback = this.fullScreenCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final void onAdClosed() {
        FullScreenAdCallback callback = this.fullScreenCallback;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItemParcel reward) {
        RewardListener listener = this.rewardListener;
        if (listener != null) {
            // The raw reward parcel is wrapped in a RewardItemWrapper before it reaches the
            // listener.
            listener.onUserEarnedReward(new RewardItemWrapper(reward));
        }
    }

    @Override
    public final void onAdFailedToShowWithCode(int errorCode) {
    }

    @Override
    public final void onAdFailedToShow(com.google.android.gms.ads.internal.client.zze error) {
        FullScreenAdCallback callback = this.fullScreenCallback;
        if (callback != null) {
            // The callback receives the value of error.zza(), not the error object itself.
            callback.onAdFailedToShowFullScreenContent(error.zza());
        }
    }

    @Override
    public final void onAdImpression() {
        FullScreenAdCallback callback = this.fullScreenCallback;
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void onAdClicked() {
        FullScreenAdCallback callback = this.fullScreenCallback;
        if (callback != null) {
            callback.onAdClicked();
        }
    }
}
