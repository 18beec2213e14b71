/*
 * Contract for turning a URI, optional headers, cache and DRM info into a media source (null when
 * unsupported), plus a content-type support check.
 */
package com.kakao.tv.player.player.source

import android.net.Uri
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.kakao.tv.common.model.ContentType
import com.kakao.tv.common.model.DrmInfo

internal interface PlayerMediaSourceFactory {
    fun createMediaSource(
        uri: Uri,
        headers: Map<String, String>?,
        cache: Cache?,
        drmInfo: DrmInfo?,
    ): MediaSource?

    fun isAvailableContentType(contentType: ContentType): Boolean
}
