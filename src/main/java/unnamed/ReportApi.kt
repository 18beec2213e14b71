/*
 * Retrofit GET declarations that ask whether an article or a comment may be reported, each
 * returning an RxJava Observable of RequestResult. grpcode, fldid and dataid identify the target,
 * and comments also pass cmtdataid.
 */
package unnamed

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import net.daum.android.cafe.model.RequestResult

interface ReportApi {
    @GET("v1/report/article/availability")
    fun articleAvailable(@Query("grpcode") grpcode: String?, @Query("fldid") fldid: String?, @Query("dataid") dataid: String?): Observable<RequestResult?>?

    @GET("v1/report/comment/availability")
    fun commentAvailable(@Query("grpcode") grpcode: String?, @Query("fldid") fldid: String?, @Query("dataid") dataid: String?, @Query("cmtdataid") cmtDataId: String?): Observable<RequestResult?>?
}
