/*
 * Parses a VideoClicks XML element into a click-through URL and lists of click-tracking and
 * custom-click URLs. Its content is collected in local variables and then wrapped in an immutable
 * value.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.VideoClicksInfo
import unnamed.WriteOnceDelegate
import unnamed.XmlParserCreator

internal data class VideoClicks(
    override val clickThrough: String?,
    override val clickTrackings: List<String>,
    override val customClicks: List<String>
) : VideoClicksInfo {

    /**
     * Replaces the generated data-class string with output labelled VideoClicksImpl; equals and
     * hashCode stay generated.
     */
    override fun toString(): String {
        return "VideoClicksImpl(clickThrough=$clickThrough, clickTrackings=$clickTrackings, customClicks=$customClicks)"
    }

    companion object : XmlParserCreator<VideoClicks> {
        const val CLICK_THROUGH_TAG = "ClickThrough"
        const val CLICK_TRACKING_TAG = "ClickTracking"
        const val CUSTOM_CLICK_TAG = "CustomClick"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): VideoClicks {
            // The lists start empty and stay empty when no matching child element occurs.
            var clickThrough: String? by WriteOnceDelegate()
            val clickTrackings = mutableListOf<String>()
            val customClicks = mutableListOf<String>()

            // Each pair maps a child tag name to its handler lambda, which writes into the
            // captured locals above.
            xpp.parseElements(
                CLICK_THROUGH_TAG to {
                    clickThrough = xpp.getContent()
                },
                CLICK_TRACKING_TAG to {
                    clickTrackings.addContent(xpp.getContent())
                },
                CUSTOM_CLICK_TAG to {
                    customClicks.addContent(xpp.getContent())
                }
            )

            return VideoClicks(clickThrough, clickTrackings, customClicks)
        }
    }
}
