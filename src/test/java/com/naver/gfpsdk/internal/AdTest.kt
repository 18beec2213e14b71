/*
 * Parses one ad response with Ad.fromJSONObject and checks what other code reads from it: the
 * ad-info id, the nested slot ads, the base URL fallback, and the event trackers grouped by
 * TrackingEventType.
 */
package com.naver.gfpsdk.internal

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ServerConfig

@RunWith(RobolectricTestRunner::class)
class AdTest {
    /**
     * baseUrl is a single blank, and the nested slot carries only a crid in its adInfo, which is
     * still enough for it to parse as its own Ad.
     */
    private val json = """
        {"encrypted":"e","connectionType":"S2S","adProviderName":"NDA","creativeType":"NATIVE",
         "renderType":"NDA_NATIVE","layoutType":"","videoOutput":"","vastSkippable":true,"vastMaxRedirect":3,
         "adInfo":{"crid":"c1","adm":"<ad/>","baseUrl":" ","slots":[
             {"encrypted":"e2","connectionType":"S2S","adProviderName":"NDA","creativeType":"NATIVE",
              "renderType":"NDA_NATIVE","layoutType":"","videoOutput":"","adInfo":{"crid":"s1"}}]},
         "eventTracking":{"clicks":[{"url":"https://t.test/click"}],
                          "ackImpressions":[{"url":"https://t.test/ack"}]}}
    """.trimIndent()

    @Test
    fun parsesAnAdResponseWithItsSlotsAndTrackersGroupedByType() {
        val ad = Ad.fromJSONObject(JSONObject(json))!!

        assertEquals("c1", ad.getAdInfoId())
        assertEquals(listOf("s1"), ad.adInfo!!.slots.map { it.getAdInfoId() })
        // The blank baseUrl is expected to count as absent, so baseUrlOrDefault yields
        // ServerConfig.SERVER_URL.
        assertEquals(ServerConfig.SERVER_URL, ad.adInfo!!.baseUrlOrDefault)

        val trackers = ad.eventTracking!!.trackersByType
        val click = trackers.getGroupOrEmpty(TrackingEventType.CLICKED).single()
        assertEquals("https://t.test/click", click.uri)
        // Trackers listed under clicks are expected to be repeatable (oneTime false), while those
        // under ackImpressions are one-time.
        assertEquals(false, click.oneTime)
        assertEquals(true, trackers.getGroupOrEmpty(TrackingEventType.ACK_IMPRESSION).single().oneTime)
        // A type with no entries in the JSON gives an empty list from getGroupOrEmpty, not null.
        assertEquals(emptyList<NonProgressEventTracker>(), trackers.getGroupOrEmpty(TrackingEventType.MUTED))
    }
}
