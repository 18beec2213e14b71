/*
 * Each method builds one request from the shared draft API, scoped to the grpId fixed at
 * construction. It passes that request to RetrofitManager.subscribe with the caller's consumers,
 * so results and errors reach the caller only through those consumers and nothing is returned.
 */
package unnamed

import com.google.gson.Gson
import io.reactivex.functions.Consumer
import net.daum.android.cafe.activity.write.article.data.dto.DeleteDraftsRequest
import net.daum.android.cafe.activity.write.article.data.dto.DeleteDraftsResult
import net.daum.android.cafe.activity.write.article.data.dto.LoadDraftListResult
import net.daum.android.cafe.activity.write.article.data.dto.LoadDraftResult
import net.daum.android.cafe.external.retrofit.RetrofitManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The drafts of one cafe (grpId) for the draft list: list them, load one, delete several.
 */
class DraftRepository(private val grpId: String) {
    /**
     * A single RetrofitManager per repository carries every subscription this repository starts.
     */
    private val retrofitManager = RetrofitManager()
    private val draftApi: DraftApi = CafeApiProvider.articleDraftApi

    fun loadDraftList(onSuccess: Consumer<in LoadDraftListResult>, onError: Consumer<in Throwable>) {
        retrofitManager.subscribe(draftApi.loadDraftList(grpId), onSuccess, onError)
    }

    fun loadDraft(draftId: Long, onSuccess: Consumer<in LoadDraftResult>, onError: Consumer<in Throwable>) {
        retrofitManager.subscribe(draftApi.loadDraft(grpId, draftId), onSuccess, onError)
    }

    /** The ids go as the JSON body {"ids": [...]}, the form DraftApi.deleteDrafts sends. */
    fun delete(draftIds: Set<Long>, onSuccess: Consumer<in DeleteDraftsResult>, onError: Consumer<in Throwable>) {
        // Turning the set into a list means each id is sent only once. An empty set still sends a
        // request, with an empty list.
        val body = Gson().toJson(DeleteDraftsRequest(draftIds.toList()))
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        retrofitManager.subscribe(draftApi.deleteDrafts(grpId, body), onSuccess, onError)
    }
}
