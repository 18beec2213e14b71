/*
 * Declares, as one interface, the open cafe's calls for tables, posts, comments, profiles and
 * shots. Nearly every method returns a Flow of a domain model, and writes that carry no data
 * answer with EmptyModel. Five suspend functions work on stored values instead. The side-menu fold
 * state and the table-entered state are written by suspend calls and read back as flows, while the
 * profile guide time and the store clearing are suspend on both sides.
 */
package net.daum.android.cafe.v5.domain.repository

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.model.AttachLinkInfoModel
import net.daum.android.cafe.v5.domain.model.BlockedProfilesResponseModel
import net.daum.android.cafe.v5.domain.model.BlockedUserModel
import net.daum.android.cafe.v5.domain.model.CheckCreateOtableLimitModel
import net.daum.android.cafe.v5.domain.model.CommentRecommendResultModel
import net.daum.android.cafe.v5.domain.model.CreateUserModel
import net.daum.android.cafe.v5.domain.model.CreatedTablesResponseModel
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.model.FavoriteTableInfoModel
import net.daum.android.cafe.v5.domain.model.JoinedTablesModel
import net.daum.android.cafe.v5.domain.model.LatestPostItemsModel
import net.daum.android.cafe.v5.domain.model.LimitTypeOfUserModel
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemListModel
import net.daum.android.cafe.v5.domain.model.OcafeModifyCommentResponseModel
import net.daum.android.cafe.v5.domain.model.OcafeNewRecommendCountModel
import net.daum.android.cafe.v5.domain.model.OcafeProfileInfoModel
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel
import net.daum.android.cafe.v5.domain.model.OcafeRandomImageModel
import net.daum.android.cafe.v5.domain.model.OcafeTopImageModel
import net.daum.android.cafe.v5.domain.model.OcafeWriteCommentResponseModel
import net.daum.android.cafe.v5.domain.model.OtableCategoryModel
import net.daum.android.cafe.v5.domain.model.OtableCategoryTablesResultModel
import net.daum.android.cafe.v5.domain.model.OtableDetailsModel
import net.daum.android.cafe.v5.domain.model.OtableGrammarCheckResultModel
import net.daum.android.cafe.v5.domain.model.OtableIdModel
import net.daum.android.cafe.v5.domain.model.OtableNameHintModel
import net.daum.android.cafe.v5.domain.model.OtablePopularPostsModel
import net.daum.android.cafe.v5.domain.model.OtablePostCommentsModel
import net.daum.android.cafe.v5.domain.model.OtablePostRecommendResultModel
import net.daum.android.cafe.v5.domain.model.OtablePostTargetCommentsModel
import net.daum.android.cafe.v5.domain.model.OtablePostUnRecommendResultModel
import net.daum.android.cafe.v5.domain.model.OtableRankingResultModel
import net.daum.android.cafe.v5.domain.model.OtableReadHomeModel
import net.daum.android.cafe.v5.domain.model.PostForModifyModel
import net.daum.android.cafe.v5.domain.model.PostIdModel
import net.daum.android.cafe.v5.domain.model.PostModel
import net.daum.android.cafe.v5.domain.model.ProfileIdModel
import net.daum.android.cafe.v5.domain.model.ShotsResponseModel
import net.daum.android.cafe.v5.domain.model.StringIdModel
import net.daum.android.cafe.v5.domain.model.SuspendProfileListModel
import net.daum.android.cafe.v5.domain.model.UserCertifiedInfoModel
import net.daum.android.cafe.v5.domain.model.UserCommentsModel
import net.daum.android.cafe.v5.domain.model.UserPostsModel
import net.daum.android.cafe.v5.domain.model.UserSideMenuModel
import net.daum.android.cafe.v5.domain.model.WebViewCommentsModel
import net.daum.android.cafe.v5.domain.model.WebViewPostModel
import net.daum.android.cafe.v5.domain.model.WriteSelectTableModel
import net.daum.android.cafe.v5.domain.model.request.CommentCreateRequestModel
import net.daum.android.cafe.v5.domain.model.request.CommentPagingInfoRequestModel
import net.daum.android.cafe.v5.domain.model.request.OcafeProfileCreateRequestModel
import net.daum.android.cafe.v5.domain.model.request.OtableCreateRequestModel
import net.daum.android.cafe.v5.domain.model.request.OtableGrammarCheckRequestModel
import net.daum.android.cafe.v5.domain.model.request.OtableModifyRequestModel
import net.daum.android.cafe.v5.domain.model.request.OtablePopularPostsGetRequestModel
import net.daum.android.cafe.v5.domain.model.request.PostCreateRequestModel
import net.daum.android.cafe.v5.domain.model.request.PostModifyRequestModel
import net.daum.android.cafe.v5.domain.model.request.PostPagingInfoRequestModel
import net.daum.android.cafe.v5.domain.model.request.ShotsRequestModel
import net.daum.android.cafe.v5.presentation.model.TableType

