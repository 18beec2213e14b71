package api

import io.reactivex.Single
import net.daum.android.cafe.v5.data.model.OcafeSearchPostResultDTO
import net.daum.android.cafe.v5.data.model.SearchNameResultDTO
import net.daum.android.cafe.v5.data.model.SearchedCommentResultDTO
import net.daum.android.cafe.v5.data.model.SearchPostResultDTO
import net.daum.android.cafe.v5.data.model.request.SearchCommentSortTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchPostResultTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchPostSortTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchNameSortTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchRequestDTO
import net.daum.android.cafe.v5.data.model.request.SearchTargetDTO
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app's integrated search (the search tab): cafes by name and posts across cafes, on the
 * paths of the older search API (v1/search/cafes, v1/search/articles). Enum values are sent by
 * name.
 */
interface SearchApi {

    @GET("v1/search/cafes")
    fun searchNames(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("target") target: SearchTargetDTO,
        @Query("sort") sort: SearchNameSortTypeDTO,
    ): Single<SearchNameResultDTO>

    @GET("v1/search/articles")
    fun searchPosts(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("target") target: SearchTargetDTO,
        @Query("sort") sort: SearchPostSortTypeDTO,
        @Query("resultType") resultType: SearchPostResultTypeDTO,
    ): Single<SearchPostResultDTO>

    /** The posts of one table (target TABLE), the table search's posts tab. */
    @GET("v1/search/articles")
    fun searchTablePosts(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("target") target: SearchTargetDTO,
        @Query("sort") sort: SearchPostSortTypeDTO,
        @Query("resultType") resultType: SearchPostResultTypeDTO,
        @Query("tableId") tableId: Long,
    ): Single<OcafeSearchPostResultDTO>

    /** The comments of one table, the table search's comments tab. */
    @GET("v1/search/comments")
    fun searchTableComments(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("sort") sort: SearchCommentSortTypeDTO,
        @Query("tableId") tableId: Long,
    ): Single<SearchedCommentResultDTO>

    fun call(request: SearchRequestDTO.Names): Single<SearchNameResultDTO> =
        searchNames(request.query, request.page, request.searchRange, request.sortType)

    fun getSearchPostResult(request: SearchRequestDTO.Posts): Single<SearchPostResultDTO> =
        searchPosts(request.query, request.page, request.searchRange, request.sortType, request.resultType)
}
