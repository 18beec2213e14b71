/*
 * Declares the closed set of comment-screen UI events, each subtype carrying the article, board,
 * member, comment or numeric data its handling needs. Because the base class is sealed, every
 * subtype must sit in this module and package. A `when` over CommentUiEvent can therefore be
 * exhaustive without an else branch, and adding a subtype breaks such exhaustive `when`
 * expressions until they handle it.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.activity.comment.menu.CommentMenuOpenType
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.ArticleInfo
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.model.SpamReportInfo

sealed class CommentUiEvent {
    data class UpdateArticleInfo(val article: Article, val board: Board, val member: Member, val isPopularArticle: Boolean) : CommentUiEvent()
    data class ShowImageComments(val comments: List<Comment>, val comment: Comment, val article: Article) : CommentUiEvent()
    data class ShowVideo(val comment: Comment) : CommentUiEvent()
    data class ShowCommentToTop(val index: Int, val highlight: Boolean) : CommentUiEvent()
    /**
     * Unlike ShowCommentToTop, which takes a list index, this event addresses the comment by its
     * id; immediate is false when the caller omits it.
     */
    data class ShowCommentInViewport(val commentId: Int, val immediate: Boolean = false) : CommentUiEvent()
    data class ShowSpamReport(val comment: Comment, val spamReportInfo: SpamReportInfo) : CommentUiEvent()
    data class StartJoinActivity(val gepCode: String) : CommentUiEvent()
    data class ShowSpamDialog(val comment: Comment, val articleInfo: ArticleInfo) : CommentUiEvent()
    data class ShowReplyForm(val comments: Comments, val comment: Comment) : CommentUiEvent()
    data class ShowMenu(val article: Article, val board: Board, val member: Member, val comment: Comment, val openType: CommentMenuOpenType) : CommentUiEvent()
    data class ShowDeleteDialog(val comment: Comment, val articleInfo: ArticleInfo) : CommentUiEvent()

    data class ShowErrorDialog(val errorRes: Int) : CommentUiEvent()
    data class ShowEditForm(val comments: Comments, val comment: Comment) : CommentUiEvent()
    data class SetViewTypeMemo(val board: Board) : CommentUiEvent()
    data class ShowProfile(val comment: Comment, val articleInfo: ArticleInfo) : CommentUiEvent()
    data class ShowUnblockDialog(val comment: Comment) : CommentUiEvent()
    data class ShowWriteForm(val comments: Comments) : CommentUiEvent()
    data class SetTiaraSection(val board: Board) : CommentUiEvent()
    /**
     * A plain class rather than a data class, so two instances with equal comment and
     * spamReportInfo still compare unequal, and no copy or componentN functions are generated.
     */
    class ShowSpamReportDetail(val comment: Comment, val spamReportInfo: SpamReportInfo) : CommentUiEvent()
    data class GoToRestMemberUnlock(val articleInfo: ArticleInfo) : CommentUiEvent()
    data class ShowError(val exceptionCode: ExceptionCode) : CommentUiEvent()
    data class ShowArticle(val articleInfo: ArticleInfo, val isModified: Boolean) : CommentUiEvent()
    data class SetTitleWithCommentCount(val count: Int) : CommentUiEvent()
    /**
     * Carries ready-made message text, while ShowToastResId below carries an Int id instead.
     */
    data class ShowToast(val message: String) : CommentUiEvent()
    data class ShowToastResId(val resId: Int) : CommentUiEvent()
    /**
     * Payload-free singletons, so every use shares one instance and toString yields the object's
     * name.
     */
    data object ScrollImmediateToBottom : CommentUiEvent()
    data object CloseWriteForm : CommentUiEvent()
}
