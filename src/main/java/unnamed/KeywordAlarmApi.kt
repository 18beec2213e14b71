/*
 * Retrofit declarations for keyword alarm endpoints, each returning an RxJava Observable. The
 * calls list the saved keywords or the word list, add or delete a keyword for a grpid and fldid
 * pair, and set a keyword's push flag by id.
 */
package unnamed

import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import net.daum.android.cafe.model.KeywordWordList
import net.daum.android.cafe.model.Keywords
import net.daum.android.cafe.model.RequestResult

interface KeywordAlarmApi {
    @DELETE("v1/alim/keyword")
    fun delete(@Query("grpid") grpId: String, @Query("fldid") keywordFldId: String, @Query("keyword") keyword: String): Observable<RequestResult>

    @GET("v1/alim/keyword")
    fun getList(): Observable<Keywords>
    @GET("v1/alim/keywords")
    fun getWordList(): Observable<KeywordWordList>

    @POST("v1/alim/keyword")
    fun insert(@Query("grpid") grpId: String, @Query("fldid") fldId: String, @Query("keyword") keyword: String): Observable<RequestResult>

    @POST("v1/alim/keyword/pushSetting/{id}/{pushyn}")
    fun updatePushSetting(@Path("id") id: Int, @Path("pushyn") pushyn: String): Observable<RequestResult>
}
