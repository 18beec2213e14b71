/*
 * Declares the callbacks an ad player reports to: banner changes, mid-roll time offsets, ad and
 * content playback starts, the end of all ad videos, and exceptions.
 */
package com.kakao.tv.ad

import com.kakao.tv.ad.exception.KTVAdException
import com.kakao.tv.ad.model.ADBanner

interface KTVAdEventListener {
    val isAdPlaying: Boolean

    fun onChangedSMRAdBanner(adBanner : ADBanner?)

    fun onFinishAllAdVideo()

    fun onMidRollTimeoffsets(timeoffsets : List<String?>)

    fun onStartAdVideo(url : String)

    fun onStartContentsVideo(contentsPositionMs : Long)

    fun onInterceptException(exception : KTVAdException) : Boolean
}
