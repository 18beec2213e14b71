package net.daum.android.cafe.v5.presentation.screen.composable.ad

import android.content.Context
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import net.daum.android.cafe.util.ad.CafeAdManager
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import unnamed.AdLoaderRegistry

/**
 * AdFit SDK를 호출해서 광고를 가져오는 클래스.
 * @param adType 불러올 광고 타입
 * @see com.kakao.adfit.ads.na.AdFitNativeAdLoader
 * @see com.kakao.adfit.ads.na.AdFitNativeAdRequest
 */
class CafeAdLoader(
    private val context: Context,
    parentScope: CoroutineScope,
    private val adType: CafeAdManager.Type,
) : CafeFlow {

    /**
     * A child Job of the parent's Job: the parent's cancellation still stops this scope, but
     * cancelling this scope leaves the parent running.
     */
    private val scope = CoroutineScope(parentScope.coroutineContext + Job(parentScope.coroutineContext[Job]))

    /**
     * 광고 로딩 상태와 광고 데이터를 보유한 flow.
     * The data maps each requested id to the ad loaded for it.
     */
    val loadState = CafeFlow.stateFlow<CafeAsyncState<Map<Long, Any>>>(CafeAsyncState.Initial)

    /**
     * Cancels any load still suspended, so a listener callback after this never emits.
     */
    fun dispose() = scope.cancel()

    /**
     * 광고를 로드하는 함수.
     * @param ids 가져와야 하는 각 광고를 구분하기 위한 고유 id
     */
    fun load(ids: List<Long>) = scope.launch(Dispatchers.Main) {
        // With no ids nothing is emitted, so loadState keeps its previous value instead of going
        // to Loading.
        if (ids.isEmpty()) {
            return@launch
        }

        val request = AdFitNativeAdRequest.Builder()
            .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
            .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
            .build()
        val loader = AdLoaderRegistry.get(context, adType)
        loadState.emit(CafeAsyncState.Loading())

        // Suspends until the listener resumes the continuation; one ad is requested per id.
        loadState.emit(suspendCancellableCoroutine { continuation ->
            loader.loadAds(request, ids.size, object : AdFitNativeAdLoader.AdsLoadListener {
                // Ids and ads are paired by position, so the i-th id gets the i-th loaded ad.
                override fun onAdsLoaded(binders: List<AdFitNativeAdBinder>) {
                    if (continuation.isActive) continuation.resume(CafeAsyncState.Success(ids.zip(binders).toMap()))
                }

                // The error code is not kept; every failure gives the same default error state.
                override fun onAdLoadError(errorCode: Int) {
                    if (continuation.isActive) continuation.resume(CafeAsyncState.Error())
                }
            })
        })
    }
}
