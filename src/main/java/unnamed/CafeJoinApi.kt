/*
 * Retrofit endpoints for joining a cafe, each keyed by a group code in the path. The join steps
 * answer with a Join, while the waiter-management call answers with a RequestResult.
 */
package unnamed

import io.reactivex.Observable
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.join.Join
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CafeJoinApi {
    @GET("v1/cafejoin/{grpcode}")
    fun joinForm(
        @Path("grpcode") grpcode: String,
    ): Observable<Join>

    @GET("v1/cafejoin/quizcheck/{grpcode}")
    fun joinQuizAnswer(
        @Path("grpcode") grpcode: String,
        @Query("joinQuizAnswer") joinQuizAnswer: String
    ): Observable<Join>

    /**
     * The form fields travel as query parameters, one per map entry, even though this is a POST.
     */
    @POST("v1/cafejoin/member/{grpcode}")
    fun joinSubmit(
        @Path("grpcode") grpcode: String,
        @QueryMap params: Map<String, String>
    ): Observable<Join>

    /**
     * The group code and the status are both path segments, and the userids query carries the user
     * ids as one string.
     */
    @POST("v1/manage/joinwaiters/{grpcode}/{status}")
    fun joinAllowDeny(
        @Path("grpcode") grpcode: String,
        @Path("status") status: String,
        @Query("userids") userid: String
    ): Observable<RequestResult>
}
