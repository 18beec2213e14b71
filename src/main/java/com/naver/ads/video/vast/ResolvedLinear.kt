/*
 * Defines the resolved linear creative, which adds playback data to the ResolvedCreative fields:
 * duration, skip offset, media files, icons, caption files and optional interactive and mezzanine
 * files. Icons are ResolvedIcon values, so each icon carries its own click, impression and
 * resource data.
 */
package com.naver.ads.video.vast

import com.naver.ads.video.vast.raw.ClosedCaptionFile
import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.InteractiveCreativeFile
import com.naver.ads.video.vast.raw.MediaFile
import com.naver.ads.video.vast.raw.Mezzanine
import com.naver.ads.video.vast.raw.Tracking
import com.naver.ads.video.vast.raw.UniversalAdId

interface ResolvedLinear : ResolvedCreative {

    override val id: String

    override val sequence: Int?

    override val apiFramework: String?

    override val universalAdIds: List<UniversalAdId>

    override val creativeExtensions: List<Extension>

    override val trackingEvents: List<Tracking>

    override val clickThroughUrlTemplate: String?

    override val clickTrackingUrlTemplates: List<String>

    override val customClickUrlTemplates: List<String>

    override val adId: String?

    val duration: Long

    val skipOffset: Long

    val mediaFiles: List<MediaFile>

    val icons: List<ResolvedIcon>

    val closedCaptionFiles: List<ClosedCaptionFile>

    /**
     * This is a single nullable file, whereas the media files, icons and caption files are
     * non-null lists.
     */
    val interactiveCreativeFile: InteractiveCreativeFile?

    val mezzanine: Mezzanine?
}
