/*
 * Serves ArticleInteractor for memo articles by calling the page, interest-article and comments
 * APIs directly through one shared RetrofitManager, and uses BlockRepository only for blocking and
 * unblocking. For these articles, loading the article means loading its comments. loadArticle
 * defers to loadComments, which orders the comments by seq and passes them to the listener
 * together with articleMeta. Bookmark state is never loaded. unsubscribeAll cancels what was
 * subscribed through the shared RetrofitManager.
 */
package net.daum.android.cafe.activity.articleview.article.common.interactor

import unnamed.CafeApiProvider
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.WriteCommentEntity
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.block.AddBlockRequestFromComment
import unnamed.BlockRepository

class MemoArticleInteractorImpl : ArticleInteractor {
    /**
     * Shared by every direct API call, so unsubscribeAll can cancel them together.
     */
    private val retrofitManager = RetrofitManager()
    private val interestArticleApi = CafeApiProvider.interestArticleApi
    private val pageApi = CafeApiProvider.pageApi
    private val blockRepository = BlockRepository()

    /**
     * Nullable until setListener runs. Results that arrive earlier are dropped by the safe calls.
     */
    private var listener: ArticleInteractorListener? = null

    override fun blockMemberFromComment(userId: String, request: AddBlockRequestFromComment) {
        blockRepository.addFromComment(request, {
            listener?.blockMemberFromCommentSuccess(request, userId)
        }, {
            listener?.handleThrowable(it)
        })
    }

    override fun deleteComment(deleteCommentEntity: WriteCommentEntity) {
        // seq is passed as it is here, while spamComment converts it to a string.
        retrofitManager.subscribe(
            pageApi.deleteComment(
                deleteCommentEntity.grpcode, deleteCommentEntity.fldid, deleteCommentEntity.dataid, deleteCommentEntity.seq
            ),
            { listener?.deleteCommentSuccess(it, deleteCommentEntity) },
            { listener?.handleThrowable(it) }
        )
    }

    override fun loadArticle(articleMeta: ArticleMeta, useCache: Boolean) {
        // useCache is ignored. The result arrives through createCommentsToWebPage or
        // createCommentsToWebPageFail, never through articleLoadSuccess.
        loadComments(articleMeta)
    }

    /**
     * Does nothing, so setBookmarkState is never called for memo articles.
     */
    override fun loadBookmarkState(articleMeta: ArticleMeta) {}

    override fun loadComments(articleMeta: ArticleMeta) {
        // sortedBy is stable, so comments that share a seq keep the order the server returned.
        val memoArticle = pageApi.getMemoArticles(articleMeta.grpcode, articleMeta.fldid, articleMeta.dataid)

        // The comments are sorted in place by ascending seq before they are handed on, e.g. seqs
        // 3, 1, 2 become 1, 2, 3.
        retrofitManager.subscribe(
            memoArticle,
            { comments ->
                comments.comment = comments.comment.sortedBy { it.seq }
                // articleMeta is passed along with the comments, so the listener knows which
                // article they belong to.
                listener?.createCommentsToWebPage(comments, articleMeta)
            },
            { listener?.createCommentsToWebPageFail(it) }
        )
    }

    override fun setListener(listener: ArticleInteractorListener) {
        this.listener = listener
    }

    override fun spamComment(spamCommentEntity: WriteCommentEntity) {
        // A null result from spamComment throws NullPointerException at the !! before anything is
        // subscribed.
        retrofitManager.subscribe(
            CafeApiProvider.commentsApi.spamComment(
                spamCommentEntity.grpcode,
                spamCommentEntity.fldid,
                spamCommentEntity.dataid,
                spamCommentEntity.seq.toString()
            )!!,
            { listener?.spamCommentSuccess(it, spamCommentEntity) },
            { listener?.handleThrowable(it) }
        )
    }

    override fun switchInterestArticle(articleMeta: ArticleMeta, toState: String) {
        // toState is sent as given. On success the listener also gets articleMeta and toState
        // back.
        retrofitManager.subscribe(
            interestArticleApi.switchInterestArticleState(
                articleMeta.grpcode, articleMeta.fldid, articleMeta.dataid, toState
            ),
            { listener?.switchInterestArticleSuccess(it, articleMeta, toState) },
            { listener?.switchInterestArticleFail(it) }
        )
    }

    override fun unblockMemberFromComment(userId: String, grpId: String, groupId: Int, blockId: String) {
        // The repository receives only grpId and blockId. userId and groupId are returned to the
        // listener.
        blockRepository.remove(grpId, blockId, {
            listener?.unblockMemberFromCommentSuccess(it, userId, groupId)
        }, {
            listener?.unblockMemberFromCommentFail(it)
        })
    }

    override fun unsubscribeAll() {
        retrofitManager.unsubscribeAll()
    }
}
