/*
 * Parses a VAST Advertiser element into an immutable, parcelable value. The id comes from the
 * element's "id" attribute and the name from its text content, and either one may be null.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.Advertiser
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser
import unnamed.XmlParserCreator

@Parcelize
internal data class AdvertiserImpl(
    override val id: String?,
    override val name: String?,
) : Advertiser {

    companion object : XmlParserCreator<AdvertiserImpl> {
        private const val ATTRIBUTE_ID = "id"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): AdvertiserImpl {
            val id = xpp.getStringAttributeValue(ATTRIBUTE_ID)
            val name = xpp.getContent()
            return AdvertiserImpl(id, name)
        }
    }
}
