/*
 * Callback interface whose single method receives a NativeAd.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
}
