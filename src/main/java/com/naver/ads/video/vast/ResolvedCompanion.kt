/*
 * Defines the resolved form of a companion creative. It inherits click and tracking data from
 * ResolvedCreative and HTML, iframe and static resource lists from VastResources, and adds asset,
 * expanded and display sizes, alt text, rendering hints and an ad slot id. The nested Required and
 * RenderingMode enums turn attribute strings into constants.
 */
package com.naver.ads.video.vast

import com.naver.ads.video.vast.raw.StaticResource
import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.Tracking
import com.naver.ads.video.vast.raw.UniversalAdId

import unnamed.VastResources

interface ResolvedCompanion : ResolvedCreative, VastResources {

    override val id: String

    override val sequence: Int?

    override val apiFramework: String?

    override val universalAdIds: List<UniversalAdId>

    override val creativeExtensions: List<Extension>

    override val trackingEvents: List<Tracking>

    val assetWidth: Int?

    val assetHeight: Int?

    val expandedWidth: Int?

    val expandedHeight: Int?

    val altText: String?

    val required: Required?

    val renderingMode: RenderingMode?

    val xmlEncoded: Boolean?

    val width: Int

    val height: Int

    override val htmlResources: List<String>

    override val iFrameResources: List<String>

    override val staticResources: List<StaticResource>

    override val clickThroughUrlTemplate: String?

    override val clickTrackingUrlTemplates: List<String>

    override val customClickUrlTemplates: List<String>

    override val adId: String?

    val adSlotId: String?

    enum class Required {

        ALL, ANY, NONE;

        companion object {

            /**
             * Matches constant names while ignoring case, so "any" and "ANY" both give ANY, and a
             * null or unrecognized name gives null.
             */
            @JvmStatic
            fun parse(name: String?): Required? = values().find { it.name.equals(name, true) }
        }
    }

    enum class RenderingMode {

        DEFAULT, END_CARD, CONCURRENT;

        companion object {

            /**
             * Uses the same case-insensitive lookup as Required.parse. For example, "end_card"
             * gives END_CARD, while "endcard" gives null.
             */
            @JvmStatic
            fun parse(name: String?): RenderingMode? = values().find { it.name.equals(name, true) }
        }
    }
}
