/*
 * Declares a callback that receives one loaded NativeAd at a time.
 */
package unnamed

import com.google.android.gms.ads.nativead.NativeAd

interface NativeAdLoadedListener {
    fun onNativeAdLoaded(ad: NativeAd)
}
