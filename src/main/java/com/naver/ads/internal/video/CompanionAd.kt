/*
 * Builds an immutable companion-ad record from a VAST Companion element read through an
 * XmlPullParser. The companion object's factory reads the element's attributes first, so the
 * parser must sit on the Companion start tag when it is called. It then walks the child elements
 * through parseElements, sending each tag name to a handler that either appends to a list or sets
 * a single value. Nested factories for StaticResource, AdParameters and Tracking read their own
 * elements from the same parser. Finally it assembles the data class, which implements
 * CompanionAdSpec.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCompanion.RenderingMode
import org.xmlpull.v1.XmlPullParser
import unnamed.CompanionAdSpec
import unnamed.Validate
import unnamed.WriteOnceDelegate
import unnamed.XmlParserCreator

/**
 * Companion ad container parsed from a VAST Companion element.
 */
data class CompanionAd(
    override val width: Int,
    override val height: Int,
    override val id: String?,
    override val assetWidth: Int?,
    override val assetHeight: Int?,
    override val expandedWidth: Int?,
    override val expandedHeight: Int?,
    override val adSlotId: String?,
    override val renderingMode: RenderingMode,
    override val staticResources: List<StaticResource>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>,
    override val adParameters: AdParameters?,
    override val altText: String?,
    override val companionClickTrackings: List<String>,
    override val companionClickThrough: String?,
    override val trackingEvents: List<Tracking>,
) : CompanionAdSpec {

    /**
     * Lists all 17 properties in constructor order, under the label CompanionAdImpl rather than
     * the class name.
     */
    override fun toString(): String {
        return "CompanionAdImpl(width=$width, height=$height, id=$id, assetWidth=$assetWidth, " +
            "assetHeight=$assetHeight, expandedWidth=$expandedWidth, expandedHeight=$expandedHeight, " +
            "adSlotId=$adSlotId, renderingMode=$renderingMode, staticResources=$staticResources, " +
            "iFrameResources=$iFrameResources, htmlResources=$htmlResources, adParameters=$adParameters, " +
            "altText=$altText, companionClickTrackings=$companionClickTrackings, " +
            "companionClickThrough=$companionClickThrough, trackingEvents=$trackingEvents)"
    }

    /**
     * Holds the XML tag and attribute names that the factory matches, plus the factory itself;
     * names are compared exactly as written, so adSlotID keeps its uppercase ID.
     */
    companion object : XmlParserCreator<CompanionAd> {
        const val ATTR_RENDERING_MODE = "renderingMode"

        const val TAG_STATIC_RESOURCE = "StaticResource"
        const val TAG_IFRAME_RESOURCE = "IFrameResource"
        const val TAG_HTML_RESOURCE = "HTMLResource"

        const val TAG_AD_PARAMETERS = "AdParameters"

        const val TAG_ALT_TEXT = "AltText"
        const val TAG_COMPANION_CLICK_TRACKING = "CompanionClickTracking"
        const val TAG_COMPANION_CLICK_THROUGH = "CompanionClickThrough"

        const val TAG_TRACKING_EVENTS = "TrackingEvents"
        const val TAG_TRACKING = "Tracking"

        const val ATTR_WIDTH = "width"
        const val ATTR_HEIGHT = "height"
        const val ATTR_ID = "id"
        const val ATTR_ASSET_WIDTH = "assetWidth"
        const val ATTR_ASSET_HEIGHT = "assetHeight"
        const val ATTR_EXPANDED_WIDTH = "expandedWidth"
        const val ATTR_EXPANDED_HEIGHT = "expandedHeight"
        const val ATTR_AD_SLOT_ID = "adSlotID"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): CompanionAd {
            // These reads give nullable values: the optional size attributes are stored as Int? as
            // they are, while width and height are checked at construction.
            val width = xpp.getIntegerAttributeValue(ATTR_WIDTH)
            val height = xpp.getIntegerAttributeValue(ATTR_HEIGHT)
            val id = xpp.getStringAttributeValue(ATTR_ID)
            val assetWidth = xpp.getIntegerAttributeValue(ATTR_ASSET_WIDTH)
            val assetHeight = xpp.getIntegerAttributeValue(ATTR_ASSET_HEIGHT)
            val expandedWidth = xpp.getIntegerAttributeValue(ATTR_EXPANDED_WIDTH)
            val expandedHeight = xpp.getIntegerAttributeValue(ATTR_EXPANDED_HEIGHT)
            val adSlotId = xpp.getStringAttributeValue(ATTR_AD_SLOT_ID)
            // When parse yields null, the rendering mode falls back to RenderingMode.DEFAULT, so
            // the record always carries a mode.
            val renderingMode = RenderingMode.parse(xpp.getStringAttributeValue(ATTR_RENDERING_MODE))
                ?: RenderingMode.DEFAULT

            val staticResources = ArrayList<StaticResource>()
            val iFrameResources = ArrayList<String>()
            val htmlResources = ArrayList<String>()
            // Single-valued children are held through WriteOnceDelegate rather than plain vars, so
            // what a repeated AdParameters, AltText or CompanionClickThrough element does depends
            // on that delegate.
            var adParameters by WriteOnceDelegate<AdParameters>()
            var altText by WriteOnceDelegate<String>()
            val companionClickTrackings = ArrayList<String>()
            var companionClickThrough by WriteOnceDelegate<String>()
            val trackingEvents = ArrayList<Tracking>()

            // Each pair maps a child tag name to a handler that runs while the parser is on that
            // child, and child elements may appear in any order. For example, two StaticResource
            // elements and one HTMLResource element give two entries in staticResources and one in
            // htmlResources.
            xpp.parseElements(
                TAG_STATIC_RESOURCE to { staticResources.add(StaticResource.createFromXmlPullParser(xpp)) },
                TAG_IFRAME_RESOURCE to {
                    // Text content is added through addIfNotNull rather than add, unlike the
                    // resource objects built by factories.
                    iFrameResources.addIfNotNull(xpp.getContent())
                },
                TAG_HTML_RESOURCE to { htmlResources.addIfNotNull(xpp.getContent()) },

                TAG_AD_PARAMETERS to { adParameters = AdParameters.createFromXmlPullParser(xpp) },

                TAG_ALT_TEXT to { altText = xpp.getContent() },
                TAG_COMPANION_CLICK_TRACKING to {
                    // Every CompanionClickTracking element adds one entry, so repeated trackers
                    // are all kept in document order.
                    companionClickTrackings.addIfNotNull(xpp.getContent())
                },
                TAG_COMPANION_CLICK_THROUGH to {
                    // Unlike the click trackings, only one click-through value is held.
                    companionClickThrough = xpp.getContent()
                },

                TAG_TRACKING_EVENTS to {
                    // TrackingEvents is a wrapper element, so a nested parseElements walks its
                    // children, and only Tracking elements are collected into trackingEvents.
                    xpp.parseElements(
                TAG_TRACKING to { trackingEvents.add(Tracking.createFromXmlPullParser(xpp)) },
                    )
                },
            )

            // Width and height go through Validate.checkNotNull with a message because the
            // constructor needs a non-null Int, and the attribute reads can give null.
            return CompanionAd(
                width = Validate.checkNotNull(width, "width is required attribute."),
                height = Validate.checkNotNull(height, "height is required attribute."),
                id = id,
                assetWidth = assetWidth,
                assetHeight = assetHeight,
                expandedWidth = expandedWidth,
                expandedHeight = expandedHeight,
                adSlotId = adSlotId,
                renderingMode = renderingMode,
                staticResources = staticResources,
                iFrameResources = iFrameResources,
                htmlResources = htmlResources,
                adParameters = adParameters,
                altText = altText,
                companionClickTrackings = companionClickTrackings,
                companionClickThrough = companionClickThrough,
                trackingEvents = trackingEvents,
            )
        }
    }
}
