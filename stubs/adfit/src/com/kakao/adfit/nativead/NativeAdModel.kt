// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.nativead

import android.content.Context
import android.os.Bundle

/** A native ad built from a response; the stand-in receives no response, so none is made. */
class NativeAdModel private constructor(
    private val clientId: String,
    private val id: String,
) : NativeAd {
    val tracker = Tracker()

    override fun adId(): String = id

    override fun adUnitId(): String? = clientId

    override fun mediaType(): Int = 0

    override fun dspId(): String? = null

    override fun reviewId(): String? = null

    override fun displayUrl(): String? = null

    override fun keywords(): List<String>? = null

    override fun feedbackUrl(): String? = null

    override fun blocker(): NativeAd.Blocker = NativeAd.Blocker { Runnable { } }

    /** The ad's tracked events; callbacks run once, when the event first fires. */
    class Tracker {
        val impression = Event()
        val click = Event()
    }

    class Event {
        private val callbacks = mutableListOf<() -> Unit>()

        fun addCallback(callback: () -> Unit) {
            callbacks.add(callback)
        }
    }

    companion object {
        fun create(
            context: Context,
            clientId: String,
            responseId: String,
            index: Int,
            adInfo: Any,
            meta: NativeAdResponse.Meta?,
            options: Bundle,
        ): NativeAdModel = NativeAdModel(clientId, "$responseId#$index")
    }
}
