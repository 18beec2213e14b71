/*
 * Drives a popular-articles screen. loadListAll first picks a banner ad provider and then fetches
 * every category page. loadList refreshes or appends one category's page, and refreshDailyList
 * reloads the daily category. Each successful fetch goes through loadAd, which rewrites ad card
 * types, fills them from AdFit, Google and Naver in that order, and only then publishes the pages
 * through onLoadPages. _loadState gates the work: loadListAll runs only from IdleState, moves to
 * LoadingState, and ends in SuccessState or in an Error that carries a retry lambda.
 */
package net.daum.android.cafe.activity.popular.view

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.cafe.activity.popular.read.ReadUnreadDelegate
import net.daum.android.cafe.activity.popular.usecase.GetPopularListUseCase
import net.daum.android.cafe.activity.popular.usecase.LoadAdFitPopularAdUseCase
import net.daum.android.cafe.activity.popular.usecase.LoadGoogleAdManagerPopularAdUseCase
import net.daum.android.cafe.activity.popular.usecase.LoadNaverAdManagerPopularAdUseCase
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.model.popular.PopularCardType
import net.daum.android.cafe.model.popular.PopularCategory
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.model.popular.PopularPages
import net.daum.android.cafe.util.ad.AdProvider
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import unnamed.AdProviderSettings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import unnamed.CafeTiaraLogger
import unnamed.CustomProps
import unnamed.DailyCategoriesDialogAction
import unnamed.PopularPagesUseCase
import unnamed.ReadUnreadDelegateImpl
import unnamed.SelectAdUseCase
import unnamed.ShowDailyCategoriesDialog
import unnamed.EventFeature
import androidx.lifecycle.MutableLiveData

/**
 * Takes two PopularPagesUseCase instances: getPopularListAllUseCase feeds the full page load, and
 * getDailyCategoriesUseCase is used only for the daily categories dialog. Read/unread checks are
 * delegated to popularReadDelegate.
 */
