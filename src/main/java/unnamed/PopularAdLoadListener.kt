package unnamed

import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.popular.usecase.LoadAdFitPopularAdUseCase

/**
 * AdFit 광고 로드 결과를 수신하여 결과를 집계하고 완료 처리를 위임하는 리스너.
 *
 * @param results 슬롯 키 -> 바인더 리스트 맵. 로드 성공 시 채워진다.
 * @param slot 해당 리스너가 담당하는 광고 슬롯 정보
 * @param pendingCount 완료된 요청 카운터. 성공/실패 시 증가시킨다.
 * @param loadedAds 광고 바인더 리스트
 * @param useCase 완료 처리를 수행하는 [LoadAdFitPopularAdUseCase] 인스턴스
 * @param adRequests 전체 광고 요청 리스트
 * @param onComplete 모든 로드가 완료되었을 때 결과를 전달받는 대상
 */
internal class PopularAdLoadListener(
    private val results: LinkedHashMap<String, List<AdFitNativeAdBinder>>,
    private val slot: PopularAdSlot,
    private val pendingCount: Ref.IntRef,
    private val loadedAds: ArrayList<AdFitNativeAdBinder>,
    private val useCase: LoadAdFitPopularAdUseCase,
    private val adRequests: List<PopularAdSlot>,
    private val onComplete: AdLoadCompletion,
) : AdFitNativeAdLoader.AdsLoadListener {

    /**
     * Failures count toward completion too, so completion is still attempted after a slot fails.
     */
    override fun onAdLoadError(errorCode: Int) {
        pendingCount.element++
        useCase.tryCompleting(pendingCount, loadedAds, adRequests, results, onComplete)
    }

    override fun onAdsLoaded(ads: List<AdFitNativeAdBinder>) {
        val key = slot.key
        // Only successful slots get an entry; a failed slot leaves no key in results.
        results[key] = ads
        // The counter is shared by all slot listeners, and each load finishes by calling
        // tryCompleting with it.
        pendingCount.element++
        useCase.tryCompleting(pendingCount, loadedAds, adRequests, results, onComplete)
    }
}
