package com.naver.gfpsdk;

import android.content.Context;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.caching.GfpAdCacheError;
import com.naver.gfpsdk.internal.AdCallResponse;
import com.naver.gfpsdk.internal.AdEventType;
import com.naver.gfpsdk.internal.DebugLogStore;
import com.naver.gfpsdk.internal.ProviderManager;
import com.naver.gfpsdk.mediation.GfpAdAdapter;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

import unnamed.AdCacheEventData;
import unnamed.AdDelegate;
import unnamed.AdLoadAttemptData;
import unnamed.AdLoadInfo;
import unnamed.AdOptionsBundle;
import unnamed.BackgroundExecutor;
import unnamed.BackgroundPrefetchTask;
import unnamed.BannerAdRequest;
import unnamed.BannerAdListener;
import unnamed.BaseNativeAd;
import unnamed.CacheCallback;
import unnamed.CacheEventData;
import unnamed.CacheHitEventData;
import unnamed.CacheLoadListener;
import unnamed.ClickHandler;
import unnamed.DisposableMarker;
import unnamed.ExpandableAdEventData;
import unnamed.LoadListener;
import unnamed.LoadedAd;
import unnamed.ModeDispatcher;
import unnamed.NativeAd;
import unnamed.NativeAdListener;
import unnamed.NativeAdLoadListener;
import unnamed.NativeSimpleAd;
import unnamed.NativeSimpleAdListener;
import unnamed.NativeTemplateMarker;
import unnamed.NoOpPlaceholder;
import unnamed.ShowInterestListener;
import unnamed.StateChecks;
import unnamed.UnifiedAdListener;

/**
 * 광고 로드 및 라이프사이클 관리를 담당하는 공통 API 클래스.
 * 배너, 네이티브, 네이티브 심플 광고의 로딩 흐름을 통합적으로 처리한다.
 */
public final class UnifiedAdApi {

    /** 네이티브 광고와 네이티브 템플릿의 동시 사용 시 발생하는 충돌 메시지. */
    public static final String NATIVE_TEMPLATE_CONFLICT_MESSAGE = "When using the Native Template " +
            "(GfpNativeSimpleAdOptions.GfpNativeTemplateOptions), the setNativeAd() method cannot be utilized.";
    /**
     * Feature bits combined in flags. Each configure call ORs in its own bit, and no method shown
     * here clears one, so configuring only adds features.
     */
    public static final int FLAG_UNIFIED = 1;
    public static final int FLAG_BANNER = 2;
    public static final int FLAG_NATIVE = 4;
    public static final int FLAG_NATIVE_TEMPLATE = 8;
    public static final String TAG = "UnifiedAdApi";
    /** 광고 유닛 ID JSON 키. */
    public static final String ADUNIT_ID_KEY = "adUnitId";
    /**
     * Adapter classes handed to every loader this instance creates. The set only grows through the
     * configure calls, and because it is a HashSet, adding a provider list again makes no
     * duplicates.
     */
    private final Set<Class<? extends GfpAdAdapter>> adapterClasses;
    /** 기능 플래그 비트마스크. */
    private int flags;
    /** 현재 설정된 광고 파라미터. */
    private AdParam adParam;
    /** 사전 로드/캐시된 광고 응답. */
    private AdCallResponse cachedAd;
    /** 광고 로드 이전에 등록된 컨텍스트. */
    private Context context;
    /** 현재 활성 광고 요청 객체. */
    private LoadedAd currentAd;
    /** 광고 로드 요청 타임아웃 (밀리초). */
    private long timeoutMillis;
    private BannerAdOptions bannerAdOptions;
    private GfpNativeAdOptions nativeAdOptions;
    private NativeSimpleAdOptions nativeSimpleOptions;
    private boolean usingNativeTemplate = false;
    private boolean cacheToDisk = false;
    private ClickHandler cacheOptions;
    /** 광고 로드 및 이벤트를 수신하는 공통 리스너. */
    private UnifiedAdListener listener;
    /** 배너 전용 이벤트 리스너. */
    private BannerAdListener bannerListener;
    private LoadListener adCallback;
    /** 네이티브 광고 로드 리스너. */
    private NativeAdLoadListener nativeAdListener;
    /** 네이티브 심플 광고 로드 리스너. */
    private NativeAdListener nativeSimpleListener;
    /** 확장형 광고 관심 이벤트 리스너. */
    private ShowInterestListener expandableListener;
    /** 디스크 캐싱용 리스너. */
    private CacheCallback cacheListener;
    /** 실제 광고 요청 위임자. */
    private AdDelegate loader;
    /** 인스턴스 소멸 여부 플래그. */
    private boolean destroyed;

