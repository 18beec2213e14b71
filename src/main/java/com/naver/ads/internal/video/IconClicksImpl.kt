/*
 * Builds an IconClicksImpl from an XML pull parser by pairing each child tag name with a handler,
 * keeping one click-through value and collecting every non-null click-tracking value in the order
 * the parser reaches them.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.IconClicksSource
import unnamed.WriteOnceDelegate
import unnamed.XmlParserCreator

internal data class IconClicksImpl(
    override val iconClickThrough: String?,
    override val iconClickTrackings: List<String>
) : IconClicksSource {

    companion object : XmlParserCreator<IconClicksImpl> {

        const val iconClickThroughTag = "IconClickThrough"
        const val iconClickTrackingTag = "IconClickTracking"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): IconClicksImpl {
            var iconClickThrough: String? by WriteOnceDelegate()
            val iconClickTrackings = mutableListOf<String>()

            xpp.parseElements(
                iconClickThroughTag to {
                    // Assigned through WriteOnceDelegate, so what a repeated IconClickThrough
                    // element does is decided by that delegate, not by a plain overwrite.
                    iconClickThrough = xpp.getContent()
                },
                iconClickTrackingTag to {
                    iconClickTrackings.addIfNotNull(xpp.getContent())
                }
            )

            return IconClicksImpl(iconClickThrough, iconClickTrackings)
        }
    }
}
