package com.kakao.adfit.ads.popup

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.View
import com.kakao.adfit.controller.PopupController
import com.kakao.adfit.nas.AdResponse
import com.kakao.adfit.creative.CreativeLoader
import com.kakao.adfit.device.AdFitLogger
import com.kakao.adfit.device.AdViewBinding
import com.kakao.adfit.device.BindingCallback
import com.kakao.adfit.device.ExposureHandle
import com.kakao.adfit.network.AdOptions
import com.kakao.adfit.network.EventTracker
import com.kakao.adfit.network.LoaderConfig
import com.kakao.adfit.network.NetworkClient
import com.kakao.adfit.style.LinkAsset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.toList

/**
 * 이미지 전면 광고의 구현체입니다.
 *
 * 광고 정보를 해석하여 아래와 같은 작업을 수행합니다.
 *  - 팝업 타입(`Transition` 또는 `Exit`)을 결정합니다.
 *  - 이미지 리소스를 미리 불러와 캐시합니다.
 *  - 광고 뷰 바인딩을 생성합니다.
 *
 * @property options 광고 옵션 값입니다. 없을 수 있습니다.
 *
 * @param appContext 콘텍스트
 * @param clientId 클라이언트 ID
 * @param unitId 광고 단위 ID
 * @param adResponse 전면 광고 정보입니다.
 *
 * @see AdFitPopupAd
 */
