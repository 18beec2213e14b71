/*
 * Loads a cafe folder's article pages, board list and memo pages through articleListApi, handing
 * each observable to RetrofitManager.subscribe with a success lambda and a failure lambda. Paging
 * state lives in this object. page is shared by getArticleList and getArticlesFromBoard and
 * advances only on success, while memoCursor serves getMemoList alone. getBoard touches neither.
 * Errors go straight to the caller's failure lambda.
 */
package unnamed

import io.reactivex.functions.Consumer
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.Boards

class FolderRequest(
    val grpCode: String,
    val fldId: String
) {
    private val retrofitManager = RetrofitManager()
    private val articleListApi = CafeApiProvider.articleListApi

    private var query = ""
    private var sortOrder = ""
    var page = 1
    private var memoCursor: Int? = null

    fun getArticleList(
        isRefresh: Boolean = false,
        successConsumer: (Pair<Articles, Boolean>) -> Unit,
        failureConsumer: (Throwable) -> Unit,
    ) {
        // Example: page 3 without refresh requests page 3 with 2 as the last argument and sets
        // page to 4 on success; a refresh requests 1 and 0 and leaves page at 2.
        val newPage = if (isRefresh) 1 else page
        // Sent as the text "true" or "false".
        val forceRefresh = isRefresh.toString()

        retrofitManager.subscribe(
            articleListApi.getArticleList(
                grpCode,
                fldId,
                query,
                sortOrder,
                forceRefresh,
                newPage,
                newPage - 1
            ).map { articles: Articles ->
                articles to isRefresh
            },
            Consumer { result ->
                page = newPage + 1
                // page advances before the caller runs, so a request made from inside
                // successConsumer already targets the next page.
                successConsumer(result)
            },
            Consumer<Throwable> { e ->
                failureConsumer(e)
            }
        )
    }

    fun getArticlesFromBoard(
        initLoad: Boolean,
        headContent: String,
        sortType: String,
        successConsumer: (Articles) -> Unit,
        failureConsumer: (Throwable) -> Unit,
    ) {
        // A first load starts at page 0 when no head is chosen and at page 1 otherwise.
        var newPage = page
        // Without initLoad the current page is reused, as set by the last successful call of
        // either list method.
        if (initLoad) {
            newPage = if (headContent.isEmpty()) 0 else 1
        }

        retrofitManager.subscribe(
            articleListApi.getArticlesFromBoard(
                grpCode,
                fldId,
                headContent = headContent,
                sortType = sortType,
                pageNum = newPage
            ),
            Consumer { result: Articles ->
                page = newPage + 1
                successConsumer(result)
            },
            Consumer<Throwable> { e ->
                failureConsumer(e)
            })
    }


    fun getBoard(
        successConsumer: (Boards) -> Unit,
        failureConsumer: (Throwable) -> Unit,
    ) {
        retrofitManager.subscribe(
            articleListApi.getBoardsList(grpCode),
            Consumer { boards: Boards ->
                successConsumer(boards)
            },
            Consumer<Throwable> { e ->
                failureConsumer(e)
            })
    }

    fun getMemoList(
        isRefresh: Boolean,
        successConsumer: (Articles) -> Unit,
        failureConsumer: (Throwable) -> Unit,
    ) {
        if (isRefresh) {
            // A null cursor is sent as is. An empty response also resets it to null through
            // lastOrNull, so the call after that sends the same cursor a refresh does.
            memoCursor = null
        }

        retrofitManager.subscribe(
            articleListApi.getMemoList(grpCode, fldId, memoCursor),
            Consumer { response: Articles ->
                successConsumer(response)

                // The cursor (the last memo's id) is stored after successConsumer returns. A failure leaves it
                // unchanged, so a retry reuses the old cursor.
                memoCursor = response.article.lastOrNull()?.dataid
            }, Consumer<Throwable> { e ->
                failureConsumer(e)
            })
    }
}
