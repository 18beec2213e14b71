/*
 * Drives the home screen by keeping one HomeUiState and changing it only through copy-based
 * updates. fetch() loads the whole home list, and setup() starts the login and badge observers;
 * each login change triggers a new fetch(). Single sections (category articles, quick icons, trend
 * and hot places) are refreshed later by swapping the matching item inside the current list. The
 * trend and hot place timestamps are remembered in fields, so updateTrend() depends on a prior
 * successful fetch() that contained a trend item.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.activity.homemain.apphome.AppHomeMigrationRepository
import net.daum.android.cafe.v5.data.local.CafeDataStore
import net.daum.android.cafe.v5.domain.feature.TooltipFeature
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryPopularArticleModel
import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeItemsModel
import net.daum.android.cafe.v5.domain.model.home.HomeQuickIconsItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordItemModel
import net.daum.android.cafe.v5.presentation.model.home.HomeHeaderItems
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconsItem
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import unnamed.AsyncDataItem
import unnamed.CafeLazyPagingItems
import unnamed.PagingLoadStates
import unnamed.ViewState
import java.util.UUID
import net.daum.android.cafe.v5.domain.usecase.home.GetHomeCategoryArticlesUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.DismissDialogAction
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem
import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem
import net.daum.android.cafe.v5.presentation.model.home.HomeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeItems
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconType
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

import unnamed.CheckCafeMemberExistUseCase
import unnamed.DayAndHour
import unnamed.DayHourProvider
import unnamed.HomeHotPlacesUseCase
import unnamed.HomeItemsUseCase
import unnamed.HomeQuickIconsUseCase
import unnamed.HomeTrendUseCase
import unnamed.HomeUiState
import unnamed.HourMin
import unnamed.GetLoginStateChangedUseCase
import net.daum.android.cafe.R
import unnamed.TooltipParam

/**
 * Starts from an empty HomeUiState and emits UiEvent values such as the fan cafe actions.
 */
