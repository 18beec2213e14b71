// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.nativead

/** One native ad as the binder shows it. */
interface NativeAd {
    fun adId(): String

    fun adUnitId(): String?

    /** 2 for a video ad. */
    fun mediaType(): Int

    fun dspId(): String?

    fun reviewId(): String?

    fun displayUrl(): String?

    fun keywords(): List<String>?

    fun feedbackUrl(): String?

    fun blocker(): Blocker

    fun interface Blocker {
        /** The work that hides the ad from now on. */
        fun block(): Runnable
    }
}
