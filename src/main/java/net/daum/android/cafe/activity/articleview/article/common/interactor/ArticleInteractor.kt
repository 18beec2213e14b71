package net.daum.android.cafe.activity.articleview.article.common.interactor

import net.daum.android.cafe.model.WriteCommentEntity
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.block.AddBlockRequestFromComment

/**
 * The article screen's data calls (CafeArticleInteractorImpl for boards, MemoArticleInteractorImpl
 * for memo boards); results come back through the ArticleInteractorListener set with setListener.
 */
interface ArticleInteractor {
    fun blockMemberFromComment(userId: String, request: AddBlockRequestFromComment)

    fun deleteComment(deleteCommentEntity: WriteCommentEntity)

    fun loadArticle(articleMeta: ArticleMeta, useCache: Boolean)

    fun loadBookmarkState(articleMeta: ArticleMeta)

    fun loadComments(articleMeta: ArticleMeta)

    fun setListener(listener: ArticleInteractorListener)

    fun spamComment(spamCommentEntity: WriteCommentEntity)

    fun switchInterestArticle(articleMeta: ArticleMeta, toState: String)

    fun unblockMemberFromComment(userId: String, grpId: String, groupId: Int, blockId: String)

    fun unsubscribeAll()
}
