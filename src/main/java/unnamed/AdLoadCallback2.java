/*
 * Routes one ad load attempt back to its AdLoadCoordinator. A failure is converted with toFailure
 * and passed to fail. A loaded ad is cast to LoadedAd and delivered under the ad unit id given at
 * construction.
 */
package unnamed;

public final class AdLoadCallback2 extends AdLoadCallbackBase {
	public final String adUnitId;
	public final AdLoadCoordinator owner;

	public AdLoadCallback2(AdLoadCoordinator coordinator, String adUnitId) {
		super();
		this.adUnitId = adUnitId;
		this.owner = coordinator;
	}

	@Override
	public final void onAdFailedToLoad(AdLoadError adError) {
		this.owner.fail(AdLoadCoordinator.toFailure(adError));
	}

	@Override
	public final void onAdLoaded(Object ad) {
		AdLoadCoordinator coordinator = this.owner;
		String adUnitId = this.adUnitId;
		LoadedAd loadedAd = (LoadedAd) ad;
		coordinator.deliver(adUnitId, loadedAd);
	}

}
