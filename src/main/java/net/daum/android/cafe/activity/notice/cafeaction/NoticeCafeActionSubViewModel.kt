/*
 * Manages the notice list of one sub tab, either cafe actions or new comments, and publishes every
 * change as a MyNoticeEvent on a single state flow. loadData fills that flow from the list use
 * case. Each delete path reads the current event back from the flow to rebuild the lists, then
 * emits a delete or remove-all event. Deletes on either tab pass the other tab's list through as
 * it was in the last event. After a delete that ends without error, ActionDeleted is sent through
 * the shared event feature, and observeNoticeEvent reloads on that event.
 */
package net.daum.android.cafe.activity.notice.cafeaction

import net.daum.android.cafe.activity.notice.MyNoticeCafeActionSubTab
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.activity.notice.MyNoticeEventFeature
import net.daum.android.cafe.activity.notice.cafeaction.usecase.DeleteNoticeCafeActionUseCase
import net.daum.android.cafe.activity.notice.cafeaction.usecase.DeleteNoticeNewCommentUseCase
import net.daum.android.cafe.activity.notice.cafeaction.usecase.GetCafeActionListsUseCase
import net.daum.android.cafe.model.mynotice.NoticeCafeAction
import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat
import net.daum.android.cafe.model.mynotice.NoticeNewComment
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.ActionDeleted
import unnamed.CafeActionUseCase
import unnamed.MyNoticeEvent
import unnamed.RemoveAllNoticeNewCommentUseCase
import net.daum.android.cafe.R

