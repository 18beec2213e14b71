/*
 * Robolectric tests of KTVAdManager driven by inline VMAP documents. A fake KTVAdProvider answers
 * every VAST request at once with the same two-ad model, and a fake listener logs each start of an
 * ad or of the content into events. The tests cover a pre-roll break played through to the
 * content, an extension break enabled and then triggered by content time, and the ad sequence
 * counter across a pre-roll and a mid-roll. Each test calls requestVmapXml first and then reports
 * completions or media time, in that order.
 */
package com.kakao.tv.ad

import android.os.Looper
import com.kakao.tv.ad.exception.KTVAdException
import com.kakao.tv.ad.http.HttpParameter
import com.kakao.tv.ad.model.ADBanner
import com.kakao.tv.ad.model.VMapModel
import com.kakao.tv.ad.model.VastModel
import com.kakao.tv.ad.parser.VASTXmlParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KTVAdManagerTest {

    /**
     * Ordered log of listener callbacks: "ad" plus the media URL, "contents" plus the start
     * position, or "finish".
     */
    private val events = mutableListOf<String>()
    /**
     * Every URL passed to loadVast, in call order, so the tests can check macro substitution and
     * which breaks were requested.
     */
    private val vastUrls = mutableListOf<String>()

    /**
     * Reports that no ad is playing and intercepts no exceptions, and logs only the three playback
     * callbacks.
     */
    private val listener = object : KTVAdEventListener {
        override val isAdPlaying = false
        override fun onChangedSMRAdBanner(adBanner: ADBanner?) {}
        override fun onFinishAllAdVideo() { events += "finish" }
        override fun onMidRollTimeoffsets(timeoffsets: List<String?>) {}
        override fun onStartAdVideo(url: String) { events += "ad $url" }
        override fun onStartContentsVideo(contentsPositionMs: Long) { events += "contents $contentsPositionMs" }
        override fun onInterceptException(exception: KTVAdException) = false
    }

    /**
     * Builds a VAST 3.0 document with one inline 15-second linear ad for each URL given, each
     * holding a single mp4 media file, and parses it with VASTXmlParser.
     */
    private fun vast(vararg mediaUrls: String) = VASTXmlParser(
        """
        <VAST version="3.0">
          ${mediaUrls.joinToString("") { url ->
            """<Ad><InLine><Creatives><Creative><Linear><Duration>00:00:15</Duration><MediaFiles>
               <MediaFile type="video/mp4" width="640" height="360" bitrate="500"><![CDATA[$url]]></MediaFile>
               </MediaFiles></Linear></Creative></Creatives></InLine></Ad>"""
          }}
        </VAST>
        """.trimIndent()
    ).parse()

    /**
     * Answers every VAST request synchronously with the same two ads, so every break plays ad1
     * then ad2. VMAP loading and tracking do nothing here.
     */
    private val provider = object : KTVAdProvider {
        override fun loadVast(url: String, param: HttpParameter, onSuccess: (VastModel) -> Unit, onFail: (KTVAdException) -> Unit) {
            vastUrls += url
            onSuccess(vast("http://localhost/ad1.mp4", "http://localhost/ad2.mp4"))
        }

        override fun loadVmap(url: String, header: Map<String, String>, body: String, onSuccess: (VMapModel) -> Unit, onFail: (KTVAdException) -> Unit) {}

        override fun sendTracking(prefix: String, url: String) {}
    }

    @Test
    fun thePreRollAdsOfAVmapPlayOneAfterAnotherThenTheContentsStart() {
        // The tracker sits on an HttpClient that drops every request, so no tracking traffic
        // leaves the test.
        val manager = KTVAdManager(RuntimeEnvironment.getApplication(), listener, provider, KTVAdTrackerImpl(KTVAdProviderImpl(object : com.kakao.tv.ad.http.HttpClient {
            override fun get(url: String, param: HttpParameter, callback: com.kakao.tv.ad.http.HttpClient.Callback) {}
            override fun post(url: String, param: HttpParameter, body: String, callback: com.kakao.tv.ad.http.HttpClient.Callback) {}
        })))

        // A single pre-roll break whose tag URI carries the [PLAYTIME] macro.
        manager.requestVmapXml(
            """
            <vmap:VMAP xmlns:vmap="http://www.iab.net/videosuite/vmap" version="1.0">
              <vmap:AdBreak timeOffset="start" breakType="linear" breakId="pre">
                <vmap:AdSource id="pre-ad"><vmap:AdTagURI><![CDATA[http://localhost/vast?t=[PLAYTIME]]]></vmap:AdTagURI></vmap:AdSource>
              </vmap:AdBreak>
            </vmap:VMAP>
            """.trimIndent()
        )
        // The macro is filled with 0 because the break runs before any content has played.
        assertEquals(listOf("http://localhost/vast?t=0"), vastUrls)
        // Only the first ad starts when the VMAP is requested; the next ad waits for a completion.
        assertEquals(listOf("ad http://localhost/ad1.mp4"), events)

        // The first completion starts ad2. The second completion ends the break, so the content
        // starts at 0.
        manager.onAdVideoCompleted()
        manager.onAdVideoCompleted()

        assertEquals(listOf("ad http://localhost/ad1.mp4", "ad http://localhost/ad2.mp4", "contents 0"), events)
    }

    /**
     * Same construction as the first test: the shared listener and provider, with a tracker whose
     * HTTP client does nothing.
     */
    private fun manager() = KTVAdManager(RuntimeEnvironment.getApplication(), listener, provider, KTVAdTrackerImpl(KTVAdProviderImpl(object : com.kakao.tv.ad.http.HttpClient {
        override fun get(url: String, param: HttpParameter, callback: com.kakao.tv.ad.http.HttpClient.Callback) {}
        override fun post(url: String, param: HttpParameter, body: String, callback: com.kakao.tv.ad.http.HttpClient.Callback) {}
    })))

    @Test
    fun anExtensionBreakPlaysEachOfItsAds() {
        val manager = manager()
        // The document has no timed break, only an extension break of type enterPlayerView, so the
        // content starts at 0 at once, as the first logged event shows.
        manager.requestVmapXml(
            """
            <vmap:VMAP xmlns:vmap="http://www.iab.net/videosuite/vmap" version="1.0">
              <vmap:Extensions>
                <vmap:Extension type="enterPlayerView">
                  <vmap:AdBreak breakType="linear" breakId="ext">
                    <vmap:AdSource id="ext-ad"><vmap:AdTagURI><![CDATA[http://localhost/vast?ext]]></vmap:AdTagURI></vmap:AdSource>
                  </vmap:AdBreak>
                </vmap:Extension>
              </vmap:Extensions>
            </vmap:VMAP>
            """.trimIndent()
        )
        // The extension break is enabled first. Reporting 10 s of a 60 s video then starts its
        // first ad, and one completion moves on to the second ad.
        manager.enableExtensionAdBreak()
        manager.onContentsVideoMediaTime(10_000L, 60_000L)
        manager.onAdVideoCompleted()

        assertEquals(listOf("contents 0", "ad http://localhost/ad1.mp4", "ad http://localhost/ad2.mp4"), events)
    }

    @Test
    fun theAdSequenceStartsAtOneInEachBreak() {
        val manager = manager()
        // A pre-roll and a mid-roll at 10 s, each answered with the same two ads by the provider.
        manager.requestVmapXml(
            """
            <vmap:VMAP xmlns:vmap="http://www.iab.net/videosuite/vmap" version="1.0">
              <vmap:AdBreak timeOffset="start" breakType="linear" breakId="pre">
                <vmap:AdSource id="pre-ad"><vmap:AdTagURI><![CDATA[http://localhost/vast?pre]]></vmap:AdTagURI></vmap:AdSource>
              </vmap:AdBreak>
              <vmap:AdBreak timeOffset="00:00:10" breakType="linear" breakId="mid">
                <vmap:AdSource id="mid-ad"><vmap:AdTagURI><![CDATA[http://localhost/vast?mid]]></vmap:AdTagURI></vmap:AdSource>
              </vmap:AdBreak>
            </vmap:VMAP>
            """.trimIndent()
        )
        // Two completions finish the pre-roll. Media time at the 10 s offset then reaches the
        // mid-roll, and idling the main looper runs whatever that step posted.
        manager.onAdVideoCompleted()
        manager.onAdVideoCompleted()
        manager.onContentsVideoMediaTime(10_000L, 60_000L)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("http://localhost/vast?pre", "http://localhost/vast?mid"), vastUrls)
        // The mid-roll's first ad reports sequence 1 rather than continuing from the pre-roll's
        // two ads.
        assertEquals(1, manager.adControllerViewData.value?.adSequence)
    }
}
