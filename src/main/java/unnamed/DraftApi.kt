/*
 * Declares the Retrofit endpoints for a group's saved drafts: list them, fetch one, create,
 * replace, re-upload, delete one and delete several. Every method takes the group id as a URL path
 * segment and returns an RxJava Observable. The Retrofit instance that builds this interface
 * therefore needs an RxJava 2 call adapter, and a request is only sent once a caller subscribes.
 */
package unnamed

import io.reactivex.Observable
import net.daum.android.cafe.activity.write.article.data.dto.DeleteDraftsResult
import net.daum.android.cafe.activity.write.article.data.dto.LoadDraftListResult
import net.daum.android.cafe.activity.write.article.data.dto.LoadDraftResult
import net.daum.android.cafe.activity.write.article.data.dto.PostDraftResult
import net.daum.android.cafe.model.RequestResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DraftApi {
    /**
     * The RequestBody is sent as given, so the caller must already have serialized the ids to
     * delete as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/article/draft/{grpid}/deletes")
    fun deleteDrafts(@Path("grpid") grpid: String, @Body idsForDelete: RequestBody): Observable<DeleteDraftsResult>

    @Headers("Content-Type: application/json")
    @PUT("v1/article/draft/{grpid}/{draftId}")
    fun modifyDraft(@Path("grpid") grpid: String, @Path("draftId") draftId: Long, @Body draftForm: RequestBody): Observable<PostDraftResult>

    @Headers("Content-Type: application/json")
    @POST("v1/article/draft/{grpId}")
    fun postDraft(@Path("grpId") grpId: String, @Body draftForm: RequestBody): Observable<PostDraftResult>

    //임시저장 목록
    @GET("v1/article/draft/{grpid}")
    fun loadDraftList(@Path("grpid") grpid: String): Observable<LoadDraftListResult>

    @GET("v1/article/draft/{grpid}/{draftId}")
    fun loadDraft(@Path("grpid") grpid: String, @Path("draftId") draftId: Long): Observable<LoadDraftResult>

    /**
     * Unlike the other single-draft calls, this one takes the draft id as a String and uses DELETE
     * instead of the batch POST route.
     */
    @DELETE("v1/article/draft/{grpid}/{draftId}")
    fun deleteDraft(@Path("grpid") grpid: String, @Path("draftId") draftId: String): Observable<DeleteDraftsResult>

    @PATCH("v1/article/draft/{grpid}/{draftId}/re-upload")
    fun reUploadDraft(@Path("grpid") grpid: String, @Path("draftId") draftId: Long): Observable<RequestResult>

}
