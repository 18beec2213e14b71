/*
 * Holds the state behind a cafe article screen: the current article, the article meta kept in the
 * SavedStateHandle, a bottom tab bar state flow and a one-shot menu click event. setArticle stores
 * the article, then loads the last read comment id through the read/unread delegate in a
 * coroutine. onRenderCommentsManually marks the newest rendered comment as read and moves that id
 * forward. Each bottom tab bar setter copies the current state and emits it, so it changes only
 * its own fields. articleMeta must be stored before it is read, which includes by
 * visitCafeArticle.
 */
package net.daum.android.cafe.activity.articleview.article.common

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.activity.articleview.article.ArticleViewType
import net.daum.android.cafe.activity.articleview.article.common.entity.ArticleBottomSheetMenuType
import net.daum.android.cafe.activity.comment.LastReadCommentId
import net.daum.android.cafe.activity.popular.read.ReadUnreadDelegate
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.util.RoleHelper
import unnamed.BottomTabBarState
import unnamed.EventLiveData
import unnamed.ReadUnreadDelegateImpl
import unnamed.VisitLogRecorder

class CafeArticleViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val readUnreadDelegate: ReadUnreadDelegateImpl,
    private val visitLogRepository: VisitLogRecorder,
) : CafeStateViewModel(), ReadUnreadDelegate<ReadUnreadCheckable> by readUnreadDelegate {

    /**
     * Null until setArticle runs; while it is null, onRenderCommentsManually returns without doing
     * anything.
     */
    private var currentArticle: Article? = null
    val article: Article? get() = currentArticle

    var isNightMode: Boolean = false

    private val bottomSheetMenuClickEvent = EventLiveData<ArticleBottomSheetMenuType>()
    val articleBottomSheetMenuClickEvent: EventLiveData<ArticleBottomSheetMenuType> get() = bottomSheetMenuClickEvent
    /**
     * Starts empty and is replaced asynchronously, so code that reads it right after setArticle
     * may still see the old value.
     */
    var previousLastReadCommentId: LastReadCommentId = LastReadCommentId()

    val bottomTabBarState = CafeFlow.stateFlow(BottomTabBarState())

    fun setArticle(article: Article) {
        currentArticle = article

        launch {
            // The lookup key is the article's grpid, fldid and dataid, with dataid turned into a
            // string.
            previousLastReadCommentId = getPostLastCommentId(
                ReadUnreadCheckable.createCafeParam(
                    article.grpid,
                    article.fldid,
                    article.dataid.toString()
                )
            )
        }
    }

    fun onArticleBottomSheetMenuClick(type: ArticleBottomSheetMenuType) {
        bottomSheetMenuClickEvent.value = type
    }

    fun onRenderCommentsManually(comments: List<Comment>) = launch {
        val article = article ?: return@launch
        val comment = comments.lastOrNull() ?: return@launch
        // The read marker is the relatedParentCommentId of the last comment in the list, not that
        // comment's own id; an empty list returns early.
        val id = comment.relatedParentCommentId.toString()

        insertReadPostAndComment(article.readUnreadCheckable, id)

        previousLastReadCommentId = LastReadCommentId(id)
    }

    /**
     * Non-null asserted, so reading it before any value has been stored throws.
     */
    var articleMeta: ArticleMeta
        get() = savedStateHandle["articleMeta"]!!
        set(value) {
            savedStateHandle["articleMeta"] = value
        }

    // Hidden articles may only be commented on by admins, the board's owner with rolecode >= 31, or the author.
    private fun hasCommentWritePermission(article: Article): Boolean {
        // The board's comment-write permission is checked against the viewer's rolecode before the
        // hidden-article rules apply.
        if (!RoleHelper.hasRole(article.board.shrtcmtwPerm, article.member.rolecode)) {
            return false
        }
        if (!(!article.hidden || article.member.isAdmin || (Integer.parseInt(article.member.rolecode) >= 31 && article.member.userid == article.board.userid) || article.userid == article.member.userid)) {
            return false
        }
        return true
    }

    fun setBottomTabBarArticle(article: Article) = launch {
        // copy keeps isVisible and any fields not named here, and viewType is set to NORMAL.
        bottomTabBarState.emit(
            bottomTabBarState.value.copy(
                viewType = ArticleViewType.NORMAL,
                hasCommentWritePermission = hasCommentWritePermission(article),
                commentCount = article.commentCount,
                isAllowSnsShare = article.isAllowSnsShare
            )
        )
    }

    fun setBottomTabBarCommentCount(commentCount: Int) = launch {
        bottomTabBarState.emit(bottomTabBarState.value.copy(commentCount = commentCount))
    }

    fun setBottomTabBarVisible(isVisible: Boolean) = launch {
        bottomTabBarState.emit(bottomTabBarState.value.copy(isVisible = isVisible))
    }

    /**
     * Each field is read from the SavedStateHandle through the articleMeta getter.
     */
    fun visitCafeArticle() = launch {
        visitLogRepository.visitCafeArticle(
            articleMeta.grpcode,
            articleMeta.fldid,
            articleMeta.dataid
        )
    }

}
