/*
 * Drives a subscription feed screen: it loads a first page and further pages of feed entries for a
 * filter type and keyword, publishes them through LiveData and flows, and patches single entries
 * in place. loadInit resets paging state and, on success, publishes the list and fires events that
 * list the ad and popular placeholders. The screen answers those events through loadAd and
 * loadPopular, whose results replace or remove the placeholders in itemListLiveData. loadMore
 * depends on the last article id and the has-more flag that updatePagingState records. A tab-badge
 * flow controls the new-article button, which is shown only under the default filter.
 */
package net.daum.android.cafe.activity.myfeed.subscribe

import android.os.Parcelable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlin.collections.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.daum.android.cafe.activity.myfeed.state.LoadingStatus
import net.daum.android.cafe.activity.myfeed.subscribe.entity.FilterType
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.feature.login.domain.repository.observeState
import net.daum.android.cafe.model.KeywordWordList
import net.daum.android.cafe.v5.domain.feature.MainTabFeature
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.AdPlaceholderFeedEntry
import unnamed.BusEvent
import unnamed.EventFeature
import unnamed.EventLiveData
import unnamed.FavoriteBoardRepository
import unnamed.FeedEntry
import unnamed.FeedEntry.AdFeedEntry.NativeAdEntry
import unnamed.FeedEntry.ArticleFeedItem
import unnamed.MyFeedRepository
import unnamed.FriendRepository
import unnamed.HotpleRepository
import unnamed.KeywordAlimRepository
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import unnamed.PopularPlaceholderFeedEntry
import net.daum.android.cafe.extension.indexOfOrNull

