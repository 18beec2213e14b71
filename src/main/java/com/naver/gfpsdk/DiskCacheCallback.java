package com.naver.gfpsdk;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.caching.GfpAdCacheError;

import unnamed.CacheCallback;

/** 디스크 캐시 작업 결과를 처리하는 내부 콜백. */
public class DiskCacheCallback implements CacheCallback {

    /** 콜백을 소유하는 광고 API 인스턴스. */
    public final UnifiedAdApi unifiedAdApi;
    /** 대상 광고 유닛 ID. */
    public final String adUnitId;

    public DiskCacheCallback(UnifiedAdApi unifiedAdApi, String adUnitId) {
        this.unifiedAdApi = unifiedAdApi;
        this.adUnitId = adUnitId;
    }

    /** {@inheritDoc} 실패를 로깅한다. */
    @Override
    public void onFailure(GfpAdCacheError error) {
        // Failures are only logged here. They are not passed on to the UnifiedAdApi cache
        // listener.
        NasLogger.w(UnifiedAdApi.getTag(), "Failed to cache ad to disk:" + error.getMessage());
    }

    /** {@inheritDoc} 캐싱 성공을 로깅한다. */
    @Override
    public void onSuccess() {
        // Reports the ad unit ID captured when the prefetch started.
        NasLogger.d(UnifiedAdApi.getTag(), "Cached ad to disk successfully: " + adUnitId);
    }
}
