/*
 * Holds the bookmark feed screen's state in LiveData and turns user actions into BookmarkManager
 * requests whose success and failure callbacks post new values back. Loads go through loadInit and
 * loadMore, which fill the pinned list, the main list and the total count. Pin, clean-up and
 * delete actions reload the first page for the current tag. Mode switches between List and Edit,
 * and click handlers branch on it: Edit clicks build up selectedIds, and releasing the selection
 * deletes those ids. Almost every update uses postValue, so a read of .value right after a post
 * can still see the old value.
 */
package net.daum.android.cafe.activity.myfeed.bookmark

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.myfeed.event.TabBar
import net.daum.android.cafe.activity.myfeed.state.LoadingStatus
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import unnamed.CafeTiaraLogger
import unnamed.TiaraClickInfo
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.feature.login.domain.repository.observeState
import net.daum.android.cafe.model.bookmark.Bookmark
import net.daum.android.cafe.model.bookmark.TagBookmark
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import unnamed.BookmarkManager
import unnamed.EventFeature
import unnamed.EventLiveData
import unnamed.CafeArticleUri
import net.daum.android.cafe.model.bookmark.ListTagsResult

class BookmarkViewModel(
    private val loginRepository: LoginRepository,
    eventFeature: EventFeature,
) : CafeStateViewModel() {

    /**
     * Every server call here goes through this one instance, and loadMore also asks it whether a
     * bookmark fetch is already running.
     */
    private val bookmarkRepository = BookmarkManager()

    /**
     * 이벤트
     * */
    val loadingIndicatorEvent = EventLiveData<LoadingStatus>()
    val requestUserConfirm = EventLiveData<ConfirmType>()
    val pinApiSuccessEvent = EventLiveData<Pair<Bookmark, Boolean>>()
    val deleteApiSuccessEvent = EventLiveData<Int>()
    val actionFailureEvent = EventLiveData<ActionFailure>()
    val showArticleEvent = EventLiveData<Triple<String, String, String>>()
    val moreBtnClickedEvent = EventLiveData<Unit>()

    /**
     * 라이브 데이터
     * */
    val tags = MutableLiveData<List<TagBookmark>>(emptyList())
    val selectedTag = MutableLiveData<TagBookmark?>(null)

    val pinedBookmarks = MutableLiveData<List<Bookmark>>()
    val bookmarks = MutableLiveData<List<Bookmark>>()
    /**
     * -1 means nothing is loaded yet, so loadMore's check 0 < -1 fails and no page is requested
     * before the first loadInit succeeds.
     */
    val totalCount = MutableLiveData(-1)

    val mode = MutableLiveData(Mode.List)
    /**
     * Bookmark ids chosen in Edit mode, capped at 100 by select.
     */
    val selectedIds = MutableLiveData<Set<Long>>(emptySet())

    val scrollState = CafeFlow.stateFlow<Parcelable>()
    val bottomBarState = CafeFlow.stateFlow(BottomBarState())

    /**
     * The events come from the shared event bus.
     */
    val event: Flow<Event> = BookmarkEventFlow(eventFeature.eventBus.events)

    init {
        // 로그인 상태가 바뀌면 전체 데이터를 다시 불러온다.
        scope.launch {
            // Each state change reported by observeState reloads the first page without a tag
            // filter and refreshes the tag list.
            loginRepository.observeState { reloadAllData() }
        }
    }

    fun isTagsEmpty(): Boolean {
        // A null tags value counts as not empty and returns false.
        return tags.value?.isEmpty() == true
    }

    fun onClickTag(tagBookmark: TagBookmark?) {
        // Any tag, including null, is passed to loadInit, and null loads without a tag filter.
        if (tagBookmark?.id == -1) { // '태그없음' 선택시
            CafeTiaraLogger.click(Section.top, Page.my_feed, Layer.no_tag_btn)
        }
        loadInit(tagBookmark)
    }
    fun onClickedMoreBtn(){
        moreBtnClickedEvent.call()
    }

    /**
     * 탭 바 전달
     * */
    fun attachTabBar(tabBar: TabBar) = launch {
        bottomBarState.emit(BottomBarState(tabBar = tabBar))
    }

    /**
     * 선택모드 관리
     * */
    fun changeListMode(): Boolean {
        // Returns true only when the mode actually switched. Because the post lands later, a
        // second call before it is applied can switch again.
        if (mode.value == Mode.Edit) {
            mode.postValue(Mode.List)
            return true
        }
        return false
    }
    fun changeEditMode(): Boolean {
        if (mode.value == Mode.List) {
            mode.postValue(Mode.Edit)
            return true
        }
        return false
    }

    /**
     * 클릭 이벤트 핸들러
     */
    fun onClickItem(adapterPosition: Int, isPined : Boolean = false) {
        (if(isPined) pinedBookmarks else bookmarks).value?.get(adapterPosition)?.let { item ->
            when (mode.value) {
                // The permLink and title are logged before the deleted check, so deleted items are
                // logged too.
                Mode.List -> {
                    CafeTiaraLogger.click(Section.top, Page.my_feed, Layer.bookmark_article_title,
                        TiaraClickInfo(item.permLink!!, item.title!!))
                    if (item.isDeleted) {
                        // A deleted article is not opened, and the user is asked to confirm with
                        // the item attached as target.
                        requestUserConfirm.postValue(ConfirmType.DeletedArticleClicked.apply { target = item })
                    } else {
                        val cafeInitData = CafeArticleUri(Uri.parse(item.permLink)).cafeInitData
                        // Links that do not resolve to ARTICLE_FROM_SCHEME produce no event.
                        if (cafeInitData.type == CafeFragmentType.ARTICLE_FROM_SCHEME) {
                            showArticleEvent.postValue(
                                Triple(
                                    cafeInitData.grpCode,
                                    cafeInitData.fldId,
                                    cafeInitData.dataId
                                )
                            )
                        }
                    }
                }
                // In Edit mode a click toggles the item's id in the selection instead of opening
                // it.
                Mode.Edit -> select(item)
                else -> {

                }
            }
        }
    }

    /**
     * A long press starts selection with only that item, replacing whatever selectedIds held.
     */
    fun onLongClickItem(adapterPosition: Int, isPined : Boolean = false) {
        if (mode.value == Mode.List) {
            mode.postValue(Mode.Edit)
            (if(isPined) pinedBookmarks else bookmarks).value?.let { list ->
                selectedIds.postValue(setOf(list[adapterPosition].id))
            }
        }
    }

    /**
     * Nothing is deleted here; the confirmation request carries the item so the handler of the
     * user's answer knows what to release.
     */
    fun onClickBtnDelete(adapterPosition: Int, isPined : Boolean = false) {
        (if(isPined) pinedBookmarks else bookmarks).value?.let { list ->
            requestUserConfirm.postValue(ConfirmType.ReleaseBtn.apply { target = list[adapterPosition] })
        }
    }

    /**
     * The position indexes whichever list isPined picks. Whether to pin or unpin is decided by id
     * membership in pinedBookmarks, so an already pinned item clicked in the main list is
     * unpinned.
     */
    fun onClickBtnPin(pinedAdapterPosition: Int, isPined : Boolean = false) {
        (if(isPined) pinedBookmarks else bookmarks).value?.get(pinedAdapterPosition)?.let { item ->
            // 이미 고정된 북마크가 현재 클릭한 아이템인지 확인 후 제거 혹은 추가를 호출한다.
            if (pinedBookmarks.value?.any { it.id == item.id } == true) {
                CafeTiaraLogger.click(Section.top, Page.my_feed, Layer.unpin_btn)
                bookmarkRepository.removePins(
                    item.id,
                    {
                        // The page is reloaded before the event is posted. On failure only the
                        // loading indicator is cleared.
                        reloadFirstPage()
                        pinApiSuccessEvent.postValue(item to false)
                    },
                    { loadingIndicatorEvent.postValue(LoadingStatus.LoadCompleted) }
                )
            } else {
                CafeTiaraLogger.click(Section.top, Page.my_feed, Layer.pin_btn)
                bookmarkRepository.addPins(
                    item.id,
                    {
                        reloadFirstPage()
                        pinApiSuccessEvent.postValue(item to true)
                    },
                    { loadingIndicatorEvent.postValue(LoadingStatus.LoadCompleted) }
                )
            }
        }
    }

    fun onClickScrollTop() {
        CafeTiaraLogger.click(Section.top, Page.my_feed, Layer.top_btn_3)
    }

    /**
     * Removes, on the server, bookmarks whose articles are deleted, then reloads the current tag's
     * first page.
     */
    fun onClickRemoveAllInvalidItems() {
        CafeTiaraLogger.click(Section.top, Page.my_feed, Layer.cleaning_btn)
        bookmarkRepository.deleteBookmarksArticleDeleted(
            { reloadFirstPage() },
            { loadingIndicatorEvent.postValue(LoadingStatus.LoadCompleted) }
        )
    }

    /**
     * Both selectedIds and bookmarks must be non-null, otherwise nothing happens. An empty
     * selection reports NotFoundSelectedItem and makes no request.
     */
    fun onClickReleaseSelectedItems() {
        selectedIds.value?.let { ids ->
            bookmarks.value?.let {
                if (ids.isEmpty()) {
                    actionFailureEvent.postValue(ActionFailure.NotFoundSelectedItem)
                    return
                }
                bookmarkRepository.deleteBookmarks(
                    ids.toList(),
                    {
                        // Reports how many were deleted, reloads the current tag, clears the
                        // selection and returns to List mode.
                        deleteApiSuccessEvent.postValue(ids.size)
                        loadInit(selectedTag.value)
                        clearSelectedIds()
                        changeListMode()
                    },
                    { loadingIndicatorEvent.postValue(LoadingStatus.LoadCompleted) }
                )
            }
        }
    }

    /**
     * Copies the current state so the attached tabBar is kept and only clearEnabled changes.
     */
    fun enableEditTabBarButton(clearEnabled: Boolean): Job = launch {
        bottomBarState.emit(
            bottomBarState.value.copy(clearEnabled = clearEnabled)
        )
    }

    /**
     * API 호출
     * */

    fun reloadAllData() {
        // loadInit with no argument drops the tag filter, and selectedTag becomes null once the
        // load succeeds.
        loadInit()
        loadTags()
    }
    fun reloadFirstPage() {
        loadInit(selectedTag.value)
    }
    /**
     * Failures are ignored, tags keep their previous value, and the callback runs only on success.
     */
    fun loadTags(callback: ((ListTagsResult) -> Unit)? = null) {
        bookmarkRepository.getTags(
            { response ->
                tags.postValue(response.tags)
                callback?.invoke(response)
            },
            { }
        )
    }

    /**
     * selectedTag changes only on success, so a failed tag switch keeps the old tag selected.
     */
    fun loadInit(tag: TagBookmark? = null) {
        loadingIndicatorEvent.postValue(LoadingStatus.LoadInit)
        bookmarkRepository.getBookmarks(
            tag?.id,
            { result ->
                selectedTag.postValue(tag)
                pinedBookmarks.postValue(result.pins)
                bookmarks.postValue(result.bookmarks)
                totalCount.postValue(result.totalCount)
                loadingIndicatorEvent.postValue(LoadingStatus.LoadCompleted)
            },
            { loadingIndicatorEvent.postValue(LoadingStatus.LoadCompleted) },
            true
        )
    }

    fun loadMore() {
        // Example: with 20 loaded and totalCount 57 another page is fetched; at 57 of 57 the call
        // does nothing. The idle check stops a second request while one is still in flight.
        if ((bookmarks.value?.size ?: 0) < (totalCount.value ?: 0) && bookmarkRepository.getBookmarksIsIdle()) {
            loadingIndicatorEvent.postValue(LoadingStatus.LoadMore)
            bookmarkRepository.getBookmarks(
                null,
                { result ->
                    bookmarks.postValue(bookmarks.value.orEmpty() + result.bookmarks)
                    loadingIndicatorEvent.postValue(LoadingStatus.LoadCompleted)
                },
                { loadingIndicatorEvent.postValue(LoadingStatus.LoadCompleted) }
            )
        }
    }

    /**
     * Replaces the item with the same id in each list and leaves a list alone if the id is absent.
     */
    fun updateBookmark(bookmark: Bookmark) {
        pinedBookmarks.value?.let {
            val targetItem = it.firstOrNull { currentItem -> currentItem.id == bookmark.id }
            // When no match is found, indexOf(null) gives -1, so the range check below skips the
            // update.
            val targetIndex = it.indexOf(targetItem)
            if (targetIndex >= 0 && targetIndex <= it.lastIndex) {
                val temp = it.toMutableList()
                temp[targetIndex] = bookmark
                pinedBookmarks.postValue(temp)
            }
        }
        bookmarks.value?.let { originList ->
            originList.firstOrNull { currentItem -> currentItem.id == bookmark.id }?.let { currentItem ->
                val targetIndex = originList.indexOf(currentItem)
                val temp = originList.toMutableList()
                temp[targetIndex] = bookmark
                bookmarks.postValue(temp)
            }
        }
    }

    fun select(bookmark: Bookmark) {
        // Selection is ignored until the first page has loaded.
        bookmarks.value ?: return
        selectedIds.value?.let { origin ->
            // 선택 최대갯수
            if (!origin.contains(bookmark.id) && origin.size >= 100) {
                actionFailureEvent.postValue(ActionFailure.SelectedLimitOver)
            } else {
                // The toggle works on a copy, so the LiveData receives a new set instead of a
                // changed one.
                val temp = origin.toMutableSet().apply {
                    if (contains(bookmark.id)) {
                        remove(bookmark.id)
                    } else {
                        add(bookmark.id)
                    }
                }
                selectedIds.postValue(temp)
            }
        }
    }
    fun clearSelectedIds() {
        selectedIds.postValue(emptySet())
    }

    /**
     * 북마크 삭제
     * */
    fun deleteBookmark(
        id: Long,
        hasTag: Boolean,
        successCallback: Callback? = null,
        failureCallback: Callback? = null,
    ) {
        // On success the item is dropped from the main list locally with no reload; the pinned
        // list and totalCount are not touched.
        bookmarkRepository.deleteBookmark(
            id,
            {
                successCallback?.onCallback()
                deleteApiSuccessEvent.postValue(1)
                // Tags are refreshed only when the caller says the bookmark had one.
                if (hasTag) loadTags()
                bookmarks.value?.let { list -> bookmarks.postValue(list.filterNot { it.id == id }) }
            },
            { failureCallback?.onCallback() }
        )
    }

    /**
     * Told when a delete request succeeds or fails.
     */
    fun interface Callback {
        /**
         * Being a fun interface, callers can pass a lambda.
         */
        fun onCallback()
    }

    fun saveScrollState(state: Parcelable) {
        // The result of tryEmit is ignored.
        scrollState.tryEmit(state)
    }
}