class NoticeCafeActionSubViewModel(
    private val deleteNoticeCafeActionUseCase: DeleteNoticeCafeActionUseCase,
    private val deleteNoticeNewCommentUseCase: DeleteNoticeNewCommentUseCase,
    private val getCafeActionListsUseCase: GetCafeActionListsUseCase,
    private val removeAllNoticeNewCommentUseCase: RemoveAllNoticeNewCommentUseCase,
    private val resetAllNoticeUseCase: CafeActionUseCase,
    private val eventFeature: MyNoticeEventFeature,
    private val selectedSubTab: MyNoticeCafeActionSubTab,
) : CafeStateViewModel() {
    /**
     * Holds the latest event and is also the source of the current lists for the delete paths. It
     * is null until something emits, and every reader then falls back to empty lists.
     */
    private val noticeCafeActionEvent = CafeFlow.stateFlow<MyNoticeEvent>()

    /**
     * The path depends on the fixed sub tab and on isSelectedAll. With select-all, the other tab's
     * list is captured from the current event first, so the remove-all event carries it unchanged.
     * For example, on the Action tab with two new comments shown, the result is a
     * RemoveAllCafeActionDataEvent with no actions and those two comments. Otherwise only the
     * selected items are deleted, in a coroutine.
     */
    fun deleteAction(selectedList: List<NoticeCafeItemCompat>, isSelectedAll: Boolean) {
        when (selectedSubTab) {
            MyNoticeCafeActionSubTab.Action -> {
                if (isSelectedAll) {
                    val newCommentList = noticeCafeActionEvent.value?.noticeNewComment ?: emptyList()
                    resetAllNoticeUseCase.invoke("activity")
                        .onSuccess { resetAllCafeActionData(newCommentList) }
                        .onError { resetAllCafeActionDataError(it) }
                        .launchInScopeWithState()

                    // Returning here keeps the select-all case from also running the per-item
                    // delete below.
                    return
                }
                launch {
                    removeCafeAction(selectedList)
                }
            }
            MyNoticeCafeActionSubTab.NewComment -> {
                if (isSelectedAll) {
                    val cafeActionList = noticeCafeActionEvent.value?.noticeActionList ?: emptyList()
                    removeAllNoticeNewCommentUseCase()
                        .onSuccess { resetAllNewCommentData(cafeActionList) }
                        .onError { resetAllNewCommentDataError(it) }
                        .launchInScopeWithState()

                    return
                }
                launch {
                    removeNoticeNewComment(selectedList)
                }
            }
        }
    }

    /**
     * Both this and getEmptyViewLayout are when expressions with no else branch, so they must
     * cover every sub tab.
     */
    fun getDeleteResId(): Int {
        return when (selectedSubTab) {
            MyNoticeCafeActionSubTab.Action -> R.string.MyNoticeView_cafe_action_delete_confirm
            MyNoticeCafeActionSubTab.NewComment -> R.string.MyNoticeView_new_comment_delete_confirm
        }
    }

    fun getEmptyViewLayout(): ErrorLayoutType {
        return when (selectedSubTab) {
            MyNoticeCafeActionSubTab.Action -> ErrorLayoutType.EMPTY_NOTICE_CAFE_ACTION
            MyNoticeCafeActionSubTab.NewComment -> ErrorLayoutType.EMPTY_NOTICE_NEW_ARTICLE
        }
    }

    fun getNoticeCafeActionEvent() = noticeCafeActionEvent

    fun getSelectedSubTab() = selectedSubTab

    /**
     * isReload is passed to both the Loading and the Success state. The error path emits only the
     * error with no lists, and its handler returns true.
     */
    fun loadData(isReload: Boolean) {
        getCafeActionListsUseCase()
            .onStart { noticeCafeActionEvent.emit(MyNoticeEvent.NoticeActionEvent(CafeAsyncState.Loading(isReload))) }
            .onSuccess {
                noticeCafeActionEvent.emit(
                    MyNoticeEvent.NoticeActionEvent(
                        CafeAsyncState.Success(isReload),
                        it.actionList,
                        it.newCommentList,
                    ),
                )
            }
            .onError { error ->
                noticeCafeActionEvent.emit(MyNoticeEvent.NoticeActionEvent(CafeAsyncState.Error(error)))
                true
            }
            .launchInScopeWithState()
    }

    // Reloads the lists whenever another screen reports a deletion.
    fun observeNoticeEvent() = launch {
        // Only ActionDeleted events are observed, and each one reloads with isReload set to true.
        eventFeature.observeNoticeEvent(ActionDeleted::class) {
            loadData(true)
        }
    }

    /**
     * The lists are read before the Loading event is emitted, because that event is built without
     * them and replaces the flow's value. The deleted items come back from the use case, nulls are
     * dropped, and they are removed from a copy by equality. For example, with actions a, b and c
     * shown and a and b selected, a result of a and null leaves b and c in the list and reports
     * only a as removed.
     */
    private suspend fun removeCafeAction(selectedList: List<NoticeCafeItemCompat>) {
        val event = noticeCafeActionEvent.value
        val actionList = event?.noticeActionList?.toMutableList() ?: ArrayList()
        val newCommentList = event?.noticeNewComment ?: emptyList()

        noticeCafeActionEvent.emit(MyNoticeEvent.NoticeActionEvent(CafeAsyncState.Loading(false)))
        val removedList = deleteNoticeCafeActionUseCase(selectedList).filterNotNull()
        actionList.removeAll(removedList)
        noticeCafeActionEvent.emit(MyNoticeEvent.DeleteNoticeCafeActionEvent(actionList, newCommentList, removedList))
        eventFeature.produceEvent(ActionDeleted.INSTANCE)
    }

    /**
     * Mirrors removeCafeAction with the roles swapped: the new comment list is copied and trimmed,
     * and the cafe action list is passed through as read.
     */
    private suspend fun removeNoticeNewComment(selectedList: List<NoticeCafeItemCompat>) {
        val event = noticeCafeActionEvent.value
        val cafeActionList = event?.noticeActionList ?: emptyList()
        val newCommentList = event?.noticeNewComment?.toMutableList() ?: ArrayList()

        noticeCafeActionEvent.emit(MyNoticeEvent.NoticeActionEvent(CafeAsyncState.Loading(false)))
        val removedList = deleteNoticeNewCommentUseCase(selectedList).filterNotNull()
        newCommentList.removeAll(removedList)
        noticeCafeActionEvent.emit(MyNoticeEvent.DeleteNoticeNewCommentEvent(cafeActionList, newCommentList, removedList))
        eventFeature.produceEvent(ActionDeleted.INSTANCE)
    }

    /**
     * Runs only from the reset use case's success callback. The action list is emptied locally
     * without a reload, and the new comment list keeps the snapshot taken before the call.
     */
    private suspend fun resetAllCafeActionData(newCommentList: List<NoticeNewComment>) {
        noticeCafeActionEvent.emit(MyNoticeEvent.RemoveAllCafeActionDataEvent(emptyList(), newCommentList))
        eventFeature.produceEvent(ActionDeleted.INSTANCE)
    }

    /**
     * Does the same for the new comment tab, keeping the action list snapshot taken before the
     * call.
     */
    private suspend fun resetAllNewCommentData(cafeActionList: List<NoticeCafeAction>) {
        noticeCafeActionEvent.emit(
            MyNoticeEvent.RemoveAllNewCommentDataEvent(
                cafeActionList,
                emptyList(),
            ),
        )
        eventFeature.produceEvent(ActionDeleted.INSTANCE)
    }

    /**
     * Both reset error handlers emit the error state without lists and return true, as the onError
     * in loadData does.
     */
    private suspend fun resetAllCafeActionDataError(error: CafeStateError): Boolean {
        noticeCafeActionEvent.emit(MyNoticeEvent.NoticeActionEvent(CafeAsyncState.Error(error)))
        return true
    }

    private suspend fun resetAllNewCommentDataError(error: CafeStateError): Boolean {
        noticeCafeActionEvent.emit(MyNoticeEvent.NoticeActionEvent(CafeAsyncState.Error(error)))
        return true
    }

    /**
     * Builds the view model of one sub tab; the tab is fixed for the view model's life.
     */
    interface Factory {
        fun create(tab: MyNoticeCafeActionSubTab): NoticeCafeActionSubViewModel
    }
}
