/*
 * Fills the ad cards of popular pages with loaded ads. PopularAdAssembler and both
 * PopularAdPageBuilder overloads wrap each network's ads in the matching CafeAdState and call
 * placeAds once per category and card type pair. Within each invoke those pairs are distinct, so
 * the calls touch separate cards and their order does not change the result.
 */
package unnamed

import com.google.android.gms.ads.nativead.NativeAd
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import javax.inject.Inject
import net.daum.android.cafe.model.popular.PopularCardType
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState

/**
 * Puts loaded ads into the ad cards of the popular pages: the ads of one category and card type go,
 * in order, into that category's cards of that type; a card left without an ad becomes an error
 * placeholder. The pages are changed in place and returned.
 */
internal fun placeAds(
    pages: List<PopularPage>,
    category: PopularCategoryType,
    cardType: PopularCardType,
    ads: List<CafeAdState>,
) {
    // One iterator spans all matching pages, so ads go out in page order, then card order. With
    // two daily pages holding two cards and one card and only two ads, the first page's cards get
    // both ads and the second page's card gets Placeholder(true). Surplus ads are left unused, and
    // an empty ads list turns every matching card into a placeholder.
    val remaining = ads.iterator()
    pages.filter { it.category.categoryType == category }.forEach { page ->
        page.cards.filter { it.cardType == cardType }.forEach { card ->
            card.cafeAdState = if (remaining.hasNext()) remaining.next() else CafeAdState.Placeholder(true)
        }
    }
}

/** Places the AdFit ads of the popular list. */
class PopularAdAssembler @Inject constructor() {
    operator fun invoke(
        pages: List<PopularPage>,
        dailyNativeAds: List<AdFitNativeAdBinder>,
        weeklyNativeAds: List<AdFitNativeAdBinder>,
        monthlyNativeAds: List<AdFitNativeAdBinder>,
        dailyBannerAds: List<AdFitNativeAdBinder>,
    ): List<PopularPage> {
        // Daily native and daily banner AdFit ads target different card types, so neither list
        // uses up the other's cards.
        placeAds(pages, PopularCategoryType.CATEGORY_DAILY, PopularCardType.TYPE_ADFIT_NATIVE_AD, dailyNativeAds.map { CafeAdState.AdFitAd(it) })
        placeAds(pages, PopularCategoryType.CATEGORY_WEEKLY, PopularCardType.TYPE_ADFIT_NATIVE_AD, weeklyNativeAds.map { CafeAdState.AdFitAd(it) })
        placeAds(pages, PopularCategoryType.CATEGORY_MONTHLY, PopularCardType.TYPE_ADFIT_NATIVE_AD, monthlyNativeAds.map { CafeAdState.AdFitAd(it) })
        placeAds(pages, PopularCategoryType.CATEGORY_DAILY, PopularCardType.TYPE_ADFIT_BANNER_AD, dailyBannerAds.map { CafeAdState.AdFitAd(it) })
        return pages
    }
}

/** Places the Google and Naver ad manager ads of the popular list. */
class PopularAdPageBuilder @Inject constructor() {
    operator fun invoke(
        popularPages: List<PopularPage>,
        googleNativeAds: List<NativeAd>,
        googleWeeklyFeedAds: List<NativeAd>,
        googleWeeklyBannerAds: List<NativeAd>,
        googleBannerAds: List<NativeAd>,
    ): List<PopularPage> {
        // googleNativeAds fill only the daily native cards; the weekly native cards take
        // googleWeeklyFeedAds.
        placeAds(popularPages, PopularCategoryType.CATEGORY_DAILY, PopularCardType.TYPE_GOOGLE_AD_MANAGER_NATIVE_AD, googleNativeAds.map { CafeAdState.GoogleAdManagerAd(it) })
        placeAds(popularPages, PopularCategoryType.CATEGORY_WEEKLY, PopularCardType.TYPE_GOOGLE_AD_MANAGER_NATIVE_AD, googleWeeklyFeedAds.map { CafeAdState.GoogleAdManagerAd(it) })
        placeAds(popularPages, PopularCategoryType.CATEGORY_WEEKLY, PopularCardType.TYPE_GOOGLE_AD_MANAGER_BANNER_AD, googleWeeklyBannerAds.map { CafeAdState.GoogleAdManagerAd(it) })
        placeAds(popularPages, PopularCategoryType.CATEGORY_DAILY, PopularCardType.TYPE_GOOGLE_AD_MANAGER_BANNER_AD, googleBannerAds.map { CafeAdState.GoogleAdManagerAd(it) })
        return popularPages
    }

    /**
     * Both overloads take five Lists and would share one JVM signature after erasure, so this one
     * gets its own JVM name, which Java callers see as invokeNaver.
     */
    @JvmName("invokeNaver")
    operator fun invoke(
        popularPages: List<PopularPage>,
        naverDailyFeedAds: List<Any>,
        naverWeeklyFeedAds: List<Any>,
        naverWeeklyBannerAds: List<Any>,
        naverDailyBannerAds: List<Any>,
    ): List<PopularPage> {
        // Each element must be a NaverNativeAd, or the cast throws ClassCastException before any
        // card of this call is changed.
        placeAds(popularPages, PopularCategoryType.CATEGORY_DAILY, PopularCardType.TYPE_NAVER_AD_MANAGER_NATIVE_AD, naverDailyFeedAds.map { CafeAdState.NaverAdManagerAd(it as NaverNativeAd) })
        placeAds(popularPages, PopularCategoryType.CATEGORY_WEEKLY, PopularCardType.TYPE_NAVER_AD_MANAGER_NATIVE_AD, naverWeeklyFeedAds.map { CafeAdState.NaverAdManagerAd(it as NaverNativeAd) })
        placeAds(popularPages, PopularCategoryType.CATEGORY_WEEKLY, PopularCardType.TYPE_NAVER_AD_MANAGER_BANNER_AD, naverWeeklyBannerAds.map { CafeAdState.NaverAdManagerAd(it as NaverNativeAd) })
        placeAds(popularPages, PopularCategoryType.CATEGORY_DAILY, PopularCardType.TYPE_NAVER_AD_MANAGER_BANNER_AD, naverDailyBannerAds.map { CafeAdState.NaverAdManagerAd(it as NaverNativeAd) })
        return popularPages
    }
}
