/*
 * Models the results a notice screen receives for its two sub-tabs. Each event carries both the
 * cafe-action list and the new-comment list, and the base class picks one of them for a given tab.
 * Only NoticeActionEvent sets a loading state; every other subclass leaves it at Initial.
 */
package unnamed

import net.daum.android.cafe.activity.notice.MyNoticeCafeActionSubTab
import net.daum.android.cafe.model.mynotice.NoticeCafeAction
import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat
import net.daum.android.cafe.model.mynotice.NoticeNewComment
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

sealed class MyNoticeEvent(
    val state: CafeAsyncState<Boolean> = CafeAsyncState.Initial,
    val noticeActionList: List<NoticeCafeAction> = emptyList(),
    val noticeNewComment: List<NoticeNewComment> = emptyList()
) {
    /**
     * Returns the stored list unchanged for the chosen tab, so an empty list comes back for a tab
     * the event did not fill.
     */
    fun getList(tab: MyNoticeCafeActionSubTab): List<NoticeCafeItemCompat> = when (tab) {
        MyNoticeCafeActionSubTab.Action -> noticeActionList
        MyNoticeCafeActionSubTab.NewComment -> noticeNewComment
    }

    /**
     * The result argument becomes the base state, so this is the one event that carries a loading
     * state.
     */
    data class NoticeActionEvent(
        val result: CafeAsyncState<Boolean>,
        val actionList: List<NoticeCafeAction> = emptyList(),
        val noticeComment: List<NoticeNewComment> = emptyList()
    ) : MyNoticeEvent(
        state = result,
        noticeActionList = actionList,
        noticeNewComment = noticeComment
    )

    /**
     * This class and RemoveAllNewCommentDataEvent have the same fields, so a receiver can tell
     * them apart only by type.
     */
    data class RemoveAllCafeActionDataEvent(
        val actionList: List<NoticeCafeAction> = emptyList(),
        val noticeComment: List<NoticeNewComment> = emptyList()
    ) : MyNoticeEvent(
        noticeActionList = actionList,
        noticeNewComment = noticeComment
    )

    data class RemoveAllNewCommentDataEvent(
        val actionList: List<NoticeCafeAction> = emptyList(),
        val noticeComment: List<NoticeNewComment> = emptyList()
    ) : MyNoticeEvent(
        noticeActionList = actionList,
        noticeNewComment = noticeComment
    )

    /**
     * removedList has no default and is not passed to the base class, so getList never returns the
     * removed items.
     */
    data class DeleteNoticeNewCommentEvent(
        val actionList: List<NoticeCafeAction> = emptyList(),
        val noticeComment: List<NoticeNewComment> = emptyList(),
        val removedList: List<NoticeCafeItemCompat>
    ) : MyNoticeEvent(
        noticeActionList = actionList,
        noticeNewComment = noticeComment,
    )

    data class DeleteNoticeCafeActionEvent(
        val actionList: List<NoticeCafeAction> = emptyList(),
        val noticeComment: List<NoticeNewComment> = emptyList(),
        val removedList: List<NoticeCafeItemCompat>
    ) : MyNoticeEvent(
        noticeActionList = actionList,
        noticeNewComment = noticeComment
    )
}
