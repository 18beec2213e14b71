/*
 * Single-method callback that is handed a LoadedAdsManager by whatever calls it.
 */
package unnamed;

public interface AdsManagerLoadedListener {
    void onAdsMangerLoaded(LoadedAdsManager adsManager);
}
