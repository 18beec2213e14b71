package com.naver.ads.internal.video

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory

/**
 * 캐시를 사용할 수 있으면 캐시 기반 미디어 소스 팩토리를 빌더에 설정한다.
 */
internal fun ExoPlayer.Builder.addCacheDataSource(
    context: Context,
): ExoPlayer.Builder = apply {
    // If no cache could be created, the builder is returned unchanged and keeps its default media
    // source factory.
    ExoCacheManager.createDataSourceFactory(context)?.let { factory ->
        setMediaSourceFactory(DefaultMediaSourceFactory(factory))
    }
}
