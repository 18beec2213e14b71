/*
 * Holds an AdParameters element's xmlEncoded flag and its text content, both read from the current
 * pull-parser element; no default is given for xmlEncoded, so it stays null when the parser
 * returns none.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.AdParameters
import unnamed.XmlParserCreator

internal data class AdParametersImpl constructor(

    override val xmlEncoded: Boolean?,

    override val metaData: String?
) : AdParameters {

    companion object : XmlParserCreator<AdParameters> {

        const val ATTR_XML_ENCODED = "xmlEncoded"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): AdParametersImpl {
            val xmlEncoded = xpp.getBooleanAttributeValue(ATTR_XML_ENCODED)
            val metaData = xpp.getContent()

            return AdParametersImpl(xmlEncoded = xmlEncoded, metaData = metaData)
        }
    }
}
