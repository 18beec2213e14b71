/*
 * Defines the resolved non-linear overlay creative: the ResolvedCreative fields plus optional
 * sizes, HTML, iframe and static resources, scaling flags and a minimum suggested duration. It
 * lists Clickable again even though ResolvedCreative already extends it, and one set of click
 * properties satisfies both contracts.
 */
package com.naver.ads.video.vast

import com.naver.ads.video.vast.raw.StaticResource
import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.Tracking
import com.naver.ads.video.vast.raw.UniversalAdId

import unnamed.Clickable
import unnamed.VastResources

interface ResolvedNonLinear : ResolvedCreative, Clickable, VastResources {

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

    val width: Int?

    val height: Int?

    val expandedWidth: Int?

    val expandedHeight: Int?

    override val htmlResources: List<String>

    override val iFrameResources: List<String>

    override val staticResources: List<StaticResource>

    /**
     * This flag and maintainAspectRatio are nullable, so null is a third state besides true and
     * false.
     */
    val scalable: Boolean?

    val maintainAspectRatio: Boolean?

    val minSuggestedDuration: Long
}
