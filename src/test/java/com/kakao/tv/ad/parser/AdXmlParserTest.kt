/*
 * Robolectric tests of the two XML parsers on inline documents. VMapParser is expected to sort ad
 * breaks into pre-roll, mid-roll list and post-roll by their timeOffset and to keep each
 * AdSource's attributes and tag URI. VASTXmlParser is expected to turn a single inline ad into
 * impression and error URLs, a creative's sequence, and a linear element with duration, skip
 * offset, click-through and tracking events.
 */
package com.kakao.tv.ad.parser

import com.kakao.tv.ad.model.TrackingEventType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdXmlParserTest {

    @Test
    fun vmapBreaksGoToPreMidAndPostRoll() {
        // Three breaks: "start", a timestamp of 30 s, and "end", in that order.
        val vmap = """
            <vmap:VMAP xmlns:vmap="http://www.iab.net/videosuite/vmap" version="1.0">
              <vmap:AdBreak timeOffset="start" breakType="linear" breakId="pre">
                <vmap:AdSource id="pre-ad" allowMultipleAds="TRUE" followRedirects="false">
                  <vmap:AdTagURI templateType="vast3"><![CDATA[https://ad.invalid/vast?t=[PLAYTIME]]]></vmap:AdTagURI>
                </vmap:AdSource>
              </vmap:AdBreak>
              <vmap:AdBreak timeOffset="00:00:30.000" breakType="linear" breakId="mid">
                <vmap:AdSource id="mid-ad"><vmap:AdTagURI>https://ad.invalid/mid</vmap:AdTagURI></vmap:AdSource>
              </vmap:AdBreak>
              <vmap:AdBreak timeOffset="end" breakType="linear" breakId="post">
                <vmap:AdSource id="post-ad"><vmap:AdTagURI>https://ad.invalid/post</vmap:AdTagURI></vmap:AdSource>
              </vmap:AdBreak>
            </vmap:VMAP>
        """.trimIndent()

        val model = VMapParser(vmap).parse()

        assertEquals("pre", model.preRoll?.breakId)
        val preSource = model.preRoll?.adSource
        assertEquals("pre-ad", preSource?.id)
        // allowMultipleAds is written in upper case and still reads as true, and
        // followRedirects="false" reads as false.
        assertEquals(true, preSource?.isAllowMultipleAds)
        assertEquals(false, preSource?.isFollowRedirects)
        // The CDATA tag URI is kept verbatim, with the [PLAYTIME] macro left unfilled by the
        // parser.
        assertEquals("https://ad.invalid/vast?t=[PLAYTIME]", preSource?.adTagUri?.adTagUri)
        // The mid-roll offset is kept as the raw string, milliseconds included.
        assertEquals(listOf("00:00:30.000"), model.midRollList.map { it.timeOffset })
        assertEquals("https://ad.invalid/post", model.postRoll?.adSource?.adTagUri?.adTagUri)
    }

    @Test
    fun vastLinearCarriesSkipOffsetMediaAndTrackingEvents() {
        // One inline ad with one linear creative: a percentage skip offset, four tracking events
        // (one of an unknown type), and a click-through URL.
        val vast = """
            <VAST version="3.0">
              <Ad id="1">
                <InLine>
                  <Impression><![CDATA[https://ad.invalid/imp]]></Impression>
                  <Error>https://ad.invalid/err</Error>
                  <Creatives>
                    <Creative id="c1" sequence="1">
                      <Linear skipoffset="25%">
                        <Duration>00:00:15</Duration>
                        <TrackingEvents>
                          <Tracking event="start">https://ad.invalid/start</Tracking>
                          <Tracking event="progress" offset="00:00:05">https://ad.invalid/p5</Tracking>
                          <Tracking event="unmute">https://ad.invalid/unmute</Tracking>
                          <Tracking event="somethingElse">https://ad.invalid/x</Tracking>
                        </TrackingEvents>
                        <VideoClicks><ClickThrough>https://ad.invalid/landing</ClickThrough></VideoClicks>
                      </Linear>
                    </Creative>
                  </Creatives>
                </InLine>
              </Ad>
            </VAST>
        """.trimIndent()

        // single() fails unless exactly one ad was parsed.
        val ad = VASTXmlParser(vast).parse().vastAdModels.single()

        assertEquals(listOf("https://ad.invalid/imp"), ad.impressionTrackingUrls)
        assertEquals(listOf("https://ad.invalid/err"), ad.errorUrl)
        val creative = ad.creatives.single()
        // The sequence attribute comes back as a string, not a number.
        assertEquals("1", creative.getSequence())
        val linear = creative.getLinear()!!
        assertEquals("00:00:15", linear.duration)
        // A percentage skip offset loses its '%' and is stored with format 0.
        assertEquals("25", linear.skipOffset?.offset)
        assertEquals(0, linear.skipOffset?.format)
        assertEquals("https://ad.invalid/landing", linear.clickThroughUrl)
        // Trackings keep document order, and the unknown event stays in the list with a null event
        // type rather than being dropped.
        val events = linear.trackings.map { it.event }
        assertEquals(
            listOf(TrackingEventType.START, TrackingEventType.PROGRESS, TrackingEventType.UN_MUTE, null),
            events
        )
        // The progress offset "00:00:05" converts to 5.
        assertEquals(5, linear.trackings[1].getOffsetTime())
    }
}
