// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.ads.ba

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.kakao.adfit.ads.AdError
import com.kakao.adfit.ads.AdListener

/** A plain view that shows nothing: every load answers "no ad" through [adListener]. */
class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var adUnitId: String? = null

    var adListener: AdListener? = null

    fun loadAd() {
        adListener?.onAdFailed(AdError.NO_AD.errorCode)
    }

    fun pause() {
    }

    fun resume() {
    }
}
