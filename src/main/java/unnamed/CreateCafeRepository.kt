/*
 * Retrofit interface with two RxJava calls: a POST that creates a cafe with the group code in the
 * path and name and join type as query parameters, and a GET of provision status.
 */
package unnamed

import io.reactivex.Observable
import net.daum.android.cafe.model.create.CreateResult
import net.daum.android.cafe.model.create.CreatorCheckResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CreateCafeRepository {

    @POST("v1/generate/{grpCode}")
    fun createCafe(
        @Path("grpCode") grpDode: String,
        @Query("grpname") cafeName: String,
        @Query("jointype") joinType: String,
    ): Observable<CreateResult>

    @GET("v1/provision")
    fun checkProvisionAgree(): Observable<CreatorCheckResult>
}
