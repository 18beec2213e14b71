/*
 * Declares the ad playback events a tracker receives, from start, pause and progress to clicks,
 * skip, impression and errors.
 */
package com.kakao.tv.ad

import com.kakao.tv.ad.model.Creative
import com.kakao.tv.ad.model.CreativeExtension
import com.kakao.tv.ad.model.VastAdModel

interface KTVAdTracker {
    fun onStart()
    fun onPause()
    fun onResume()
    fun onComplete()
    fun onSkip()
    fun onError(error: String)
    fun onImpression()
    fun onClickAdUnMute()
    fun onClickAdTextBanner()
    /**
     * Both position and duration are in milliseconds.
     */
    fun onProgress(currentPositionMs: Long, durationMs: Long)
    fun onClickAdMore()
    /**
     * All three arguments are nullable, so the tracker may be given no ad.
     */
    fun setVastModel(
        vastAdModel: VastAdModel?,
        creative: Creative?,
        extension: CreativeExtension?
    )
    fun clear()
}
