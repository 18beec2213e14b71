/*
 * Gathers the fields of one non-linear element and its parent creative into a resolved non-linear
 * value. The constructor copies the creative's non-linear tracking events into a private mutable
 * list. applyWrapper appends a wrapper's tracking events to that list, and resolve builds the
 * result from it. Wrapper calls must therefore come before resolve for their events to appear.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedNonLinear
import com.naver.ads.video.vast.raw.StaticResource
import com.naver.ads.video.vast.raw.Tracking
import unnamed.Validate
import unnamed.VastCompanion
import unnamed.VastCreative

internal class ResolvedNonLinearAdapter(
    creative: VastCreative,
    nonLinearAd: VastCompanion
) : AbstractCreative<ResolvedNonLinear>(creative) {

    /**
     * Built by toMutableList, so it is a fresh list, and appending wrapper events never changes
     * the creative's own list. For example, 2 creative events plus a wrapper with 3 resolve to 5.
     */
    private val trackingEvents: MutableList<Tracking>
    private val id: String?
    private val resolvedApiFramework: String?
    private val width: Int?
    private val height: Int?
    private val expandedWidth: Int?
    private val expandedHeight: Int?
    private val scalable: Boolean?
    private val maintainAspectRatio: Boolean?
    private val minSuggestedDuration: Long
    private val staticResources: List<StaticResource>?
    private val iFrameResources: List<String>?
    private val htmlResources: List<String>?
    private val nonLinearClickThrough: String?
    private val nonLinearClickTrackings: List<String>?

    init {
        // Tracking comes from the creative's nonLinearAds group, not from the single nonLinearAd
        // passed in. A creative without that group fails this check.
        trackingEvents = Validate.checkNotNull(creative.nonLinearAds, "nonLinearAds is required.")
            .trackingEvents.toMutableList()
        // The creative-level id and apiFramework from AbstractCreative take precedence. The
        // element's own values are used only when those are null.
        id = creativeId ?: nonLinearAd.id
        resolvedApiFramework = apiFramework ?: nonLinearAd.apiFramework
        width = nonLinearAd.width
        height = nonLinearAd.height
        expandedWidth = nonLinearAd.expandedWidth
        expandedHeight = nonLinearAd.expandedHeight
        scalable = nonLinearAd.scalable
        maintainAspectRatio = nonLinearAd.maintainAspectRatio
        minSuggestedDuration = nonLinearAd.minSuggestedDuration
        staticResources = nonLinearAd.staticResources
        iFrameResources = nonLinearAd.iFrameResources
        htmlResources = nonLinearAd.htmlResources
        nonLinearClickThrough = nonLinearAd.nonLinearClickThrough
        nonLinearClickTrackings = nonLinearAd.nonLinearClickTrackings
    }

    override fun applyWrapper(resolvedWrapper: ResolvedWrapper) {
        trackingEvents.addAll(resolvedWrapper.trackingEvents)
    }

    override fun resolve(): ResolvedNonLinear {
        return ResolvedNonLinearImpl(
            id,
            adId,
            sequence,
            resolvedApiFramework,
            universalAdIds,
            creativeExtensions,
            trackingEvents,
            nonLinearClickThrough,
            nonLinearClickTrackings,
            listOf(),
            width,
            height,
            expandedWidth,
            expandedHeight,
            scalable,
            maintainAspectRatio,
            minSuggestedDuration,
            staticResources,
            iFrameResources,
            htmlResources
        )
    }
}
