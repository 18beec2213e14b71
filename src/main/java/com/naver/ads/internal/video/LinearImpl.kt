/*
 * Builds a LinearImpl from the current Linear element of a VAST XML stream. The skipOffset
 * attribute is read from the start tag. Then parseElements sends each child element, by name, to a
 * handler that fills a local variable. Single values go through WriteOnceDelegate, while Tracking
 * and Icon entries are gathered in document order by nested parseElements calls. After the walk,
 * the Duration text is parsed first because the skip offset is computed from it.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.VastLinear
import unnamed.WriteOnceDelegate
import unnamed.XmlParserCreator

internal data class LinearImpl(
    override val skipOffset: Long,
    override val duration: Long,
    override val mediaFiles: MediaFilesImpl?,
    override val adParameters: AdParametersImpl?,
    override val trackingEvents: List<TrackingImpl>,
    override val videoClicks: VideoClicks?,
    override val icons: List<VastIconImpl>,
) : VastLinear {
    companion object : XmlParserCreator<LinearImpl> {
        const val SKIP_OFFSET = "skipOffset"

        private const val DURATION = "Duration"
        private const val MEDIA_FILES = "MediaFiles"

        private const val AD_PARAMETERS = "AdParameters"

        private const val TRACKING_EVENTS = "TrackingEvents"
        private const val TRACKING = "Tracking"

        private const val VIDEO_CLICKS = "VideoClicks"

        private const val ICONS = "Icons"
        private const val ICON = "Icon"

        @JvmStatic
        fun fromXml(parser: XmlPullParser): LinearImpl {
            return createFromXmlPullParser(parser)
        }

        override fun createFromXmlPullParser(xpp: XmlPullParser): LinearImpl {
            // Read before any child is parsed, while the parser still sits on the Linear start
            // tag.
            val skipOffset = xpp.getStringAttributeValue(SKIP_OFFSET)
            var duration: String by WriteOnceDelegate()
            var mediaFiles: MediaFilesImpl? by WriteOnceDelegate()
            var adParameters: AdParametersImpl? by WriteOnceDelegate()
            val trackingEvents = mutableListOf<TrackingImpl>()
            var videoClicks: VideoClicks? by WriteOnceDelegate()
            val icons = mutableListOf<VastIconImpl>()

            xpp.parseElements(
                DURATION to { duration = xpp.getContent() },
                MEDIA_FILES to { mediaFiles = MediaFilesImpl.fromXml(xpp) },
                AD_PARAMETERS to {
                    adParameters = AdParametersImpl.XML_CREATOR.createFromXmlPullParser(xpp)
                },
                TRACKING_EVENTS to {
                    // Only Tracking children are collected, one list entry each, so an empty or
                    // missing TrackingEvents element leaves the list empty.
                    xpp.parseElements(TRACKING to { trackingEvents.add(TrackingImpl.fromXml(xpp)) })
                },
                VIDEO_CLICKS to { videoClicks = VideoClicks.fromXml(xpp) },
                ICONS to {
                    xpp.parseElements(
                        ICON to {
                            icons.add(VastIconImpl.PARSER.createFromXmlPullParser(xpp))
                        }
                    )
                }
            )

            // parseSkipOffset also receives the parsed duration, so the skip offset is resolved
            // with the ad's length at hand.
            val parsedDuration = DurationParser.parseDuration(duration)
            return LinearImpl(
                skipOffset = DurationParser.parseSkipOffset(skipOffset, parsedDuration),
                duration = parsedDuration,
                mediaFiles = mediaFiles,
                adParameters = adParameters,
                trackingEvents = trackingEvents,
                videoClicks = videoClicks,
                icons = icons
            )
        }
    }
}
