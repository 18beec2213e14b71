/*
 * Declares a Retrofit interface that fetches a group's article lists, folder searches, folder list
 * and memo lists, each as an RxJava Observable. The grpcode and fldid path segments select the
 * group and folder, and paging travels in query parameters.
 */
package unnamed

import io.reactivex.Observable
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.Boards
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ArticleService {

    /**
     * Paged article list. listnum defaults to SIZE, so a caller that leaves it out gets 20
     * articles per page.
     */
    @GET("v2/articles/{grpcode}/{fldid}")
    fun getArticleList(@Path("grpcode") grpcode: String,
                       @Path("fldid") fldid : String,
                       @Query("firstbbsdepth") firstBbsDepth : String,
                       @Query("lastbbsdepth") lastBbsDepth : String,
                       @Query("uniNoti") uniNoti : String,
                       @Query("page") pageNum : Int,
                       @Query("prev_page") prevPage : Int,
                       @Query("listnum") size : Int = SIZE
    ) : Observable<Articles>


    /**
     * With the defaults, query is empty and item is "head", so results are filtered on headContent
     * alone.
     */
    @GET("v1/search/articles/{grpcode}/{fldid}")
    fun getArticlesFromBoard(@Path("grpcode") grpcode: String,
                             @Path("fldid") fldid : String,
                             @Query("query") query : String = "",
                             @Query("head") headContent : String,
                             @Query("item") searchType : String = "head",
                             @Query("sorttype") sortType : String,
                             @Query("pagenum") pageNum : Int,
                             @Query("listnum") size : Int = SIZE
    ) : Observable<Articles>

    @GET("v2/folders/{grpcode}")
    fun getBoardsList(@Path("grpcode") grpcode: String) : Observable<Boards>

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for lastMemoId
     * sends no lastmemoid.
     */
    @GET("v1/articles/{grpcode}/{fldid}")
    fun getMemoList(@Path("grpcode") grpcode: String,
                    @Path("fldid") fldid: String,
                    @Query("lastmemoid") lastMemoId: Int?) : Observable<Articles>


    companion object {
        // Default page size shared by both listing endpoints.
        const val SIZE = 20
    }

}