    /**
     * Starts with only FLAG_UNIFIED set. The banner, native and template bits are added later by
     * the configure calls.
     */
    public UnifiedAdApi(Context context, AdParam adParam) {
        destroyed = false;
        this.context = context;
        this.adParam = adParam;
        adapterClasses = new HashSet<>();
        // FLAG_UNIFIED is set for the whole life of the instance, so hasFlag(FLAG_UNIFIED) is
        // always true.
        flags = FLAG_UNIFIED;
    }

    /**
     * 백그라운드 스레드에서 프리페치를 실행한다.
     *
     * @param adUnitId 광고 유닛 ID
     * @param cacheType 캐시 유형 마커
     * @param triggerAdCallId 프리페치를 트리거한 원본 광고 콜 ID
     */
    public final void prefetchInBackground(String adUnitId, DisposableMarker cacheType, String triggerAdCallId) {
        // Runs the prefetch off the calling thread so the cache load callback that triggers it is
        // not blocked.
        BackgroundExecutor.callInBackground(new BackgroundPrefetchTask(1, this, cacheType, adUnitId, triggerAdCallId));
    }

    /** 로그용 프리페치 트리거 데이터 JSON을 생성한다. */
    public static String buildTriggerPrefetchJson(String adUnitId, String triggerAdCallId, String prefetchAdCallId) {
        // JSONObject.put declares JSONException, so the builder falls back to an empty object
        // rather than failing the log call.
        try {
            return new JSONObject()
                    .put("adUnitId", adUnitId)
                    .put("triggerAdCallId", triggerAdCallId)
                    .put("prefetchAdCallId", prefetchAdCallId)
                    .toString();
        } catch (Exception ex) {
            return "{}";
        }
    }

    /**
     * 광고 로드 실패를 내부적으로 알린다.
     *
     * @param error 로드 실패 에러
     */
    public void notifyFailedToLoad(GfpError error) {
        // The log is written even when no listener is registered.
        NasLogger.w(TAG, "failedToLoad: code[%d] subCode[%s] message[%s]", error.getErrorCode(),
                error.getErrorSubCode(), error.getErrorMessage());
        if (listener != null) {
            // Error info comes from the current loader, so this must run before destroyLoader
            // clears it. Otherwise the listener gets null.
            listener.onError(currentAd, error, getAdErrorInfo());
        }
    }

    /**
     * 지정된 플래그가 설정되어 있는지 확인한다.
     *
     * @param flag 확인할 기능 플래그
     * @return 플래그 설정 여부
     */
    public boolean hasFlag(int flag) {
        // For a mask with several bits, this is true only when every bit is set. For example,
        // flags 5 (unified and native) passes for 4 but not for 6.
        return (flags & flag) == flag;
    }

    /** 광고 슬롯 클릭 이벤트를 리스너에 전달한다. */
    public void notifyAdSlotClicked(int position) {
        if (listener != null) {
            listener.onAdSlotClicked(currentAd, position);
        }
    }

    /** 광고 이벤트 리스너를 등록한다. */
    public void setListener(UnifiedAdListener listener) {
        this.listener = listener;
    }

    /** 확장형 광고 이벤트 리스너를 받는다. 전달된 리스너는 저장하지 않는다. */
    public void setExpandableListener(ShowInterestListener listener) {
    }

