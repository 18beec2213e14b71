/*
 * Sends bookmark requests. Each method builds an observable from bookmarkApi and passes it, with
 * the caller's callbacks, to RetrofitManager.subscribe. Bookmark listing is paged: pageOffset and
 * currentTag last across calls, a call with initial set resets them, and isIdle rejects a new
 * listing request while one is still pending. Deleting one bookmark or many goes through a single
 * JSON body that carries a bookmarkIds array.
 */
package unnamed

import io.reactivex.functions.Consumer
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.bookmark.DeletedRequestResult
import net.daum.android.cafe.model.bookmark.ListBookmarksResult
import net.daum.android.cafe.model.bookmark.ListTagsResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

internal class BookmarkManager {
    private val retrofitManager: RetrofitManager = RetrofitManager()
    private val bookmarkApi: BookmarkApi = CafeApiProvider.bookmarkApi
    /**
     * True while no listing request is pending. getBookmarks sets it false before the request, and
     * either callback sets it true again; the other requests never check it.
     */
    private val isIdle = AtomicBoolean(true)
    private var pageOffset = 0
    /**
     * Tag string sent with every page. A call without initial keeps the previous tag even if it
     * passes a different tagId.
     */
    private var currentTag = "ALL"

    fun getBookmarksIsIdle() = isIdle.get()

    fun getTags(onSuccess: Consumer<ListTagsResult>, onError: Consumer<Throwable>) {
        val observable = bookmarkApi.getListTags()
        retrofitManager.subscribe(observable, onSuccess, onError)
    }

    fun getBookmarks(
        tagId: Int? = null,
        onSuccess: Consumer<ListBookmarksResult>,
        onError: Consumer<Throwable>,
        initial: Boolean = false
    ) {
        // If a request is busy, the caller gets an IOException through onError. No request is sent
        // and the paging state is not changed.
        if (!isIdle.get()) {
            val e = IOException("It's still in the process of doing something else.")
            onError.accept(e)
            return
        }

        isIdle.set(false)

        if (initial) {
            pageOffset = 0
            // Example mapping: null gives "ALL", -1 gives "NO-TAG", 7 gives "7".
            currentTag = when {
                tagId == null -> "ALL"
                tagId < 0 -> "NO-TAG"
                else -> "$tagId"
            }
        }

        // pageOffset counts pages that loaded successfully. It is sent as is with PAGE_SIZE, so
        // after two loaded pages the next call asks for offset 2.
        val observable = bookmarkApi.getListTagedBookmarks(currentTag, pageOffset, PAGE_SIZE)
        // Either outcome frees the manager for the next page; only a loaded page moves the page
        // number on.
        retrofitManager.subscribe(
            observable,
            Consumer<ListBookmarksResult> {
                // isIdle is reset before onSuccess runs, so the callback can ask for the next page
                // at once without being rejected.
                isIdle.set(true)
                pageOffset++
                onSuccess.accept(it)
            },
            Consumer<Throwable> {
                isIdle.set(true)
                onError.accept(it)
            },
        )
    }


    fun addPins(bookmarkId: Long, onSuccess: Consumer<RequestResult>, onError: Consumer<Throwable>) {
        val observable = bookmarkApi.addPinBookmark(bookmarkId)
        retrofitManager.subscribe(observable, onSuccess, onError)
    }

    fun removePins(bookmarkId: Long, onSuccess: Consumer<RequestResult>, onError: Consumer<Throwable>) {
        val observable = bookmarkApi.removePinBookmark(bookmarkId)
        retrofitManager.subscribe(observable, onSuccess, onError)
    }

    fun deleteBookmark(bookmarkId: Long, onSuccess: Consumer<RequestResult>, onError: Consumer<Throwable>) {
        // Uses the batch path with a one-element list.
        deleteBookmarks(listOf(bookmarkId), onSuccess, onError)
    }

    fun deleteBookmarks(bookmarkIds: List<Long>, onSuccess: Consumer<RequestResult>, onError: Consumer<Throwable>) {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val params = JSONObject()
        // For ids 3 and 5 the body becomes {"bookmarkIds":[3,5]}.
        params.put("bookmarkIds", JSONArray(bookmarkIds))

        val body = params.toString().toRequestBody(mediaType)
        val observable = bookmarkApi.deleteBookmarks(body)
        retrofitManager.subscribe(observable, onSuccess, onError)
    }

    fun deleteBookmarksArticleDeleted(onSuccess: Consumer<DeletedRequestResult>, onError: Consumer<Throwable>) {
        val observable = bookmarkApi.deleteBookmarksArticleDeleted()
        retrofitManager.subscribe(observable, onSuccess, onError)
    }

    companion object {
        const val PAGE_SIZE = 100
    }
}
