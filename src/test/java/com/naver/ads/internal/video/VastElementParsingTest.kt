/*
 * Parses single VAST XML elements with the platform pull parser and checks what each
 * createFromXmlPullParser builds. It covers defaults for absent or unknown attributes and
 * exceptions for missing required ones. Every factory receives a parser already on its element's
 * opening tag. MediaFile is also sent through a Parcel to check that the read-back object equals
 * the parsed one. An Extension node is checked both as a kept element tree and as converted
 * verification objects.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.util.Xml
import com.naver.ads.video.vast.raw.Delivery
import com.naver.ads.video.vast.raw.MediaType
import com.naver.ads.video.vast.raw.VastEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class VastElementParsingTest {

    /**
     * Skips the start-document event and anything else before the first START_TAG. Each factory
     * therefore starts on the opening tag of the element under test.
     */
    private fun parserAt(xml: String): XmlPullParser =
        Xml.newPullParser().apply {
            setInput(StringReader(xml))
            while (next() != XmlPullParser.START_TAG) Unit
        }

    @Test
    fun mediaFileReadsAttributesAndUriAndSurvivesParcel() {
        // The CDATA URI has spaces on both sides, and the uri assertion below expects them
        // trimmed.
        val mediaFile = MediaFileImpl.createFromXmlPullParser(
            parserAt(
                """<MediaFile delivery="progressive" type="video/mp4" width="640" height="360"
                     scalable="true" mediaType="360"><![CDATA[ https://cdn.test/ad.mp4 ]]></MediaFile>"""
            )
        )

        assertEquals(Delivery.PROGRESSIVE, mediaFile.delivery)
        assertEquals("video/mp4", mediaFile.type)
        assertEquals(640, mediaFile.width)
        assertEquals(360, mediaFile.height)
        assertEquals(true, mediaFile.scalable)
        // The string attributes become typed fields: width and height become ints, "true" becomes
        // a Boolean, and mediaType "360" becomes MEDIA_TYPE_360.
        assertEquals(MediaType.MEDIA_TYPE_360, mediaFile.mediaType)
        assertEquals("https://cdn.test/ad.mp4", mediaFile.uri)
        // An absent bitrate reads as -1.
        assertEquals(-1, mediaFile.bitrate)

        // The Parcel comes from the platform pool and is recycled in finally, so a failing
        // assertion still returns it.
        val parcel = Parcel.obtain()
        try {
            mediaFile.writeToParcel(parcel, 0)
            // Writing leaves the data position at the end, so it is reset to 0 before CREATOR
            // reads the same bytes back.
            parcel.setDataPosition(0)
            assertEquals(mediaFile, MediaFileImpl.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun mediaFileWithoutRequiredAttributeOrUriFails() {
        // This element has no width attribute, and parsing throws.
        assertThrows(Exception::class.java) {
            MediaFileImpl.createFromXmlPullParser(parserAt("""<MediaFile type="video/mp4" height="1">u</MediaFile>"""))
        }
        // All attributes are present but the body is empty, so there is no URI, and parsing
        // throws.
        assertThrows(Exception::class.java) {
            MediaFileImpl.createFromXmlPullParser(parserAt("""<MediaFile type="video/mp4" width="1" height="1"></MediaFile>"""))
        }
        // An unknown mediaType falls back to 2D and an unknown delivery stays null.
        val file = MediaFileImpl.createFromXmlPullParser(
            parserAt("""<MediaFile delivery="carrier" type="t" width="1" height="1" mediaType="4D">u</MediaFile>""")
        )
        assertEquals(MediaType.MEDIA_TYPE_2D, file.mediaType)
        assertNull(file.delivery)
    }

    @Test
    fun trackingQuartileEventsGetTheirOffset() {
        // A firstQuartile event with no offset attribute is given the offset "25%".
        val quartile = TrackingImpl.createFromXmlPullParser(
            parserAt("""<Tracking event="firstQuartile">https://t.test/q1</Tracking>""")
        )
        assertEquals(VastEvent.FIRST_QUARTILE, quartile.event)
        assertEquals("25%", quartile.offset)
        assertEquals("https://t.test/q1", quartile.url)

        // A given offset wins, a blank one is absent, and other events have none.
        assertEquals("00:00:05", TrackingImpl.createFromXmlPullParser(
            parserAt("""<Tracking event="midpoint" offset="00:00:05">u</Tracking>""")).offset)
        // A start event with a blank offset gets start's own default of "0%".
        assertEquals("0%", TrackingImpl.createFromXmlPullParser(
            parserAt("""<Tracking event="start" offset=" ">u</Tracking>""")).offset)
        // A pause element with no body gets a null offset and an empty-string url rather than
        // null.
        val pause = TrackingImpl.createFromXmlPullParser(parserAt("""<Tracking event="pause"></Tracking>"""))
        assertNull(pause.offset)
        assertEquals("", pause.url)
    }

    @Test
    fun requiredAttributesOfCategoryAndStaticResourceAreChecked() {
        // The authority comes from the attribute and the category code from the element text.
        val category = CategoryImpl.createFromXmlPullParser(
            parserAt("""<Category authority="https://iabtechlab.com">IAB1</Category>""")
        )
        assertEquals("https://iabtechlab.com", category.authority)
        assertEquals("IAB1", category.categoryCode)
        // A Category without its authority attribute throws. A StaticResource with no attributes
        // also throws.
        assertThrows(Exception::class.java) {
            CategoryImpl.createFromXmlPullParser(parserAt("""<Category>IAB1</Category>"""))
        }
        assertThrows(Exception::class.java) {
            StaticResourceImpl.createFromXmlPullParser(parserAt("""<StaticResource>u</StaticResource>"""))
        }
    }

    @Test
    fun adParametersKeepTheirXmlEncodedFlag() {
        // xmlEncoded="true" becomes Boolean true, and the CDATA JSON is kept unchanged as
        // metaData. Without the attribute, xmlEncoded is null rather than false.
        val encoded = AdParametersImpl.createFromXmlPullParser(
            parserAt("""<AdParameters xmlEncoded="true"><![CDATA[{"a":1}]]></AdParameters>""")
        )
        assertEquals(true, encoded.xmlEncoded)
        assertEquals("""{"a":1}""", encoded.metaData)
        assertNull(AdParametersImpl.createFromXmlPullParser(parserAt("<AdParameters>x</AdParameters>")).xmlEncoded)
    }

    @Test
    fun extensionNodeKeepsItsTreeAndYieldsItsVerifications() {
        // The Extension wraps an AdVerifications element that holds one Verification and an
        // unrelated Other element.
        val node = ExtensionNode.createFromXmlPullParser(
            parserAt(
                """<Extension type="AdVerifications"><AdVerifications>
                     <Verification vendor="iabtechlab.com-omid">
                       <JavaScriptResource apiFramework="omid" browserOptional="true"><![CDATA[https://v.test/omid.js]]></JavaScriptResource>
                       <TrackingEvents><Tracking event="verificationNotExecuted"><![CDATA[https://v.test/ne]]></Tracking></TrackingEvents>
                       <VerificationParameters><![CDATA[p=1]]></VerificationParameters>
                     </Verification>
                     <Other/>
                   </AdVerifications></Extension>"""
            )
        )

        assertEquals("Extension", node.name)
        // Attributes are kept as a map from attribute name to value.
        assertEquals(mapOf("type" to "AdVerifications"), node.attributes)
        // A node with child elements keeps no text of its own.
        assertNull(node.value)

        // single() requires exactly one verification, so the Other element adds none.
        val verification = node.toVerifications().single()
        assertEquals("iabtechlab.com-omid", verification.vendor)
        assertEquals("omid", verification.javaScriptResource!!.apiFramework)
        assertEquals(true, verification.javaScriptResource!!.browserOptional)
        assertEquals("https://v.test/omid.js", verification.javaScriptResource!!.uri)
        // The URL of the verificationNotExecuted tracking event is lifted out of TrackingEvents.
        // The CDATA of VerificationParameters becomes the parameters string.
        assertEquals("https://v.test/ne", verification.verificationNotExecutedUrl)
        assertEquals("p=1", verification.verificationParameters)
    }

    @Test
    fun verificationElementParsesItsChildren() {
        // The only tracking event here is named "other", so no not-executed URL is expected.
        val verification = VerificationImpl.createFromXmlPullParser(
            parserAt(
                """<Verification vendor="v"><JavaScriptResource apiFramework="omid">https://v.test/a.js</JavaScriptResource>
                   <TrackingEvents><Tracking event="other">https://v.test/x</Tracking></TrackingEvents></Verification>"""
            )
        )
        assertEquals("v", verification.vendor)
        assertEquals("https://v.test/a.js", verification.javaScriptResource!!.uri)
        // Only a verificationNotExecuted tracking event is kept.
        assertNull(verification.verificationNotExecutedUrl)
    }

    @Test
    fun videoClicksCollectEveryTrackingUrl() {
        // The input has two ClickThrough elements, three ClickTracking elements with an empty one
        // in the middle, and one CustomClick.
        val clicks = VideoClicks.createFromXmlPullParser(
            parserAt(
                """<VideoClicks><ClickThrough>https://c.test/a</ClickThrough><ClickThrough>https://c.test/b</ClickThrough>
                   <ClickTracking>https://c.test/t1</ClickTracking><ClickTracking></ClickTracking><ClickTracking>https://c.test/t2</ClickTracking>
                   <CustomClick>https://c.test/c</CustomClick></VideoClicks>"""
            )
        )
        // The first click-through stays; empty tracking elements add nothing.
        assertEquals("https://c.test/a", clicks.clickThrough)
        // The tracking URLs keep document order.
        assertEquals(listOf("https://c.test/t1", "https://c.test/t2"), clicks.clickTrackings)
        assertEquals(listOf("https://c.test/c"), clicks.customClicks)
    }
}
