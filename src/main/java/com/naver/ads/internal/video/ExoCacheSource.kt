package com.naver.ads.internal.video

import android.content.Context

/**
 * 캐시를 사용할 수 있으면 캐시 기반 미디어 소스 팩토리를 빌더에 설정한다.
 */
internal fun ExoPlayerInstance.ExoPlayerBuilder.addCacheDataSource(
    context: Context,
): ExoPlayerInstance.ExoPlayerBuilder = apply {
    // If no cache could be created, the builder is returned unchanged and keeps its default media
    // source factory.
    ExoCacheManager.createDataSourceFactory(context)?.let { factory ->
        setMediaSourceFactory(CacheMediaSourceFactory(factory))
    }
}
