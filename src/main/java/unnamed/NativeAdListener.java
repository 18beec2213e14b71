/*
 * Callback interface with one method that receives a BaseNativeAd.
 */
package unnamed;

public interface NativeAdListener {
    void onNativeSimpleAdLoaded(BaseNativeAd ad);
}
