/*
 * Describes what one ad slot shows: a placeholder, flagged when loading failed, or a loaded ad
 * from one of three networks.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ad

import com.google.android.gms.ads.nativead.NativeAd
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import unnamed.NaverNativeAd

sealed class CafeAdState {
    /**
     * Each accessor returns the ad only when this is the matching subclass and null otherwise, so
     * a view can check one network at a time.
     */
    val adFitAd: AdFitNativeAdBinder? get() = (this as? AdFitAd)?.binder
    val googleAd: NativeAd? get() = (this as? GoogleAdManagerAd)?.googleAdManagerAd
    val naverAd: NaverNativeAd? get() = (this as? NaverAdManagerAd)?.naverAdManagerAd

    data class Placeholder(val isError: Boolean) : CafeAdState()
    data class AdFitAd(val binder: AdFitNativeAdBinder) : CafeAdState()
    data class GoogleAdManagerAd(val googleAdManagerAd: NativeAd) : CafeAdState()
    data class NaverAdManagerAd(val naverAdManagerAd: NaverNativeAd) : CafeAdState()
}