    /** 광고 노출 이벤트를 리스너에 전달한다. */
    public void notifyAdImpression() {
        // The no-argument callback fires on every impression. The overload that takes the ad fires
        // only once an ad has been set.
        if (listener != null) {
            listener.onAdImpression();
            if (currentAd != null) {
                listener.onAdImpression(currentAd);
            }
        }
    }

    /** 캐시 옵션을 설정한다. */
    public void setCacheOptions(ClickHandler cacheOptions) {
        this.cacheOptions = cacheOptions;
    }

    /** 캐시 디스크 저장 활성화 여부를 설정한다. */
    public void setCacheToDisk(boolean cacheToDisk) {
        this.cacheToDisk = cacheToDisk;
    }

    /**
     * 배너 광고 로드를 위한 어댑터 클래스와 옵션을 등록한다.
     *
     * @param bannerAdOptions 배너 광고 옵션
     * @param bannerListener 배너 이벤트 리스너
     */
    public void configureWithOptions(BannerAdOptions bannerAdOptions, BannerAdListener bannerListener) {
        // The combined adapters are added only when both banner and native are configured.
        // Checking the other flag here and in configureNativeAd means the result is the same
        // whichever is called first.
        flags |= FLAG_BANNER;
        this.bannerAdOptions = bannerAdOptions;
        adapterClasses.addAll(ProviderManager.bannerAdapterClasses);
        if (hasFlag(FLAG_NATIVE)) {
            adapterClasses.addAll(ProviderManager.combinedAdapterClasses);
        }
    }

    /**
     * 네이티브 광고 로드를 위한 어댑터 클래스와 옵션을 등록한다.
     * 네이티브 템플릿과 동시 사용 시 예외를 발생시킨다.
     *
     * @param options 네이티브 광고 옵션
     * @param callback 네이티브 광고 로드 리스너
     */
    public void configureNativeAd(GfpNativeAdOptions options, NativeAdLoadListener callback) {
        // A native ad cannot be set after a native template has set usingNativeTemplate. In that
        // case the call throws and no state changes.
        if (!usingNativeTemplate) {
            flags |= FLAG_NATIVE;
            nativeAdOptions = options;
            nativeAdListener = callback;
            adapterClasses.addAll(ProviderManager.nativeAdapterClasses);

            // This mirrors the check in configureWithOptions so that the order of the two calls
            // does not matter.
            if (hasFlag(FLAG_BANNER)) {
                adapterClasses.addAll(ProviderManager.combinedAdapterClasses);
            }
        } else {
            ModeDispatcher.throwIllegalState(NATIVE_TEMPLATE_CONFLICT_MESSAGE);
        }
    }

    /**
     * 네이티브 심플 광고 로드를 위한 어댑터 클래스와 옵션을 등록한다.
     * 네이티브 템플릿 옵션이 포함된 경우 내부 네이티브 옵션도 함께 설정한다.
     *
     * @param options 네이티브 심플 광고 옵션
     * @param listener 네이티브 광고 로드 리스너
     */
    public void configureNativeSimple(NativeSimpleAdOptions options, NativeAdListener listener) {
        // The flag, options and listener are stored before the template conflict check. If that
        // check throws, they stay set.
        flags |= FLAG_NATIVE_TEMPLATE;
        nativeSimpleOptions = options;
        nativeSimpleListener = listener;
        adapterClasses.addAll(ProviderManager.nativeSimpleAdapterClasses);

        GfpNativeTemplateOptions templateOptions = options.getNativeTemplateOptions();
        if (templateOptions != null) {
            if (!hasFlag(FLAG_NATIVE)) {
                // Template mode takes its native options from the template. This blocks any later
                // configureNativeAd call and replaces earlier nativeAdOptions.
                usingNativeTemplate = true;
                nativeAdOptions = templateOptions.getNativeAdOptions();
                adapterClasses.addAll(ProviderManager.nativeAdapterClasses);
            } else {
                // Throws if setNativeAd was already configured, because native and template modes
                // cannot be combined.
                ModeDispatcher.throwIllegalState(NATIVE_TEMPLATE_CONFLICT_MESSAGE);
            }
        }
    }