class PopularFragmentViewModel constructor(
    private val context: Context,
    private val handle: SavedStateHandle,
    private val getPopularListUseCase: GetPopularListUseCase,
    private val getPopularListAllUseCase: PopularPagesUseCase,
    private val getDailyCategoriesUseCase: PopularPagesUseCase,
    private val loadAdFitPopularAdUseCase: LoadAdFitPopularAdUseCase,
    private val loadAdManagerPopularAdUseCase: LoadGoogleAdManagerPopularAdUseCase,
    private val loadNaverAdManagerPopularAdUseCase: LoadNaverAdManagerPopularAdUseCase,
    private val selectAdProportionUseCase: SelectAdUseCase,
    private val popularReadDelegate: ReadUnreadDelegateImpl,
    private val eventFeature: EventFeature
) : CafeStateViewModel(), ReadUnreadDelegate<ReadUnreadCheckable> by popularReadDelegate {

    /**
     * Published only by onLoadPages, after ads are placed. loadList indexes this list by
     * PopularCategoryType.index and edits the held pages in place.
     */
    val popularPageList = MutableLiveData<List<PopularPage>>()
    /**
     * Category tabs. updateDailyCategories keeps the daily entries at the front, and
     * getLatestDailyCategoryOrNull relies on that order.
     */
    val popularCategoryList = MutableLiveData<List<PopularCategory>>()

    /**
     * Carries the page to scroll to, and every call in this class passes 0. With no replay or
     * buffer, an emit while no collector is active is dropped.
     */
    val scrollToTop = MutableSharedFlow<Int>()
    /**
     * The popular scheme's target read from the tab's "URI" argument: the category to show and,
     * with grpcode, fldid and dataid, the article to open; null without a URI.
     */
    val args: () -> ArticleMeta?
        get() = {
            handle.get<Uri>("URI")?.let { uri ->
                ArticleMeta(
                    uri.getQueryParameter("grpcode"),
                    uri.getQueryParameter("fldid"),
                    uri.getQueryParameter("dataid"),
                    uri.getQueryParameter("categorytype"),
                    uri.getQueryParameter("categoryid"),
                )
            }
        }

    /**
     * Starts as IdleState. loadListAll, refreshDailyList and reloadAd all read it before doing any
     * work.
     */
    private val _loadState = MutableStateFlow<PopularListUiState>(IdleState)
    val loadState get() = _loadState

    /**
     * Only DailyCategoriesDialogAction events from the shared bus pass through; all other events
     * are dropped.
     */
    val event: Flow<DailyCategoriesDialogAction> = eventFeature.eventBus
        .events
        .filterIsInstance<DailyCategoriesDialogAction>()

    /**
     * Returns an empty list when categories are not loaded yet; otherwise returns every category
     * of the clicked type, in list order.
     */
    fun categoryListByType(clickedCategoryType: PopularCategoryType): List<PopularCategory> {
        return popularCategoryList.value?.filter {
            it.categoryType == clickedCategoryType
        } ?: emptyList()
    }

    /**
     * True if either list is null or empty, so pages without categories still count as empty.
     */
    fun emptyPopularData() =
        popularPageList.value.isNullOrEmpty() || popularCategoryList.value.isNullOrEmpty()

    /**
     * Posts the action in a coroutine. showDailyCategoriesDialog uses this to raise
     * ShowDailyCategoriesDialog.
     */
    fun event(action: DailyCategoriesDialogAction) = launch {
        eventFeature.produceEvent(action)
    }

    /**
     * Resets to IdleState, which loadListAll needs before it will load again, for example after an
     * Error.
     */
    fun initUiState() {
        _loadState.tryEmit(IdleState)
    }

    /**
     * Page 1 replaces the category's cards and scrolls to the top; higher pages append cards. The
     * whole page list then goes through loadAd, which publishes it.
     */
    fun loadList(
        categoryType: String,
        categoryId: String,
        page: Int,
        ignoreError: Boolean = false,
    ) {
        // Its index picks the matching entry in popularPageList.
        val category = PopularCategoryType.byType(categoryType)

        (
            getPopularListUseCase(categoryType, categoryId, page)
                .onSuccess { popularPage ->
                    val pages = popularPageList.value
                    // Skips the update when the list has no entry at the index, for example index
                    // 3 with only 3 pages (indices 0 to 2), but loadAd below still runs.
                    if (pages != null && pages.size > category.index) {
                        if (page == 1) {
                            pages[category.index].setPopularPage(popularPage)
                        } else {
                            pages[category.index].addPageCards(popularPage.cards, page)
                        }
                    }
                    // Places ads over the whole list, not just the changed page, and the result
                    // replaces popularPageList.
                    loadAd(pages!!)

                    if (page == 1) {
                        scrollToTop(0)
                    }
                }
                .onError {
                    // With ignoreError the failure leaves _loadState untouched; refreshDailyList
                    // uses this for its background reload.
                    if (ignoreError) {
                        return@onError true
                    }

                    // Uses the underlying cause when there is one; otherwise the error's text is
                    // wrapped in an Exception so the Error state always has a throwable. retry
                    // repeats the same request.
                    it?.cause?.let { throwable ->
                        _loadState.tryEmit(
                            PopularListUiState.Error(
                                exception = throwable,
                                retry = {
                                    loadList(categoryType, categoryId, page)
                                }
                            )
                        )
                    } ?: run {
                        _loadState.tryEmit(
                            PopularListUiState.Error(
                                exception = Exception(it.toString()),
                                retry = {
                                    loadList(categoryType, categoryId, page)
                                }
                            )
                        )
                    }
                }
        ).launchInScopeWithState()
    }

    /**
     * isInit only controls the scroll to top after the categories arrive. The whole call does
     * nothing unless _loadState is IdleState.
     */
    fun loadListAll(
        isInit: Boolean
    ) {
        // A second call while LoadingState, SuccessState or an Error holds does nothing.
        if (_loadState.value == IdleState) {
            _loadState.tryEmit(LoadingState)
            launch {
                try {
                    // Takes only the first value of the selection flow. Any exception here,
                    // including first() on an empty flow, falls back to ADFIT in the catch.
                    val result = selectAdProportionUseCase.repository.selectAd().first()
                    val selectedAd = result.selectedAd
                    Log.d(
                        "PopularImprove",
                        "selectAdProportionUseCase: Success. Selected ad is $selectedAd"
                    )
                    // Maps the selection string to the banner provider; for example,
                    // "googleAdManager" gives GOOGLEADMANAGER, and unknown strings get ADFIT. The
                    // native provider is not set here.
                    AdProviderSettings.currentAdProviderBanner = when (selectedAd) {
                        "naverAdManager" -> AdProvider.NAVERADMANAGER
                        "googleAdManager" -> AdProvider.GOOGLEADMANAGER
                        "kakaoAdFit" -> AdProvider.ADFIT
                        else -> AdProvider.ADFIT
                    }
                } catch (e: Exception) {
                    Log.e("PopularImprove", "selectAdProportionUseCase error", e)
                    AdProviderSettings.currentAdProviderBanner = AdProvider.ADFIT
                }

                (
                    getPopularListAllUseCase()
                        .onSuccess { result ->
                            onPreLoadPages(result, isInit)
                            // Ad loading publishes the pages and sets SuccessState; the categories
                            // were already stored by onPreLoadPages.
                            loadAd(result.pages)
                        }
                        .onError {
                            // Same error handling as loadList, but retry calls loadListAll again,
                            // which proceeds only once the state is back to IdleState.
                            it?.cause?.let { throwable ->
                                _loadState.tryEmit(
                                    PopularListUiState.Error(
                                        exception = throwable,
                                        retry = {
                                            loadListAll(isInit)
                                        }
                                    )
                                )
                            } ?: run {
                                _loadState.tryEmit(
                                    PopularListUiState.Error(
                                        exception = Exception(it.toString()),
                                        retry = {
                                            loadListAll(isInit)
                                        }
                                    )
                                )
                            }
                        }
                ).launchInScopeWithState()
            }
        }
    }

    /**
     * Reloads the daily category's first page in the background. It runs only when the state is
     * IdleState or SuccessState and isDiffDayHour holds for the latest daily category.
     */
    fun refreshDailyList() = launch {
        // waitStateIdle reads the current value; it does not suspend until the state becomes Idle.
        if (waitStateIdle() != IdleState && waitStateIdle() != SuccessState) {
            return@launch
        }

        // Null, and so no reload, when no daily page exists or when the first category is not that
        // page's category.
        getLatestDailyCategoryOrNull()?.run {
            if (isDiffDayHour()) {
                loadList(
                    categoryType = type,
                    categoryId = currentDateFormatted(),
                    page = 1,
                    ignoreError = true
                )
            }
        }
    }

    /**
     * Skipped while loading or after an error. Otherwise it reruns ad placement on the published
     * pages, which republishes them and sets SuccessState.
     */
    fun reloadAd() {
        if (_loadState.value == IdleState || _loadState.value == SuccessState) {
            popularPageList
                .value?.let {
                    loadAd(it)
                }
        }
    }

    /**
     * Launched so callers need not suspend; each call starts its own coroutine.
     */
    fun scrollToTop(page: Int) = launch {
        scrollToTop.emit(page)
    }

    /**
     * A StateFlow always holds a value, so first() returns the current state at once.
     */
    private suspend fun waitStateIdle() = _loadState.first()

    /**
     * Stores categories only when the response has them and keeps the previous list otherwise; the
     * pages themselves are left to loadAd.
     */
    private fun onPreLoadPages(result: PopularPages, isInit: Boolean) {
        result.categorys?.let {
            popularCategoryList.value = it
        }
        if (isInit) {
            scrollToTop(0)
        }
    }

    /**
     * The last step of every ad run: it assigns the pages before emitting SuccessState.
     */
    private fun onLoadPages(pages: List<PopularPage>) = launch {
        popularPageList.value = pages
        _loadState.tryEmit(SuccessState)
    }

    /**
     * For example, if the daily page's category has id X and popularCategoryList starts with a
     * category of id X, that category is returned. If the list starts with anything else, the
     * result is null.
     */
    private fun getLatestDailyCategoryOrNull(): PopularCategory? {
        val dailyCategory = popularPageList.value
            ?.firstOrNull { it.category.categoryType == PopularCategoryType.CATEGORY_DAILY }
            ?.category
            ?: return null
        return popularCategoryList.value
            ?.firstOrNull()
            ?.takeIf { it.id == dailyCategory.id }
    }

    /**
     * Runs in viewModelScope, so the caller returns before ads load. The card types on the passed
     * pages are changed in place before any provider is asked.
     */
    private fun loadAd(pages: List<PopularPage>) {
        viewModelScope.launch {
            transformAdTypes(pages)
            var currentPages = pages
            // Read once, so all three steps see the same providers even if the settings change
            // meanwhile.
            val nativeAdProvider = AdProviderSettings.currentAdProviderNative
            val bannerAdProvider = AdProviderSettings.currentAdProviderBanner

            // 1. AdFit
            if (currentPages.any { page ->
                    page.cards.any {
                        (it.cardType.isNativeAd() && nativeAdProvider == AdProvider.ADFIT) ||
                            (it.cardType.isBannerAd() && bannerAdProvider == AdProvider.ADFIT)
                    }
                }
            ) {
                // Called when any native card matches an ADFIT native provider or any banner card
                // matches an ADFIT banner provider. On failure, the previous pages go on to the
                // Google step unchanged.
                val result = loadAdFitPopularAdUseCase(context, currentPages)
                if (result.isSuccess) {
                    currentPages = result.getOrThrow()
                    // The ADFIT page view is logged only when ADFIT is the banner provider, while
                    // Google and Naver log on any success.
                    if (bannerAdProvider == AdProvider.ADFIT) {
                        CafeTiaraLogger.pageViewWithQuery(
                            Section.top,
                            Page.hot_article_ads,
                            CustomProps.CustomPropsBuilder().adProvider("ADFIT").build()
                        )
                    }
                }
            }

            // 2. Google
            if (currentPages.any { page ->
                    page.cards.any {
                        (it.cardType.isNativeAd() && nativeAdProvider == AdProvider.GOOGLEADMANAGER) ||
                            (it.cardType.isBannerAd() && bannerAdProvider == AdProvider.GOOGLEADMANAGER)
                    }
                }
            ) {
                // Looks up the advertising ID info on the IO dispatcher. isNPA is true when the ID
                // is missing, equals the fixed all-zero ID, or limit ad tracking is on, and also
                // when the lookup throws.
                val isNPA = withContext(Dispatchers.IO) {
                    try {
                        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                        val id = adInfo.id
                        id == null || id == "00000000-0000-0000-0000-000000000000" || adInfo.isLimitAdTrackingEnabled
                    } catch (e: Exception) {
                        true
                    }
                }

                val googleResult = loadAdManagerPopularAdUseCase(
                    context,
                    currentPages,
                    isNPA
                )

                // On success the Google-filled pages move on, and the Naver step still runs if any
                // Naver cards remain.
                if (googleResult.isSuccess) {
                    currentPages = googleResult.getOrThrow()
                    CafeTiaraLogger.pageViewWithQuery(
                        Section.top,
                        Page.hot_article_ads,
                        CustomProps.CustomPropsBuilder().adProvider("GOOGLE").build()
                    )
                } else {
                    // Rewrites the Google card types to their Naver counterparts in place, so the
                    // Naver step below picks them up even when Naver is not a configured provider.
                    Log.d("PopularImprove", "Google No Fill -> Fallback to Naver")
                    currentPages.forEach { page ->
                        page.cards.forEach { card ->
                            if (card.cardType == PopularCardType.TYPE_GOOGLE_AD_MANAGER_NATIVE_AD) {
                                card.type = PopularCardType.TYPE_NAVER_AD_MANAGER_NATIVE_AD.type
                            } else if (card.cardType == PopularCardType.TYPE_GOOGLE_AD_MANAGER_BANNER_AD) {
                                card.type = PopularCardType.TYPE_NAVER_AD_MANAGER_BANNER_AD.type
                            }
                        }
                    }
                }
            }

            // 3. Naver
            if (currentPages.any { page ->
                    page.cards.any {
                        (it.cardType.isNativeAd() && (nativeAdProvider == AdProvider.NAVERADMANAGER || it.cardType == PopularCardType.TYPE_NAVER_AD_MANAGER_NATIVE_AD)) ||
                            (it.cardType.isBannerAd() && (bannerAdProvider == AdProvider.NAVERADMANAGER || it.cardType == PopularCardType.TYPE_NAVER_AD_MANAGER_BANNER_AD))
                    }
                }
            ) {
                // Reached when a card matches a Naver provider setting or has a Naver type from
                // the Google fallback. A failed Naver load leaves currentPages as they were.
                val naverResult = loadNaverAdManagerPopularAdUseCase(
                    context,
                    currentPages
                )
                if (naverResult.isSuccess) {
                    currentPages = naverResult.getOrThrow()
                    CafeTiaraLogger.pageViewWithQuery(
                        Section.top,
                        Page.hot_article_ads,
                        CustomProps.CustomPropsBuilder().adProvider("NAVER").build()
                    )
                }
            }

            // Publishes whatever pages the steps produced, even if every provider failed.
            onLoadPages(currentPages)
        }
    }

    /**
     * Only AdFit card types are rewritten, to the Google or Naver type that matches the native or
     * banner provider; with any other provider the card stays as it is. For example, an AdFit
     * banner card with banner provider NAVERADMANAGER becomes TYPE_NAVER_AD_MANAGER_BANNER_AD.
     */
    private fun transformAdTypes(pages: List<PopularPage>) {
        pages.forEach { page ->
            page.cards.forEach { card ->
                when (card.cardType) {
                    PopularCardType.TYPE_ADFIT_NATIVE_AD -> {
                        when (AdProviderSettings.currentAdProviderNative) {
                            AdProvider.GOOGLEADMANAGER -> {
                                card.type = PopularCardType.TYPE_GOOGLE_AD_MANAGER_NATIVE_AD.type
                            }

                            AdProvider.NAVERADMANAGER -> {
                                card.type = PopularCardType.TYPE_NAVER_AD_MANAGER_NATIVE_AD.type
                            }

                            else -> {}
                        }
                    }

                    PopularCardType.TYPE_ADFIT_BANNER_AD -> {
                        when (AdProviderSettings.currentAdProviderBanner) {
                            AdProvider.GOOGLEADMANAGER -> {
                                card.type = PopularCardType.TYPE_GOOGLE_AD_MANAGER_BANNER_AD.type
                            }

                            AdProvider.NAVERADMANAGER -> {
                                card.type = PopularCardType.TYPE_NAVER_AD_MANAGER_BANNER_AD.type
                            }

                            else -> {}
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Fetches daily categories and shows the dialog in every case. It uses the fetched list, or
     * the passed list if the response has none or the fetch fails.
     */
    fun showDailyCategoriesDialog(dailyCategories: List<PopularCategory>) {
        (
            getDailyCategoriesUseCase()
                .onSuccess { reuslt ->
                    val categories = reuslt.categorys ?: dailyCategories

                    // Updates the tab list first, then raises the dialog with the same categories.
                    updateDailyCategories(categories)
                    event(ShowDailyCategoriesDialog(categories))
                }
                .onError {
                    // An error raises no Error state; the lambda posts the dialog with the passed
                    // list and returns true.
                    event(ShowDailyCategoriesDialog(dailyCategories))
                    return@onError true
                }
        ).launchInScopeWithState()
    }

    /**
     * Replaces every CATEGORY_DAILY entry with the given list and puts that list at the front. For
     * example, [daily A, other B] with [daily C, daily D] becomes [daily C, daily D, other B].
     */
    private fun updateDailyCategories(categories: List<PopularCategory>) {
        val currentList = popularCategoryList.value ?: emptyList()
        val filteredList = currentList.filter { it.categoryType != PopularCategoryType.CATEGORY_DAILY }

        popularCategoryList.value =
            categories + filteredList
    }
}
