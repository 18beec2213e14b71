/*
 * Declares playback, skip, click and overlay controls for an in-stream video player; skip,
 * forceSkip, clickVideoAd and the overlay calls default to no-ops, so implementers override only
 * what they support.
 */
package com.naver.gfpsdk.mediation

import unnamed.NonLinearAdInfo
import unnamed.VideoAdQoeInfo

/**
 * In-Stream Video Player Controller
 *
 * @suppress
 */
interface InStreamVideoPlayerController {
    fun start(newLife: Boolean)

    fun pause()

    fun resume()

    fun destroy()

    fun skip() {}

    fun forceSkip() {}

    fun clickVideoAd() {}

    val loudnessInfo: String?
    val gfpVideoAdQoeInfo: VideoAdQoeInfo?
    val nonLinearAdInfo: NonLinearAdInfo

    fun showOverlayUi() {}

    fun hideOverlayUi() {}
}