    /**
     * 설정된 캐시 여부에 따라 캐시에서 먼저 로드 시도 후, 실패 시 네트워크 로드를 수행한다.
     *
     * @param callback 로드 결과 리스너
     */
    public void loadWithCacheCheck(LoadListener callback) {
        // With disk caching on, a new ad call ID is created and logged first. It then goes to the
        // cache lookup and on to whichever load follows, so all of their log events share one ID.
        if (cacheToDisk) {
            // Only the disk cache path uses this ID.
            String adCallId = UUID.randomUUID().toString();
            String adUnitId = adParam.getAdUnitId();
            DebugLogStore.INSTANCE.logEvent(
                    adCallId,
                    AdEventType.CACHE_LOAD_ATTEMPT,
                    adUnitId,
                    false,
                    new AdLoadAttemptData(adUnitId, 5));
            loadFromCache(callback, adCallId);
        } else {
            // With no response, the internal load falls through to a network load.
            loadCachedAdInternal(null, callback);
        }
    }

    /** 로그용 광고 유닛 데이터 JSON을 생성한다. */
    public static String buildAdUnitJson(String adUnitId) {
        try {
            return new JSONObject()
                    .put("adUnitId", adUnitId)
                    .toString();
        } catch (Exception ex) {
            return "{}";
        }
    }

    /**
     * 파라미터를 설정하고 광고 로드를 시작한다.
     *
     * @param adParam 광고 파라미터
     * @param callback 로드 결과 리스너
     */
    public void loadWithParam(AdParam adParam, LoadListener callback) {
        // This replaces the stored parameters, and the cache check then reads them, including the
        // ad unit ID.
        this.adParam = adParam;
        loadWithCacheCheck(callback);
    }

    /**
     * 지정된 요청 ID로 광고 로드를 시작한다.
     *
     * @param adParam 광고 파라미터
     * @param callback 로드 결과 리스너
     * @param requestId 추적용 요청 ID
     */
    public void loadWithRequestId(AdParam adParam, LoadListener callback, String requestId) {
        // The previous loader is released first, so only one request is ever in flight per
        // instance.
        destroyLoader();
        // Throws after destroy(). The old loader has already been released by the line above.
        StateChecks.checkState(!destroyed, "Cannot load ad after destroy. (it is no longer available)");
        // This is a fresh network load, so no cached response applies to it.
        cachedAd = null;
        this.adParam = adParam;
        loader = new AdDelegate(context, adParam, this, false, requestId);
        loader.load(adapterClasses, buildOptions());
    }

    /**
     * 이미 캐시된 광고 응답을 사용하여 렌더링을 시작한다.
     *
     * @param response 캐시된 광고 응답
     * @param callback 로드 결과 리스너
     */
    public void loadCachedAd(AdCallResponse response, LoadListener callback) {
        loadCachedAdInternal(response, callback);
    }

    /**
     * 캐시된 광고 응답과 새로운 파라미터로 렌더링을 시작한다.
     *
     * @param response 캐시된 광고 응답
     * @param adParam 광고 파라미터
     * @param callback 로드 결과 리스너
     */
    public void loadCachedAdWithParam(AdCallResponse response, AdParam adParam, LoadListener callback) {
        this.adParam = adParam;
        loadCachedAdInternal(response, callback);
    }

    /**
     * 캐시된 광고 응답과 새로운 요청 ID로 렌더링을 시작한다.
     *
     * @param response 캐시된 광고 응답
     * @param adParam 광고 파라미터
     * @param callback 로드 결과 리스너
     * @param requestId 추적용 요청 ID
     */
    public void loadCachedAdWithRequestId(AdCallResponse response, AdParam adParam, LoadListener callback, String requestId) {
        destroyLoader();
        StateChecks.checkState(!destroyed, "Cannot load ad after destroy. (it is no longer available)");
        // Records the response being rendered, so getCachedAd reports it.
        cachedAd = response;
        this.adParam = adParam;
        loader = new AdDelegate(context, adParam, this, false, requestId);
        loader.loadResponse(response, adapterClasses, buildOptions());
    }

