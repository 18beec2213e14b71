/*
 * Builds the non-linear ads of a VAST creative from XML by routing child elements to handlers
 * keyed by tag name. NonLinear elements are parsed one by one into NonLinearAdImpl. Tracking
 * elements are read only from inside TrackingEvents, through a nested parseElements call.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.Tracking
import org.xmlpull.v1.XmlPullParser
import unnamed.NonLinearTrackingSource
import unnamed.XmlParserCreator

internal data class NonLinearAdsImpl(
    override val nonLinears: List<NonLinearAdImpl>,
    override val trackingEvents: List<Tracking>,
) : NonLinearTrackingSource {

    companion object : XmlParserCreator<NonLinearAdsImpl> {
        private const val NON_LINEAR_TAG = "NonLinear"
        private const val TRACKING_EVENTS_TAG = "TrackingEvents"
        private const val TRACKING_TAG = "Tracking"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): NonLinearAdsImpl {
            // Both lists start empty, so an element with no matching children yields empty lists
            // rather than failing.
            val nonLinears = arrayListOf<NonLinearAdImpl>()
            val trackingEvents = arrayListOf<TrackingImpl>()

            xpp.parseElements(
                NON_LINEAR_TAG to {
                    nonLinears.add(NonLinearAdImpl.createFromXmlPullParser(xpp))
                },
                TRACKING_EVENTS_TAG to {
                    xpp.parseElements(
                        TRACKING_TAG to {
                            trackingEvents.add(TrackingImpl.createFromXmlPullParser(xpp))
                        }
                    )
                }
            )

            return NonLinearAdsImpl(nonLinears, trackingEvents)
        }
    }
}
