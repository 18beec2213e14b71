/*
 * Serves ArticleInteractor by sending each request to PageViewRepository, BlockRepository or, for
 * spamComment only, the comments API, then reporting the outcome to one listener. Every request
 * takes a success and a failure callback, and both go through the nullable listener. Call
 * setListener before issuing requests, because results that arrive while no listener is set are
 * dropped. unsubscribeAll reaches the two repositories.
 */
package net.daum.android.cafe.activity.articleview.article.common.interactor

import net.daum.android.cafe.activity.articleview.repository.PageViewRepository
import unnamed.CafeApiProvider
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.WriteCommentEntity
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.block.AddBlockRequestFromComment
import unnamed.BlockRepository
import unnamed.CafeTextUtils

class CafeArticleInteractorImpl : ArticleInteractor {
    /**
     * Stays null until setListener runs, and every callback uses a safe call, so a missing
     * listener silently drops the result.
     */
    private var listener: ArticleInteractorListener? = null
    private val pageViewRepository = PageViewRepository()
    private val blockRepository = BlockRepository()

    /**
     * The success lambda ignores the repository's value and reports the original request and
     * userId instead.
     */
    override fun blockMemberFromComment(userId: String, request: AddBlockRequestFromComment) {
        blockRepository.addFromComment(request, {
            listener?.blockMemberFromCommentSuccess(request, userId)
        }, {
            listener?.handleThrowable(it)
        })
    }

    override fun deleteComment(deleteCommentEntity: WriteCommentEntity) {
        pageViewRepository.deleteComment(deleteCommentEntity, {
            listener?.deleteCommentSuccess(it, deleteCommentEntity)
        }, {
            listener?.handleThrowable(it)
        })
    }

    /**
     * useCache is only forwarded. Failures go to articleLoadFail rather than handleThrowable, so
     * the caller can treat a failed load differently from other errors.
     */
    override fun loadArticle(articleMeta: ArticleMeta, useCache: Boolean) {
        pageViewRepository.getArticle(articleMeta, useCache, {
            listener?.articleLoadSuccess(it)
        }, {
            listener?.articleLoadFail(it)
        })
    }

    override fun loadBookmarkState(articleMeta: ArticleMeta) {
        // A null PC URL throws NullPointerException here before any request is made. Request
        // failures hit the empty lambda, so the listener never hears of them.
        val pcUrl = CafeTextUtils.makePcUrl(articleMeta)!!
        pageViewRepository.loadBookmarkState(pcUrl, {
            listener?.setBookmarkState(it)
        }, { })
    }

    override fun loadComments(articleMeta: ArticleMeta) {
        pageViewRepository.getComments(articleMeta, {
            listener?.createCommentsToWebPage(it)
        }, {
            listener?.createCommentsToWebPageFail(it)
        })
    }

    override fun setListener(listener: ArticleInteractorListener) {
        this.listener = listener
    }

    override fun spamComment(spamCommentEntity: WriteCommentEntity) {
        val commentsApi = CafeApiProvider.commentsApi
        // A fresh RetrofitManager is built on every call and is not kept in a field. seq is sent
        // as a string, and a null API result throws at the !!.
        val manager = RetrofitManager()
        manager.subscribe(
            commentsApi.spamComment(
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
        pageViewRepository.switchInterestArticle(articleMeta, toState, {
            listener?.switchInterestArticleSuccess(it, articleMeta, toState)
        }, {
            listener?.switchInterestArticleFail(it)
        })
    }

    /**
     * Only grpId and blockId reach the repository. userId and groupId are just handed back to the
     * listener on success.
     */
    override fun unblockMemberFromComment(userId: String, grpId: String, groupId: Int, blockId: String) {
        blockRepository.remove(grpId, blockId, {
            listener?.unblockMemberFromCommentSuccess(it, userId, groupId)
        }, {
            listener?.unblockMemberFromCommentFail(it)
        })
    }

    override fun unsubscribeAll() {
        pageViewRepository.unsubscribe()
        blockRepository.unsubscribe()
    }
}
