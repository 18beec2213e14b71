package unnamed

import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.mynotice.NoticeCafeActionDeleteResult
import net.daum.android.cafe.model.mynotice.NoticeCafeActions
import net.daum.android.cafe.model.mynotice.NoticeOcafeActions
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service of My Notice (the cafe tab's actions and new comments, the table tab's notices),
 * made by CafeApiProvider.myNoticeApi and handed to NoticeCafeRepository and the table tab's
 * presenter.
 */
interface MyNoticeApi {
    /** The same list the older CafeApi read (v3/alim/activity): actions and new comments mixed. */
    @GET("v3/alim/activity")
    fun getCafeActionLists(): Flow<NoticeCafeActions>

    /**
     * Deletes one cafe action; the path and the query fields are those of the older AlimDao's
     * delete ("alim/activity/id/{grpid}" with fldid, dataid, alim_seq, type, atype).
     */
    @DELETE("v1/alim/activity/id/{grpid}")
    fun deleteNoticeCafeAction(
        @Path("grpid") grpid: String,
        @Query("fldid") fldid: String,
        @Query("dataid") dataid: String,
        @Query("alim_seq") alimSeq: String?,
        @Query("type") type: String?,
        @Query("atype") atype: String?,
    ): Flow<NoticeCafeActionDeleteResult>

    /**
     * Deletes one new-comment notice by its id. Guessed path: no source names it; it follows the
     * form of the cafe action delete above.
     */
    @DELETE("v1/alim/newcomment/id/{id}")
    fun deleteNoticeNewComment(@Path("id") id: Long): Flow<NoticeCafeActionDeleteResult>

    /**
     * Deletes every new-comment notice. Guessed path: no source names it; it follows the form of
     * the delete above.
     */
    @DELETE("v1/alim/newcomment")
    fun removeAllNoticeNewComment(): Flow<NoticeCafeActionDeleteResult>

    /** content picks the notice group the server clears (e.g. "activity"), as in the older CafeApi. */
    @POST("v1/alim/reset/{content}")
    fun resetAllNotice(@Path("content") content: String): Flow<RequestResult>

    /**
     * The table (ocafe) notices. Guessed path: no source names the table notice calls; these three
     * follow the form of the cafe action calls above.
     */
    @GET("v1/alim/ocafe")
    fun getOcafeActionLists(): Single<NoticeOcafeActions>

    /** Deletes one table notice by its id. Guessed path, as above. */
    @DELETE("v1/alim/ocafe/id/{id}")
    fun deleteNoticeOcafeAction(@Path("id") id: String): Single<RequestResult>

    /** Deletes every table notice. Guessed path, as above. */
    @DELETE("v1/alim/ocafe")
    fun removeAllNoticeOcafeAction(): Single<RequestResult>
}
