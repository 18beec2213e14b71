/*
 * Gives read access to a VAST ad's load error, error URL templates and extensions.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.vast.raw.Extension

internal interface VastAdInfo {

    fun loadError(): VideoAdLoadError?

    fun getErrorUrlTemplates(): List<String>

    fun getExtensions(): List<Extension>
}