    /**
     * 디스크 캐시에서 광고를 로드하고, 캐시 히트/미스 시 백그라운드 프리페치를 트리거한다.
     *
     * @param callback 로드 결과 리스너
     * @param requestId 추적용 요청 ID
     */
    public void loadFromCache(LoadListener callback, String requestId) {
        DisposableMarker cacheType = resolveCacheType();
        String adUnitId = adParam.getAdUnitId();
        // With no cache type (banner, native with template, or nothing configured), no ad unit, or
        // a destroyed instance (context is null), this returns without any load. The callback is
        // never invoked.
        if (cacheType == null || adUnitId == null || context == null) {
            NasLogger.w(TAG, "No valid cache type or adUnitId found.");
            return;
        }

        InternalGfpAdCacheManager.load(
                context,
                cacheType,
                new CacheLoadListener() {
                    @Override
                    public void onFailure(GfpAdCacheError error) {
                        // A miss is logged first. A prefetch is still started to fill the cache,
                        // and a network load follows.
                        logCacheMiss(error, adUnitId, requestId);
                        prefetchInBackground(adUnitId, cacheType, requestId);
                        // The instance may have been destroyed while the cache lookup ran. The
                        // load methods throw after destroy, so this check avoids that.
                        if (!destroyed) {
                            loadWithRequestId(adParam, null, requestId);
                        }
                    }

                    @Override
                    public void onSuccess(AdCallResponse response) {
                        // On a hit, the cached response is rendered and a prefetch refills the
                        // cache for the next request.
                        logCacheHit(response, adUnitId, requestId);
                        prefetchInBackground(adUnitId, cacheType, requestId);
                        if (!destroyed) {
                            loadCachedAdWithRequestId(response, adParam, null, requestId);
                        }
                    }
                },
                false,
                null,
                adParam
        );
    }

    /** 캐시 히트 디버그 로그를 기록한다. */
    public final void logCacheHit(AdCallResponse response, String adUnitId, String requestId) {
        // May be null. The log data then leaves out the cached time.
        Long cachedTimeMillis = response.getCachedTimeMillisValue();
        DebugLogStore.INSTANCE.logEvent(
                requestId,
                AdEventType.CACHE_HIT,
                adUnitId,
                false,
                new CacheHitEventData(cachedTimeMillis, 21));
    }

    /** 로그용 CacheHit 이벤트 데이터 JSON을 생성한다. */
    public static String buildCachedTimeJson(Long cachedTimeMillis) {
        try {
            JSONObject data = new JSONObject();
            if (cachedTimeMillis != null) data.put("cachedTimeMillis", cachedTimeMillis);
            return data.toString();
        } catch (Exception ex) {
            return "{}";
        }
    }

    /** 캐시 미스 디버그 로그를 기록한다. */
    public final void logCacheMiss(GfpAdCacheError error, String adUnitId, String requestId) {
        String errorName = error.getClass().getSimpleName();
        String errorMessage = error.getMessage();
        // The cause is optional, so null is passed through and the JSON builder omits that key.
        String errorCause = error.getCause() != null ? error.getCause().toString() : null;

        DebugLogStore.INSTANCE.logEvent(
                requestId,
                AdEventType.CACHE_MISS,
                adUnitId,
                false,
                new CacheEventData(errorName, errorMessage, errorCause, 0));
    }

    /** 로그용 에러 정보 JSON을 생성한다. */
    public static String buildErrorJson(String errorName, String errorMessage, String errorCause) {
        try {
            JSONObject data = new JSONObject().put("error", errorName);
            if (errorMessage != null) data.put("message", errorMessage);
            if (errorCause != null) data.put("cause", errorCause);
            return data.toString();
        } catch (Exception ex) {
            return "{}";
        }
    }

