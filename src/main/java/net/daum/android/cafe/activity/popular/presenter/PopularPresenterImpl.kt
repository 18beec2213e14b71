/*
 * Acts as the presenter for the popular-articles screen. It routes card clicks to the view, and it
 * loads list pages from the popular API zipped with native-ad requests. The zip combines a page
 * with its ads before the result reaches the callbacks. saveAd fills ad-placeholder cards with
 * loaded ads, drops the unfilled ones and records page, ads and removed-card count in
 * PopularAdStore. loadState gates the bulk loads: loadListAll and loadAd start only while it is
 * IDLE and then set it to REQUESTING. All requests go through retrofitManager, so unsubscribe
 * cancels them together.
 */
package net.daum.android.cafe.activity.popular.presenter

import adstore.PopularAdStore
import androidx.fragment.app.Fragment
import com.kakao.adfit.ads.media.NativeAdBinder
import net.daum.android.cafe.activity.articleview.article.common.interactor.ArticleLoadCallback
import net.daum.android.cafe.activity.articleview.article.common.interactor.ErrorConsumer
import net.daum.android.cafe.activity.popular.service.LoadState
import net.daum.android.cafe.activity.popular.view.PopularView
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.external.retrofit.RetrofitProvider
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.popular.PopularCard
import net.daum.android.cafe.model.popular.PopularCardType
import net.daum.android.cafe.model.popular.PopularCategory
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.model.popular.PopularPages
import net.daum.android.cafe.util.ad.CafeAdManager
import readhistory.ReadHistoryManager
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import java.util.LinkedList