class ImagePopupAd(
    private val appContext: Context,
    clientId: String,
    unitId: String,
    private val adResponse: AdResponse,
    private val options: AdOptions?,
    private val popupController: PopupController
) : AdFitPopupAd() {

    /**
     * 이미지 광고 구성에 필요한 이미지 리소스를 임시 저장하는 용도로 사용됩니다.
     */
    private val imageCache = HashMap<String, BitmapDrawable>()

    /**
     * 이미지 로딩과 관련된 제반 설정 값을 보관하는 객체입니다.
     */
    private val loaderConfig: LoaderConfig = LoaderConfig(appContext, unitId, clientId, adResponse.id)

    /**
     * 광고 이벤트를 관리하는 객체입니다.
     */
    val cacheManager: EventTracker = EventTracker(appContext, adResponse.trackers, loaderConfig)

    /**
     * 이미지 광고를 식별하기 위한 description 입니다.
     */
    val description = "AdFitPopupAd($clientId/$unitId)"

    /**
     * [options]에서 활성화되었는지 여부입니다.
     */
    val enabled = options?.isEnabled() == true

    /**
     * 현재 광고가 표시되는 타입입니다. (i.e. 전환 타입, 종료 타입)
     */
    val placement: PopupTransition

    /**
     * 현재 광고가 표시되는 포맷입니다.
     */
    val format: PopupPosition

    override val type: AdFitPopupAd.Type

    init {
        // 광고 이름을 "/"로 나눠 첫 값은 배치 타입, 두 번째 값은 포맷으로 사용합니다.
        val params = adResponse.name.split("/")
        // getOrNull yields null when the name has no segment at this index, and fromString
        // receives that null.
        val adPlacement = params.getOrNull(0)
        placement = parsePlacement(adPlacement)
        // The when is exhaustive over PopupTransition, so type always mirrors placement.
        type = when (placement) {
            PopupTransition.Transition -> {
                AdFitPopupAd.Type.Transition
            }
            PopupTransition.Exit -> {
                AdFitPopupAd.Type.Exit
            }
        }
        // The format is the second "/" segment. A name without "/" passes null here.
        val adFormat = params.getOrNull(1)
        format = parseFormat(adFormat)
        val rendering = cacheManager.events()
        // 이벤트를 받으면 팝업 컨트롤러에 알리고 구독을 해제합니다.
        var handle: ExposureHandle = ExposureHandle.empty()
        // The lambda reads handle when the event arrives, not when it is created, so it disposes
        // of the subscription assigned here and the controller is closed at most once per
        // subscription.
        handle = rendering.subscribe { _ ->
            popupController.close()
            handle.dispose()
        }
    }

    private fun parsePlacement(type: String?): PopupTransition {
        return PopupTransition.fromString(type)
    }

    private fun parseFormat(type: String?): PopupPosition {
        return PopupPosition.fromString(type)
    }

    /**
     * [imageCache]를 사용하는 새로운 [CreativeLoader] 인스턴스를 생성합니다.
     *
     * @param context [Context] 객체입니다.
     *
     * @return [CreativeLoader] 객체입니다.
     */
    fun createLoader(context: Context): CreativeLoader {
        // The loader shares imageCache, so drawables stored by prepareImages are the ones it sees.
        return CreativeLoader(
            context,
            adResponse.source,
            imageCache,
            "default",
        )
    }

    /**
     * [AdResponse.extras]에서 [assetKey]에 해당하는 [LinkAsset] 객체를 찾습니다.
     *
     * @param assetKey [LinkAsset] 객체의 ID 입니다.
     *
     * @return 존재하지 않을 경우 `null` 입니다.
     */
    fun findImage(assetKey: String): LinkAsset? {
        // An absent key gives null. A value of another type raises ClassCastException instead of
        // returning null.
        return adResponse.extras[assetKey] as LinkAsset?
    }

    fun release() {
        this.popupController.release()
    }

    /**
     * 주어진 URL 목록을 [loaderConfig]와 함께 요청합니다.
     *
     * @param urls [String] 형태의 URL 목록입니다.
     */
    fun preloadImages(urls: List<String>) {
        // An empty list returns early, before a network client is created.
        if (urls.isEmpty()) {
            return
        }

        val client = NetworkClient.buildClient(appContext)
        client.fetchUrls(urls, null, loaderConfig)
    }

    /**
     * [view]에 대한 [AdViewBinding]을 생성합니다.
     *
     * @param poiName 바인딩에 사용되는 이름입니다.
     * @param view  [View] 객체입니다.
     * @param callback [AdViewBinding]에서 사용할 callback 입니다.
     *
     * @return 생성된 [AdViewBinding] 객체입니다.
     */
    fun createBinding(poiName: String, view: View, callback: BindingCallback): AdViewBinding {
        return AdViewBinding(poiName, view,
            callback,
            cacheManager,
            options)
    }

    /**
     * 전면 광고를 렌더링하는데 필요한 이미지를 사전에 불러옵니다.
     *
     * @return 이미지 프리로딩이 성공하면 `true`, 실패하면 `false` 입니다.
     */
    suspend fun prepareImages(): Boolean {
        val loadTargets = adResponse.findTrackingUrls("default")
        // Without tracking URLs there is nothing to preload, so this counts as success and no
        // client is built.
        if (loadTargets.isEmpty()) {
            return true
        }

        val debug = AdFitLogger.isDebugEnabled()
        if (debug) { AdFitLogger.debug("Image preparing started.") }

        val startedAt = SystemClock.elapsedRealtime()
        // Any exception from building the client, loading, merging or the count check ends up as
        // null, so prepareImages returns false and imageCache is left untouched. Partial results
        // are never cached.
        val loadedImages = try {
            val client = NetworkClient.buildClient(appContext)
            val cookieJar = client.cookieJar
            val resources = appContext.resources
            // merge collects all ImageFlows concurrently, so the result order follows completion
            // order, not request order. Entries are matched to their URL through the pair, not by
            // position.
            loadTargets
                .map { url -> ImageFlow(cookieJar.loadBitmap(url), url, resources) }
                .merge()
                .toList()
                .also { result ->
                    if (result.size != loadTargets.size) {
                        // Every URL must produce exactly one image. For example, 3 requested URLs
                        // with only 2 results counts as a failure, even if no single load threw.
                        throw RuntimeException("The number of loaded images does not match the number of requested URLs. [req = ${loadTargets.size}][result = ${result.size}]")
                    }
                    if (debug) { AdFitLogger.debug("Image preparing completed. [elapsed = ${SystemClock.elapsedRealtime() - startedAt} ms]") }
                }
        } catch (e: Exception) {
            if (debug) { AdFitLogger.debug("Image preparing failed. [elapsed = ${SystemClock.elapsedRealtime() - startedAt} ms]") }
            null
        }

        if (loadedImages == null) {
            return false
        }

        // 이미지를 캐싱합니다.
        imageCache.putAll(loadedImages)
        return true
    }

    /**
     * 불러온 [Bitmap] 결과를 URL과 [BitmapDrawable]의 쌍으로 바꿔 전달하는 [Flow]입니다.
     */
    private class ImageFlow(
        private val source: Flow<Result<Bitmap>>,
        private val label: String,
        private val resources: Resources
    ) : Flow<Pair<String, BitmapDrawable>> {
        override suspend fun collect(collector: FlowCollector<Pair<String, BitmapDrawable>>) {
            source.collect(BitmapEmitter(collector, label, resources))
        }

        private class BitmapEmitter(
            private val downstream: FlowCollector<Pair<String, BitmapDrawable>>,
            private val label: String,
            private val resources: Resources
        ) : FlowCollector<Result<Bitmap>> {
            override suspend fun emit(result: Result<Bitmap>) {
                // A failed Result is rethrown with its URL attached. This aborts the merged flow
                // and the remaining loads.
                result.exceptionOrNull()?.let { cause ->
                    throw RuntimeException("Image loading failed. [url = $label]", cause)
                }
                // This cannot throw, because a failure has already been rethrown above.
                val drawable = BitmapDrawable(resources, result.getOrThrow())
                downstream.emit(Pair(label, drawable))
            }
        }
    }
}
