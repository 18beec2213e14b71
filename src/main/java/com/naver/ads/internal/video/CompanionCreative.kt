/*
 * Turns one companion entry of a VAST creative into a ResolvedCompanion. The constructor copies
 * the companion's sizes, resources, alt text, click-through and tracking events into private
 * fields. It takes the Required value from the enclosing creative's CompanionAds block instead.
 * applyWrapper merges a wrapper's companion click trackings into the same set that resolve later
 * reads, so wrappers applied after resolve do not show up in the object it returned.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.raw.StaticResource
import com.naver.ads.video.vast.raw.Tracking
import unnamed.Validate
import unnamed.VastAd
import unnamed.VastCreative

internal class CompanionCreative(
    creative: VastCreative,
    companion: VastAd
) : AbstractCreative<ResolvedCompanion>(creative) {
    /**
     * Taken from the creative's CompanionAds rather than from this companion, and passed through
     * Validate.checkNotNull with the message shown before its required value is read.
     */
    private val required: ResolvedCompanion.Required? =
        Validate.checkNotNull(creative.companionAds, "CompanionAds is required.").required
    private val width: Int = companion.width
    private val height: Int = companion.height
    private val assetWidth: Int? = companion.assetWidth
    private val assetHeight: Int? = companion.assetHeight
    private val expandedWidth: Int? = companion.expandedWidth
    private val expandedHeight: Int? = companion.expandedHeight
    private val adSlotId: String? = companion.adSlotId
    private val renderingMode: ResolvedCompanion.RenderingMode? = companion.renderingMode
    private val staticResources: List<StaticResource> = companion.staticResources
    private val iFrameResources: List<String> = companion.iFrameResources
    private val htmlResources: List<String> = companion.htmlResources
    private val xmlEncoded: Boolean? = companion.adParameters?.xmlEncoded
    private val altText: String? = companion.altText
    private val clickThrough: String? = companion.companionClickThrough
    /**
     * Kept as a mutable set so wrapper trackings can be added and a URL present in both places is
     * held once; e.g. companion {a, b} plus wrapper {b, c} gives {a, b, c}.
     */
    private val clickTrackings: MutableSet<String> = companion.companionClickTrackings.toMutableSet()
    private val trackingEvents: List<Tracking> = companion.trackingEvents

    override fun applyWrapper(resolvedWrapper: ResolvedWrapper) {
        clickTrackings.addAll(resolvedWrapper.companionClickTrackings)
    }

    /**
     * Click trackings are copied into a new list at call time, and companion impressions are
     * always passed as an empty list.
     */
    override fun resolve(): ResolvedCompanion {
        return ResolvedCompanionImpl(
            id = creativeId,
            adId = adId,
            sequence = sequence,
            apiFramework = apiFramework,
            universalAdIds = universalAdIds,
            creativeExtensions = creativeExtensions,
            trackingEvents = trackingEvents,
            companionClickThrough = clickThrough,
            companionClickTrackings = clickTrackings.toList(),
            companionImpressions = emptyList(),
            required = required,
            width = width,
            height = height,
            assetWidth = assetWidth,
            assetHeight = assetHeight,
            expandedWidth = expandedWidth,
            expandedHeight = expandedHeight,
            adSlotId = adSlotId,
            renderingMode = renderingMode,
            staticResources = staticResources,
            iFrameResources = iFrameResources,
            htmlResources = htmlResources,
            xmlEncoded = xmlEncoded,
            altText = altText
        )
    }
}
