package com.naver.gfpsdk.internal.mediation.nda

import com.naver.ads.video.VideoAdsRequest

// 기본 타임아웃 값 (밀리초)
private const val DEFAULT_VIDEO_LOAD_TIMEOUT = 8000L

// VideoAdsRequest에서 비디오 로드 타임아웃 값을 가져오는 확장 함수
fun VideoAdsRequest.getVideoLoadTimeout(): Long {
    // extra에서 video_load_timeout 키로 값 조회, extra나 키가 없으면 기본값 반환
    return extra?.getLong("video_load_timeout", DEFAULT_VIDEO_LOAD_TIMEOUT) ?: DEFAULT_VIDEO_LOAD_TIMEOUT
}
