/*
 * Fills the AdFit ad cards of popular pages. It counts the ad cards per category, requests that
 * many ads for each native or banner slot, and assembles the pages once every request has
 * answered. Counting also marks each ad card as a placeholder. A counter shared by the load
 * callbacks decides when the single suspended call resumes with the assembled pages.
 */
package net.daum.android.cafe.activity.popular.usecase

import android.content.Context
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import net.daum.android.cafe.model.popular.PopularCardType
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.util.ad.CafeAdManager.Type
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState
import unnamed.AdLoaderRegistry
import unnamed.AdSlot
import unnamed.PopularAdAssembler

class LoadAdFitPopularAdUseCase(
    private val popularAdAssembler: PopularAdAssembler,
) : BaseUseCase() {
    /**
     * Besides counting, this sets every matching card's ad state to Placeholder(false). The map is
     * keyed by category, so a later page of the same category replaces the earlier page's count.
     */
    private fun getAdCount(popularPageList: List<PopularPage>, popularCardType: PopularCardType): Map<PopularCategoryType, Int> {
        return buildMap {
            popularPageList.forEach { popularPage ->
                val categoryType = popularPage.category.categoryType
                popularPage.cards.forEach {
                    if (it.cardType == popularCardType) {
                        it.cafeAdState = CafeAdState.Placeholder(false)
                    }
                }
                put(categoryType, popularPage.cards.count { it.cardType == popularCardType })
            }
        }
    }

    suspend operator fun invoke(context: Context, popularPageList: List<PopularPage>): Result<List<PopularPage>> {
        return suspendCancellableCoroutine {
            val nativeAdsCountMap = getAdCount(popularPageList, PopularCardType.TYPE_ADFIT_NATIVE_AD)
            val bannerAdsCountMap = getAdCount(popularPageList, PopularCardType.TYPE_ADFIT_BANNER_AD)

            // Only a category with at least one matching card gets a slot, and banners are
            // requested for the daily category alone. For example, a daily page with 2 native
            // cards and 1 banner card, and no ad cards elsewhere, gives DAILY_NATIVE(2) and
            // DAILY_BANNER(1).
            val adSlotInfoList = buildList {
                nativeAdsCountMap[PopularCategoryType.CATEGORY_DAILY]?.let {
                    if (it > 0) add(AdSlot("DAILY_NATIVE", it, Type.POPULAR_LIST_REALTIME))
                }
                nativeAdsCountMap[PopularCategoryType.CATEGORY_WEEKLY]?.let {
                    if (it > 0) add(AdSlot("WEEKLY_NATIVE", it, Type.POPULAR_LIST_WEEKLY))
                }
                nativeAdsCountMap[PopularCategoryType.CATEGORY_MONTHLY]?.let {
                    if (it > 0) add(AdSlot("MONTHLY_NATIVE", it, Type.POPULAR_LIST_MONTHLY))
                }
                bannerAdsCountMap[PopularCategoryType.CATEGORY_DAILY]?.let {
                    if (it > 0) add(AdSlot("DAILY_BANNER", it, Type.POPULAR_LIST_REALTIME_BA))
                }
            }

            // With no slots no loader is called, so the call resumes at once with the unchanged
            // pages. The isActive check skips resuming after cancellation.
            if (adSlotInfoList.isEmpty()) {
                if (it.isActive) it.resume(Result.success(popularPageList))
                return@suspendCancellableCoroutine
            }

            val resultMap = mutableMapOf<String, List<AdFitNativeAdBinder>>()
            var count = 0

            // Assembles the pages once every ad slot has reported back.
            fun tryCompleting() {
                // Runs after each callback, and assembly happens only once count reaches the
                // number of slots, for example on the second of two callbacks. A slot that was
                // never requested is passed as an empty list.
                if (count >= adSlotInfoList.size) {
                    val assembled = popularAdAssembler(
                        popularPageList,
                        resultMap["DAILY_NATIVE"] ?: emptyList(),
                        resultMap["WEEKLY_NATIVE"] ?: emptyList(),
                        resultMap["MONTHLY_NATIVE"] ?: emptyList(),
                        resultMap["DAILY_BANNER"] ?: emptyList(),
                    )
                    if (it.isActive) it.resume(Result.success(assembled))
                }
            }

            adSlotInfoList.forEach { adInfo ->
                AdLoaderRegistry.get(context, adInfo.type).loadAds(
                    AdFitNativeAdRequest.Builder().apply {
                        // Only the daily banner slot moves the ad info icon to the bottom right
                        // corner.
                        if (adInfo.type == Type.POPULAR_LIST_REALTIME_BA) {
                            setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_BOTTOM)
                        }
                    }.build(),
                    adInfo.count,
                ) { loadedAds ->
                    resultMap[adInfo.adId] = loadedAds
                    // Each slot's callback adds one, however many ads it delivered, so a slot that
                    // returns fewer ads still counts as done.
                    count++
                    tryCompleting()
                }
            }
        }
    }
}
