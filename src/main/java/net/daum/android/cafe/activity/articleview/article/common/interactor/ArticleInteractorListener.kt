package net.daum.android.cafe.activity.articleview.article.common.interactor

import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.WriteCommentEntity
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.block.AddBlockRequestFromComment
import net.daum.android.cafe.model.bookmark.BookmarkExistResult

/**
 * Results of the ArticleInteractor calls. handleThrowable takes the failures that have no
 * handler of their own (block, delete, spam).
 */
interface ArticleInteractorListener {
    fun articleLoadSuccess(article: Article)

    fun articleLoadFail(throwable: Throwable)

    fun blockMemberFromCommentSuccess(request: AddBlockRequestFromComment, userId: String)

    /** A memo board passes the article meta its comments (its content) were loaded for. */
    fun createCommentsToWebPage(comments: Comments, articleMeta: ArticleMeta? = null)

    fun createCommentsToWebPageFail(throwable: Throwable)

    fun deleteCommentSuccess(comments: Comments, deleteCommentEntity: WriteCommentEntity)

    fun handleThrowable(throwable: Throwable)

    fun setBookmarkState(bookmarkExistResult: BookmarkExistResult)

    fun spamCommentSuccess(comments: Comments?, spamCommentEntity: WriteCommentEntity)

    fun switchInterestArticleSuccess(result: RequestResult, articleMeta: ArticleMeta, toState: String)

    fun switchInterestArticleFail(throwable: Throwable)

    fun unblockMemberFromCommentSuccess(result: RequestResult, userId: String, groupId: Int)

    fun unblockMemberFromCommentFail(throwable: Throwable)
}
