package unnamed

import io.reactivex.Observable
import net.daum.android.cafe.activity.write.article.data.dto.ArticleForModify
import net.daum.android.cafe.activity.write.article.data.dto.BoardInfoWithTemplate
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.ArticleForUpdate
import net.daum.android.cafe.model.Boards
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit service of the new article editor (CafeApiProvider.articleWriteApi, CafeModule's
 * provideCafeWriteArticleApi), taken by ArticleRepositoryImpl. The editor sends its article as a
 * JSON body, like DraftApi's drafts.
 */
interface ArticleWriteApi {
    /** The boards the user may write on; the same path as CafeApi's and ArticleListApi's board list. */
    @GET("v2/folders/{grpcode}")
    fun getBoardsList(@Path("grpcode") grpcode: String): Observable<Boards>

    /**
     * The board's write settings and its article template. Guessed path: no source names it; it
     * follows the editor's "v1/article/..." calls.
     */
    @GET("v1/article/template/{grpcode}/{fldid}")
    fun getBoardInfo(@Path("grpcode") grpcode: String, @Path("fldid") fldid: String): Observable<BoardInfoWithTemplate>

    /**
     * The article to be modified in the new editor. Guessed path: no source names it; it follows
     * the older premodify call below in the editor's "v1/article/..." form.
     */
    @GET("v1/article/premodify/{grpcode}/{fldid}/{dataid}")
    fun getArticleForModify(
        @Path("grpcode") grpcode: String,
        @Path("fldid") fldid: String,
        @Path("dataid") dataid: String,
    ): Observable<ArticleForModify>

    /** The memo to be modified: the older ArticleDAO's premodify call (v4 article/premodify). */
    @GET("v4/article/premodify/{grpcode}/{fldid}/{dataid}")
    fun getMemoArticleForUpdate(
        @Path("grpcode") grpcode: String,
        @Path("fldid") fldid: String,
        @Path("dataid") dataid: String,
    ): Observable<ArticleForUpdate>

    /**
     * Posts a new article (JSON body). Guessed path: the memo editor's ArticleApi posts its form to
     * "v1/article/insert"; the JSON post of the new editor has no path in the sources.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/article")
    fun post(@Body data: RequestBody): Observable<Article>

    /** Modifies an article (JSON body). Guessed path, as for post. */
    @Headers("Content-Type: application/json")
    @PUT("v1/article")
    fun modify(@Body data: RequestBody): Observable<Article>
}
