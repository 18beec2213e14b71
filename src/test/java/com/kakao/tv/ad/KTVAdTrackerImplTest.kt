/*
 * Robolectric tests of KTVAdTrackerImpl on top of a KTVAdProviderImpl whose HttpClient only
 * records GET URLs. load hands the tracker one ad with an impression URL, an error URL carrying
 * the [ERRORCODE] macro, and a linear creative with start, first-quartile and 5-second progress
 * trackings. The tests check that repeated or overlapping calls send each event exactly once, and
 * that a new setVastModel discards the previous ad's URLs.
 */
package com.kakao.tv.ad

import com.kakao.tv.ad.http.HttpClient
import com.kakao.tv.ad.http.HttpParameter
import com.kakao.tv.ad.model.Creative
import com.kakao.tv.ad.model.Linear
import com.kakao.tv.ad.model.Tracking
import com.kakao.tv.ad.model.TrackingEventType
import com.kakao.tv.ad.model.VastAdModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KTVAdTrackerImplTest {

    /**
     * GET URLs in the order they were sent; POST requests are ignored.
     */
    private val sent = mutableListOf<String>()
    private val httpClient = object : HttpClient {
        override fun get(url: String, param: HttpParameter, callback: HttpClient.Callback) {
            sent += url
        }

        override fun post(url: String, param: HttpParameter, body: String, callback: HttpClient.Callback) {
        }
    }
    private val tracker = KTVAdTrackerImpl(KTVAdProviderImpl(httpClient))

    /**
     * Builds a Tracking for one event and URL, with an optional time offset used by progress
     * events.
     */
    private fun tracking(event: TrackingEventType, url: String, offset: String? = null) =
        Tracking.builder().event(event).url(url).offset(offset).build()

    /**
     * Must run before the on* calls, because the tracker sends only the URLs of the model it was
     * last given.
     */
    private fun load() {
        val linear = Linear.builder()
            .addTrackingList(
                listOf(
                    tracking(TrackingEventType.START, "http://localhost/start"),
                    tracking(TrackingEventType.FIRST_QUARTILE, "http://localhost/q1"),
                    tracking(TrackingEventType.PROGRESS, "http://localhost/p5", "00:00:05"),
                )
            )
            .build()
        val vast = VastAdModel.builder()
            .addImpressionTrackingUrl("http://localhost/imp")
            .addErrorUrl("http://localhost/err?code=[ERRORCODE]")
            .build()
        tracker.setVastModel(vast, Creative.builder().linear(linear).build(), null)
    }

    @Test
    fun eachVastEventIsSentOnceAtItsMoment() {
        load()

        // Expected log: the impression, start once despite two onStart calls, then p5 and q1 once
        // each. Both offsets lie before 5.6 s of 20 s, because a quarter of 20 s is 5 s.
        tracker.onImpression()
        tracker.onStart()
        tracker.onStart()
        tracker.onProgress(5_200L, 20_000L)
        tracker.onProgress(5_600L, 20_000L)

        assertEquals(
            listOf("http://localhost/imp", "http://localhost/start", "http://localhost/p5", "http://localhost/q1"),
            sent
        )
    }

    @Test
    fun anErrorFillsItsCodeIntoEveryErrorUrlAndANewAdDropsTheOldTrackers() {
        load()
        // Each onError call fills its own code into the macro, and a repeated onError sends again,
        // unlike onStart.
        tracker.onError("405")
        tracker.onError("901")
        assertEquals(listOf("http://localhost/err?code=405", "http://localhost/err?code=901"), sent)

        sent.clear()
        // A model with no creative and no URLs replaces the loaded ad, so the following start and
        // error calls send nothing.
        tracker.setVastModel(VastAdModel.builder().build(), null, null)
        tracker.onStart()
        tracker.onError("405")
        assertEquals(emptyList<String>(), sent)
    }
}
