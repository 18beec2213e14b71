/*
 * Loads article lists, board searches, the board list and memo lists for one grpCode and fldId
 * through articleListApi. Each call maps the response and then subscribes through RetrofitManager
 * with a success handler and an ArticleListErrorHandler. Most success handlers receive this
 * repository. The mutable fields page, headCont, sortType and memoCursor keep state between calls
 * and are read when the next request is built.
 */
package net.daum.android.cafe.activity.cafe.articlelist.repository

import unnamed.ArticleService
import i6.ResultCallback
import net.daum.android.cafe.activity.articleview.article.common.interactor.ArticleSuccessHandler
import net.daum.android.cafe.activity.articleview.article.common.interactor.BoardsSuccessHandler
import unnamed.CafeApiProvider
import net.daum.android.cafe.external.retrofit.RetrofitManager
import p7.MemoSuccessHandler

class ArticleListRepository(
    val grpCode: String,
    val fldId: String
) {
    private val retrofitManager = RetrofitManager()
    private val articleListApi: ArticleService = CafeApiProvider.articleListApi
    var memoCursor: Int? = null

    var page = 1
    var headCont = ""
    var sortType = ""

    fun getArticleList(isInit: Boolean = false, onSuccess: ResultCallback, onError: ResultCallback) {
        // An initial load always asks for page 1, whatever page holds.
        val requestPage = if (isInit) 1 else page
        // The last two arguments are the page and the one before it: page 3 sends 3 and 2.
        val observable = articleListApi.getArticleList(
            grpCode, fldId, headCont, sortType,
            isInit.toString(),
            requestPage, requestPage - 1
        ).map({ articles ->
            if (isInit.not()) {
                // Only initial loads keep notice articles; every later page has them removed.
                articles.article.removeAll { it.notice }
            }
            articles.trimFolderNames()
            articles
        })
        retrofitManager.subscribe(
            observable,
            ArticleListSuccessHandler(this, requestPage, onSuccess, onError),
            ArticleListErrorHandler(onError, 1)
        )
    }

    fun getArticlesFromBoard(isOnlyNoticeRequest: Boolean, headCont: String, sortType: String, onSuccess: ResultCallback, onError: ResultCallback) {
        // A notice-only request asks for page 0 when headCont is empty and page 1 otherwise. Any
        // other request uses the current page.
        val requestPage = if (isOnlyNoticeRequest) when {
            headCont.isEmpty() -> 0
            else -> 1
        } else page
        val observable = articleListApi.getArticlesFromBoard(
            grpCode, fldId, headCont = headCont, sortType = sortType, page = requestPage
        ).map { articles ->
            val searchCtx = articles.searchCtx
            // Each article gets the response's searchCtx and mode "SEARCH". Its rownum is its
            // 0-based index within this response, so rownum restarts at 0 on every page.
            articles.article.forEachIndexed { index, article ->
                article.searchCtx = searchCtx
                article.rownum = index
                article.mode = "SEARCH"
            }
            articles
        }
        retrofitManager.subscribe(
            observable,
            ArticleSuccessHandler(this, requestPage, onSuccess, 2),
            ArticleListErrorHandler(onError, 2)
        )
    }

    fun getBoard(onSuccess: ResultCallback, onError: ResultCallback) {
        retrofitManager.subscribe(
            articleListApi.getBoardsList(grpCode),
            BoardsSuccessHandler(this, 7, onSuccess, onError),
            ArticleListErrorHandler(onError, 0)
        )
    }

    fun getMemoList(isOnlyNoticeRequest: Boolean, onSuccess: ResultCallback, onError: ResultCallback) {
        // A notice-only request clears the cursor, so the memo list is fetched from its start.
        if (isOnlyNoticeRequest) {
            memoCursor = null
        }
        val observable = articleListApi
            .getMemoList(grpCode, fldId, memoCursor)
            .map({ articles ->
                if (memoCursor != null) {
                    // memoCursor is read when the response is mapped. A non-null cursor marks a
                    // follow-up load, and notices are dropped from it.
                    articles.article.removeAll { it.notice }
                }
                articles.trimFolderNames()
                articles
            })
        retrofitManager.subscribe(
            observable,
            MemoSuccessHandler(7, onSuccess, this),
            ArticleListErrorHandler(onError, 3)
        )
    }
}
