// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.nativead

import androidx.lifecycle.Lifecycle
import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.adfit.ads.media.NativeAdLayout

/** Ties an ad to the layout it shows in; the stand-in draws nothing into the views. */
class AdBinding(
    private val binder: NativeAdBinder,
    private val layout: NativeAdLayout,
    private val lifecycle: Lifecycle,
    private val nativeAd: NativeAd,
    private val imageLoader: ImageLoader,
) {
    fun layout(): NativeAdLayout = layout

    fun unbind() {
    }
}