    /** 다음 광고를 미리 캐시로 가져온다. */
    public final Object triggerPrefetch(DisposableMarker cacheType, String adUnitId, String triggerAdCallId) {
        // After destroy the context is null, so no prefetch is attempted.
        if (!destroyed) {
            String prefetchAdCallId = InternalGfpAdCacheManager.prefetch(
                    context,
                    cacheType,
                    new DiskCacheCallback(this, adUnitId),
                    adParam.buildUpon().build()
            );

            // Links the prefetch call ID to the call that triggered it, so their debug logs can be
            // correlated. This is skipped when no prefetch ID is returned.
            if (prefetchAdCallId != null) {
                DebugLogStore.INSTANCE.putCustomValue(prefetchAdCallId, triggerAdCallId);
                DebugLogStore.INSTANCE.logEvent(
                        triggerAdCallId,
                        AdEventType.CACHE_PREFETCH_TRIGGERED,
                        adUnitId,
                        false,
                        new CacheEventData(adUnitId, triggerAdCallId, prefetchAdCallId, 1)
                );
            }
        }
        // Always returns null.
        return null;
    }

    public void onAdCached(AdCallResponse response) {
    }

    /** 로그용 프리페치 데이터 JSON을 생성한다. */
    public static String buildPrefetchJson(String adUnitId, String prefetchAdCallId) {
        try {
            return new JSONObject()
                    .put("adUnitId", adUnitId)
                    .put("prefetchAdCallId", prefetchAdCallId)
                    .toString();
        } catch (Exception ex) {
            return "{}";
        }
    }

    /**
     * 현재 광고 객체를 설정한다.
     *
     * @param ad 광고 요청 객체
     */
    public void setCurrentAd(BannerAdRequest ad) {
        currentAd = ad;
    }

    /** 네이티브 광고 로드 완료 이벤트를 처리한다. */
    public void notifyNativeAdLoaded(NativeAd nativeAd) {
        NativeSimpleAd nativeSimpleAd = null;
        // In template mode the plain native ad is wrapped and delivered as a simple ad. Only one
        // listener is notified, never both.
        if (nativeSimpleOptions != null && nativeSimpleOptions.getNativeTemplateOptions() != null &&
                nativeSimpleListener != null) {
            nativeSimpleAd = new NativeSimpleAd(nativeSimpleOptions, nativeAd);
            ((NativeSimpleAdListener) nativeSimpleListener).onNativeSimpleAdLoaded(nativeSimpleAd);
        } else if (nativeAdListener != null) {
            nativeAdListener.onNativeAdLoaded(nativeAd);
        }
        // The loaded ad becomes the target of later event callbacks, even if no listener was
        // present.
        currentAd = nativeAd;
    }

    /**
     * 네이티브 심플 광고 로드 완료 이벤트를 처리한다.
     *
     * @param nativeSimpleAd 네이티브 심플 광고 객체
     */
    public void notifyNativeSimpleAdLoaded(BaseNativeAd nativeSimpleAd) {
        if (nativeSimpleListener != null) {
            ((NativeSimpleAdListener) nativeSimpleListener).onNativeSimpleAdLoaded(nativeSimpleAd);
        }
        currentAd = nativeSimpleAd;
    }

