/*
 * Retrofit declarations for cafe search: board lists, searchable boards, and searches over
 * articles, memos and comments. Each method only describes a GET request; Retrofit builds the
 * implementation, and the caller subscribes to the Observable it returns.
 */
package unnamed

import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.Boards
import net.daum.android.cafe.model.search.SearchableBoards
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each call returns an Observable; the grpcode path segment picks the cafe for every request.
 */
interface SearchApi {
    @GET("v2/folders/{grpcode}")
    fun getBoards(@Path("grpcode") grpcode: String): Observable<Boards>

    @GET("v1/search/searchable-folder/{grpcode}")
    fun getSearchableBoards(@Path("grpcode") grpcode: String): Observable<SearchableBoards>

    @GET("v1/search/articles/{grpcode}")
    fun getArticlesFromCafe(
        @Path("grpcode") grpcode: String,
        @Query("query") query: String?,
        @Query("pagenum") pagenum: Int,
        @Query("listnum") listnum: Int,
        @Query("item") searchType: String?,
        @Query("sorttype") sorttype: String?,
        @Query("fldids") fldids: String?,
    ): Observable<Articles>

    /**
     * Same search narrowed to one board by the fldid path segment, with an optional head filter.
     */
    @GET("v1/search/articles/{grpcode}/{fldid}")
    fun getArticlesFromBoard(
        @Path("grpcode") grpcode: String,
        @Path("fldid") fldid: String,
        @Query("query") query: String?,
        @Query("head") headCont: String?,
        @Query("pagenum") pagenum: Int,
        @Query("listnum") listnum: Int,
        @Query("item") searchType: String?,
        @Query("sorttype") sorttype: String?,
    ): Observable<Articles>

    /**
     * Memos page by the last memo id, nick and id instead of pagenum, and any of these that is
     * null is left out of the URL.
     */
    @GET("v1/search/memos/{grpcode}/{fldid}")
    fun getMemosFromBoard(
        @Path("grpcode") grpcode: String,
        @Path("fldid") fldid: String,
        @Query("query") query: String?,
        @Query("listnum") listnum: Int,
        @Query("stype") searchType: String?,
        @Query("kind") kind: String?,
        @Query("lastmemoid") lastMemoId: Int?,
        @Query("lastnick") laseNick: String?,
        @Query("lastid") lastId: Int?,
    ): Observable<Articles>

    /**
     * Here grpcode and fldid are optional query parameters rather than path segments, so either
     * one may be left out.
     */
    @GET("v1/search/comments")
    fun getArticleFromComments(
        @Query("grpcode") grpcode: String?,
        @Query("fldid") fldid: String?,
        @Query("query") query: String?,
        @Query("pagenum") pagenum: Int,
        @Query("listnum") listnum: Int,
        @Query("item") searchType: String?,
        @Query("sorttype") sorttype: String?,
    ): Observable<Articles>
}
