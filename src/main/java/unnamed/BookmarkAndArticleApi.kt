/*
 * Declares a Retrofit service for bookmark status, article loading, comment and memo listing, and
 * deletion of comments and articles. Each call returns an RxJava Single that emits one parsed
 * response or an error.
 */
package unnamed

import io.reactivex.Single
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.model.bookmark.BookmarkExistResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.POST

interface BookmarkAndArticleApi {
    @GET("v1/bookmarked")
    fun loadBookmarkState(@Query("permLink") permLink: String?): Single<BookmarkExistResult>

    /**
     * The article is addressed by three path segments; extra query parameters come from the map,
     * and the display settings travel as custom headers, which Retrofit omits when null.
     */
    @GET("v1/hybrid/{grpcode}/{fldid}/{dataid}")
    fun getArticle(
        @Path("grpcode") grpcode: String?, @Path("fldid") fldid: String?, @Path("dataid") dataid: String?,
        @QueryMap params: MutableMap<String?, String?>?,
        @Header("X-CAFEAPP-FONTURL") fontPath: String?,
        @Header("X-CAFEAPP-FONTWEIGHT") fontWeight: String?,
        @Header("X-CAFEAPP-TITLE-FONTSIZE") titleFontSize: String?,
        @Header("X-CAFEAPP-ARTICLE-FONTSIZE") articleFontSize: String?,
        @Header("X-CAFEAPP-COMMENT-FONTSIZE") commentFontSize: String?,
        @Header("X-CAFEAPP-IMAGESIZE") imageSize: String?,
        @Header("X-CAFEAPP-SKINTYPE") skinType: String?
    ): Single<Article>

    /**
     * rcnt=20 is fixed in the URL, so each call requests that count without a query parameter.
     */
    @GET("v2/comment/{grpcode}/{fldid}/{dataid}?rcnt=20")
    fun getComments(
        @Path("grpcode") grpcode: String?, @Path("fldid") fldid: String?, @Path(
            "dataid"
        ) dataid: String?
    ): Single<Comments>

    @GET("v1/memo/{grpcode}/{fldid}/{dataid}?rcnt=20")
    fun getMemoArticles(
        @Path("grpcode") grpcode: String?, @Path("fldid") fldid: String?, @Path(
            "dataid"
        ) dataid: String?
    ): Single<Comments>

    /**
     * Unlike the other calls, the comment is identified by query parameters, with seqid selecting
     * one comment; the response is a Comments body.
     */
    @POST("v1/comment/delete")
    fun deleteComment(
        @Query("grpcode") grpcode: String?,
        @Query("fldid") fldid: String?,
        @Query("dataid") dataid: String?,
        @Query("seqid") seqid: Int
    ): Single<Comments>

    /**
     * Responds with an Articles body, not a bare status.
     */
    @POST("v2/article/delete/{grpcode}/{fldid}/{dataid}")
    fun deleteArticle(
        @Path("grpcode") grpcode: String?,
        @Path("fldid") fldid: String?,
        @Path("dataid") dataid: String?
    ): Single<Articles>
}
