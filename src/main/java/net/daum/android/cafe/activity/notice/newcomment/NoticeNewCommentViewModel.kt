/*
 * Holds the new-comment notice list for one screen: it loads it through the repository when
 * created, supports select-and-delete, and publishes state through LiveData and one-shot events.
 * Load and delete calls set a loading state, call the repository, and in the callback hand the
 * resulting list to setItemList, which updates the list, the count and the error layout. The list
 * LiveData is the only store of selection, read by every selection query. Two atomic values are
 * written by load or deleteList and cleared by the view's first read.
 */
package net.daum.android.cafe.activity.notice.newcomment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import net.daum.android.cafe.util.AnalyticsTracker
import net.daum.android.cafe.util.StringUtil
import net.daum.android.cafe.extension.indexOfOrNull
import net.daum.android.cafe.livedata.SingleLiveEvent
import net.daum.android.cafe.activity.notice.newcomment.repository.NoticeNewCommentRepository
import net.daum.android.cafe.activity.notice.newcomment.state.LoadingState
import net.daum.android.cafe.activity.notice.newcomment.state.Mode
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.mynotice.NoticeNewComment
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import net.daum.android.cafe.util.TiaraClickParams

class NoticeNewCommentViewModel : ViewModel() {

    private val repository = NoticeNewCommentRepository()

    val noticeNewCommentListLiveData = MutableLiveData<List<NoticeNewComment>>()
    val noticeNewCommentCountLiveData = MutableLiveData<Int>()

    val resetAllNoticeSuccessEvent = SingleLiveEvent<Void>()
    val deletedNoticeNewCommentCountEvent = SingleLiveEvent<Int>()

    /**
     * Holds the number of items sent to deleteList, not the number actually deleted.
     */
    private val selectedNoticeNewCommentCount = AtomicInteger()
    /**
     * True only after a reload starts; cleared when the view reads it.
     */
    private val showAnimationWhenSetItemList = AtomicBoolean()

    val loadingEvent = SingleLiveEvent<LoadingState>()

    val errorLiveData = MutableLiveData<ErrorLayoutType?>()

    val itemSelectedEvent = SingleLiveEvent<Void>()
    val modeLiveData: MutableLiveData<Mode> = MutableLiveData()
    val moveToArticleEvent = SingleLiveEvent<NoticeNewComment>()
    val scrollTopEvent = SingleLiveEvent<Void>()

    /**
     * Loading starts as soon as the ViewModel is built, so the first LOAD event can be emitted
     * before anything observes it.
     */
    init {
        load()
    }

    /**
     * An empty list turns on the empty error layout, which in turn makes isEditButtonEnable false.
     */
    private fun setItemList(items: List<NoticeNewComment>) {
        noticeNewCommentListLiveData.value = items
        noticeNewCommentCountLiveData.value = items.size

        if (items.isNotEmpty()) {
            hideErrorLayout()
        } else {
            errorLiveData.value = ErrorLayoutType.EMPTY_NOTICE_NEW_ARTICLE
        }
    }

    fun deleteAll() {
        loadingEvent.value = LoadingState.LOAD
        repository.deleteAll(onSuccess = {
            setItemList(emptyList())
            resetAllNoticeSuccessEvent.call()
            loadingEvent.value = LoadingState.IDLE
        }, onError = {
            errorLiveData.value = ExceptionCode.getErrorLayoutType(it)
            loadingEvent.value = LoadingState.IDLE
        })
    }

    fun deleteList(noticeNewCommentList: List<NoticeNewComment>) {
        loadingEvent.value = LoadingState.LOAD
        // Recorded before the repository call, so a later read still sees the requested size, e.g.
        // 3 when 3 items are selected.
        selectedNoticeNewCommentCount.set(noticeNewCommentList.size)

        repository.deleteList(noticeNewCommentList) { deletedList ->
            val noticeNewCommentList = noticeNewCommentListLiveData.value?.toMutableList() ?: mutableListOf()
            // Items are removed by equality with those the repository returns, so the event below
            // carries the returned count.
            noticeNewCommentList.removeAll(deletedList)

            setItemList(noticeNewCommentList)
            deletedNoticeNewCommentCountEvent.value = deletedList.size
            loadingEvent.value = LoadingState.IDLE
        }
    }

    fun getItemCount() = noticeNewCommentListLiveData.value.orEmpty().size

    fun getSelectedItemList() = noticeNewCommentListLiveData.value.orEmpty().filter { it.isChecked }

    /**
     * Read-and-reset: after deleting 3 items the first call returns 3 and the next returns 0.
     */
    fun getSelectedNoticeNewCommentCount() = selectedNoticeNewCommentCount.getAndSet(0)

    fun hideErrorLayout() {
        errorLiveData.value = null
    }

    /**
     * Editing is allowed only with no error layout showing and at least one item.
     */
    fun isEditButtonEnable() = errorLiveData.value == null && getItemCount() > 0

    /**
     * all returns true on an empty list, so an empty screen counts as fully selected.
     */
    fun isSelectedAll() = noticeNewCommentListLiveData.value.orEmpty().all { it.isChecked }

    fun isSelectedAny() = noticeNewCommentListLiveData.value.orEmpty().any { it.isChecked }

    fun isShowAnimationWhenSetItemList() = showAnimationWhenSetItemList.getAndSet(false)

    /**
     * A reload emits RELOAD instead of LOAD and arms the one-time list animation flag.
     */
    fun load(isReload: Boolean = false) {
        loadingEvent.value = if (isReload) LoadingState.RELOAD else LoadingState.LOAD
        showAnimationWhenSetItemList.set(isReload)

        repository.load(onSuccess = {
            setItemList(it.newsFeedList)
            loadingEvent.value = LoadingState.IDLE
        }, onError = {
            errorLiveData.value = ExceptionCode.getErrorLayoutType(it)
            loadingEvent.value = LoadingState.IDLE
            noticeNewCommentCountLiveData.value = 0
        })
    }

    fun moveToComment(item: NoticeNewComment) {
        moveToArticleEvent.value = item
        AnalyticsTracker.click(
            Section.top,
            Page.my_noti,
            Layer.comment_noti,
            TiaraClickParams(StringUtil.makePcUrl(item), item.dataname)
        )
    }

    fun scrollTop() {
        scrollTopEvent.call()
    }

    fun setEditMode(isEdit: Boolean) {
        modeLiveData.value = if (isEdit) Mode.EDIT else Mode.DEFAULT
    }

    /**
     * With 2 of 3 items checked, isSelectedAll is false, so all 3 become checked. The items are
     * changed in place, and the same list is set again so observers are notified.
     */
    fun toggleAllItem() {
        val newCheckedValue = !isSelectedAll()
        val list = noticeNewCommentListLiveData.value.orEmpty()
        list.forEach { it.isChecked = newCheckedValue }

        noticeNewCommentListLiveData.value = list
        itemSelectedEvent.call()
    }

    /**
     * The item is toggled first. If indexOfOrNull does not find it in the current list, it stays
     * toggled, but no list update or selection event is sent.
     */
    fun toggleItem(noticeNewComment: NoticeNewComment) {
        noticeNewComment.toggle()
        val list = noticeNewCommentListLiveData.value?.toMutableList() ?: mutableListOf()
        list.indexOfOrNull(noticeNewComment)?.let {
            list[it] = noticeNewComment
            noticeNewCommentListLiveData.value = list
            itemSelectedEvent.call()
        }
    }
}
