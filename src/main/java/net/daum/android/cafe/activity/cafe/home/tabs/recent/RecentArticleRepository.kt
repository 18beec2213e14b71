/*
 * Pages through a group's recent articles, using the last article of the previous page as the
 * cursor for the next request. loadFirstPage combines the notice list and the first article page
 * into one result, and loadNextPage sends the saved article's fldid, dataid and regDttm. Both
 * methods share the lastArticle, hasMore and loading fields. loadNextPage does nothing until a
 * first page has set lastArticle.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.recent

import androidx.core.util.Pair
import io.reactivex.Single
import unnamed.CafeApiProvider
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Articles

class RecentArticleRepository(val grpCode: String) {

    private val retrofitManager = RetrofitManager()
    private val cafeApi = CafeApiProvider.cafeApi
    private var lastArticle: Article? = null
    private var hasMore = true
    /**
     * Page size is sent to the API as a string, on both the first and later requests.
     */
    private val pageSize = "20"
    private var loading = false

    private fun updateLastArticle(articles: Articles) {
        val pageArticles = articles.article
        if (pageArticles.count() > 0) {
            // The last element of the page becomes the cursor for the next request.
            lastArticle = pageArticles.getOrNull(pageArticles.count() - 1)
            hasMore = true
        } else {
            // An empty page ends paging: clearing the cursor blocks loadNextPage and makes
            // needDummyPlaceHolder return true again.
            lastArticle = null
            hasMore = false
        }
    }

    fun loadFirstPage(
        onResult: (Articles, Articles) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Unlike loadNextPage, this method does not check loading first, so a reload can start
        // while a next-page request is still running.
        loading = true
        val noticeSingle = cafeApi.getNotice(grpCode)
        val articlesSingle = cafeApi.getRecentArticles(grpCode, true, pageSize)
        // zip emits only when both requests succeed, and a failure of either one goes to the error
        // callback.
        val zippedSingle = Single.zip(noticeSingle, articlesSingle) { notices: Articles, articles: Articles ->
            Pair(notices, articles)
        }
        retrofitManager.subscribe(
            zippedSingle,
            {
                loading = false
                // Only the article page moves the cursor; notices never affect paging.
                updateLastArticle(it.second)
                onResult(it.first, it.second)
            },
            {
                loading = false
                onError(it)
            }
        )
    }

    fun loadNextPage(
        onArticles: (Articles) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // This skips the request when the end has been reached, when no first page has loaded yet,
        // or when a request is already running.
        if (!hasMore || lastArticle == null || loading) {
            return
        }

        loading = true
        val fldid = lastArticle!!.fldid
        val dataid = lastArticle!!.dataid
        val regdttm = lastArticle!!.regDttm
        val singleArticles = cafeApi.getRecentArticles(grpCode, true, pageSize, fldid, dataid, regdttm)
        retrofitManager.subscribe(
            singleArticles,
            {
                loading = false
                updateLastArticle(it)
                onArticles(it)
            },
            {
                loading = false
                onError(it)
            }
        )
    }

    /**
     * True before the first page arrives and after any empty page.
     */
    fun needDummyPlaceHolder(): Boolean {
        return lastArticle == null
    }
}
