/*
 * Fills the Naver ad manager native and banner card slots of the popular pages. It counts those
 * cards per category, marks them as placeholders, builds one loader per unit that has slots, and
 * sends one request per slot. Every load or failure callback updates a shared list or counter and
 * reruns the completion check. Once loads plus failures reach the total, the ads are split between
 * daily and weekly slots by category counts and arrival order, and the page builder's result
 * resumes the coroutine. With no ad cards, the input pages return unchanged and no request is
 * sent.
 */
package net.daum.android.cafe.activity.popular.usecase

import android.content.Context

import com.naver.gfpsdk.AdParam
import com.naver.gfpsdk.b

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import net.daum.android.cafe.model.popular.PopularCardType
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState

import unnamed.PopularAdPageBuilder

class LoadNaverAdManagerPopularAdUseCase(
    private val pageBuilder: PopularAdPageBuilder,
) : BaseUseCase() {
    /**
     * Takes no personalization flag; each request carries only its ad unit id.
     */
    suspend operator fun invoke(
        context: Context,
        popularPages: List<PopularPage>,
    ): Result<List<PopularPage>> {
        return suspendCancellableCoroutine { cont ->
            val dailyFeedAdCountMap = getAdCount(popularPages, PopularCardType.TYPE_NAVER_AD_MANAGER_NATIVE_AD)
            // This map counts banner ad cards per category; its daily entry later decides how many
            // banners go to daily slots.
            val weeklyFeedAdCountMap = getAdCount(popularPages, PopularCardType.TYPE_NAVER_AD_MANAGER_BANNER_AD)

            val dailyFeedAdCount = dailyFeedAdCountMap.values.sum()
            val weeklyFeedAdCount = weeklyFeedAdCountMap.values.sum()
            // Example: a daily page with 2 native and 1 banner card and a weekly page with 1
            // native and 1 banner card give 3 + 2 = 5 requests.
            val totalAdCount = dailyFeedAdCount + weeklyFeedAdCount

            if (totalAdCount == 0) {
                if (cont.isActive) cont.resume(Result.success(popularPages))
            } else {
                // The lists are typed Any and pass whatever the loader callback delivers straight
                // to the page builder.
                val loadedNativeAds = mutableListOf<Any>()
                val loadedBannerAds = mutableListOf<Any>()
                var adFailureCount = 0

                // Splits the loaded ads per category once every requested ad has either loaded or failed.
                fun checkCompletion() {
                    // After the first resume the continuation is no longer active, so any later
                    // callback skips this block.
                    if (cont.isActive) {
                        if (loadedNativeAds.size + loadedBannerAds.size + adFailureCount >= totalAdCount) {
                            // These names shadow the outer totals with per-category counts read
                            // from the two maps, with 0 when a category has no page.
                            val dailyFeedAdCount = dailyFeedAdCountMap[PopularCategoryType.CATEGORY_DAILY] ?: 0
                            val weeklyFeedAdCount = dailyFeedAdCountMap[PopularCategoryType.CATEGORY_WEEKLY] ?: 0
                            val dailyBannerCount = weeklyFeedAdCountMap[PopularCategoryType.CATEGORY_DAILY] ?: 0
                            // Native ads are split by arrival order: with daily 2 and weekly 1,
                            // the first two go daily and the third weekly.
                            val loadedDailyFeedAds = loadedNativeAds.take(dailyFeedAdCount)
                            // If fewer native ads load than there are slots, the weekly list runs
                            // short first: with daily 2, weekly 1 and only 2 loaded, weekly gets
                            // none.
                            val loadedWeeklyFeedAds =
                                loadedNativeAds.drop(loadedDailyFeedAds.size).take(weeklyFeedAdCount)
                            // With 1 daily banner card and 3 banners loaded, drop leaves two for
                            // weekly; if none load, both banner lists are empty.
                            val loadedWeeklyBannerAds =
                                loadedBannerAds.drop(dailyBannerCount)
                            // Banner ads fill daily banner cards first; the rest go to weekly banner cards.
                            val loadedDailyBannerAds = loadedBannerAds.take(dailyBannerCount)

                            val newPopularPages = pageBuilder(
                                popularPages = popularPages,
                                naverDailyFeedAds = loadedDailyFeedAds,
                                naverWeeklyFeedAds = loadedWeeklyFeedAds,
                                naverWeeklyBannerAds = loadedWeeklyBannerAds,
                                naverDailyBannerAds = loadedDailyBannerAds,
                            )

                            if (cont.isActive) cont.resume(Result.success(newPopularPages))
                        }
                    }
                }

                // The native unit gets its own loader, whose success and failure callbacks both
                // rerun the completion check.
                if (dailyFeedAdCount > 0) {
                    val adParam = AdParam.Builder()
                        .setAdUnitId(NAVER_AD_MANAGER_NATIVE_AD_UNIT_ID)
                        .build()

                    val adLoader = b.a(context, adParam)
                        .withNativeAd { nativeAd ->
                            loadedNativeAds.add(nativeAd)
                            checkCompletion()
                        }
                        .withAdListener { _, _ ->
                            adFailureCount++
                            checkCompletion()
                        }
                        .build()

                    // All requests go out at once on the same loader, and each result comes back
                    // through one of its callbacks.
                    repeat(dailyFeedAdCount) {
                        adLoader.loadAd()
                    }
                }

                // The banner loader mirrors the native one but adds to loadedBannerAds; its
                // failures raise the same shared counter.
                if (weeklyFeedAdCount > 0) {
                    val adParam = AdParam.Builder()
                        .setAdUnitId(NAVER_AD_MANAGER_BANNER_AD_UNIT_ID)
                        .build()

                    val adLoader = b.a(context, adParam)
                        .withNativeAd { nativeAd ->
                            loadedBannerAds.add(nativeAd)
                            checkCompletion()
                        }
                        .withAdListener { _, _ ->
                            adFailureCount++
                            checkCompletion()
                        }
                        .build()

                    repeat(weeklyFeedAdCount) {
                        adLoader.loadAd()
                    }
                }
            }
        }
    }

    /**
     * Returns, for each page category, how many cards have the given type, and as a side effect
     * sets each matching card's ad state to a placeholder.
     */
    private fun getAdCount(
        popularPages: List<PopularPage>,
        targetAdType: PopularCardType,
    ): Map<PopularCategoryType, Int> {
        // When two pages share a category, associate keeps the later page's count and the earlier
        // one is lost.
        return popularPages.associate { page ->
            val categoryType = page.category.categoryType
            val cards = page.cards

            val adCount = cards
                .onEach { card ->
                    if (card.cardType == targetAdType) {
                        card.cafeAdState = CafeAdState.Placeholder(false)
                    }
                }
                .count { it.cardType == targetAdType }

            categoryType to adCount
        }
    }

    companion object {
        private const val NAVER_AD_MANAGER_NATIVE_AD_UNIT_ID = "YOUR_NAVER_AD_UNIT_ID"
        private const val NAVER_AD_MANAGER_BANNER_AD_UNIT_ID = "YOUR_NAVER_AD_UNIT_ID"
    }
}
