/*
 * Parses the VAST root element into its version attribute, the text of every Error child and an
 * AdImpl for every Ad child, keeping each list in document order.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.RawVastResponse
import unnamed.XmlParserCreator

@ConsistentCopyVisibility
internal data class VastImpl internal constructor(
    override val version: String?,
    override val errors: List<String>,
    override val ads: List<AdImpl>
) : RawVastResponse {

    companion object : XmlParserCreator<VastImpl> {
        private const val VERSION_ATTRIBUTE: String = "version"
        private const val ERROR_TAG: String = "Error"
        private const val AD_TAG: String = "Ad"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): VastImpl {
            val error = mutableListOf<String>()
            val ads = mutableListOf<AdImpl>()

            val version = xpp.getStringAttributeValue(VERSION_ATTRIBUTE)

            // Each Error element adds its text content, and each Ad element is handed to AdImpl's
            // parser; when neither element is present, both lists stay empty rather than null.
            xpp.parseElements(
                ERROR_TAG to { error += xpp.getContent() },
                AD_TAG to { ads += AdImpl.createFromXmlPullParser(xpp) }
            )

            return VastImpl(
                version = version,
                errors = error,
                ads = ads
            )
        }
    }
}