    /**
     * 광고 클릭 이벤트를 리스너에 전달한다.
     */
    public void notifyAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
            if (currentAd != null) {
                listener.onAdClicked(currentAd);
            }
        }
    }

    /**
     * 광고 에러 이벤트를 내부적으로 처리한다.
     *
     * @param error 광고 에러
     */
    public void notifyAdError(GfpError error) {
        NasLogger.w(TAG, "adError: code[%d] subCode[%s] message[%s]", error.getErrorCode(),
                error.getErrorSubCode(), error.getErrorMessage());
        if (listener != null) {
            listener.onError(currentAd, error, getAdErrorInfo());
        }
    }

    /**
     * 광고 메타 변경 이벤트를 리스너에 전달한다.
     *
     * @param meta 광고 메타데이터
     */
    public void notifyAdMetaChanged(Map<String, String> meta) {
        if (listener != null) {
            // The generic callback always fires first. The overload that takes the ad follows only
            // when an ad is set.
            listener.onAdMetaChanged(meta);
            if (currentAd != null) {
                listener.onAdMetaChanged(currentAd, meta);
            }
        }
    }

    /**
     * 광고 크기 변경 이벤트를 리스너에 전달한다.
     *
     * @param adSize 변경된 배너 광고 크기
     */
    public void notifyAdSizeChanged(GfpBannerAdSize adSize) {
        if (listener != null) {
            listener.onAdSizeChanged(adSize);
            if (currentAd != null) {
                listener.onAdSizeChanged(currentAd, adSize);
            }
        }
    }

    /**
     * 확장형 광고 이벤트를 리스너에 전달한다.
     *
     * @param event 확장형 광고 이벤트 데이터
     */
    public void notifyExpandableAdEvent(ExpandableAdEventData event) {
        if (listener != null) {
            listener.onExpandableAdEvent(event);
            if (currentAd != null) {
                listener.onExpandableAdEvent(currentAd, event);
            }
        }
    }

    /**
     * 캐시 실패 콜백을 전달한다.
     *
     * @param error 캐시 에러
     */
    public void notifyCacheFailure(GfpAdCacheError error) {
        if (cacheListener != null) {
            cacheListener.onFailure(error);
        }
    }

    /** 로그 태그를 반환한다. */
    public static String getTag() {
        return TAG;
    }

    /**
     * 광고를 프리페치하여 캐시에 저장한다.
     *
     * @param adParam 광고 파라미터
     * @param cacheListener 캐시 결과 리스너
     */
    public void prefetchAd(AdParam adParam, CacheCallback cacheListener) {
        // Same single-loader rule as the load methods, but the loader is created in prefetch mode
        // (true) and takes a caching listener.
        destroyLoader();
        StateChecks.checkState(!destroyed, "Cannot load ad after destroy. (it is no longer available)");
        this.cacheListener = cacheListener;
        loader = new AdDelegate(context, adParam, this, true);
        // The request ID comes from the new loader, so the prefetch start log matches that
        // loader's own events.
        String requestId = loader.getRequestId();
        String adUnitId = adParam.getAdUnitId();
        DebugLogStore.INSTANCE.logEvent(requestId, AdEventType.CACHE_PREFETCH_STARTED, adUnitId, false, new AdCacheEventData(adUnitId, requestId, 1));
        loader.prefetch(adapterClasses, buildOptions(), cacheListener);
    }

    /** 캐시된 광고 응답 또는 네트워크에서 광고를 로드한다. */
    public final void loadCachedAdInternal(AdCallResponse response, LoadListener callback) {
        destroyLoader();
        StateChecks.checkState(!destroyed, "Cannot load ad after destroy. (it is no longer available)");

        // Null means a network load. Non-null means rendering from the given response.
        cachedAd = response;
        loader = new AdDelegate(context, adParam, this, false);
        Set<Class<? extends GfpAdAdapter>> adapterClasses = this.adapterClasses;

        if (response != null) {
            loader.loadResponse(response, adapterClasses, buildOptions());
        } else {
            loader.load(adapterClasses, buildOptions());
        }
    }

    /**
     * 광고 음소거 이벤트를 리스너에 전달한다.
     */
    public void notifyAdMuted() {
        if (listener != null) {
            listener.onAdMuted();
            if (currentAd != null) {
                listener.onAdMuted(currentAd);
            }
        }
    }

    public void onDestroyed() {
    }

    /**
     * 현재 활성 광고 로더를 해제하고 정리한다.
     */
    public void destroyLoader() {
        if (loader != null) {
            loader.destroy();
        }
        // Cleared even when it is already null, so getRequestId and getAdErrorInfo return null
        // until the next load.
        loader = null;
    }

    /**
     * API 인스턴스와 모든 리스너 참조를 해제한다.
     * destroy() 이후 로드 시도 시 예외가 발생한다.
     */
    public void destroy() {
        // Set first so that cache callbacks still pending see destroyed and skip their load.
        destroyed = true;
        // Clearing the context also makes loadFromCache and prefetching return early.
        context = null;
        nativeAdListener = null;
        nativeSimpleListener = null;
        listener = null;
        cacheListener = null;
        usingNativeTemplate = false;
        currentAd = null;
        // The loader is released last. Adapter classes, flags and options are kept, but every load
        // now throws.
        destroyLoader();
    }

    /**
     * 캐시된 광고 응답을 반환한다.
     *
     * @return 캐시 광고 응답
     */
    public AdCallResponse getCachedAd() {
        return cachedAd;
    }

    /**
     * 설정된 광고 파라미터를 반환한다.
     *
     * @return 광고 파라미터
     */
    public AdParam getAdParam() {
        return adParam;
    }

    /**
     * 현재 설정된 플래그와 옵션을 조합하여 AdOptions 번들을 생성한다.
     *
     * @return 광고 옵션 번들
     */
    public AdOptionsBundle buildOptions() {
        return new AdOptionsBundle(
                bannerAdOptions != null ? bannerAdOptions : new BannerAdOptions.Builder().build(),
                nativeAdOptions != null ? nativeAdOptions : new GfpNativeAdOptions.Builder().build(),
                nativeSimpleOptions != null ? nativeSimpleOptions : new NativeSimpleAdOptions.Builder().build(),
                cacheOptions,
                null
        );
    }

    /** 현재 로더의 에러 정보를 반환한다. */
    public AdLoadInfo getAdErrorInfo() {
        if (loader != null) {
            return loader.getLoadInfo();
        }
        return null;
    }

    /**
     * 광고 로드 타임아웃 시간을 반환한다.
     *
     * @return 타임아웃 밀리초
     */
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * 타임아웃 시간을 설정한다.
     *
     * @param timeoutMillis 타임아웃 밀리초
     */
    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * 현재 설정된 기능 플래그 비트마스크를 반환한다.
     *
     * @return 기능 플래그 비트마스크
     */
    public int getFlags() {
        return flags;
    }

    /** API 가 이미 소멸되었는지 여부를 반환한다. */
    public boolean isDestroyed() {
        return destroyed;
    }

    /** 광고 렌더링 완료 이벤트를 리스너에 전달한다. */
    public void notifyAdRendered() {
        // Unlike the other notifications, this has no generic overload and fires only when an ad
        // is set.
        if (listener != null && currentAd != null) {
            listener.onAdRendered(currentAd);
        }
    }

    /** 현재 설정·플래그에 따라 적용할 캐시 마커를 결정한다. */
    public DisposableMarker resolveCacheType() {
        // Banner는 캐시 미지원
        if (hasFlag(FLAG_BANNER)) return null;

        boolean hasNative = hasFlag(FLAG_NATIVE);
        boolean hasNativeTemplate = hasFlag(FLAG_NATIVE_TEMPLATE);

        // Native + NativeTemplate 조합은 미지원
        if (hasNative && hasNativeTemplate) return null;

        if (hasNative) {
            // Native without a template uses the shared marker instance.
            return NoOpPlaceholder.INSTANCE;
        }

        if (hasNativeTemplate) {
            // The template options may be null if no template was configured. The marker is still
            // created.
            GfpNativeTemplateOptions templateOptions = nativeSimpleOptions != null ? nativeSimpleOptions.getNativeTemplateOptions() : null;
            return new NativeTemplateMarker(templateOptions);
        }

        // 매칭되는 캐시 유형 없음
        return null;
    }

    /** 현재 광고 요청 ID를 반환한다. */
    public String getRequestId() {
        return loader != null ? loader.getRequestId() : null;
    }
}