class SubscribeViewModel(
    private val loginRepository: LoginRepository,
    private val mainTabFeature: MainTabFeature,
    eventFeature: EventFeature,
) : CafeStateViewModel() {
    private val feedRepository = MyFeedRepository()
    private val hotpleRepository = HotpleRepository()
    private val keywordRepository = KeywordAlimRepository()
    private val boardRepository = FavoriteBoardRepository()
    private val friendRepository = FriendRepository()

    val filterTypeLiveData = MutableLiveData<FilterType>()
    val keywordLiveData = MutableLiveData<String?>()
    val keywordArrayLiveData = MutableLiveData<Array<String?>?>()
    private val lastFeedIdLiveData = MutableLiveData<String?>()
    private val initItemListLiveData = MutableLiveData<List<FeedEntry>>()
    private val moreItemListLiveData = MutableLiveData<List<FeedEntry>>()
    /**
     * Each emission from either source replaces the whole value with that list as is, with no
     * merging here. removeItem and replaceItem write to this value directly, and the next emission
     * from either source overwrites those edits.
     */
    val itemListLiveData =
        MediatorLiveData<List<FeedEntry>>().apply {
            addSource(initItemListLiveData) { value = it }
            addSource(moreItemListLiveData) { value = it }
        }
    val loadAdEvent = EventLiveData<List<AdPlaceholderFeedEntry>>()
    val loadPopularEvent = EventLiveData<List<PopularPlaceholderFeedEntry>>()
    val pagingSizeLiveData = MutableLiveData<Int?>()
    /**
     * Set to true by removeItem and back to false by clearInitState and handleMoreItemList. A
     * successful loadInit leaves it unchanged.
     */
    private val showItemListAnimationFlag = AtomicBoolean()
    private val hasMoreFeedFlag = AtomicBoolean()
    val loadingEvent = EventLiveData<LoadingStatus>()
    val errorLiveData = MutableLiveData<ErrorLayoutType?>()
    private val myFeedTabBadgeOnFlow = mainTabFeature.isBadgeOnFlow(MainTab.MY_FEED)
    val isNewArticleButtonVisibleFlow = CafeFlow.stateFlow(false)
    val scrollTopEvent = EventLiveData<Unit>()
    val showToastEvent = EventLiveData<Unit>()
    val scrollState = CafeFlow.stateFlow<Parcelable>()
    val event =
        eventFeature.eventBus.events
            .filterIsInstance<BusEvent>()

    init {
        // Runs loadInit with the current filter and keyword each time the login state observation
        // calls back.
        scope.launch { loginRepository.observeState { loadInit() } }
        scope.launch {
            // collectLatest cancels the handling of an older badge value once a newer one arrives.
            myFeedTabBadgeOnFlow.collectLatest { setHasNewFeed(it) }
        }
    }

    private fun setHasNewFeed(hasNewFeed: Boolean) =
        launch {
            (filterTypeLiveData.value ?: FilterType.DEFAULT).run {
                // The button appears only when both conditions hold. For example, with the badge
                // on under a keyword filter, false is emitted and the button stays hidden.
                isNewArticleButtonVisibleFlow.emit(hasNewFeed && isDefault)
            }
        }

    private fun setMyFeedTabBadgeOn(isBadgeOn: Boolean) =
        launch {
            mainTabFeature.setBadgeOn(MainTab.MY_FEED, isBadgeOn)
        }

    /**
     * The defaults are read when the call is made, so loadInit() with no arguments reloads the
     * current filter and keyword.
     */
    fun loadInit(
        type: FilterType = filterTypeLiveData.value ?: FilterType.DEFAULT,
        keyword: String = keywordLiveData.value ?: "",
    ) {
        loadingEvent.value = LoadingStatus.LoadInit
        filterTypeLiveData.value = type
        keywordLiveData.value = keyword
        // Clearing the cursor makes any loadMore before the first page arrives end in
        // LoadMoreError. hasMoreFeedFlag is not reset here, so that guard alone does not stop the
        // call.
        lastFeedIdLiveData.value = null
        errorLiveData.value = null
        scrollTopEvent.call()

        run {
            feedRepository.loadMyFeedList(
                type,
                keyword,
                { itemList, hasMoreFeed ->
                    updatePagingState(itemList, hasMoreFeed)
                    initItemListLiveData.value = itemList
                    updateAdItems(itemList)
                    updatePopularItems(itemList)
                },
                ::handleLoadInitError,
            )
        }
        // The keyword list is fetched only for keyword filters, and its failure callback does
        // nothing.
        if (type.isKeyword) {
            keywordRepository.getWordList(::handleKeywordList, { })
        }
    }

    /**
     * Used on a failed initial load: it reports LoadInitError, drops the cursor, blocks paging and
     * empties the list.
     */
    fun clearInitState() {
        loadingEvent.value = LoadingStatus.LoadInitError
        lastFeedIdLiveData.value = null
        hasMoreFeedFlag.set(false)
        showItemListAnimationFlag.set(false)
        initItemListLiveData.value = listOf()
    }

    fun updatePagingState(
        itemList: List<FeedEntry>,
        hasMoreFeed: Boolean,
    ) {
        loadingEvent.value = LoadingStatus.Idle

        // The cursor is the id of the last ArticleFeedItem, so trailing ad or popular entries are
        // skipped. A page with no articles yields null, and loadMore then reports an error.
        val lastArticleId =
            itemList
                .findLast { it is ArticleFeedItem }
                ?.let { it as ArticleFeedItem }
                ?.id

        lastFeedIdLiveData.value = lastArticleId
        // Integer half of the entry count. For example, 20 entries give 10 and 5 entries give 2.
        pagingSizeLiveData.value = itemList.size / 2
        hasMoreFeedFlag.set(hasMoreFeed)
    }

    fun removeItem(item: FeedEntry) {
        // Works on a copy and then republishes it. A null list does nothing, and only the first
        // equal entry is removed.
        itemListLiveData.value?.toMutableList()?.let {
            showItemListAnimationFlag.set(true)
            it.remove(item)
            itemListLiveData.value = it
        }
    }

    fun replaceItem(
        old: FeedEntry,
        new: FeedEntry,
    ) {
        itemListLiveData.value?.toMutableList()?.let {
            // Only the first equal entry is replaced. If no entry matches, nothing is emitted.
            it.indexOfOrNull(old)?.let { index ->
                it[index] = new
                itemListLiveData.value = it
            }
        }
    }

    fun updateAdItems(itemList: List<FeedEntry>) {
        loadAdEvent.value = itemList.filterIsInstance<AdPlaceholderFeedEntry>()
    }

    fun updatePopularItems(itemList: List<FeedEntry>) {
        loadPopularEvent.value = itemList.filterIsInstance<PopularPlaceholderFeedEntry>()
    }

    fun hasMoreFeed() = hasMoreFeedFlag.get()

    fun isShowItemListAnimation() = showItemListAnimationFlag.get()

    fun loadAd(
        nativeAdLoader: AdFitNativeAdLoader,
        adItem: FeedEntry,
    ) {
        // On success the placeholder is swapped for the loaded ad. On failure it is removed from
        // the list.
        feedRepository.loadAd(
            nativeAdLoader,
            { replaceItem(adItem, it) },
            { removeItem(adItem) },
        )
    }

    fun loadMore() {
        // These two guards stop paging at the end of the feed and prevent a second request while
        // one is in flight.
        if (!hasMoreFeed()) return
        if (!feedRepository.isLoadMyFeedListRequestIdle) return
        loadingEvent.value = LoadingStatus.LoadMore

        val filterType = filterTypeLiveData.value ?: FilterType.DEFAULT
        val keyword = keywordLiveData.value ?: ""
        val lastFeedId = lastFeedIdLiveData.value
        if (lastFeedId == null) {
            loadingEvent.value = LoadingStatus.LoadMoreError
            return
        }

        feedRepository.loadMyFeedList(
            filterType,
            keyword,
            ::handleMoreItemList,
            { loadingEvent.value = LoadingStatus.LoadMoreError },
            lastFeedId,
        )
    }

    /**
     * Issues one request per placeholder. Each callback replaces or removes only its own
     * placeholder.
     */
    fun loadPopular(itemList: List<PopularPlaceholderFeedEntry>) {
        itemList.forEach { item ->
            feedRepository.loadPopularCategoryArticleList(
                { replaceItem(item, it) },
                { removeItem(item) },
            )
        }
    }

    fun saveScrollState(state: Parcelable) {
        scrollState.tryEmit(state)
    }

    fun scrollTop() {
        scrollTopEvent.call()
    }

    /**
     * Turns every loaded NativeAdEntry back into a fresh placeholder and refires loadAdEvent, so
     * the screen loads ads again for those positions.
     */
    fun setReloadAdEventByOriginList() {
        itemListLiveData.value?.toMutableList()?.let {
            val adItems = it.filterIsInstance<NativeAdEntry>()
            for (adItem in adItems) {
                val index = it.indexOfOrNull(adItem)
                if (index != null) {
                    it[index] = AdPlaceholderFeedEntry()
                }
            }
            itemListLiveData.value = it
            updateAdItems(it)
        }
    }

    fun showNewArticleButtonIfHasNewFeed() =
        launch {
            // Reads only the current badge value once and does not keep collecting.
            myFeedTabBadgeOnFlow.first().let { hasNewFeed ->
                setHasNewFeed(hasNewFeed)
            }
        }

    fun checkHasNewFeedOrShowNewArticleButtonIfHasNewFeed() =
        launch {
            myFeedTabBadgeOnFlow.first().let { hasNewFeed ->
                (filterTypeLiveData.value ?: FilterType.DEFAULT).run {
                    // If the badge is already on or a non-default filter is active, only the
                    // button state is refreshed. Otherwise the repository is asked whether
                    // anything is newer than firstFeedId.
                    if (hasNewFeed || !isDefault) {
                        setHasNewFeed(hasNewFeed)
                    } else {
                        feedRepository.checkHasNewFeed(
                            feedRepository.firstFeedId,
                            { setMyFeedTabBadgeOn(it) },
                            { },
                        )
                    }
                }
            }
        }

    fun unsubscribeBoard(
        grpCode: String,
        fldId: String,
    ) {
        // On success the whole feed is reloaded so the unsubscribed board's entries disappear. On
        // failure a toast is shown. The friend, hotple and keyword variants below follow the same
        // pattern.
        boardRepository.modifyFavoriteBoard(grpCode, fldId, false, { loadInit() }, { showToastEvent.call() })
    }

    fun unsubscribeFriend(
        grpCode: String,
        userId: String,
    ) {
        friendRepository.modifyFriend(grpCode, userId, false, { loadInit() }, { showToastEvent.call() })
    }

    fun unsubscribeHotple(
        grpId: String,
        fldId: String,
    ) {
        hotpleRepository.delete(grpId, fldId, { loadInit() }, { showToastEvent.call() })
    }

    fun unsubscribeKeyword(
        grpId: String,
        keywordFldId: String,
        keyword: String,
    ) {
        keywordRepository.delete(grpId, keywordFldId, keyword, { loadInit() }, { showToastEvent.call() })
    }

    fun delete(articleItem: ArticleFeedItem) {
        // On success the article is removed from the list locally, with no reload.
        feedRepository.delete(articleItem.id, { removeItem(articleItem) }, { showToastEvent.call() })
    }

    private fun handleKeywordList(keywordWordList: KeywordWordList) {
        // The empty string stays first, ahead of the fetched keywords. For example, keywords a and
        // b give the array "", a, b.
        val list = arrayListOf<String?>("")
        for (keyword in keywordWordList.keywords) {
            list.add(keyword)
        }

        keywordArrayLiveData.value = list.toTypedArray()
    }

    private fun handleLoadInitError(e: Throwable) {
        clearInitState()
        // clearInitState runs first, so the error layout appears over an emptied list.
        errorLiveData.value = ExceptionCode.getErrorLayoutType(e)
    }

    private fun handleMoreItemList(
        itemList: List<FeedEntry>,
        hasMoreFeed: Boolean,
    ) {
        updatePagingState(itemList, hasMoreFeed)
        // Items added by paging are shown without the removal animation.
        showItemListAnimationFlag.set(false)
        moreItemListLiveData.value = itemList
        updateAdItems(itemList)
        updatePopularItems(itemList)
    }
}