class HomeViewModel(
    private val getLoginStateChangedUseCase: GetLoginStateChangedUseCase,
    private val getHomeItemsUseCase: HomeItemsUseCase,
    private val getHomeQuickIconsUseCase: HomeQuickIconsUseCase,
    private val getHomeCategoryArticlesUseCase: GetHomeCategoryArticlesUseCase,
    private val getHomeTrendUseCase: HomeTrendUseCase,
    private val getHomeHotPlacesUseCase: HomeHotPlacesUseCase,
    private val checkCafeMemberExistUseCase: CheckCafeMemberExistUseCase,
    private val tooltipFeature: TooltipFeature,
    private val appHomeMigrationRepository: AppHomeMigrationRepository,
    private val dataStore: CafeDataStore,
) : CafeStateStoreViewModel<HomeUiState, UiEvent>(HomeUiState()) {

    /**
     * Null until a list or trend response containing a HomeTrendKeywordItem has been loaded. While
     * it is null, updateTrend() does nothing.
     */
    private var lastTrendDayHour: DayAndHour? = null
    /**
     * Passed as-is to the hot place use case, so it may be null on the first call.
     */
    private var lastHotPlaceHourMin: HourMin? = null

    /**
     * Replaces the whole list, its top item and its key. Partial refreshes elsewhere patch this
     * list instead of reloading it.
     */
    fun fetch() {
        // curState is the state at launch time, so the isLoggedIn used below is the value from
        // before this load began.
        launchWithState { curState ->
            stateValueFlow { getHomeItemsUseCase() }
                .mapOnEach { copy(homeItems = homeItems.update(it, PagingLoadType.REFRESH)) }
                .mapIfSuccess<HomeItemsModel> { model ->
                    val refresh = HomeItems.from(model, curState.isLoggedIn)
                    // Stores the timestamps before the state changes, so that updateTrend()
                    // compares against the list the user is about to see.
                    saveLatestTime(refresh.items)
                    // A new key on every successful load gives the list a new identity.
                    copy(
                        topItem = refresh.topItem,
                        homeItems = CafeLazyPagingItems(refresh.items, PagingLoadStates(refresh.canPaginate, ViewState.Success)),
                        homeItemsKey = UUID.randomUUID().toString(),
                    )
                }
                .launchInScopeWithState()
        }
    }

    /**
     * Only calls loadMore on the use case; this method changes no state itself.
     */
    fun fetchMore() = launch {
        getHomeItemsUseCase.loadMore()
    }

    /**
     * Call once; each call starts two more collectors that never end.
     */
    fun setup() {
        observeLoginState()
        observeIsSettingBadge()
    }

    /**
     * The first login state emitted also causes a fetch, so the initial load comes from here as
     * well as from later login changes.
     */
    private fun observeLoginState() = launch {
        getLoginStateChangedUseCase().collect { loginState ->
            setState { copy(loginState = loginState) }
            fetch()
        }
    }

    /**
     * Mirrors the stored badge flag into the UI state for as long as the scope lives.
     */
    private fun observeIsSettingBadge() = launch {
        dataStore.isSettingBadgeOn().collect { isOn ->
            setState { copy(isSettingBadgeOn = isOn) }
        }
    }

    /**
     * The date and the category's id and type go to the use case. The response updates only the
     * matching entry inside every HomeCategoryPopularArticleItem in the list.
     */
    fun refreshCategoryArticle(
        date: String,
        category: HomeCategoryPopularArticleItem.Category,
    ) = stateValueFlow { getHomeCategoryArticlesUseCase(date, category.id, category.type) }
        .mapIfSuccess<HomeCategoryPopularArticleModel> { model ->
            // Only this category's entry is replaced; the others keep their articles.
            val articles = HomeCategoryPopularArticleItem.CategoryAndArticles.from(model)
            copy(homeItems = homeItems.replaceIf<HomeCategoryPopularArticleItem> { item ->
                item.copy(categoryArticles = item.categoryArticles.map {
                    // The item and its Success state hold the same articles, so the section shows
                    // them as loaded.
                    if (it.data.category.id == category.id) AsyncDataItem(articles, CafeAsyncState.Success(articles)) else it
                })
            } as CafeLazyPagingItems)
        }
        .launchInScopeWithState()

    /**
     * Quick icons are nested inside the header item, so the swap happens in HomeHeaderItems.items
     * rather than at the top level of the list.
     */
    fun refreshQuickIcons() = stateValueFlow { getHomeQuickIconsUseCase() }
        .mapIfSuccess<HomeQuickIconsItemModel> { model ->
            val quickIcons = HomeQuickIconsItem.from(model)
            copy(homeItems = homeItems.replaceIf<HomeHeaderItems> { headers ->
                headers.copy(items = headers.items.map { if (it is HomeQuickIconsItem) quickIcons else it })
            } as CafeLazyPagingItems)
        }
        .launchInScopeWithState()

    // Remembers when the shown trend and hot place items were made, so later updates can tell if they are stale.
    private fun saveLatestTime(items: List<HomeItem>): List<HomeItem> {
        // If several items of one kind are present, the last one seen sets the stored time.
        for (item in items) {
            when (item) {
                is HomeTrendKeywordItem -> lastTrendDayHour = item.getDayAndHour()
                is HomeHotPlaceItem -> lastHotPlaceHourMin = item.getHourMin()
                else -> {}
            }
        }
        // Returns the same list unchanged, so callers may use it inline.
        return items
    }

    /**
     * Refetches only when the hour bucket has moved on. For example, if the trend was stored at
     * day D hour 14 and it is now day D hour 15, it fetches; at hour 14 it does nothing.
     */
    fun updateTrend() {
        val currentDayHour = DayHourProvider.getCurrentDayHour()
        val lastDayHour = lastTrendDayHour

        // A null last value means no trend was ever shown, so there is nothing to replace yet.
        if (lastDayHour != null && currentDayHour != lastDayHour) {
            stateValueFlow { getHomeTrendUseCase(currentDayHour) }
                .mapIfSuccess<HomeTrendKeywordItemModel> { model ->
                    val trend = HomeTrendKeywordItem.from(model)
                    // Moves lastTrendDayHour to the current bucket, so repeated calls within the
                    // same hour skip the request.
                    saveLatestTime(listOf(trend))
                    copy(homeItems = homeItems.replaceIf<HomeTrendKeywordItem> { trend } as CafeLazyPagingItems)
                }
                .launchInScopeWithState()
        }
    }

    /**
     * Unlike updateTrend(), this always sends a request and leaves any staleness decision to the
     * use case, which receives the last stored hour and minute.
     */
    fun updateHotPlaces() {
        withState {
            stateValueFlow { getHomeHotPlacesUseCase(lastHotPlaceHourMin) }
                .mapIfSuccess<HomeHotPlaceItemModel> { model ->
                    val hotPlaces = HomeHotPlaceItem.from(model)
                    // Records the new hour and minute, so the next call sends this response's
                    // time.
                    saveLatestTime(listOf(hotPlaces))
                    copy(homeItems = homeItems.replaceIf<HomeHotPlaceItem> { hotPlaces } as CafeLazyPagingItems)
                }
                .launchInScopeWithState()
        }
    }

    /**
     * Reads the tooltip rule with the same keys that updateSearchTooltipClickedTimeUseCase()
     * writes to.
     */
    fun updateShowSearchTooltip() = launch {
        val isShowable = tooltipFeature.isShowTooltipFlow(tooltipStorageKeys)
        setState { copy(isSearchTooltipVisible = isShowable) }
    }

    /**
     * Members go straight to the article. Non-members get an alert whose custom action emits
     * JoinFanCafe for the same article.
     */
    fun checkFanCafeMemberExist(article: HomeRecommendFanCafeItem.StarArticle) {
        checkCafeMemberExistUseCase(article.grpCode)
            .onSuccess { isExist ->
                if (isExist) {
                    setEvent(RecommendFanCafeAction.GoFanCafeArticle(article))
                } else {
                    emit(
                        showAlertMessageEvent,
                        CafeStateViewModel.AlertMessage(
                            CafeStateError.message(
                                R.string.cafe_error_message_for_check_fan_cafe_member_exists,
                                article.keyword
                            ),
                            CafeStateViewModel.AlertAction.Custom {
                                // Runs only when the user picks the alert's custom button, not
                                // when the alert is shown.
                                setEvent(RecommendFanCafeAction.JoinFanCafe(article))
                            },
                            DismissDialogAction,
                            true,
                            R.string.cafe_join_member
                        )
                    )
                }
            }
            .launchInScopeWithState()
    }

    /**
     * Records that the tooltip was shown today under the shared keys, which affects later
     * updateShowSearchTooltip() results.
     */
    fun updateSearchTooltipClickedTimeUseCase() = launch {
        tooltipFeature.setFirstTooltipShownToday(tooltipStorageKeys)
    }

    fun updateSelectedQuickIcon(type: HomeQuickIconType) = launch {
        // Stores the enum constant's name, so renaming a HomeQuickIconType constant changes the
        // stored value.
        dataStore.setHomeLastQuickIconType(type.name)
    }

    /**
     * Clears the home tab badge and the setting badge in one coroutine; the badge observer then
     * pushes the new flag into the state.
     */
    fun updateSettingBadgeOff() = launch {
        dataStore.run {
            setMainTabBadgeOn(MainTab.HOME, false)
            setSettingBadgeOn(false)
        }
    }

    /**
     * Resets the migration state kept by the app home migration repository.
     */
    fun deleteAppHomeMigration() = launch {
        appHomeMigrationRepository.resetMigrationForDev()
    }

    companion object {
        /**
         * One pair of keys shared by the tooltip read and the tooltip write, so both must stay
         * identical.
         */
        private val tooltipStorageKeys = TooltipParam(
            "FIRST_SEARCH_TOOLTIP_CLICKED_TIME",
            "LAST_SEARCH_TOOLTIP_SEEN_TIME_PER_DAY"
        )
    }
}
