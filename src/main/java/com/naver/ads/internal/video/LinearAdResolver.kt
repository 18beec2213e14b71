/*
 * Turns one raw linear creative into a ResolvedLinear. The constructor copies media files, video
 * clicks and tracking events out of the VastLinear and maps each icon to a ResolvedIconImpl.
 * applyWrapper can then be called for each wrapper to merge that wrapper's tracking and click data
 * into the mutable fields. resolve combines the merged state with the creative-level identifiers
 * held by AbstractCreative.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedIcon
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.raw.ClosedCaptionFile
import com.naver.ads.video.vast.raw.InteractiveCreativeFile
import com.naver.ads.video.vast.raw.MediaFile
import com.naver.ads.video.vast.raw.Mezzanine
import com.naver.ads.video.vast.raw.Tracking
import unnamed.VastCreative
import unnamed.VastLinear

internal class LinearAdResolver(
    creative: VastCreative,
    linear: VastLinear
) : AbstractCreative<ResolvedLinear>(
    creative = creative
) {

    /**
     * Wrapper entries are appended after the creative's own, so the inline tracking events and
     * click trackers keep their earlier positions.
     */
    override fun applyWrapper(resolvedWrapper: ResolvedWrapper) {
        trackingEvents.addAll(resolvedWrapper.trackingEvents)

        // A wrapper click-through replaces the current one only when it is non-null and not blank;
        // for example, a wrapper value of "  " keeps the inline URL.
        clickThroughUrl = resolvedWrapper.clickThroughUrl?.takeUnless { it.isBlank() }
            ?: clickThroughUrl

        clickTrackingUrls.addAll(resolvedWrapper.clickTrackingUrls)
        customClickUrls.addAll(resolvedWrapper.customClickUrls)
    }

    private val mediaFiles: MutableList<MediaFile> = mutableListOf()
    private var clickThroughUrl: String? = null
    private var mezzanine: Mezzanine? = null
    private val duration: Long = linear.duration
    private val skipOffset: Long = linear.skipOffset
    /**
     * Starts as a mutable copy of the linear's tracking events, so wrapper events can be appended
     * without changing the source list.
     */
    private val trackingEvents: MutableList<Tracking> = linear.trackingEvents.toMutableList()
    private val clickTrackingUrls: MutableList<String> = mutableListOf()
    private val customClickUrls: MutableList<String> = mutableListOf()
    private var interactiveCreativeFile: InteractiveCreativeFile? = null
    private val closedCaptionFiles: MutableList<ClosedCaptionFile> = mutableListOf()
    /**
     * Set once in init from linear.icons; applyWrapper never changes it.
     */
    private val resolvedIcons: List<ResolvedIcon>

    init {
        // With no MediaFiles block, the media and caption lists stay empty and mezzanine and
        // interactiveCreativeFile stay null.
        linear.mediaFiles?.let {
            mediaFiles += it.mediaFile
            mezzanine = it.mezzanine
            interactiveCreativeFile = it.interactiveCreativeFile
            closedCaptionFiles += it.closedCaptionFiles
        }
        // Without VideoClicks, clickThroughUrl stays null until a wrapper supplies a non-blank
        // one.
        linear.videoClicks?.let {
            clickThroughUrl = it.clickThrough
            clickTrackingUrls += it.clickTrackings
            customClickUrls += it.customClicks
        }

        // A missing IconClicks gives a null click-through and no trackers. A present
        // IconViewTracking becomes a one-element impression list. Custom clicks are always empty
        // for icons.
        resolvedIcons = linear.icons.map { icon ->
            ResolvedIconImpl(
                clickThroughUrlTemplate = icon.iconClicks?.iconClickThrough,
                clickTrackingUrlTemplates = icon.iconClicks?.iconClickTrackings ?: emptyList(),
                customClickUrlTemplates = emptyList(),
                impressionUrlTemplates = icon.iconViewTracking?.let(::listOf) ?: emptyList(),
                program = icon.program,
                width = icon.width,
                height = icon.height,
                xPosition = icon.xPosition,
                yPosition = icon.yPosition,
                duration = icon.duration,
                offset = icon.offset,
                apiFramework = icon.apiFramework,
                staticResources = icon.staticResources,
                iFrameResources = icon.iFrameResources,
                htmlResources = icon.htmlResources
            )
        }.toList()
    }

    /**
     * Uses whatever applyWrapper has merged so far, so it reflects only the wrappers applied
     * before this call.
     */
    override fun resolve(): ResolvedLinear {
        return ResolvedLinearImpl(
            creativeId = creativeId,
            adId = adId,
            sequence = sequence,
            apiFramework = apiFramework,
            universalAdIds = universalAdIds,
            creativeExtensions = creativeExtensions,
            trackingEvents = trackingEvents,
            clickThroughUrl = clickThroughUrl,
            clickTrackingUrls = clickTrackingUrls,
            customClickUrls = customClickUrls,
            duration = duration,
            skipOffset = skipOffset,
            mediaFiles = mediaFiles,
            mezzanine = mezzanine,
            interactiveCreativeFile = interactiveCreativeFile,
            closedCaptionFiles = closedCaptionFiles,
            icons = resolvedIcons
        )
    }
}
