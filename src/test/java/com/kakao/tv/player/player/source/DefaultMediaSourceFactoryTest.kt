/*
 * Robolectric test that DefaultMediaSourceFactory picks the ExoPlayer source type from the URL's
 * last path segment: .m3u8 gives HLS, .mpd gives DASH, and anything else gives progressive.
 */
package com.kakao.tv.player.player.source

import android.net.Uri
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.kakao.tv.player.KakaoTVSDK
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DefaultMediaSourceFactoryTest {

    private val factory = DefaultMediaSourceFactory()

    @Before
    fun init() {
        // The SDK is initialized before each test, since the factory runs with it in place.
        KakaoTVSDK.init(RuntimeEnvironment.getApplication(), "cafe", "real")
    }

    /**
     * Each source is built with a cookie header and null for the last two arguments.
     */
    private fun create(url: String) = factory.createMediaSource(Uri.parse(url), mapOf("Cookie" to "a=b"), null, null)

    @Test
    fun theStreamTypeIsChosenFromTheLastPathSegment() {
        assertTrue(create("http://localhost/v/master.m3u8") is HlsMediaSource)
        assertTrue(create("http://localhost/v/manifest.mpd") is DashMediaSource)
        // An mp4 file matches neither manifest type and falls through to the progressive source.
        assertTrue(create("http://localhost/v/clip.mp4") is ProgressiveMediaSource)
    }
}
