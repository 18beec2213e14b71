/*
 * Adapts the remote API and a local data store to the domain repository contract for tables,
 * posts, comments, profiles and settings. Most methods forward their arguments to one API call and
 * map the DTO flow it returns to domain models with toModel or toListModel, both inherited from
 * DTOtoDomain. Request models go the other way, becoming request DTOs through each DTO's from
 * factory before the call. A few settings never touch the network and are read from or written to
 * OcafeDataStore. The post web view request is the one that reads app-wide user settings and turns
 * them into query and font values.
 */
package net.daum.android.cafe.v5.data.repository

import java.time.OffsetDateTime
import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

import api.OcafeApi
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import serializer.OffsetDateTimeSerializer
import net.daum.android.cafe.util.AppVersionInfo
import net.daum.android.cafe.util.setting.SettingManager
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.LimitTypeOfUserDTO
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
import net.daum.android.cafe.v5.data.model.request.ShotsRequestDTO
import net.daum.android.cafe.v5.data.model.request.WriteSelectTableRequestDTO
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
 * Holds no mutable state of its own, so each call is independent and the order of calls does not
 * matter here; caching or sharing between calls, if any, would happen in the api or dataStore it
 * wraps.
 */
class OcafeRepositoryImpl(
    val api: OcafeApi,
    val dataStore: OcafeDataStore,
) : OcafeRepository, DTOtoDomain {

    /**
     * Shared by the profile guide time getter and setter so that the stored string is always
     * written and read in the same JSON format.
     */
    private val offsetDateTimeSerializer = OffsetDateTimeSerializer

    /**
     * Each one-line method follows the same shape: call the matching API method, which yields a
     * Flow of a DTO, then map every emitted DTO to its domain model.
     */
    override fun checkCreateOtableLimit(): Flow<CheckCreateOtableLimitModel> = api.checkCreateOtableLimit().toModel()
    override fun openCommentInput(tableId: Long, postId: String): Flow<EmptyModel> = api.openCommentInput(tableId, postId).toModel()
    override fun closeCommentInput(tableId: Long, postId: String): Flow<EmptyModel> = api.closeCommentInput(tableId, postId).toModel()

    /**
     * The domain request model is converted to the wire DTO first, so callers above this layer
     * never build DTOs themselves.
     */
    override fun createOtable(requestModel: OtableCreateRequestModel): Flow<OtableIdModel> =
        api.createOtable(OtableCreateRequestDTO.from(requestModel)).toModel()

    override fun closeOtable(tableId: Long): Flow<OtableIdModel> = api.closeOtable(tableId).toModel()

    /**
     * The table type is reduced to its request form and wrapped in a DTO that carries only that
     * one field.
     */
    override fun modifyOtableType(tableId: Long, tableType: TableType): Flow<OtableIdModel> =
        api.modifyOtableType(tableId, OtableModifyTypeRequestDTO(tableType.toRequestModel())).toModel()

    override fun addRecentVisitTable(tableId: Long): Flow<EmptyModel> = api.addRecentVisitTable(tableId).toModel()
    /**
     * Two separate endpoints produce the same home model; the flag picks the one that also syncs
     * the digital card, and both results go through the same mapping.
     */
    override fun getOtableHome(tableId: Long, withSyncDigitalCard: Boolean): Flow<OtableReadHomeModel> =
        if (withSyncDigitalCard) {
            api.getOtableHomeWithSyncDigitalCard(tableId).toModel()
        } else {
            api.getOtableHome(tableId).toModel()
        }

    override fun getOtableDetails(tableId: Long): Flow<OtableDetailsModel> = api.getOtableDetails(tableId).toModel()

    /**
     * The method is called by the name it has in the repository interface but sends the request to
     * the API's modifyOtable.
     */
    override fun mofidyOtableDetails(tableId: Long, requestModel: OtableModifyRequestModel): Flow<OtableIdModel> =
        api.modifyOtable(tableId, OtableModifyRequestDTO.from(requestModel)).toModel()

    override fun cancelJoinTable(tableId: Long): Flow<EmptyModel> = api.cancelJoinTable(tableId).toModel()
    override fun getMainHomeTopImage(): Flow<OcafeTopImageModel> = api.getMainHomeTopImage().toModel()
    /**
     * Null tab or subTab values are passed to the API unchanged, and no default is filled in at
     * this layer.
     */
    override fun getMainHomeList(tab: String?, subTab: String?, page: Int): Flow<OcafeMainHomeItemListModel> =
        api.getMainHomeList(tab, subTab, page).toModel()
    override fun getSuspendProfileList(tableId: Long): Flow<SuspendProfileListModel> = api.getSuspendProfileList(tableId).toModel()

    /**
     * The title and content are sent together in one request body, and the server uses them to
     * pick the tables to suggest.
     */
    override fun getRecommendWriteTargetTables(
        title: String,
        content: String
    ): Flow<WriteSelectTableModel> =
        api.getRecommendWriteTargetTables(WriteSelectTableRequestDTO(title, content)).toModel()

    /**
     * A null tableId is kept in the request DTO as null, so one call serves both a new table,
     * where no id exists yet, and an existing one.
     */
    override fun getTableNameHint(
        keyword: String,
        tableId: Long?
    ): Flow<OtableNameHintModel> = api.getTableNameHint(OtableNameHintRequestDTO(keyword, tableId)).toModel()

    override fun suspendProfile(tableId: Long, profileId: String): Flow<EmptyModel> = api.suspendProfile(tableId, profileId).toModel()
    override fun unsuspendProfile(tableId: Long, profileId: String): Flow<EmptyModel> = api.unsuspendProfile(tableId, profileId).toModel()
    /**
     * The API already yields a plain Boolean, so no DTO mapping step is applied.
     */
    override fun checkShotClean(shotName: String): Flow<Boolean> = api.checkShotClean(CheckShotCleanRequestDTO(shotName))
    override fun registerNotice(tableId: Long, postId: String): Flow<EmptyModel> = api.registerNotice(tableId, postId).toModel()
    override fun getOcafeUserCreatedTables(): Flow<CreatedTablesResponseModel> = api.getUserCreatedTables().toModel()
    /**
     * List endpoints use toListModel so that every element of the emitted list is mapped, not the
     * list as a whole.
     */
    override fun getExploreCategories(): Flow<List<OtableCategoryModel>> = api.getExploreCategories().toListModel()
    /**
     * Like the shot name check, this returns the API's Boolean flow directly after wrapping the
     * keyword in a DTO.
     */
    override fun checkToDuplicateProfileName(keyword: String): Flow<Boolean> = api.checkToDuplicateProfileName(OtableNicknameExistCheckDTO(keyword))
    override fun addOtableFavorite(tableId: Long): Flow<EmptyModel> = api.addFavoriteTable(tableId).toModel()
    override fun deleteOtableFavorite(tableId: Long): Flow<EmptyModel> = api.deleteFavoriteTable(tableId).toModel()
    override fun getOtableRandomProfileImage(): Flow<OcafeRandomImageModel> = api.getOtableRandomProfileImage().toModel()
    override fun getUserProfileRandomImage(): Flow<OcafeRandomImageModel> = api.getUserProfileRandomImage().toModel()
    override fun createCertifiedProfile(requestModel: OcafeProfileCreateRequestModel): Flow<ProfileIdModel> = api.createCertifiedProfile(OcafeProfileCreateRequestDTO.from(requestModel)).toModel()

    /**
     * Only the cursor field of the paging model, the last post id, reaches the API; any other
     * paging fields are not sent.
     */
    override fun getOcafeLatestPosts(requestModel: PostPagingInfoRequestModel): Flow<LatestPostItemsModel> =
        api.getOcafeLatestPosts(requestModel.lastPostId).toModel()

    override fun getOcafeProfileList(): Flow<List<OcafeProfileModel>> = api.getUserProfileList().toListModel()
    /**
     * First and more pages share one endpoint; the first-page request is built without table ids,
     * using the DTO's default.
     */
    override fun getCategoryOtablesFirstPage(categoryId: Int): Flow<OtableCategoryTablesResultModel> =
        api.getExploreCategoryTables(GetExploreCategoryTablesRequest(categoryId)).toModel()
    /**
     * Later pages pass the caller's list of table ids in the same request type alongside the
     * category id.
     */
    override fun getCategoryOtablesMorePage(categoryId: Int, tableIds: List<Long>): Flow<OtableCategoryTablesResultModel> =
        api.getExploreCategoryTables(GetExploreCategoryTablesRequest(categoryId, tableIds)).toModel()
    /**
     * Ranking follows the same first-page and more-page split as categories, with an empty request
     * for the first page.
     */
    override fun getRankedOtablesFirstPage(): Flow<OtableRankingResultModel> =
        api.getExplorePopularTables(GetExplorePopularTablesRequest()).toModel()
    override fun getRankedOtablesMorePage(tableIds: List<Long>): Flow<OtableRankingResultModel> =
        api.getExplorePopularTables(GetExplorePopularTablesRequest(tableIds)).toModel()
    override fun getOcafeUserCertifiedInfo(): Flow<UserCertifiedInfoModel> = api.getUserCertifiedInfo().toModel()
    override fun getOcafeCertifiedProfile(profileId: String): Flow<OcafeProfileModel> = api.getOcafeCertifiedProfile(profileId).toModel()
    override fun getFavoriteTables(): Flow<List<FavoriteTableInfoModel>> = api.getFavoriteTables().toListModel()
    override fun modifyProfileInfo(profileId: String, requestModel: OcafeProfileCreateRequestModel): Flow<EmptyModel> = api.modifyProfileInfo(profileId, OcafeProfileCreateRequestDTO.from(requestModel)).toModel()
    /**
     * Of the paging info only lastCommentId is forwarded; a null tableId is passed on as is, like
     * the other profile queries that take one.
     */
    override fun getOcafeProfileComments(profileId: String, tableId: Long?, pagingInfo: CommentPagingInfoRequestModel): Flow<UserCommentsModel> = api.getProfileComments(profileId, tableId, pagingInfo.lastCommentId).toModel()
    override fun getOcafeProfilePosts(profileId: String, tableId: Long?, pagingInfo: PostPagingInfoRequestModel): Flow<UserPostsModel> = api.getProfilePosts(profileId, tableId, pagingInfo.lastPostId).toModel()
    /**
     * Counts come back as a plain Int flow and need no mapping.
     */
    override fun getOcafeProfileCommentCount(profileId: String, tableId: Long?): Flow<Int> = api.getProfileCommentsCount(profileId, tableId)
    override fun getOcafeProfileBlockedIds(): Flow<List<StringIdModel>> = api.getMyBlockedProfileIds().toListModel()
    override fun getNewRecommendCount(tableId: Long): Flow<OcafeNewRecommendCountModel> = api.getNewRecommendCount(tableId).toModel()
    override fun getOcafeProfilePostCount(profileId: String, tableId: Long?): Flow<Int> = api.getProfilePostsCount(profileId, tableId)
    /**
     * Paging again relies solely on the last post id from the request model.
     */
    override fun getOtablePopularPosts(tableId: Long, requestModel: OtablePopularPostsGetRequestModel): Flow<OtablePopularPostsModel> =
        api.getOtablePopularPosts(tableId, requestModel.lastPostId).toModel()
    /**
     * Builds the post web view request from the call arguments plus several global SettingManager
     * values, so the result depends on settings read at the moment of the call, not when the flow
     * is collected.
     */
    override fun getWebViewPost(
        tableId: Long,
        postId: String,
        viewTypeRef: String,
        searchCtx: String,
        isDarkOn: Boolean
    ): Flow<WebViewPostModel> {
        // A stored font size setting is an index into this array: 0 gives "larger", 1 gives
        // "normal" and 2 gives "smaller". A stored value outside 0 to 2 makes the array lookup
        // throw ArrayIndexOutOfBoundsException before any request is made.
        val fontSizeTypeValues = arrayOf("larger", "normal", "smaller")
        // The query map always carries isSimple, installedVersion and ref; isSimple is the Boolean
        // setting as "true" or "false".
        val queryMap = HashMap<String, String>().apply {
            put("isSimple", SettingManager.isContentOnlySetting.toString())
            put("installedVersion", AppVersionInfo.getVersionName())
            put("ref", viewTypeRef)
            // searchCtx is left out of the map when it is empty rather than sent as an empty
            // value.
            if (searchCtx.isNotEmpty()) {
                put("searchCtx", searchCtx)
            }
        }
        // The remaining arguments are positional, so their order must match the API method's
        // parameter order exactly. Disabled options become an empty string rather than being
        // omitted. For example, with bold off, title reduction on, article size setting 1, comment
        // size setting 0, image size 0 and dark mode on, the values sent are "", "smaller",
        // "normal", "larger", "big" and "dark". Any image size other than 0 gives "normal".
        return api.getPostWebView(
            tableId,
            postId,
            queryMap,
            SettingManager.customizeFileFontPathOrEmpty(),
            if (SettingManager.isBoldFontSetting) "bold" else "",
            if (SettingManager.isReduceTitleSizeSetting) "smaller" else "",
            fontSizeTypeValues[SettingManager.articleFontSizeSetting],
            fontSizeTypeValues[SettingManager.commentFontSizeSetting],
            if (SettingManager.articleImageSize == 0) "big" else "normal",
            if (isDarkOn) "dark" else ""
        ).toModel()
    }
    /**
     * The post body is converted from the domain request model, and the table id goes into the
     * call separately.
     */
    override fun createPost(
        tableId: Long,
        requestModel: PostCreateRequestModel
    ): Flow<PostIdModel> = api.createPost(tableId, PostCreateRequestDTO.from(requestModel)).toModel()
    override fun getWebViewComments(tableId: Long, postId: String): Flow<WebViewCommentsModel> = api.getCommentsWebView(tableId, postId).toModel()
    /**
     * All comment list parameters, including sort, cursorBefore and limit, pass through unchanged
     * to the first-page comment request.
     */
    override fun getOtablePostComments(
        tableId: Long,
        postId: String,
        sort: String,
        cursorBefore: Boolean,
        limit: Int
    ): Flow<OtablePostCommentsModel> = api.getOtablePostComments(tableId, postId, sort, cursorBefore, limit).toModel()
    /**
     * The cursor is nullable and forwarded as null when absent; targetCommentId and direction tell
     * the API which comment to page from and which way.
     */
    override fun getOtablePostMoreComments(
        tableId: Long,
        postId: String,
        sort: String,
        targetCommentId: String,
        direction: String,
        limit: Int,
        cursor: String?
    ): Flow<OtablePostCommentsModel> = api.getOtablePostMoreComments(tableId, postId, sort, targetCommentId, direction, limit, cursor).toModel()
    /**
     * Adding and deleting a comment recommendation both map to the same result model, so callers
     * handle both the same way.
     */
    override fun addOtablePostCommentRecommend(
        tableId: Long,
        postId: String,
        commentId: String
    ): Flow<CommentRecommendResultModel> = api.addOtablePostCommentRecommend(tableId, postId, commentId).toModel()
    override fun deleteOtablePostCommentRecommend(
        tableId: Long,
        postId: String,
        commentId: String
    ): Flow<CommentRecommendResultModel> = api.deleteOtablePostCommentRecommend(tableId, postId, commentId).toModel()
    /**
     * A null sort is forwarded as null, so the API's own default ordering applies.
     */
    override fun getOtablePostTargetComments(
        tableId: Long,
        postId: String,
        targetCommentId: String,
        previousLimit: Int,
        sort: String?
    ): Flow<OtablePostTargetCommentsModel> = api.getOtablePostTargetComments(tableId, postId, targetCommentId, previousLimit, sort).toModel()
    /**
     * Takes the same parameters as the target comments call but hits a separate endpoint for the
     * closest comments.
     */
    override fun getOtablePostTargetClosestComments(
        tableId: Long,
        postId: String,
        targetCommentId: String,
        previousLimit: Int,
        sort: String?
    ): Flow<OtablePostTargetCommentsModel> = api.getOtablePostTargetClosestComments(tableId, postId, targetCommentId, previousLimit, sort).toModel()
    /**
     * Editing a comment reuses the same request DTO that creating a comment uses, so both requests
     * are built the same way.
     */
    override fun modifyComment(
        tableId: Long,
        postId: String,
        commentId: String,
        requestModel: CommentCreateRequestModel
    ): Flow<OcafeModifyCommentResponseModel> = api.modifyComment(tableId, postId, commentId, CommentCreateRequestDTO.from(requestModel)).toModel()
    override fun deleteComment(
        tableId: Long,
        postId: String,
        commentId: String
    ): Flow<EmptyModel> = api.deleteComment(tableId, postId, commentId).toModel()
    /**
     * The create response model differs from the modify response model even though the request
     * body type is the same.
     */
    override fun createComment(
        tableId: Long,
        postId: String,
        requestModel: CommentCreateRequestModel
    ): Flow<OcafeWriteCommentResponseModel> = api.createComment(tableId, postId, CommentCreateRequestDTO.from(requestModel)).toModel()
    override fun getOcafeProfileInfo(profileId: String): Flow<OcafeProfileInfoModel> = api.getOcafeProfileInfo(profileId).toModel()
    override fun getOcafeProfileJoinedTables(profileId: String): Flow<JoinedTablesModel> = api.getJoinedTables(profileId).toModel()
    override fun unblockProfile(profileId: String): Flow<EmptyModel> = api.unblockProfile(profileId).toModel()
    override fun deleteOcafeCertifiedProfile(profileId: String): Flow<EmptyModel> = api.deleteOcafeCertifiedProfile(profileId).toModel()
    override fun recommendPost(
        tableId: Long,
        postId: String
    ): Flow<OtablePostRecommendResultModel> = api.recommendPost(tableId, postId).toModel()
    override fun getGrammarErrors(requestModel: OtableGrammarCheckRequestModel): Flow<OtableGrammarCheckResultModel> =
        api.getGrammarErrors(OtableGrammarCheckRequestDTO.from(requestModel)).toModel()
    override fun getOcafeProfileBlockedUsers(): Flow<BlockedProfilesResponseModel> = api.getMyBlockedProfiles().toModel()
    override fun getOtableLatestPosts(tableId: Long, requestModel: PostPagingInfoRequestModel): Flow<LatestPostItemsModel> =
        api.getOtableLatestPosts(tableId, requestModel.lastPostId).toModel()

    /**
     * Recommend and cancel-recommend map to one result type, and unrecommend and its cancel map to
     * another, so each pair shares its result handling.
     */
    override fun cancelRecommendPost(
        tableId: Long,
        postId: String
    ): Flow<OtablePostRecommendResultModel> = api.cancelRecommendPost(tableId, postId).toModel()

    override fun unRecommendPost(
        tableId: Long,
        postId: String
    ): Flow<OtablePostUnRecommendResultModel> = api.unRecommendPost(tableId, postId).toModel()

    override fun cancelUnRecommendPost(
        tableId: Long,
        postId: String
    ): Flow<OtablePostUnRecommendResultModel> = api.cancelUnRecommendPost(tableId, postId).toModel()

    /**
     * The model for the edit screen comes from the API's preModifyPost call, not from getPost.
     */
    override fun getPostForModify(tableId: Long, postId: String): Flow<PostForModifyModel> = api.preModifyPost(tableId, postId).toModel()
    override fun getPost(tableId: Long, postId: String): Flow<PostModel> = api.getPost(tableId, postId).toModel()

    override fun modifyPost(
        tableId: Long,
        postId: String,
        requestModel: PostModifyRequestModel
    ): Flow<EmptyModel> = api.modifyPost(tableId, postId, PostModifyRequestDTO.from(requestModel)).toModel()

    /**
     * Deleting returns the post id model rather than EmptyModel.
     */
    override fun deletePost(tableId: Long, postId: String): Flow<PostIdModel> = api.deletePost(tableId, postId).toModel()
    /**
     * Side menu fold state and the table entered flag are kept only in the local data store, and
     * no network call is made for them.
     */
    override fun getSideMenuFoldState(key: String): Flow<Boolean> = dataStore.getSideMenuFoldState(key)
    override suspend fun setSideMenuFoldState(key: String, value: Boolean) = dataStore.setSideMenuFold(key, value)
    override fun deleteOcafePublicProfile(): Flow<EmptyModel> = api.deleteOcafePublicProfile().toModel()
    override fun getUserSideMenu(profileId: String): Flow<UserSideMenuModel> = api.getUserSideMenu(profileId).toModel()

    override fun joinTable(tableId: Long, profileId: String): Flow<EmptyModel> = api.joinTable(tableId, profileId).toModel()
    override fun getShots(tableId: Long, postId: String): Flow<ShotsResponseModel> = api.getShots(tableId, postId).toModel()
    /**
     * Entered state is keyed by both user id and table id, so the same table can have a different
     * value for each user.
     */
    override suspend fun setTableEntered(userId: String, tableId: Long, isEntered: Boolean) = dataStore.setTableEntered(userId, tableId, isEntered)
    override fun isTableEntered(userId: String, tableId: Long): Flow<Boolean> = dataStore.isTableEntered(userId, tableId)
    override fun loadOpenGraph(url: String): Flow<AttachLinkInfoModel> = api.loadOpenGraph(url).toModel()
    /**
     * The shot list is converted from its domain request model to a DTO before being sent for the
     * given post.
     */
    override fun setShotList(tableId: Long, postId: String, shots: ShotsRequestModel): Flow<EmptyModel> = api.setShots(tableId, postId, ShotsRequestDTO.from(shots)).toModel()
    override fun addOtableNewPostAlim(tableId: Long): Flow<EmptyModel> = api.addOtableNewPostAlim(tableId).toModel()
    override fun deleteOtableNewPostAlim(tableId: Long): Flow<EmptyModel> = api.deleteOtableNewPostAlim(tableId).toModel()
    override fun getNotice(tableId: Long): Flow<PostModel> = api.getNotice(tableId).toModel()

    /**
     * Returns null when nothing usable is stored. For example, an empty or whitespace-only string
     * gives null; otherwise the string is parsed back with the same serializer that wrote it, and
     * a malformed string makes Json.decodeFromString throw.
     */
    override suspend fun getProfileGuidePutOffTime(): OffsetDateTime? {
        val timeString = dataStore.getProfileGuidePutOffTime()
        if (timeString.isBlank()) return null

        return Json.decodeFromString(offsetDateTimeSerializer, timeString)
    }

    /**
     * Stores the time as its JSON string form, which is the format the getter expects to read
     * back.
     */
    override suspend fun setProfileGuidePutOffTime(time: OffsetDateTime) {
        val timeString = Json.encodeToString(offsetDateTimeSerializer, time)
        dataStore.setProfileGuidePutOffTime(timeString)
    }

    /**
     * Wipes everything in the local data store, including the fold states, entered flags and the
     * guide time held there.
     */
    override suspend fun clearDataStore() {
        dataStore.clear()
    }

    /**
     * Creating a user reuses the profile creation request DTO, so it sends the same fields as
     * certified profile creation.
     */
    override fun requestCreateUser(requestModel: OcafeProfileCreateRequestModel): Flow<CreateUserModel> =
        api.createUser(OcafeProfileCreateRequestDTO.from(requestModel)).toModel()

    override fun unregisterNotice(tableId: Long): Flow<EmptyModel> = api.unregisterNotice(tableId).toModel()
    /**
     * The domain limit type is mapped one to one onto the DTO enum before sending. Because the
     * when is used as an expression, the compiler requires every case to be covered, so any new
     * LimitTypeOfUserModel value needs a mapping added here.
     */
    override fun setTableCreationLimit(limitType: LimitTypeOfUserModel): Flow<CheckCreateOtableLimitModel> {
        val dto = when (limitType) {
            LimitTypeOfUserModel.DAILY -> LimitTypeOfUserDTO.DAILY
            LimitTypeOfUserModel.TOTAL -> LimitTypeOfUserDTO.TOTAL
            LimitTypeOfUserModel.UNLIMITED -> LimitTypeOfUserDTO.UNLIMITED
        }
        return api.setTableCreationLimit(dto).toModel()
    }

    override fun blockProfile(profileId: String): Flow<BlockedUserModel> = api.blockProfile(profileId).toModel()
    /**
     * Term agreement comes back as a plain Boolean flow with no mapping.
     */
    override fun getUseTermAgree(): Flow<Boolean> = api.getUseTermAgree()
}
