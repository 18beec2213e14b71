/*
 * Loads popular-feed pages from PopularApi and fills their ad-placeholder cards with native ads
 * from AdLoadSource, passing results to callers through RetrofitManager.subscribe. A page's
 * category (daily, weekly, monthly) picks one of three ad loaders by index 0, 1 and 2, so every
 * adLoader list must hold at least three entries. Page and ad Singles are zipped, so ads are
 * attached only after both arrive. saveAd then tags placeholders with ad hash codes, drops
 * unfilled placeholders and records the page, its ads and the removed counts in AdPageCache.
 */
package net.daum.android.cafe.activity.popular.repository

import ads.AdLoadSource
import api.PopularApi
import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.adfit.ads.media.NativeAdLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import net.daum.android.cafe.activity.articleview.article.common.interactor.CountCallbackInteractor
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.popular.PopularCardType
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.model.popular.PopularPages
import java.util.LinkedList

class PopularFeedRepository(
    private val popularApi: PopularApi,
    val retrofitManager: RetrofitManager,
) {

    /**
     * Resets every placeholder's rnum to 0 so that saveAd treats each one as unfilled. It counts
     * placeholders per category so each loader requests exactly that many ads. For example, a
     * daily page with 3 placeholders asks adLoader[0] for 3 ads. A category missing from the pages
     * leaves its count null, so 10 ads are requested. If two pages share a category, the later
     * count overwrites the earlier one.
     */
    fun loadAd(adLoader: List<NativeAdLoader>, popularPages: List<PopularPage>, onSuccess: (List<PopularPage>) -> Unit, onError: (Throwable) -> Unit) {
        val countMap = mutableMapOf<PopularCategoryType, Int>()
        popularPages.forEach { page ->
            val categoryType: PopularCategoryType = page.category.categoryType
            val items = page.cards.filter { card -> card.cardType == PopularCardType.TYPE_AD_PLACEHOLDER }
            items.forEach { card -> card.content.apply { rnum = 0 } }
            countMap.put(categoryType, items.size)
        }
        val dailySingle = createAdSingle(adLoader[0], countMap[PopularCategoryType.CATEGORY_DAILY])
        val weeklySingle = createAdSingle(adLoader[1], countMap[PopularCategoryType.CATEGORY_WEEKLY])
        val monthlySingle = createAdSingle(adLoader[2], countMap[PopularCategoryType.CATEGORY_MONTHLY])
        val combined: Single<List<PopularPage>> = Single.zip(dailySingle, weeklySingle, monthlySingle) { dailyAds, weeklyAds, monthlyAds ->
            replaceAdList(popularPages, dailyAds, weeklyAds, monthlyAds)
        }
        retrofitManager.subscribe(combined, onSuccess, onError)
    }

    fun loadDailyToolbarTitle(onSuccess: (PopularPages) -> Unit) {
        // Errors go to a CountCallbackInteractor rather than to a caller-supplied callback.
        retrofitManager.subscribe(popularApi.loadDailyCategories(), onSuccess, CountCallbackInteractor(9))
    }

    /**
     * Fetches one page and 10 ads for the category's loader in parallel. The ads are attached with
     * saveAd before onSuccess runs. An unknown type or an empty subCategoryType makes the method
     * return without calling either callback.
     */
    fun loadList(type: String?, subCategoryType: String?, page: Int, adLoader: List<NativeAdLoader>, onSuccess: (PopularPage) -> Unit, onError: (Throwable) -> Unit) {
        val categoryType = PopularCategoryType.byName(type)
        val listSingle = when (categoryType) {
            PopularCategoryType.CATEGORY_DAILY -> {
                if (subCategoryType.isNullOrEmpty()) null else popularApi.loadDailyList(subCategoryType, page)
            }
            PopularCategoryType.CATEGORY_WEEKLY -> {
                if (subCategoryType.isNullOrEmpty()) null else popularApi.loadWeeklyList(subCategoryType, page)
            }
            PopularCategoryType.CATEGORY_MONTHLY -> {
                if (subCategoryType.isNullOrEmpty()) null else popularApi.loadMonthlyList(subCategoryType, page)
            }
            else -> null
        }
        val adSingle = when (categoryType) {
            PopularCategoryType.CATEGORY_DAILY -> {
                if (subCategoryType.isNullOrEmpty()) null else createAdSingle(adLoader[0], null)
            }
            PopularCategoryType.CATEGORY_WEEKLY -> {
                if (subCategoryType.isNullOrEmpty()) null else createAdSingle(adLoader[1], null)
            }
            PopularCategoryType.CATEGORY_MONTHLY -> {
                if (subCategoryType.isNullOrEmpty()) null else createAdSingle(adLoader[2], null)
            }
            else -> null
        }
        // Both sources are null for an unknown type or an empty subCategoryType, and then nothing
        // is requested.
        if (listSingle == null || adSingle == null) return
        // The zip waits for both the page and the ads. A failure in either one goes to onError.
        val combined: Single<PopularPage> = Single.zip(listSingle, adSingle) { pageList, adList ->
            saveAd(pageList, adList, categoryType)
            pageList
        }
        retrofitManager.subscribe(combined, onSuccess, onError)
    }

    fun loadListAll(adLoader: List<NativeAdLoader>, onPreLoadPages: (PopularPages) -> Unit, onSuccess: (PopularPages) -> Unit, onError: (Throwable) -> Unit) {
        // Switches to the main thread so onPreLoadPages can show the pages before the ads arrive.
        // The same PopularPages object is later filled with ads and passed to onSuccess.
        val listSingle = popularApi.loadArticlesList()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { res: PopularPages ->
                onPreLoadPages.invoke(res)
            }
        val dailySingle = createAdSingle(adLoader[0], null)
        val weeklySingle = createAdSingle(adLoader[1], null)
        val monthlySingle = createAdSingle(adLoader[2], null)

        // ::replaceAdList resolves to the PopularPages overload because of the zipper's parameter
        // types.
        val combined: Single<PopularPages> = Single.zip(listSingle, dailySingle, weeklySingle, monthlySingle, ::replaceAdList)
        retrofitManager.subscribe(combined, onSuccess, onError)
    }

    fun loadRecommendList(name: String?, subCategoryType: String?, page: Int, onSuccess: (PopularPage) -> Unit, onError: (Throwable) -> Unit) {
        // name is required and subCategoryType is optional. If name is null or empty, nothing is
        // requested and no callback runs.
        val single = if (!name.isNullOrEmpty() && !subCategoryType.isNullOrEmpty()) {
            popularApi.loadRecommendList(name, subCategoryType, page)
        } else {
            if (!name.isNullOrEmpty() && subCategoryType.isNullOrEmpty()) {
                popularApi.loadRecommendList(name, page)
            } else {
                null
            }
        }
        single?.let {
            retrofitManager.subscribe(it, onSuccess, onError)
        }
    }

    /**
     * Returns the Single without subscribing to it, so the caller must subscribe and handle the
     * threading.
     */
    fun loadTableList(sort: String, page: Int) = popularApi.loadTableList(sort, page)

    // Requests 10 ads when the number of placeholders is unknown
    private fun createAdSingle(nativeAdLoader: NativeAdLoader, n: Int?): Single<List<NativeAdBinder>> = Single.create(AdLoadSource(nativeAdLoader, n ?: 10))

    /**
     * Each page's category cache is cleared before saveAd, so its removed-item count starts again
     * from zero. In loadList the cache is not cleared, and counts accumulate across pages.
     * categoryType!! throws if a page has no category.
     */
    private fun replaceAdList(pages: List<PopularPage>, dailyAds: List<NativeAdBinder>, weeklyAds: List<NativeAdBinder>, monthlyAds: List<NativeAdBinder>): List<PopularPage> {
        pages.forEach { page ->
            val categoryType = page.category.categoryType
            AdPageCache.clearAdPageAndRemoveCount(categoryType!!)

            val adList = when (categoryType) {
                PopularCategoryType.CATEGORY_DAILY -> dailyAds
                PopularCategoryType.CATEGORY_MONTHLY -> monthlyAds
                PopularCategoryType.CATEGORY_WEEKLY -> weeklyAds
                else -> null
            }

            if (adList != null) {
                saveAd(page, adList, categoryType)
            }
        }
        return pages
    }

    private fun replaceAdList(pages: PopularPages, dailyAds: List<NativeAdBinder>, weeklyAds: List<NativeAdBinder>, monthlyAds: List<NativeAdBinder>): PopularPages {
        replaceAdList(pages.pages!!, dailyAds, weeklyAds, monthlyAds)
        return pages
    }

    private fun saveAd(page: PopularPage, adList: List<NativeAdBinder>, categoryType: PopularCategoryType) {
        // Only placeholders whose rnum is 0 are filled, so cards that already hold an ad keep it.
        val adPlaceholders = page.cards.filter { card -> card.cardType == PopularCardType.TYPE_AD_PLACEHOLDER && card.content.rnum == 0 }
        val placeholderQueue = LinkedList(adPlaceholders)
        // When there are more ads than placeholders, poll returns null and the extra ads are not
        // placed. saveAdPage still stores all of them in the cache.
        adList.forEach { nativeAdBinder ->
            val placeholder = placeholderQueue.poll()
            placeholder?.let { card ->
                card.content.apply { rnum = nativeAdBinder.hashCode() }
            }
        }
        // Placeholders left without an ad are removed from the page
        val size = page.cards.size
        // For example, with 5 placeholders and 3 ads, 2 placeholders stay in the queue. They are
        // removed here, which makes removedCount 2.
        page.cards.removeAll(placeholderQueue)
        val removedCount = size - page.cards.size
        AdPageCache.setPage(categoryType, page)
        AdPageCache.saveAdPage(categoryType, adList)
        AdPageCache.addRemoveItemCount(categoryType, removedCount)
        // The page receives the running total of removed items for its category from the cache,
        // not just this call's count.
        page.removedItemCount = AdPageCache.getRemovedItemCount(categoryType)
    }
}
