/*
 * Callbacks for a rewarded ad: open, close, failure to show, clicks, impressions, video start and
 * completion, and earned rewards.
 */
package unnamed;

public interface RewardedAdListener extends AdEventListener7 {
    @Override
    void onAdClosed();

    void onAdFailedToShow(AdError adError);

    @Override
    void onAdOpened();

    void onUserEarnedReward();

    @Deprecated
    void onUserEarnedReward(Reward reward);

    void onVideoComplete();

    void onVideoStart();

    @Override
    void reportAdClicked();

    @Override
    void reportAdImpression();
}
