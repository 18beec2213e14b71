/*
 * Builds an immutable non-linear ad from one XML element in a single pass. The companion first
 * reads the element's attributes, then walks its child elements, sending each one by tag name to a
 * handler that fills a local list or the click-through value. Static resources go through
 * StaticResourceImpl's own parser, while every other child adds only its text content. The
 * collected locals are then passed to the constructor by position, so their order must match the
 * property order.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser

import unnamed.NonLinearAd
import unnamed.WriteOnceDelegate
import unnamed.XmlParserCreator

internal data class NonLinearAdImpl(
    override val id: String?,
    override val width: Int?,
    override val height: Int?,
    override val expandedWidth: Int?,
    override val expandedHeight: Int?,
    override val scalable: Boolean?,
    override val maintainAspectRatio: Boolean?,
    override val apiFramework: String?,
    override val minSuggestedDuration: Long,
    override val staticResources: List<StaticResourceImpl>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>,
    override val nonLinearClickThrough: String?,
    override val nonLinearClickTrackings: List<String>,
) : NonLinearAd {

    companion object : XmlParserCreator<NonLinearAdImpl> {

        const val ID_ATTR = "id"
        const val WIDTH_ATTR = "width"
        const val HEIGHT_ATTR = "height"
        const val EXPANDED_WIDTH_ATTR = "expandedWidth"
        const val EXPANDED_HEIGHT_ATTR = "expandedHeight"
        const val SCALABLE_ATTR = "scalable"
        const val MAINTAIN_ASPECT_RATIO_ATTR = "maintainAspectRatio"
        const val API_FRAMEWORK_ATTR = "apiFramework"
        const val MIN_SUGGESTED_DURATION_ATTR = "minSuggestedDuration"
        const val STATIC_RESOURCE_TAG = "StaticResource"
        const val IFRAME_RESOURCE_TAG = "IFrameResource"
        const val HTML_RESOURCE_TAG = "HTMLResource"
        const val NON_LINEAR_CLICK_THROUGH_TAG = "NonLinearClickThrough"
        const val NON_LINEAR_CLICK_TRACKING_TAG = "NonLinearClickTracking"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): NonLinearAdImpl {
            // All attributes are read here, before parseElements, because XmlPullParser only
            // exposes attributes while it is positioned on the element's start tag.
            val id = xpp.getStringAttributeValue(ID_ATTR)
            val width = xpp.getIntegerAttributeValue(WIDTH_ATTR)
            val height = xpp.getIntegerAttributeValue(HEIGHT_ATTR)
            val expandedWidth = xpp.getIntegerAttributeValue(EXPANDED_WIDTH_ATTR)
            val expandedHeight = xpp.getIntegerAttributeValue(EXPANDED_HEIGHT_ATTR)
            val scalable = xpp.getBooleanAttributeValue(SCALABLE_ATTR)
            val maintainAspectRatio = xpp.getBooleanAttributeValue(MAINTAIN_ASPECT_RATIO_ATTR)
            val apiFramework = xpp.getStringAttributeValue(API_FRAMEWORK_ATTR)
            val minSuggestedDuration = DurationParser.parseDuration(
                xpp.getStringAttributeValue(MIN_SUGGESTED_DURATION_ATTR)
            )

            // Repeated child tags accumulate: three StaticResource children yield a three-item
            // list, and an absent tag leaves an empty list rather than null.
            val staticResources = arrayListOf<StaticResourceImpl>()
            val iFrameResources = arrayListOf<String>()
            val htmlResources = arrayListOf<String>()
            // Unlike the list fields, the click-through is a single delegated value, so repeated
            // NonLinearClickThrough tags are assigned rather than accumulated.
            var nonLinearClickThrough by WriteOnceDelegate<String>()
            val nonLinearClickTrackings = arrayListOf<String>()
            // Each child element name is mapped to the handler that consumes it.
            xpp.parseElements(
                STATIC_RESOURCE_TAG to {
                    staticResources.add(StaticResourceImpl.createFromXmlPullParser(xpp))
                },
                IFRAME_RESOURCE_TAG to {
                    // addIfNotNull drops null content, so such a tag adds no entry to the list.
                    iFrameResources.addIfNotNull(xpp.getContent())
                },
                HTML_RESOURCE_TAG to {
                    htmlResources.addIfNotNull(xpp.getContent())
                },
                NON_LINEAR_CLICK_THROUGH_TAG to {
                    nonLinearClickThrough = xpp.getContent()
                },
                NON_LINEAR_CLICK_TRACKING_TAG to {
                    nonLinearClickTrackings.addIfNotNull(xpp.getContent())
                },
            )

            // Arguments are positional in the constructor's parameter order; swapping two values
            // of the same type, such as width and height, would still compile but would mislabel
            // them.
            return NonLinearAdImpl(
                id,
                width,
                height,
                expandedWidth,
                expandedHeight,
                scalable,
                maintainAspectRatio,
                apiFramework,
                minSuggestedDuration,
                staticResources,
                iFrameResources,
                htmlResources,
                nonLinearClickThrough,
                nonLinearClickTrackings,
            )
        }
    }
}
