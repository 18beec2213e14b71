// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.ads.na

class AdFitNativeAdRequest private constructor(
    val adInfoIconPosition: AdFitAdInfoIconPosition?,
    val videoAutoPlayPolicy: AdFitVideoAutoPlayPolicy?,
) {
    class Builder {
        private var adInfoIconPosition: AdFitAdInfoIconPosition? = null
        private var videoAutoPlayPolicy: AdFitVideoAutoPlayPolicy? = null

        fun setAdInfoIconPosition(position: AdFitAdInfoIconPosition): Builder = apply {
            adInfoIconPosition = position
        }

        fun setVideoAutoPlayPolicy(policy: AdFitVideoAutoPlayPolicy): Builder = apply {
            videoAutoPlayPolicy = policy
        }

        fun build(): AdFitNativeAdRequest = AdFitNativeAdRequest(adInfoIconPosition, videoAutoPlayPolicy)
    }
}
