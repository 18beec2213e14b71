/*
 * Records a reward ad load result on its RewardAdHost. Failure clears the host's rewardAd. Success
 * stores the ad, attaches the host's event listener when the attachListenerEnabled setting is
 * true, and starts the ad. Both paths run while holding the host's monitor.
 */
package unnamed;

public final class OwnerCallback implements ResultCallback5 {

    public final RewardAdHost owner;

    public OwnerCallback(RewardAdHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure() {
        synchronized (this.owner) {
            this.owner.rewardAd = null;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        final RewardAdHost owner = this.owner;
        RewardAd rewardAd = (RewardAd) obj;
        synchronized (owner) {
            owner.rewardAd = rewardAd;
            AdSetting instruction = AdSettings.attachListenerEnabled;
            if (((Boolean) SettingsProvider.getInstance().getValue(instruction)).booleanValue()) {
                rewardAd.getEventHolder().listener = owner.eventListener;
            }
            owner.rewardAd.start();
        }
    }
}
