/*
 * Fills the Google Ad Manager native and banner card slots of the popular pages. It counts those
 * cards across all pages, marks each one as a placeholder, and sends one load request per slot. It
 * then suspends until every request has either loaded or failed. Loaded ads collect in one list
 * per ad unit, and all callbacks share a failure counter and a completion check. Once loads plus
 * failures reach the requested total, the page builder gets the lists and the coroutine resumes
 * with the new pages, or with a failure if nothing loaded. With no ad cards, the input pages come
 * back unchanged and no request is sent.
 */
package net.daum.android.cafe.activity.popular.usecase

import android.content.Context
import android.os.Bundle

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import kotlin.coroutines.resume
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

import net.daum.android.cafe.model.popular.PopularCardType
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState

import unnamed.PopularAdPageBuilder

/**
 * Holds only the page builder; each invoke keeps its own lists and counters, so separate calls
 * share no state.
 */
class LoadGoogleAdManagerPopularAdUseCase(
    private val pageBuilder: PopularAdPageBuilder,
) : BaseUseCase() {
    /**
     * Suspends the caller until the loaders report back, and passes isNonPersonalizedRequest to
     * every AdRequest it builds.
     */
    suspend operator fun invoke(
        context: Context,
        popularPages: List<PopularPage>,
        isNonPersonalizedRequest: Boolean = false,
    ): Result<List<PopularPage>> {
        return suspendCancellableCoroutine { cont ->
            val dailyFeedAdCountMap = getAdCount(popularPages, PopularCardType.TYPE_GOOGLE_AD_MANAGER_NATIVE_AD)
            val dailyBannerAdCountMap = getAdCount(popularPages, PopularCardType.TYPE_GOOGLE_AD_MANAGER_BANNER_AD)
            val dailyFeedAdCount = dailyFeedAdCountMap.values.sum()
            val dailyBannerAdCount = dailyBannerAdCountMap.values.sum()
            // Example: 2 native cards and 1 banner card give a total of 3, so three callbacks,
            // loaded or failed, must arrive before the coroutine resumes.
            val totalAdCount = dailyFeedAdCount + dailyBannerAdCount

            // With no ad cards no loader is built and nothing calls back, so this branch is the
            // only place that resumes.
            if (totalAdCount == 0) {
                if (cont.isActive) cont.resume(Result.success(popularPages))
            } else {
                val loadedNativeAds = mutableListOf<NativeAd>()
                val loadedBannerAds = mutableListOf<NativeAd>()
                // Loads go into one list per unit so the builder can tell native ads from banner
                // ads; failures only need a count.
                var adFailureCount = 0

                // Resumes once every requested ad has either loaded or failed.
                fun checkCompletion() {
                    // Callbacks that arrive after the coroutine was cancelled or already resumed
                    // do nothing.
                    if (!cont.context.isActive) return

                    if (loadedNativeAds.size + loadedBannerAds.size + adFailureCount >= totalAdCount) {
                        // The result is a failure only when every request failed: with 3
                        // requested, 2 failures and 1 load still build pages with that single ad.
                        if (adFailureCount >= totalAdCount) {
                            if (cont.isActive) cont.resume(Result.failure(Exception("Google No Fill")))
                        } else {
                            // The weekly lists are passed empty, so only the native and banner
                            // lists can fill slots.
                            val newPopularPages = pageBuilder(
                                popularPages,
                                googleNativeAds = loadedNativeAds,
                                googleWeeklyFeedAds = emptyList(),
                                googleWeeklyBannerAds = emptyList(),
                                googleBannerAds = loadedBannerAds,
                            )
                            if (cont.isActive) cont.resume(Result.success(newPopularPages))
                        }
                    }
                }

                // Gives a callback that collects loaded ads into the given list.
                val onNativeAdLoaded: (MutableList<NativeAd>) -> (NativeAd) -> Unit = { loadedAds ->
                    { nativeAd ->
                        loadedAds.add(nativeAd)
                        checkCompletion()
                    }
                }

                // A single listener is shared by both loaders, so a failure from either unit
                // counts toward the same total.
                val adListener = object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        adFailureCount++
                        checkCompletion()
                    }
                }

                // A loader is built only for a unit with at least one slot; both units may load at
                // once and feed the same completion check.
                if (dailyFeedAdCount > 0) {
                    loadAds(
                        context,
                        GOOGLE_AD_MANAGER_NATIVE_AD_UNIT_ID,
                        dailyFeedAdCount,
                        onNativeAdLoaded(loadedNativeAds),
                        adListener,
                        isNonPersonalizedRequest,
                    )
                }

                if (dailyBannerAdCount > 0) {
                    loadAds(
                        context,
                        GOOGLE_AD_MANAGER_BANNER_AD_UNIT_ID,
                        dailyBannerAdCount,
                        onNativeAdLoaded(loadedBannerAds),
                        adListener,
                        isNonPersonalizedRequest,
                    )
                }
            }
        }
    }

    /**
     * Returns, for each page category, how many cards have the given type, and as a side effect
     * sets each such card's ad state to a placeholder.
     */
    private fun getAdCount(
        popularPages: List<PopularPage>,
        targetAdType: PopularCardType,
    ): Map<PopularCategoryType, Int> {
        // associate keeps the last entry for a key, so if two pages share a category only the
        // later page's count survives.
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

    /**
     * Builds one loader for the unit and sends adCount identical requests; the completion check
     * depends on each request ending in either the native callback or the listener's failure
     * method.
     */
    private fun loadAds(
        context: Context,
        adUnitId: String,
        adCount: Int,
        onNativeAdLoaded: (NativeAd) -> Unit,
        adListener: AdListener,
        isNonPersonalizedRequest: Boolean,
    ) {
        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd(onNativeAdLoaded)
            .withAdListener(adListener)
            .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(0).build())
            .build()

        val adRequestBuilder = AdRequest.Builder()
        // The npa extra set to 1, sent through the AdMob adapter bundle, asks for non-personalized
        // ads.
        if (isNonPersonalizedRequest) {
            val extras = Bundle()
            extras.putString("npa", "1")
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
        val adRequest = adRequestBuilder.build()

        // Requests are sent back to back without waiting, so results may come back in any order.
        repeat(adCount) {
            adLoader.loadAd(adRequest)
        }
    }

    companion object {
        private const val GOOGLE_AD_MANAGER_NATIVE_AD_UNIT_ID =
            "YOUR_GOOGLE_AD_UNIT_ID"
        private const val GOOGLE_AD_MANAGER_BANNER_AD_UNIT_ID =
            "YOUR_GOOGLE_AD_UNIT_ID"
    }
}
