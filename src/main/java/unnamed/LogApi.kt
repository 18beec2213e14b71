/*
 * Retrofit endpoint posting the map as query parameters, returning a Completable.
 */
package unnamed

import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface LogApi {
    @POST("v1/manage/logger")
    fun sendLogToApi(@QueryMap queryParams: Map<String, String>): Completable
}
