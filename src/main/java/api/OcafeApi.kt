package api

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.data.model.AttachLinkInfoDTO
import net.daum.android.cafe.v5.data.model.BlockedUserDTO
import net.daum.android.cafe.v5.data.model.BlockedUserResponseDTO
import net.daum.android.cafe.v5.data.model.CheckCreateOtableLimitDTO
import net.daum.android.cafe.v5.data.model.CommentRecommendResultDTO
import net.daum.android.cafe.v5.data.model.CreateUserDTO
import net.daum.android.cafe.v5.data.model.CreatedTablesResponseDTO
import net.daum.android.cafe.v5.data.model.FavoriteTableInfoDTO
import net.daum.android.cafe.v5.data.model.JoinedTablesDTO
import net.daum.android.cafe.v5.data.model.LatestPostItemsDTO
import net.daum.android.cafe.v5.data.model.LimitTypeOfUserDTO
import net.daum.android.cafe.v5.data.model.OcafeMainHomeItemListDTO
import net.daum.android.cafe.v5.data.model.OcafeMainHomeTopImageDTO
import net.daum.android.cafe.v5.data.model.OcafeModifyCommentResponseDTO
import net.daum.android.cafe.v5.data.model.OcafeNewRecommendCountDTO
import net.daum.android.cafe.v5.data.model.EmptyDTO
import net.daum.android.cafe.v5.data.model.OcafeProfileDTO
import net.daum.android.cafe.v5.data.model.OcafeProfileInfoDTO
import net.daum.android.cafe.v5.data.model.OcafeRandomImageDTO
import net.daum.android.cafe.v5.data.model.OcafeUploadUrlInfoDTO
import net.daum.android.cafe.v5.data.model.OtableCategoryDTO
import net.daum.android.cafe.v5.data.model.OtableDetailsDTO
import net.daum.android.cafe.v5.data.model.OtableExploreCategoryResultDTO
import net.daum.android.cafe.v5.data.model.OtableExploreRankingResultDTO
import net.daum.android.cafe.v5.data.model.OtableGrammarCheckResultDTO
import net.daum.android.cafe.v5.data.model.OtableIdDTO
import net.daum.android.cafe.v5.data.model.OtableNameHintDTO
import net.daum.android.cafe.v5.data.model.OtablePopularPostsDTO
import net.daum.android.cafe.v5.data.model.OtablePostCommentsDTO
import net.daum.android.cafe.v5.data.model.OtablePostRecommendResultDTO
import net.daum.android.cafe.v5.data.model.OtablePostTargetCommentsDTO
import net.daum.android.cafe.v5.data.model.OtablePostUnRecommendResultDTO
import net.daum.android.cafe.v5.data.model.OtableReadHomeDTO
import net.daum.android.cafe.v5.data.model.OtableWriteCommentResponseDTO
import net.daum.android.cafe.v5.data.model.PostDTO
import net.daum.android.cafe.v5.data.model.PostForModifyDTO
import net.daum.android.cafe.v5.data.model.PostIdDTO
import net.daum.android.cafe.v5.data.model.ProfileIdDTO
import net.daum.android.cafe.v5.data.model.ShotsResponseDTO
import net.daum.android.cafe.v5.data.model.StringIdDTO
import net.daum.android.cafe.v5.data.model.SuspendProfileListDTO
import net.daum.android.cafe.v5.data.model.UserCertifiedInfoDTO
import net.daum.android.cafe.v5.data.model.UserCommentsDTO
import net.daum.android.cafe.v5.data.model.UserPostsDTO
import net.daum.android.cafe.v5.data.model.UserSideMenuDTO
import net.daum.android.cafe.v5.data.model.WebViewCommentsDTO
import net.daum.android.cafe.v5.data.model.WebViewPostDTO
import net.daum.android.cafe.v5.data.model.WriteSelectTableDTO
import net.daum.android.cafe.v5.data.model.request.CheckShotCleanRequestDTO
import net.daum.android.cafe.v5.data.model.request.CommentCreateRequestDTO
import net.daum.android.cafe.v5.data.model.request.GetExploreCategoryTablesRequest
import net.daum.android.cafe.v5.data.model.request.GetExplorePopularTablesRequest
import net.daum.android.cafe.v5.data.model.request.OcafeProfileCreateRequestDTO
import net.daum.android.cafe.v5.data.model.request.OtableCreateRequestDTO
import net.daum.android.cafe.v5.data.model.request.OtableGrammarCheckRequestDTO
import net.daum.android.cafe.v5.data.model.request.OtableModifyRequestDTO
import net.daum.android.cafe.v5.data.model.request.OtableModifyTypeRequestDTO
import net.daum.android.cafe.v5.data.model.request.OtableNameHintRequestDTO
import net.daum.android.cafe.v5.data.model.request.OtableNicknameExistCheckDTO
import net.daum.android.cafe.v5.data.model.request.PostCreateRequestDTO
import net.daum.android.cafe.v5.data.model.request.PostModifyRequestDTO
import net.daum.android.cafe.v5.data.model.request.ShotSuggestRequestDTO
import net.daum.android.cafe.v5.data.model.request.ShotsRequestDTO
import net.daum.android.cafe.v5.data.model.request.WriteSelectTableRequestDTO
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The open cafe (tables) service: tables, posts, comments and profiles, as OcafeRepositoryImpl
 * and OcafeUserStatusController call it. The server paths appear nowhere in the sources: the paths
 * below are inferred (v1, the ids as path segments, the call's name last), and so are the HTTP
 * methods (reads GET, edits PUT, removals DELETE, the rest POST).
 */
interface OcafeApi {
    /**
     * The signed-in viewer's public (open cafe) profile; fails when the viewer has none.
     */
    @GET("v1/profiles/me")
    fun getOcafePublicProfile(): Flow<OcafeProfileDTO>

    @GET("v1/check-create-otable-limit")
    fun checkCreateOtableLimit(): Flow<CheckCreateOtableLimitDTO>

    @POST("v1/tables/{tableId}/posts/{postId}/open-comment-input")
    fun openCommentInput(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
    ): Flow<EmptyDTO>

    @DELETE("v1/tables/{tableId}/posts/{postId}/close-comment-input")
    fun closeCommentInput(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
    ): Flow<EmptyDTO>

    @POST("v1/create-otable")
    fun createOtable(
        @Body request: OtableCreateRequestDTO,
    ): Flow<OtableIdDTO>

    @DELETE("v1/tables/{tableId}/close-otable")
    fun closeOtable(
        @Path("tableId") tableId: Long,
    ): Flow<OtableIdDTO>

    @PUT("v1/tables/{tableId}/modify-otable-type")
    fun modifyOtableType(
        @Path("tableId") tableId: Long,
        @Body request: OtableModifyTypeRequestDTO,
    ): Flow<OtableIdDTO>

    @POST("v1/tables/{tableId}/add-recent-visit-table")
    fun addRecentVisitTable(
        @Path("tableId") tableId: Long,
    ): Flow<EmptyDTO>

    @GET("v1/tables/{tableId}/get-otable-home-with-sync-digital-card")
    fun getOtableHomeWithSyncDigitalCard(
        @Path("tableId") tableId: Long,
    ): Flow<OtableReadHomeDTO>

    @GET("v1/tables/{tableId}/get-otable-home")
    fun getOtableHome(
        @Path("tableId") tableId: Long,
    ): Flow<OtableReadHomeDTO>

    @GET("v1/tables/{tableId}/get-otable-details")
    fun getOtableDetails(
        @Path("tableId") tableId: Long,
    ): Flow<OtableDetailsDTO>

    @PUT("v1/tables/{tableId}/modify-otable")
    fun modifyOtable(
        @Path("tableId") tableId: Long,
        @Body request: OtableModifyRequestDTO,
    ): Flow<OtableIdDTO>

    @DELETE("v1/tables/{tableId}/cancel-join-table")
    fun cancelJoinTable(
        @Path("tableId") tableId: Long,
    ): Flow<EmptyDTO>

    @GET("v1/get-main-home-top-image")
    fun getMainHomeTopImage(): Flow<OcafeMainHomeTopImageDTO>

    @GET("v1/get-main-home-list")
    fun getMainHomeList(
        @Query("tab") tab: String?,
        @Query("subTab") subTab: String?,
        @Query("page") page: Int,
    ): Flow<OcafeMainHomeItemListDTO>

    @GET("v1/tables/{tableId}/get-suspend-profile-list")
    fun getSuspendProfileList(
        @Path("tableId") tableId: Long,
    ): Flow<SuspendProfileListDTO>

    @POST("v1/get-recommend-write-target-tables")
    fun getRecommendWriteTargetTables(
        @Body request: WriteSelectTableRequestDTO,
    ): Flow<WriteSelectTableDTO>

    @POST("v1/get-table-name-hint")
    fun getTableNameHint(
        @Body request: OtableNameHintRequestDTO,
    ): Flow<OtableNameHintDTO>

    @POST("v1/tables/{tableId}/profiles/{profileId}/suspend-profile")
    fun suspendProfile(
        @Path("tableId") tableId: Long,
        @Path("profileId") profileId: String,
    ): Flow<EmptyDTO>

    @DELETE("v1/tables/{tableId}/profiles/{profileId}/unsuspend-profile")
    fun unsuspendProfile(
        @Path("tableId") tableId: Long,
        @Path("profileId") profileId: String,
    ): Flow<EmptyDTO>

    @POST("v1/check-shot-clean")
    fun checkShotClean(
        @Body request: CheckShotCleanRequestDTO,
    ): Flow<Boolean>

    @POST("v1/suggest-shots")
    fun getShotSuggest(
        @Body request: ShotSuggestRequestDTO,
    ): Flow<List<String>>

    @POST("v1/tables/{tableId}/posts/{postId}/register-notice")
    fun registerNotice(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
    ): Flow<EmptyDTO>

    @GET("v1/get-user-created-tables")
    fun getUserCreatedTables(): Flow<CreatedTablesResponseDTO>

    @GET("v1/get-explore-categories")
    fun getExploreCategories(): Flow<List<OtableCategoryDTO>>

    @POST("v1/check-to-duplicate-profile-name")
    fun checkToDuplicateProfileName(
        @Body request: OtableNicknameExistCheckDTO,
    ): Flow<Boolean>

    @POST("v1/tables/{tableId}/add-favorite-table")
    fun addFavoriteTable(
        @Path("tableId") tableId: Long,
    ): Flow<EmptyDTO>

    @DELETE("v1/tables/{tableId}/delete-favorite-table")
    fun deleteFavoriteTable(
        @Path("tableId") tableId: Long,
    ): Flow<EmptyDTO>

    @GET("v1/get-otable-random-profile-image")
    fun getOtableRandomProfileImage(): Flow<OcafeRandomImageDTO>

    @GET("v1/get-user-profile-random-image")
    fun getUserProfileRandomImage(): Flow<OcafeRandomImageDTO>

    @POST("v1/create-certified-profile")
    fun createCertifiedProfile(
        @Body request: OcafeProfileCreateRequestDTO,
    ): Flow<ProfileIdDTO>

    @GET("v1/get-ocafe-latest-posts")
    fun getOcafeLatestPosts(
        @Query("lastPostId") lastPostId: String?,
    ): Flow<LatestPostItemsDTO>

    @GET("v1/get-user-profile-list")
    fun getUserProfileList(): Flow<List<OcafeProfileDTO>>

    @POST("v1/get-explore-category-tables")
    fun getExploreCategoryTables(
        @Body request: GetExploreCategoryTablesRequest,
    ): Flow<OtableExploreCategoryResultDTO>

    @POST("v1/get-explore-popular-tables")
    fun getExplorePopularTables(
        @Body request: GetExplorePopularTablesRequest,
    ): Flow<OtableExploreRankingResultDTO>

    @GET("v1/get-user-certified-info")
    fun getUserCertifiedInfo(): Flow<UserCertifiedInfoDTO>

    @GET("v1/profiles/{profileId}/get-ocafe-certified-profile")
    fun getOcafeCertifiedProfile(
        @Path("profileId") profileId: String,
    ): Flow<OcafeProfileDTO>

    @GET("v1/get-favorite-tables")
    fun getFavoriteTables(): Flow<List<FavoriteTableInfoDTO>>

    @PUT("v1/profiles/{profileId}/modify-profile-info")
    fun modifyProfileInfo(
        @Path("profileId") profileId: String,
        @Body request: OcafeProfileCreateRequestDTO,
    ): Flow<EmptyDTO>

    @GET("v1/profiles/{profileId}/get-profile-comments")
    fun getProfileComments(
        @Path("profileId") profileId: String,
        @Query("tableId") tableId: Long?,
        @Query("lastCommentId") lastCommentId: String?,
    ): Flow<UserCommentsDTO>

    @GET("v1/profiles/{profileId}/get-profile-posts")
    fun getProfilePosts(
        @Path("profileId") profileId: String,
        @Query("tableId") tableId: Long?,
        @Query("lastPostId") lastPostId: String?,
    ): Flow<UserPostsDTO>

    @GET("v1/profiles/{profileId}/get-profile-comments-count")
    fun getProfileCommentsCount(
        @Path("profileId") profileId: String,
        @Query("tableId") tableId: Long?,
    ): Flow<Int>

    @GET("v1/get-my-blocked-profile-ids")
    fun getMyBlockedProfileIds(): Flow<List<StringIdDTO>>

    @GET("v1/tables/{tableId}/get-new-recommend-count")
    fun getNewRecommendCount(
        @Path("tableId") tableId: Long,
    ): Flow<OcafeNewRecommendCountDTO>

    @GET("v1/profiles/{profileId}/get-profile-posts-count")
    fun getProfilePostsCount(
        @Path("profileId") profileId: String,
        @Query("tableId") tableId: Long?,
    ): Flow<Int>

    @GET("v1/tables/{tableId}/get-otable-popular-posts")
    fun getOtablePopularPosts(
        @Path("tableId") tableId: Long,
        @Query("lastPostId") lastPostId: String?,
    ): Flow<OtablePopularPostsDTO>

    @GET("v1/tables/{tableId}/posts/{postId}/post-web-view")
    fun getPostWebView(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
        @QueryMap queryMap: Map<String, String>,
        @Header("X-CAFEAPP-FONTURL") fontPath: String,
        @Header("X-CAFEAPP-FONTWEIGHT") fontWeight: String,
        @Header("X-CAFEAPP-TITLE-FONTSIZE") titleFontSize: String,
        @Header("X-CAFEAPP-ARTICLE-FONTSIZE") articleFontSize: String,
        @Header("X-CAFEAPP-COMMENT-FONTSIZE") commentFontSize: String,
        @Header("X-CAFEAPP-IMAGESIZE") imageSize: String,
        @Header("X-CAFEAPP-SKINTYPE") skinType: String,
    ): Flow<WebViewPostDTO>

    @POST("v1/tables/{tableId}/create-post")
    fun createPost(
        @Path("tableId") tableId: Long,
        @Body request: PostCreateRequestDTO,
    ): Flow<PostIdDTO>

    @GET("v1/tables/{tableId}/posts/{postId}/get-comments-web-view")
    fun getCommentsWebView(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
    ): Flow<WebViewCommentsDTO>

    @GET("v1/tables/{tableId}/posts/{postId}/get-otable-post-comments")
    fun getOtablePostComments(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
        @Query("sort") sort: String,
        @Query("cursorBefore") cursorBefore: Boolean,
        @Query("limit") limit: Int,
    ): Flow<OtablePostCommentsDTO>

    @GET("v1/tables/{tableId}/posts/{postId}/get-otable-post-more-comments")
    fun getOtablePostMoreComments(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
        @Query("sort") sort: String,
        @Query("targetCommentId") targetCommentId: String,
        @Query("direction") direction: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?,
    ): Flow<OtablePostCommentsDTO>

    @POST("v1/tables/{tableId}/posts/{postId}/comments/{commentId}/add-otable-post-comment-recommend")
    fun addOtablePostCommentRecommend(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
        @Path("commentId") commentId: String,
    ): Flow<CommentRecommendResultDTO>

    @DELETE("v1/tables/{tableId}/posts/{postId}/comments/{commentId}/delete-otable-post-comment-recommend")
    fun deleteOtablePostCommentRecommend(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
        @Path("commentId") commentId: String,
    ): Flow<CommentRecommendResultDTO>

    @GET("v1/tables/{tableId}/posts/{postId}/get-otable-post-target-comments")
    fun getOtablePostTargetComments(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
        @Query("targetCommentId") targetCommentId: String,
        @Query("previousLimit") previousLimit: Int,
        @Query("rootCommentId") rootCommentId: String?,
    ): Flow<OtablePostTargetCommentsDTO>

    @GET("v1/tables/{tableId}/posts/{postId}/get-otable-post-target-closest-comments")
    fun getOtablePostTargetClosestComments(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
        @Query("targetCommentId") targetCommentId: String,
        @Query("previousLimit") previousLimit: Int,
        @Query("rootCommentId") rootCommentId: String?,
    ): Flow<OtablePostTargetCommentsDTO>

    @PUT("v1/tables/{tableId}/posts/{postId}/comments/{commentId}/modify-comment")
    fun modifyComment(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
        @Path("commentId") commentId: String,
        @Body request: CommentCreateRequestDTO,
    ): Flow<OcafeModifyCommentResponseDTO>

    @DELETE("v1/tables/{tableId}/posts/{postId}/comments/{commentId}/delete-comment")
    fun deleteComment(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
        @Path("commentId") commentId: String,
    ): Flow<EmptyDTO>

    @POST("v1/tables/{tableId}/posts/{postId}/create-comment")
    fun createComment(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
        @Body request: CommentCreateRequestDTO,
    ): Flow<OtableWriteCommentResponseDTO>

    @GET("v1/profiles/{profileId}/get-ocafe-profile-info")
    fun getOcafeProfileInfo(
        @Path("profileId") profileId: String,
    ): Flow<OcafeProfileInfoDTO>

    @GET("v1/profiles/{profileId}/get-joined-tables")
    fun getJoinedTables(
        @Path("profileId") profileId: String,
    ): Flow<JoinedTablesDTO>

    @DELETE("v1/profiles/{profileId}/unblock-profile")
    fun unblockProfile(
        @Path("profileId") profileId: String,
    ): Flow<EmptyDTO>

    @DELETE("v1/profiles/{profileId}/delete-ocafe-certified-profile")
    fun deleteOcafeCertifiedProfile(
        @Path("profileId") profileId: String,
    ): Flow<EmptyDTO>

    @POST("v1/tables/{tableId}/posts/{postId}/recommend-post")
    fun recommendPost(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
    ): Flow<OtablePostRecommendResultDTO>

    @POST("v1/get-grammar-errors")
    fun getGrammarErrors(
        @Body request: OtableGrammarCheckRequestDTO,
    ): Flow<OtableGrammarCheckResultDTO>

    @GET("v1/get-my-blocked-profiles")
    fun getMyBlockedProfiles(): Flow<BlockedUserResponseDTO>

    @GET("v1/tables/{tableId}/get-otable-latest-posts")
    fun getOtableLatestPosts(
        @Path("tableId") tableId: Long,
        @Query("lastPostId") lastPostId: String?,
    ): Flow<LatestPostItemsDTO>

    @DELETE("v1/tables/{tableId}/posts/{postId}/cancel-recommend-post")
    fun cancelRecommendPost(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
    ): Flow<OtablePostRecommendResultDTO>

    @POST("v1/tables/{tableId}/posts/{postId}/un-recommend-post")
    fun unRecommendPost(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
    ): Flow<OtablePostUnRecommendResultDTO>

    @DELETE("v1/tables/{tableId}/posts/{postId}/cancel-un-recommend-post")
    fun cancelUnRecommendPost(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
    ): Flow<OtablePostUnRecommendResultDTO>

    @GET("v1/tables/{tableId}/posts/{postId}/pre-modify-post")
    fun preModifyPost(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
    ): Flow<PostForModifyDTO>

    @GET("v1/tables/{tableId}/posts/{postId}/get-post")
    fun getPost(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
    ): Flow<PostDTO>

    @PUT("v1/tables/{tableId}/posts/{postId}/modify-post")
    fun modifyPost(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
        @Body request: PostModifyRequestDTO,
    ): Flow<EmptyDTO>

    @DELETE("v1/tables/{tableId}/posts/{postId}/delete-post")
    fun deletePost(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
    ): Flow<PostIdDTO>

    @DELETE("v1/delete-ocafe-public-profile")
    fun deleteOcafePublicProfile(): Flow<EmptyDTO>

    @GET("v1/profiles/{profileId}/get-user-side-menu")
    fun getUserSideMenu(
        @Path("profileId") profileId: String,
    ): Flow<UserSideMenuDTO>

    @POST("v1/tables/{tableId}/profiles/{profileId}/join-table")
    fun joinTable(
        @Path("tableId") tableId: Long,
        @Path("profileId") profileId: String,
    ): Flow<EmptyDTO>

    @GET("v1/tables/{tableId}/posts/{postId}/get-shots")
    fun getShots(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
    ): Flow<ShotsResponseDTO>

    @GET("v1/load-open-graph")
    fun loadOpenGraph(
        @Query("url") url: String,
    ): Flow<AttachLinkInfoDTO>

    @PUT("v1/tables/{tableId}/posts/{postId}/set-shots")
    fun setShots(
        @Path("tableId") tableId: Long,
        @Path("postId") postId: String,
        @Body request: ShotsRequestDTO,
    ): Flow<EmptyDTO>

    @POST("v1/tables/{tableId}/add-otable-new-post-alim")
    fun addOtableNewPostAlim(
        @Path("tableId") tableId: Long,
    ): Flow<EmptyDTO>

    @DELETE("v1/tables/{tableId}/delete-otable-new-post-alim")
    fun deleteOtableNewPostAlim(
        @Path("tableId") tableId: Long,
    ): Flow<EmptyDTO>

    @GET("v1/tables/{tableId}/get-notice")
    fun getNotice(
        @Path("tableId") tableId: Long,
    ): Flow<PostDTO>

    @POST("v1/create-user")
    fun createUser(
        @Body request: OcafeProfileCreateRequestDTO,
    ): Flow<CreateUserDTO>

    @DELETE("v1/tables/{tableId}/unregister-notice")
    fun unregisterNotice(
        @Path("tableId") tableId: Long,
    ): Flow<EmptyDTO>

    @PUT("v1/set-table-creation-limit")
    fun setTableCreationLimit(
        @Query("limitType") limitType: LimitTypeOfUserDTO,
    ): Flow<CheckCreateOtableLimitDTO>

    @POST("v1/profiles/{profileId}/block-profile")
    fun blockProfile(
        @Path("profileId") profileId: String,
    ): Flow<BlockedUserDTO>

    @GET("v1/get-use-term-agree")
    fun getUseTermAgree(): Flow<Boolean>

    /** Upload urls for a table's attachments, a table's profile image and the user's profile image (UploadRepositoryImpl). */
    @GET("v1/tables/{tableId}/get-upload-url")
    fun getUploadUrlForTableAttach(
        @Path("tableId") tableId: Long,
    ): Flow<OcafeUploadUrlInfoDTO>

    @GET("v1/tables/get-profile-upload-url")
    fun getUploadUrlForTableProfile(): Flow<OcafeUploadUrlInfoDTO>

    @GET("v1/profiles/get-profile-upload-url")
    fun getUploadUrlForUserProfile(): Flow<OcafeUploadUrlInfoDTO>
}