class PopularPresenterImpl(
    val fragment: Fragment,
    private val popularView: PopularView,
    private val retrofitManager: RetrofitManager
) : PopularPresenter {

    /**
     * Shared gate for loadListAll and loadAd. Within this class it changes only through
     * setListState, so it must be set back to IDLE before another bulk load can start.
     */
    private var loadState: LoadState = LoadState.IDLE
    /**
     * Fetched once at construction and reused for every request.
     */
    private val popularApi = RetrofitProvider.getPopularApi()

    /**
     * Article cards open in the article view, image and simple cards open their link, and any
     * other card type is ignored.
     */
    override fun clickItem(popularCategory: PopularCategory, popularCard: PopularCard) {
        when (popularCard.cardType) {
            PopularCardType.TYPE_ARTICLE -> {
                popularView.openArticleView(popularCategory, popularCard.content)
            }
            PopularCardType.TYPE_IMAGE, PopularCardType.TYPE_SIMPLE -> {
                popularView.openUrl(popularCard.content.link)
            }
            else -> {}
        }
    }

    override fun clickListInnerItem(popularCategory: PopularCategory, popularContent: PopularContent) {
        popularView.openArticleView(popularCategory, popularContent)
    }

    override fun clickListShare(popularCategory: PopularCategory) {
        popularView.showSharePopup(popularCategory)
    }

    fun clickDailyToolbarTitle() {
        // Subscribed through retrofitManager so unsubscribe also cancels this request.
        retrofitManager.subscribe(popularApi.loadDailyCategories(), LoadCallback(this, 0), ErrorConsumer(15))
    }

    override fun addReadHistory(articleMeta: ArticleMeta) {
        if (ReadHistoryManager.getInstance().add(articleMeta)) {
            PopularCategoryType.byName(articleMeta.categoryType)
        }
    }

    fun onTabReselected() {
        scrollToTop()
    }

    override fun scrollToTop() {
        popularView.scrollToTop()
    }

    /**
     * Returns true only when the current state equals the given one.
     */
    override fun compareReloadState(loadState: LoadState) = this.loadState == loadState

    override fun setListState(loadState: LoadState) {
        this.loadState = loadState
    }

    override fun unsubscribe() {
        // Cancels every pending page and ad subscription started by this presenter.
        retrofitManager.unsubscribeAll()
    }

    /**
     * The daily, weekly and monthly branches run only with a non-null, non-empty categoryType;
     * otherwise both Singles stay null. The recommend branch picks the three-argument overload
     * when categoryType is present and the two-argument one when it is null or empty.
     */
    override fun loadList(categoryName: String?, categoryType: String?, readHistoryCount: Int) {
        var pageOfPopularPage: Single<PopularPage>? = null
        var adObservable: Single<List<NativeAdBinder>>? = null
        val popularCategoryType = PopularCategoryType.byName(categoryName)
        when (popularCategoryType) {
            PopularCategoryType.CATEGORY_DAILY -> {
                categoryType?.let {
                    if (categoryType.isNotEmpty()) {
                        pageOfPopularPage = popularApi.loadDailyList(categoryType, readHistoryCount)
                        adObservable = loadAdBinders(CafeAdManager.Type.POPULAR_LIST_REALTIME)
                    }
                }
            }
            PopularCategoryType.CATEGORY_WEEKLY -> {
                categoryType?.let {
                    if (categoryType.isNotEmpty()) {
                        pageOfPopularPage = popularApi.loadWeeklyList(categoryType, readHistoryCount)
                        adObservable = loadAdBinders(CafeAdManager.Type.POPULAR_LIST_WEEKLY)
                    }
                }
            }
            PopularCategoryType.CATEGORY_MONTHLY -> {
                categoryType?.let {
                    if (categoryType.isNotEmpty()) {
                        pageOfPopularPage = popularApi.loadMonthlyList(categoryType, readHistoryCount)
                        adObservable = loadAdBinders(CafeAdManager.Type.POPULAR_LIST_MONTHLY)
                    }
                }
            }
            PopularCategoryType.CATEGORY_RECOMMEND -> {
                if (!categoryName.isNullOrEmpty() && !categoryType.isNullOrEmpty()) {
                    pageOfPopularPage = popularApi.loadRecommendList(categoryName, categoryType, readHistoryCount)
                } else if (!categoryName.isNullOrEmpty() && categoryType.isNullOrEmpty()) {
                    pageOfPopularPage = popularApi.loadRecommendList(categoryName, readHistoryCount)
                }
                // Recommend ads come from RecommendAdSubscriber rather than loadAdBinders, and
                // this Single is created even when no page request was set above.
                adObservable = Single.create(RecommendAdSubscriber())
            }
            else -> {}
        }
        // Emits only after both the page and its ads arrive; saveAd mutates the page before it is
        // handed on. An empty ad list removes every unfilled placeholder.
        val zipObservable = Single.zip(pageOfPopularPage, adObservable) { page, nativeAdBinders ->
            saveAd(page, nativeAdBinders, popularCategoryType)
            page
        }
        // RetryLoader receives the same arguments as this call, so it has everything needed to
        // reissue the request.
        retrofitManager.subscribe(zipObservable, ArticleLoadCallback(this, readHistoryCount, popularCategoryType, 3), RetryLoader(readHistoryCount, categoryName, categoryType, this, popularCategoryType))
    }

    /**
     * Runs four requests in parallel: all pages plus ads for the daily, weekly and monthly
     * categories.
     */
    override fun loadListAll(isReset: Boolean) {
        if (compareReloadState(LoadState.IDLE)) {
            val adDaily: Single<List<NativeAdBinder>> = loadAdBinders(CafeAdManager.Type.POPULAR_LIST_REALTIME)
            val adWeekly: Single<List<NativeAdBinder>> = loadAdBinders(CafeAdManager.Type.POPULAR_LIST_WEEKLY)
            val adMonthly: Single<List<NativeAdBinder>> = loadAdBinders(CafeAdManager.Type.POPULAR_LIST_MONTHLY)
            // observeOn moves the success handler to the main thread, so the view is touched on
            // the UI thread. The pages are preloaded into the view as soon as they arrive, before
            // the zip has replaced placeholders with ads. The hasContext check skips view work
            // once the view has lost its context.
            val pagesOfPopularPage: Single<PopularPages> = popularApi.loadArticlesList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { pages: PopularPages ->
                    if (popularView.hasContext()) {
                        pages.let {
                            popularView.preLoadPages(it)
                        }
                        if (isReset) {
                            scrollToTop()
                        }
                    }
                }
            // The zip succeeds only when all four sources succeed; any failure goes to the error
            // lambda below.
            Single.zip(pagesOfPopularPage, adDaily, adWeekly, adMonthly) { popularPages, dailyElement, weeklyElement, monthlyElement ->
                replaceAdList(popularPages.pages, dailyElement, weeklyElement, monthlyElement)

                popularPages
            }
                .let {
                    retrofitManager.subscribeObject(
                        it,
                        LoadCallback(this, 1),
                    ) { throwable: Throwable ->
                        throwable.printStackTrace()
                        // The refresh error is shown only for a reset load; the toast below is
                        // shown in every error case.
                        if (isReset) {
                            popularView.refreshError()
                        }
                        if (throwable is PopularServiceException) {
                            popularView.showServiceErrorToast()
                        } else {
                            popularView.showErrorToast(throwable)
                        }
                    }
                }
            // Set right after subscribing, so repeated calls do nothing until the state returns to
            // IDLE.
            setListState(LoadState.REQUESTING)
        }
    }

    // Requests native ads; without a known placeholder count, 10 are asked for.
    private fun loadAdBinders(type: CafeAdManager.Type, count: Int? = null): Single<List<NativeAdBinder>> {
        return Single.create(AdSubscriber(this, type, count ?: 10))
    }

    /**
     * Counts the placeholders on each page and requests exactly that many ads per category. For
     * example, a daily page with 3 placeholders requests 3 ads of the realtime type. A category
     * with no page in the list yields null, which loadAdBinders turns into 10.
     */
    fun loadAd(popularPages: List<PopularPage>) {
        val adCount = mutableMapOf<PopularCategoryType, Int>()
        for (page in popularPages) {
            val categoryType = page.category.categoryType
            val adCnt = page.cards.filter { card -> card.cardType == PopularCardType.TYPE_AD_PLACEHOLDER }
            // An rnum of 0 marks a placeholder as empty; saveAd fills and removes only those
            // cards.
            adCnt.forEach { card -> card.content.rnum = 0 }
            adCount[categoryType] = adCnt.size
        }
        // The rnum reset above happens even when this gate skips the request.
        if (compareReloadState(LoadState.IDLE)) {
            val adDaily: Single<List<NativeAdBinder>> = loadAdBinders(CafeAdManager.Type.POPULAR_LIST_REALTIME, adCount[PopularCategoryType.CATEGORY_DAILY])
            val adWeekly: Single<List<NativeAdBinder>> = loadAdBinders(CafeAdManager.Type.POPULAR_LIST_WEEKLY, adCount[PopularCategoryType.CATEGORY_WEEKLY])
            val adMonthly: Single<List<NativeAdBinder>> = loadAdBinders(CafeAdManager.Type.POPULAR_LIST_MONTHLY, adCount[PopularCategoryType.CATEGORY_MONTHLY])
            Single.zip(adDaily, adWeekly, adMonthly) { dailyElement, weeklyElement, monthlyElement ->
                replaceAdList(popularPages, dailyElement, weeklyElement, monthlyElement)
                popularPages
            }.let {
                // Success and error both go to LoadCallback, told apart by the code passed in.
                retrofitManager.subscribeObject(it, LoadCallback(this, 2), LoadCallback(this, 3))
            }
            setListState(LoadState.REQUESTING)
        }
    }

    companion object {
        /**
         * Clears the stored ad page and removal count for each page's category before saving, so
         * that category's count starts fresh. Pages of any other category type are cleared but not
         * saved.
         */
        private fun replaceAdList(pages: List<PopularPage>, dailyElement: List<NativeAdBinder>, weeklyElement: List<NativeAdBinder>, monthlyElement: List<NativeAdBinder>) {
            for (popularPage in pages) {
                val popularCategoryType = popularPage.category.categoryType
                PopularAdStore.clearAdPageAndRemoveCount(popularCategoryType)

                when (popularCategoryType) {
                    PopularCategoryType.CATEGORY_DAILY -> {
                        saveAd(popularPage, dailyElement, popularCategoryType)
                    }
                    PopularCategoryType.CATEGORY_WEEKLY -> {
                        saveAd(popularPage, weeklyElement, popularCategoryType)
                    }
                    PopularCategoryType.CATEGORY_MONTHLY -> {
                        saveAd(popularPage, monthlyElement, popularCategoryType)
                    }
                    else -> {}
                }
            }
        }

        // Fills empty ad placeholders with the loaded ads and drops the placeholders left over.
        private fun saveAd(popularPage: PopularPage, adElement: List<NativeAdBinder>, popularCategoryType: PopularCategoryType) {
            // The filter runs over a copy, while the removal below acts on the page's own list;
            // offItems keeps the empty placeholders in card order.
            val popularCards = ArrayList(popularPage.cards)
            val offItems = LinkedList(popularCards.filter { popularCard -> popularCard.cardType == PopularCardType.TYPE_AD_PLACEHOLDER && popularCard.content.rnum == 0 })

            // Each ad claims the next empty placeholder by storing its hashCode in rnum. Once the
            // placeholders run out, poll returns null and the extra ads are skipped.
            for (nativeAdBinder in adElement) {
                offItems.poll()?.let {
                    it.content.rnum = nativeAdBinder.hashCode()
                }
            }

            val totalCnt = popularPage.cards.size
            // Whatever remains in offItems is an unfilled placeholder. For example, 5 empty
            // placeholders and 3 ads leave 2 cards, so 2 are removed.
            popularPage.cards.removeAll(offItems)

            // The number of cards removed from this page.
            val offCount = totalCnt - popularPage.cards.size
            // saveAd does not clear the store itself: on the loadList path, which skips
            // replaceAdList, the removal count is added without a preceding clear.
            PopularAdStore.setPage(popularCategoryType, popularPage)
            PopularAdStore.saveAdPage(popularCategoryType, adElement)
            PopularAdStore.addRemoveItemCount(popularCategoryType, offCount)
            // The page carries the count as the store reports it after the addition above.
            popularPage.removedItemCount = PopularAdStore.getRemovedItemCount(popularCategoryType)
        }
    }
}
