/*
 * Declares the bookmark and tag endpoints as Retrofit methods, each mapped to one HTTP request by
 * its annotations. Removal is a POST to the bookmarks collection that carries action=remove as a
 * query parameter by default, not a DELETE call.
 */
package unnamed

import io.reactivex.Single
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.bookmark.AddTagRequest
import net.daum.android.cafe.model.bookmark.DeletedRequestResult
import net.daum.android.cafe.model.bookmark.ListBookmarksResult
import net.daum.android.cafe.model.bookmark.ListTagsResult
import net.daum.android.cafe.model.bookmark.TagBookmarkResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Bookmark and tag endpoints. Every call returns a Single, so nothing is sent until it is
 * subscribed.
 */
interface BookmarkApi {
    /**
     * 저장글 삭제 요청
     */
    @POST("v1/bookmarks")
    fun deleteBookmarks(
        @Body requestBody: RequestBody,
        @Query("action") action: String = "remove"
    ): Single<RequestResult>

    /**
     * Fetches every tag in one call; it takes no paging parameters.
     */
    @GET("v1/tags")
    fun getListTags(): Single<ListTagsResult>

    /**
     * Pages through the bookmarks under one tag; tagId, pageNo and noOfRowsPerPage all go out as
     * query parameters.
     */
    @GET("v1/bookmarks")
    fun getListTagedBookmarks(
        @Query("tagId") tagId: String,
        @Query("pageNo") pageNo: Int,
        @Query("noOfRowsPerPage") noOfRowsPerPage: Int
    ): Single<ListBookmarksResult>

    /**
     * Tagging is a POST to the tags collection, with the request object serialized as the body.
     */
    @POST("v1/tags")
    fun addTagToBookmark(@Body addTagRequest: AddTagRequest): Single<TagBookmarkResult>

    /**
     * Sends no body or parameters, so the request names no particular bookmarks.
     */
    @DELETE("v1/bookmarks/deleted")
    fun deleteBookmarksArticleDeleted(): Single<DeletedRequestResult>

    /**
     * 북마크 글 중요글로 설정
     */
    @POST("v1/bookmarks/{bookmarkId}/pins")
    fun addPinBookmark(
        @Path("bookmarkId") bookmarkId: Long
    ): Single<RequestResult>

    /**
     * 북마크 글 중요글 해제
     */
    @DELETE("v1/bookmarks/{bookmarkId}/pins")
    fun removePinBookmark(
        @Path("bookmarkId") bookmarkId: Long
    ): Single<RequestResult>
}
