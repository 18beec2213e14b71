/*
 * Builds a CompanionAds value from the XML element the pull parser is on. It reads the required
 * attribute first, then adds each Companion child in document order through the CompanionAd
 * parser.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCompanion
import org.xmlpull.v1.XmlPullParser
import unnamed.CompanionAds
import unnamed.XmlParserCreator

/**
 * CompanionAds element: `required` attribute with companion children.
 */
internal data class CompanionAdsImpl(
    override val required: ResolvedCompanion.Required?,
    override val companions: List<CompanionAd>
) : CompanionAds {

    companion object : XmlParserCreator<CompanionAdsImpl> {
        private const val REQUIRED_ATTR = "required"

        /**
         * Capitalized tag name; children are matched against this exact spelling.
         */
        private const val COMPANION_TAG = "Companion"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): CompanionAdsImpl {
            // Attributes are read while the parser still sits on this start tag, before
            // parseElements moves it into the children.
            val required =
                ResolvedCompanion.Required.parse(xpp.getStringAttributeValue(REQUIRED_ATTR))

            val companions = mutableListOf<CompanionAd>()
            xpp.parseElements(
                COMPANION_TAG to {
                    companions.add(CompanionAd.CREATOR.createFromXmlPullParser(xpp))
                },
            )
            // With no Companion children the list is empty, not null.
            return CompanionAdsImpl(
                required,
                companions
            )
        }
    }
}
