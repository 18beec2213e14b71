/*
 * Fetches cafe search results and one search ad for a query, and hands each result or error to
 * Consumer callbacks supplied by the caller. Ad lookups run as coroutines on the IO dispatcher and
 * switch to the main dispatcher before calling a callback. The power contents request comes first,
 * and an empty ad list triggers a second, powerlink request. Article, comment and memo searches
 * unpack a SearchArticleEntity into request arguments and pass the call to one shared
 * RetrofitManager, which routes success and failure to the matching Consumer. Memo searches page
 * by cursor fields, and unset cursor values are sent as null.
 */
package net.daum.android.cafe.activity.cafe.search.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.advertisement.PowerlinkAdvertisement
import net.daum.android.cafe.model.search.SearchArticleEntity
import unnamed.AdRepository
import unnamed.CafeTextUtils
import io.reactivex.functions.Consumer
import unnamed.SearchApi
import unnamed.SearchDataSource

class SearchContentsInteractorImpl(
    private val searchApi: SearchApi,
    private val advertisementApi: AdRepository
) : SearchDataSource {
    /**
     * One manager instance serves every article, comment and memo request made through this
     * object.
     */
    private val retrofitManager: RetrofitManager = RetrofitManager()

    override fun getAdvertisement(
        query: String,
        success: Consumer<Any>,
        error: Consumer<Any>
    ) {
        // A fresh CoroutineScope is created on each call, so this class never cancels the launched
        // job and it is not tied to any caller lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            advertisementApi.getPowercontentsAdvertisement(query)
                .catch {
                    // The error and success callbacks are both invoked on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        error.accept(it)
                    }
                }
                .collect {
                    // Without power contents ads, fall back to the powerlink ads
                    if (it.ads.isEmpty()) {
                        // The fallback launches its own coroutine and reports through the same
                        // success and error callbacks, so the caller does not see which ad source
                        // answered.
                        getPowerlinkAdvertisement(query, success, error)
                    } else {
                        withContext(Dispatchers.Main) {
                            // Only the first ad is delivered, even when several come back.
                            success.accept(it.ads.first())
                        }
                    }
                }
        }
    }

    private fun getPowerlinkAdvertisement(
        query: String,
        success: Consumer<Any>,
        error: Consumer<Any>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            advertisementApi.getPowerlinkAdvertisement(query)
                .catch {
                    withContext(Dispatchers.Main) {
                        error.accept(it)
                    }
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        // When powerlink also returns no ads, firstOrNull passes null to success,
                        // so success must accept a null value.
                        success.accept(it.ads.firstOrNull())
                    }
                }
        }
    }

    override fun getArticlesFromBoard(
        entity: SearchArticleEntity,
        success: Consumer<Any>,
        error: Consumer<Any>
    ) {
        val grpcode = entity.grpcode
        val fldid = entity.fldid
        val query = entity.query
        val headContent = entity.headContent
        val pageNum = entity.pageNum
        val listNum = entity.listNum
        val searchType = entity.searchType
        val sortType = entity.sortType
        // A null grpcode or fldid is sent as an empty string.
        retrofitManager.subscribe(
            searchApi.getArticlesFromBoard(
                grpcode.orEmpty(),
                fldid.orEmpty(),
                query,
                headContent,
                pageNum,
                listNum,
                searchType,
                sortType
            ), { success.accept(it) }, { error.accept(it) }
        )
    }

    override fun getArticlesFromCafe(
        entity: SearchArticleEntity,
        success: Consumer<Any>,
        error: Consumer<Any>
    ) {
        val grpcode = entity.grpcode
        val query = entity.query
        val pageNum = entity.pageNum
        val listNum = entity.listNum
        val searchType = entity.searchType
        val sortType = entity.sortType
        val fldids = entity.fldids
        retrofitManager.subscribe(
            searchApi.getArticlesFromCafe(
                grpcode.orEmpty(),
                query,
                pageNum,
                listNum,
                searchType,
                sortType,
                fldids
            ), { success.accept(it) }, { error.accept(it) }
        )
    }

    override fun getArticlesFromComment(
        entity: SearchArticleEntity,
        success: Consumer<Any>,
        error: Consumer<Any>
    ) {
        val grpcode = entity.grpcode
        val fldid = entity.fldid
        // Example: if fldid is null or blank, the fldids list is used. Otherwise the single fldid
        // is used. Unlike the other searches, grpcode is passed below as-is, without orEmpty.
        val targetFldid = if (fldid.isNullOrBlank()) entity.fldids else fldid
        val query = entity.query
        val pageNum = entity.pageNum
        val listNum = entity.listNum
        val searchType = entity.searchType
        val sortType = entity.sortType
        retrofitManager.subscribe(
            searchApi.getArticleFromComments(
                grpcode, targetFldid, query, pageNum, listNum, searchType, sortType
            ), { success.accept(it) }, { error.accept(it) }
        )
    }

    override fun getArticlesFromMemoBoard(
        entity: SearchArticleEntity,
        success: Consumer<Any>,
        error: Consumer<Any>
    ) {
        // The two memo searches differ only in the type string passed to requestMemoBoard.
        requestMemoBoard(entity, success, error, "parent")
    }

    override fun getCommentsFromMemoBoard(
        entity: SearchArticleEntity,
        success: Consumer<Any>,
        error: Consumer<Any>
    ) {
        requestMemoBoard(entity, success, error, "reply")
    }

    private fun requestMemoBoard(
        entity: SearchArticleEntity,
        success: Consumer<Any>,
        error: Consumer<Any>,
        type: String
    ) {
        val grpcode = entity.grpcode
        val fldid = entity.fldid
        val query = entity.query
        val listNum = entity.listNum
        val searchType = entity.searchType
        // Example: a lastmemoid of -1 is sent as null, while a value such as 42 is passed through.
        // lastid follows the same rule, and an empty lastnick is sent as null. No pageNum or
        // sortType is sent for memo searches.
        val lastMemoId = if (entity.lastmemoid == -1) null else entity.lastmemoid
        val lastNick = if (CafeTextUtils.isEmpty(entity.lastnick)) null else entity.lastnick
        val lastId = if (entity.lastid == -1) null else entity.lastid
        retrofitManager.subscribe(
            searchApi.getMemosFromBoard(
                grpcode.orEmpty(),
                fldid.orEmpty(),
                query,
                listNum,
                searchType,
                type,
                lastMemoId,
                lastNick,
                lastId
            ), { success.accept(it) }, { error.accept(it) }
        )
    }
}