/**
 * The API of the ocafe data; OcafeRepositoryImpl implements it over the network API and the local store.
 */
interface OcafeRepository {
    /**
     * setTableCreationLimit answers with the same CheckCreateOtableLimitModel, so both calls give
     * the caller the same kind of limit result.
     */
    fun checkCreateOtableLimit(): Flow<CheckCreateOtableLimitModel>
    /**
     * Opening and closing the comment input both name the post by table id and post id, and return
     * only an EmptyModel.
     */
    fun openCommentInput(tableId: Long, postId: String): Flow<EmptyModel>
    fun closeCommentInput(tableId: Long, postId: String): Flow<EmptyModel>
    /**
     * Creating and closing a table, and changing its type or its details, all answer with an
     * OtableIdModel.
     */
    fun createOtable(requestModel: OtableCreateRequestModel): Flow<OtableIdModel>
    fun closeOtable(tableId: Long): Flow<OtableIdModel>
    /**
     * Takes the presentation layer's TableType, not a domain model.
     */
    fun modifyOtableType(tableId: Long, tableType: TableType): Flow<OtableIdModel>
    fun addRecentVisitTable(tableId: Long): Flow<EmptyModel>
    fun getOtableHome(tableId: Long, withSyncDigitalCard: Boolean): Flow<OtableReadHomeModel>
    fun getOtableDetails(tableId: Long): Flow<OtableDetailsModel>
    fun mofidyOtableDetails(tableId: Long, requestModel: OtableModifyRequestModel): Flow<OtableIdModel>
    fun cancelJoinTable(tableId: Long): Flow<EmptyModel>
    fun getMainHomeTopImage(): Flow<OcafeTopImageModel>
    /**
     * tab and subTab may be null; page picks which page of the main home list comes back.
     */
    fun getMainHomeList(tab: String?, subTab: String?, page: Int): Flow<OcafeMainHomeItemListModel>
    fun getSuspendProfileList(tableId: Long): Flow<SuspendProfileListModel>
    /**
     * The suggested tables are looked up from the title and content of the post being written.
     */
    fun getRecommendWriteTargetTables(title: String, content: String): Flow<WriteSelectTableModel>
    /**
     * tableId may be null, so a hint can be asked for with no table.
     */
    fun getTableNameHint(keyword: String, tableId: Long?): Flow<OtableNameHintModel>
    /**
     * unsuspendProfile takes the same table id and profile id, so a suspension and its undoing
     * name the profile the same way.
     */
    fun suspendProfile(tableId: Long, profileId: String): Flow<EmptyModel>
    fun unsuspendProfile(tableId: Long, profileId: String): Flow<EmptyModel>
    /**
     * Answers with a plain Boolean for the shot name rather than a model;
     * checkToDuplicateProfileName does the same for a profile name.
     */
    fun checkShotClean(shotName: String): Flow<Boolean>
    fun registerNotice(tableId: Long, postId: String): Flow<EmptyModel>
    fun getOcafeUserCreatedTables(): Flow<CreatedTablesResponseModel>
    fun getExploreCategories(): Flow<List<OtableCategoryModel>>
    fun checkToDuplicateProfileName(keyword: String): Flow<Boolean>
    /**
     * deleteOtableFavorite takes the same table id; both return only an EmptyModel.
     */
    fun addOtableFavorite(tableId: Long): Flow<EmptyModel>
    fun deleteOtableFavorite(tableId: Long): Flow<EmptyModel>
    fun getOtableRandomProfileImage(): Flow<OcafeRandomImageModel>
    fun getUserProfileRandomImage(): Flow<OcafeRandomImageModel>
    /**
     * createCertifiedProfile, modifyProfileInfo and requestCreateUser all take an
     * OcafeProfileCreateRequestModel, but each returns a different result type.
     */
    fun createCertifiedProfile(requestModel: OcafeProfileCreateRequestModel): Flow<ProfileIdModel>
    /**
     * Pages with a PostPagingInfoRequestModel; getOtableLatestPosts takes the same paging for a
     * single table and returns the same model.
     */
    fun getOcafeLatestPosts(requestModel: PostPagingInfoRequestModel): Flow<LatestPostItemsModel>
    fun getOcafeProfileList(): Flow<List<OcafeProfileModel>>
    /**
     * The first page takes only the category id; the more-page call below also takes a list of
     * table ids, and getRankedOtablesMorePage does the same for the ranking.
     */
    fun getCategoryOtablesFirstPage(categoryId: Int): Flow<OtableCategoryTablesResultModel>
    fun getCategoryOtablesMorePage(categoryId: Int, tableIds: List<Long>): Flow<OtableCategoryTablesResultModel>
    fun getRankedOtablesFirstPage(): Flow<OtableRankingResultModel>
    fun getRankedOtablesMorePage(tableIds: List<Long>): Flow<OtableRankingResultModel>
    fun getOcafeUserCertifiedInfo(): Flow<UserCertifiedInfoModel>
    fun getOcafeCertifiedProfile(profileId: String): Flow<OcafeProfileModel>
    fun getFavoriteTables(): Flow<List<FavoriteTableInfoModel>>
    fun modifyProfileInfo(profileId: String, requestModel: OcafeProfileCreateRequestModel): Flow<EmptyModel>
    /**
     * For this call and the profile post list and counts below, tableId may be null; the lists
     * take paging requests, while the counts come back as plain Ints.
     */
    fun getOcafeProfileComments(profileId: String, tableId: Long?, pagingInfo: CommentPagingInfoRequestModel): Flow<UserCommentsModel>
    fun getOcafeProfilePosts(profileId: String, tableId: Long?, pagingInfo: PostPagingInfoRequestModel): Flow<UserPostsModel>
    fun getOcafeProfileCommentCount(profileId: String, tableId: Long?): Flow<Int>
    /**
     * Returns only StringIdModel ids; getOcafeProfileBlockedUsers returns a
     * BlockedProfilesResponseModel instead.
     */
    fun getOcafeProfileBlockedIds(): Flow<List<StringIdModel>>
    fun getNewRecommendCount(tableId: Long): Flow<OcafeNewRecommendCountModel>
    fun getOcafeProfilePostCount(profileId: String, tableId: Long?): Flow<Int>
    fun getOtablePopularPosts(tableId: Long, requestModel: OtablePopularPostsGetRequestModel): Flow<OtablePopularPostsModel>
    /**
     * Besides the table and post ids, this takes viewTypeRef, searchCtx and isDarkOn, which pass
     * to the implementation as given.
     */
    fun getWebViewPost(tableId: Long, postId: String, viewTypeRef: String, searchCtx: String, isDarkOn: Boolean): Flow<WebViewPostModel>
    fun createPost(tableId: Long, requestModel: PostCreateRequestModel): Flow<PostIdModel>
    fun getWebViewComments(tableId: Long, postId: String): Flow<WebViewCommentsModel>
    /**
     * The first page of comments takes a sort, a cursorBefore flag and a limit.
     * getOtablePostMoreComments adds a target comment id and a direction, and its cursor may be
     * null.
     */
    fun getOtablePostComments(tableId: Long, postId: String, sort: String, cursorBefore: Boolean, limit: Int): Flow<OtablePostCommentsModel>
    fun getOtablePostMoreComments(tableId: Long, postId: String, sort: String, targetCommentId: String, direction: String, limit: Int, cursor: String?): Flow<OtablePostCommentsModel>
    /**
     * Adding and deleting a comment recommendation take the same ids and return the same
     * CommentRecommendResultModel.
     */
    fun addOtablePostCommentRecommend(tableId: Long, postId: String, commentId: String): Flow<CommentRecommendResultModel>
    fun deleteOtablePostCommentRecommend(tableId: Long, postId: String, commentId: String): Flow<CommentRecommendResultModel>
    /**
     * getOtablePostTargetClosestComments has the same parameters and result type; in both, sort
     * may be null.
     */
    fun getOtablePostTargetComments(tableId: Long, postId: String, targetCommentId: String, previousLimit: Int, sort: String?): Flow<OtablePostTargetCommentsModel>
    fun getOtablePostTargetClosestComments(tableId: Long, postId: String, targetCommentId: String, previousLimit: Int, sort: String?): Flow<OtablePostTargetCommentsModel>
    /**
     * Editing returns an OcafeModifyCommentResponseModel, creating returns an
     * OcafeWriteCommentResponseModel, and deleting returns only an EmptyModel.
     */
    fun modifyComment(tableId: Long, postId: String, commentId: String, requestModel: CommentCreateRequestModel): Flow<OcafeModifyCommentResponseModel>
    fun deleteComment(tableId: Long, postId: String, commentId: String): Flow<EmptyModel>
    fun createComment(tableId: Long, postId: String, requestModel: CommentCreateRequestModel): Flow<OcafeWriteCommentResponseModel>
    fun getOcafeProfileInfo(profileId: String): Flow<OcafeProfileInfoModel>
    fun getOcafeProfileJoinedTables(profileId: String): Flow<JoinedTablesModel>
    fun unblockProfile(profileId: String): Flow<EmptyModel>
    fun deleteOcafeCertifiedProfile(profileId: String): Flow<EmptyModel>
    /**
     * A recommendation and its cancelling return the same OtablePostRecommendResultModel, just as
     * unRecommendPost and cancelUnRecommendPost share the OtablePostUnRecommendResultModel.
     */
    fun recommendPost(tableId: Long, postId: String): Flow<OtablePostRecommendResultModel>
    fun getGrammarErrors(requestModel: OtableGrammarCheckRequestModel): Flow<OtableGrammarCheckResultModel>
    fun getOcafeProfileBlockedUsers(): Flow<BlockedProfilesResponseModel>
    fun getOtableLatestPosts(tableId: Long, requestModel: PostPagingInfoRequestModel): Flow<LatestPostItemsModel>
    fun cancelRecommendPost(tableId: Long, postId: String): Flow<OtablePostRecommendResultModel>
    fun unRecommendPost(tableId: Long, postId: String): Flow<OtablePostUnRecommendResultModel>
    fun cancelUnRecommendPost(tableId: Long, postId: String): Flow<OtablePostUnRecommendResultModel>
    /**
     * Returns a PostForModifyModel rather than the PostModel that getPost and getNotice give.
     */
    fun getPostForModify(tableId: Long, postId: String): Flow<PostForModifyModel>
    fun getPost(tableId: Long, postId: String): Flow<PostModel>
    fun modifyPost(tableId: Long, postId: String, requestModel: PostModifyRequestModel): Flow<EmptyModel>
    /**
     * Returns a PostIdModel, as createPost does, while modifyPost returns only an EmptyModel.
     */
    fun deletePost(tableId: Long, postId: String): Flow<PostIdModel>
    /**
     * The fold state is read as a Flow by key and written by the suspend setter with the same key.
     */
    fun getSideMenuFoldState(key: String): Flow<Boolean>
    suspend fun setSideMenuFoldState(key: String, value: Boolean): Unit
    fun deleteOcafePublicProfile(): Flow<EmptyModel>
    fun getUserSideMenu(profileId: String): Flow<UserSideMenuModel>
    fun joinTable(tableId: Long, profileId: String): Flow<EmptyModel>
    fun getShots(tableId: Long, postId: String): Flow<ShotsResponseModel>
    /**
     * The entered flag is keyed by both user id and table id, and isTableEntered reads it back as
     * a Flow.
     */
    suspend fun setTableEntered(userId: String, tableId: Long, isEntered: Boolean): Unit
    fun isTableEntered(userId: String, tableId: Long): Flow<Boolean>
    /**
     * Turns a link url into an AttachLinkInfoModel.
     */
    fun loadOpenGraph(url: String): Flow<AttachLinkInfoModel>
    /**
     * setShotList writes the shots of the same table and post that getShots reads.
     */
    fun setShotList(tableId: Long, postId: String, shots: ShotsRequestModel): Flow<EmptyModel>
    /**
     * deleteOtableNewPostAlim takes the same table id; both return only an EmptyModel.
     */
    fun addOtableNewPostAlim(tableId: Long): Flow<EmptyModel>
    fun deleteOtableNewPostAlim(tableId: Long): Flow<EmptyModel>
    fun getNotice(tableId: Long): Flow<PostModel>
    /**
     * The getter may return null, but setProfileGuidePutOffTime takes only a non-null time.
     */
    suspend fun getProfileGuidePutOffTime(): OffsetDateTime?
    suspend fun setProfileGuidePutOffTime(time: OffsetDateTime): Unit
    suspend fun clearDataStore(): Unit
    fun requestCreateUser(requestModel: OcafeProfileCreateRequestModel): Flow<CreateUserModel>
    /**
     * Takes only the table id, while registerNotice also names the post.
     */
    fun unregisterNotice(tableId: Long): Flow<EmptyModel>
    fun setTableCreationLimit(limitType: LimitTypeOfUserModel): Flow<CheckCreateOtableLimitModel>
    /**
     * Blocking returns a BlockedUserModel, while unblockProfile returns only an EmptyModel.
     */
    fun blockProfile(profileId: String): Flow<BlockedUserModel>
    fun getUseTermAgree(): Flow<Boolean>
}

