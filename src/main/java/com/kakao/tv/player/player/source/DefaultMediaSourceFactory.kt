/*
 * Builds an ExoPlayer media source for a URI, choosing DASH, HLS or progressive loading from the
 * file extension of its last path segment. All three share one HTTP data source factory with the
 * SDK user agent, default timeouts, cross-protocol redirects and any caller headers. Only
 * progressive loading goes through the optional cache. When DRM info is given, a session manager
 * backed by KakaoDrmCallback is attached, and unrecognized types return null instead of a source.
 */
package com.kakao.tv.player.player.source

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import com.kakao.tv.common.model.ContentType
import com.kakao.tv.common.model.DrmInfo
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.player.drm.KakaoDrmCallback

internal class DefaultMediaSourceFactory: PlayerMediaSourceFactory {
    override fun createMediaSource(
        uri: Uri,
        headers: Map<String, String>?,
        cache: Cache?,
        drmInfo: DrmInfo?,
    ): MediaSource? {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(KakaoTVSDK.applicationContext, "kakaotv_player"))
            .setConnectTimeoutMs(DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS)
            .setReadTimeoutMs(DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS)
            .setAllowCrossProtocolRedirects(true)

        val defaultMediaSourceFactory: MediaSource.Factory? = with(uri) {
            headers?.let {
                dataSourceFactory.setDefaultRequestProperties(it)
            }

            // For example, "index.m3u8" gives HLS, "manifest.mpd" gives DASH, and "clip.mp4" or a
            // missing segment ("") falls to TYPE_OTHER; any other recognized type, such as Smooth
            // Streaming, reaches else and yields null.
            when (Util.inferContentType(lastPathSegment ?: "")) {
                C.TYPE_DASH -> {
                    DashMediaSource.Factory(dataSourceFactory)
                }
                C.TYPE_HLS -> {
                    HlsMediaSource.Factory(dataSourceFactory).apply {
                        // Lets HLS prepare from playlist information without first loading media
                        // chunks.
                        setAllowChunklessPreparation(true)
                    }
                }
                C.TYPE_OTHER -> {
                    val cacheDataSourceFactory = cache?.let {
                        CacheDataSource.Factory().setCache(it).setUpstreamDataSourceFactory(dataSourceFactory)
                    } ?: dataSourceFactory

                    ProgressiveMediaSource.Factory(
                        cacheDataSourceFactory,
                        DefaultExtractorsFactory(),
                    )
                }
                else -> null
            }
        }

        if (defaultMediaSourceFactory == null) {
            return null
        }

        drmInfo?.let {
            // The builder's defaults are kept, so the DRM scheme is Widevine, and each provider
            // call builds a fresh manager whose callback uses this drmInfo.
            defaultMediaSourceFactory.setDrmSessionManagerProvider {
                DefaultDrmSessionManager.Builder().build(KakaoDrmCallback(drmInfo))
            }
        }

        return defaultMediaSourceFactory.createMediaSource(MediaItem.fromUri(uri))
    }

    /**
     * Answers from the content type alone, independently of the extension check in
     * createMediaSource.
     */
    override fun isAvailableContentType(contentType: ContentType): Boolean {
        return when (contentType) {
            ContentType.HLS, ContentType.MP4, ContentType.DASH -> true
            else -> false
        }
    }
}
