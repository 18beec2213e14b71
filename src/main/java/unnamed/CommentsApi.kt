/*
 * Declares a Retrofit service for comments, memos and interest flags on cafe articles, each method
 * mapping to one HTTP endpoint and returning an RxJava Observable, so the Retrofit instance that
 * builds it needs an RxJava call adapter. Reads are GET requests that address an article by the
 * grpcode, fldid and dataid triple as path segments, sometimes with a comment id or paging query.
 * Writes are form-encoded POST requests built either from explicit fields or from a map the caller
 * assembles. The interface holds no state, so calls may be made in any order.
 */
package unnamed

import io.reactivex.Observable
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.model.CommentsSearchResult
import net.daum.android.cafe.model.interest.InterestArticleResult
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentsApi {

    /**
     * Takes the same parameters as getNextComments but targets the base path without the /reverse
     * suffix. rcnt is a non-null Int and so is always sent, while a null cdepth drops that query
     * parameter entirely.
     */
    @GET("v2/comment/{grpcode}/{fldid}/{dataid}")
    fun getPreviousComments(
        @Path("grpcode") grpcode: String?,
        @Path("fldid") fldid: String?,
        @Path("dataid") dataid: String?,
        @Query("rcnt") rcnt: Int,
        @Query("cdepth") cdepth: String?
    ): Observable<Comments?>?

    /**
     *
     * @param grpcode 카페이름
     * @param fldid 메뉴 ID ( ex. D1 )
     * @param dataid 게시글 ID ( ex. 134396465 )
     * @param rcnt comments 갯수 ( ex. 30 )
     * @param cdepth _ 로 구분 ex. 0 과 0_0
     */
    @GET("v2/comment/{grpcode}/{fldid}/{dataid}/reverse")
    fun getNextComments(
        @Path("grpcode") grpcode: String?,
        @Path("fldid") fldid: String?,
        @Path("dataid") dataid: String?,
        @Query("rcnt") rcnt: Int,
        @Query("cdepth") cdepth: String?
    ): Observable<Comments?>?

    @FormUrlEncoded
    @POST("v1/article/insert")
    fun createMemo(@FieldMap params: MutableMap<String?, String?>?): Observable<Article?>?

    @FormUrlEncoded
    @POST("v1/article/modify")
    fun updateMemo(@FieldMap params: MutableMap<String?, String?>?): Observable<Article?>?

    @GET("v2/comment/{grpcode}/{fldid}/{dataid}?onlyImage=true")
    fun getImageComments(
        @Path("grpcode") grpcode: String?,
        @Path("fldid") fldid: String?,
        @Path("dataid") dataid: String?
    ): Observable<Comments?>?

    @GET("v2/comment/closesttarget/{grpcode}/{fldid}/{dataid}/{cmtdataid}")
    fun getTargetClosestComments(
        @Path("grpcode") grpcode: String?,
        @Path("fldid") fldid: String?,
        @Path("dataid") dataid: String?,
        @Path("cmtdataid") cmtdataid: Int
    ): Observable<Comments?>?

    @GET("v2/comment/{grpcode}/{fldid}/{dataid}/{cmtdataid}")
    fun getTargetExactComments(
        @Path("grpcode") grpcode: String?,
        @Path("fldid") fldid: String?,
        @Path("dataid") dataid: String?,
        @Path("cmtdataid") cmtdataid: Int
    ): Observable<Comments?>?

    @GET("v1/find/comments/{grpcode}/{fldid}/{dataid}")
    fun getSearchComments(
        @Path("grpcode") grpcode: String?,
        @Path("fldid") fldid: String?,
        @Path("dataid") dataid: String?,
        @Query("q") searchQuery: String?,
        @Query("mine") isMine: Boolean
    ): Observable<CommentsSearchResult?>?

    @FormUrlEncoded
    @POST("v1/comment/insert")
    fun createComment(@FieldMap commentEntity: MutableMap<String?, String?>?): Observable<Comments?>?

    @FormUrlEncoded
    @POST("v1/comment/delete")
    fun deleteComment(
        @Field("grpcode") grpcode: String?,
        @Field("fldid") fldid: String?,
        @Field("dataid") dataid: String?,
        @Field("seqid") seq: String?
    ): Observable<Comments?>?

    @FormUrlEncoded
    @POST("v1/comment/delete-spam")
    fun spamComment(
        @Field("grpcode") grpcode: String?,
        @Field("fldid") fldid: String?,
        @Field("dataid") dataid: String?,
        @Field("seqid") seq: String?
    ): Observable<Comments?>?

    @FormUrlEncoded
    @POST("v1/comment/modify")
    fun updateComment(@FieldMap commentEntity: MutableMap<String?, String?>?): Observable<Comments?>?

    @GET("v1/memo/{grpcode}/{fldid}/{dataid}")
    fun getMemoComments(
        @Path("grpcode") grpcode: String?,
        @Path("fldid") fldid: String?,
        @Path("dataid") dataid: String?
    ): Observable<Comments?>?

    @GET("v1/interest/article")
    fun getInterested(
        @Query("grpcode") grpcode: String?,
        @Query("fldid") fldid: String?,
        @Query("dataid") dataid: String?
    ): Observable<InterestArticleResult?>?

    @FormUrlEncoded
    @POST("v1/interest/article")
    fun setInterested(
        @Field("grpcode") grpcode: String?,
        @Field("fldid") fldid: String?,
        @Field("dataid") dataid: String?,
        @Field("turn") turn: String?
    ): Observable<InterestArticleResult?>?
}
