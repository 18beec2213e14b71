/*
 * Contract for connecting an ad to a TalkNativeAdLayout under a Lifecycle. bind attaches the ad,
 * unbind detaches it, and isBound reports which of those states holds. The listeners and the
 * autoplay policy are settable properties.
 */
package com.kakao.adfit.ads.talk

import androidx.lifecycle.Lifecycle
import com.kakao.adfit.ads.OnPrivateAdEventListener
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import com.kakao.adfit.common.InternalApi

@InternalApi
interface TalkNativeAdBinder {

    @InternalApi
    interface AdClickListener {
        fun onAdClicked(binder: TalkNativeAdBinder)
    }

    var adClickListener: AdClickListener?
    var privateAdEventListener: OnPrivateAdEventListener?
    var videoAutoPlayPolicy: AdFitVideoAutoPlayPolicy?

    val feedbackUrl: String

    val layout: TalkNativeAdLayout

    val isBound: Boolean

    fun bind(lifecycle: Lifecycle, layout: TalkNativeAdLayout)
    fun unbind()

    fun closeExpandableAdView()
    fun block()

}
