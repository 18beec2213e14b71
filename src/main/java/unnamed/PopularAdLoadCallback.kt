/*
 * Collects loaded native ads into a list shared with the caller. Each time one arrives, it hands
 * that list, the pending ads, the item list, both maps, the shared counter and the expected count
 * to the use case's checkCompletion.
 */
package unnamed

import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.popular.usecase.LoadNaverAdManagerPopularAdUseCase

// 콜백 구현
class PopularAdLoadCallback(
    private val adCount: Int,
    private val host: CompletionHost,
    private val nativeAds: ArrayList<NativeAd>,
    private val pendingAds: ArrayList<PositionedPendingAd>,
    private val items: List<HybridItem<PopularItem>>,
    private val indexMap: Map<Int, PositionedPendingAd>,
    private val resultMap: Map<PositionedPendingAd, Int>,
    private val completedCount: Ref.IntRef,
    private val useCase: LoadNaverAdManagerPopularAdUseCase
) : NativeAdListener {
    /**
     * The ad is added before the check, so checkCompletion already sees it in nativeAds.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        nativeAds.add(nativeAd)
        LoadNaverAdManagerPopularAdUseCase.checkCompletion(
            host, pendingAds, nativeAds,
            completedCount, adCount,
            indexMap, resultMap,
            useCase, items
        )
    }
}
