/*
 * Builds a VAST icon value from the current element of an XmlPullParser. Attributes are read
 * first, then child elements are handed by tag name to handlers that fill lists or single slots,
 * and the result is packed into the immutable data class. The companion object is the
 * XmlParserCreator, so no instance is needed to parse. Nested StaticResource and IconClicks
 * elements go to their own creators on the same parser.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.VastIcon
import unnamed.WriteOnceDelegate
import unnamed.XmlParserCreator

internal data class IconImpl(
    override val program: String?,
    override val width: Int?,
    override val height: Int?,
    override val xPosition: String?,
    override val yPosition: String?,
    override val duration: Long,
    override val offset: Long,
    override val apiFramework: String?,
    override val staticResources: List<StaticResourceImpl>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>,
    override val iconClicks: IconClicks?,
    override val iconViewTracking: String?,
) : VastIcon {

    /**
     * The names below are matched against the XML text, so they must keep their exact case.
     */
    companion object : XmlParserCreator<IconImpl> {
        const val PROGRAM_TAG = "program"
        const val WIDTH_TAG = "width"
        const val HEIGHT_TAG = "height"
        const val X_POSITION_TAG = "xPosition"
        const val Y_POSITION_TAG = "yPosition"
        const val DURATION_TAG = "duration"
        const val OFFSET_TAG = "offset"
        const val API_FRAMEWORK_TAG = "apiFramework"
        const val STATIC_RESOURCE_TAG = "StaticResource"
        const val IFRAME_RESOURCE_TAG = "IFrameResource"
        const val HTML_RESOURCE_TAG = "HTMLResource"
        const val ICON_CLICKS_TAG = "IconClicks"
        const val ICON_VIEW_TRACKING_TAG = "IconViewTracking"

        @JvmStatic
        override fun createFromXmlPullParser(parse: XmlPullParser): IconImpl {
            // Attribute reads must come before parseElements, because XmlPullParser exposes
            // attributes only while it sits on the start tag, and walking the children moves it
            // on.
            val program = parse.getStringAttributeValue(PROGRAM_TAG)
            val width = parse.getIntegerAttributeValue(WIDTH_TAG)
            val height = parse.getIntegerAttributeValue(HEIGHT_TAG)
            val xPosition = parse.getStringAttributeValue(X_POSITION_TAG)
            val yPosition = parse.getStringAttributeValue(Y_POSITION_TAG)
            // duration and offset are non-null Long, so DurationParser.parse must yield a number
            // even when the attribute is absent.
            val duration = DurationParser.parse(parse.getStringAttributeValue(DURATION_TAG))
            val offset = DurationParser.parse(parse.getStringAttributeValue(OFFSET_TAG))
            val apiFramework = parse.getStringAttributeValue(API_FRAMEWORK_TAG)

            // Repeated resource children accumulate: three StaticResource children give a list of
            // three.
            val staticResources = mutableListOf<StaticResourceImpl>()
            val iFrameResources = mutableListOf<String>()
            val htmlResources = mutableListOf<String>()
            // iconClicks and iconViewTracking hold one value each and go through WriteOnceDelegate
            // instead of plain vars.
            var iconClicks: IconClicks? by WriteOnceDelegate()
            var iconViewTracking: String? by WriteOnceDelegate()
            parse.parseElements(
                STATIC_RESOURCE_TAG to {
                    // The nested creator reads from the same parser, which is on the
                    // StaticResource element while this handler runs.
                    staticResources.add(StaticResourceImpl.createFromXmlPullParser(parse))
                },
                IFRAME_RESOURCE_TAG to {
                    // Children with null content are skipped rather than stored.
                    iFrameResources.addIfNotNull(parse.getContent())
                },
                HTML_RESOURCE_TAG to {
                    htmlResources.addIfNotNull(parse.getContent())
                },
                ICON_CLICKS_TAG to {
                    iconClicks = IconClicks.createFromXmlPullParser(parse)
                },
                ICON_VIEW_TRACKING_TAG to {
                    iconViewTracking = parse.getContent()
                }
            )

            return IconImpl(
                program,
                width,
                height,
                xPosition,
                yPosition,
                duration,
                offset,
                apiFramework,
                staticResources,
                iFrameResources,
                htmlResources,
                iconClicks,
                iconViewTracking
            )
        }
    }
}
