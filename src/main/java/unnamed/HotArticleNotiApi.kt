/*
 * Retrofit interface with one DELETE call to v1/hotarticlenoti, which takes grpid and fldid query
 * parameters and emits a RequestResult Observable.
 */
package unnamed

import io.reactivex.Observable
import net.daum.android.cafe.model.RequestResult
import retrofit2.http.DELETE
import retrofit2.http.Query

interface HotArticleNotiApi {

    @DELETE("v1/hotarticlenoti")
    fun delete(@Query("grpid") grpId: String, @Query("fldid") fldId: String): Observable<RequestResult>
}
