/*
 * Models one VAST Ad element and builds it from an XML pull parser positioned on that element.
 * Attributes are read first. Child elements are then dispatched by tag name to the InLine and
 * Wrapper parsers, and the collected values go into an immutable data class.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.AdType
import org.xmlpull.v1.XmlPullParser
import unnamed.VastAd
import unnamed.XmlParserCreator

internal data class AdImpl constructor(

    override val id: String?,

    override val sequence: Int?,

    override val conditionalAd: Boolean,

    override val adType: AdType,

    override val inLine: InLineAd?,

    override val wrapper: VastWrapper?
) : VastAd {

    companion object : XmlParserCreator<AdImpl> {

        const val ATTR_ID = "id"
        const val ATTR_SEQUENCE = "sequence"
        const val ATTR_CONDITIONAL_AD = "conditionalAd"
        const val ATTR_AD_TYPE = "adType"

        const val TAG_IN_LINE = "InLine"
        const val TAG_WRAPPER = "Wrapper"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): AdImpl {
            val id = xpp.getStringAttributeValue(ATTR_ID)
            val sequence = xpp.getIntegerAttributeValue(ATTR_SEQUENCE)
            // conditionalAd defaults to false when the parser gives no value for it.
            val conditionalAd = xpp.getBooleanAttributeValue(ATTR_CONDITIONAL_AD, false)
            // When adType is missing or unrecognized, AdType.parse yields null and the type falls
            // back to VIDEO.
            val adType = AdType.parse(xpp.getStringAttributeValue(ATTR_AD_TYPE)) ?: AdType.VIDEO
            var inLine: InLineAd? = null
            var wrapper: VastWrapper? = null

            // The handlers assign the captured vars, so inLine or wrapper stays null when its
            // tag's handler never runs.
            xpp.parseElements(
                TAG_IN_LINE to {
                    inLine = InLineAd.CREATOR.createFromXmlPullParser(xpp)
                },
                TAG_WRAPPER to {
                    wrapper = VastWrapper.PARSER.createFromXmlPullParser(xpp)
                }
            )

            return AdImpl(
                id = id,
                sequence = sequence,
                conditionalAd = conditionalAd,
                adType = adType,
                inLine = inLine,
                wrapper = wrapper
            )
        }
    }
}
