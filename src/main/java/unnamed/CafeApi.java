package unnamed;

import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.CafeProfileInfo;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.ChangeCafeImageResult;
import net.daum.android.cafe.model.DefaultBgInfo;
import net.daum.android.cafe.model.FavoriteFolders;
import net.daum.android.cafe.model.HotplyBoards;
import net.daum.android.cafe.model.InitInfo;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.SuggestedKeywords;
import net.daum.android.cafe.model.article.BookmarkObject;
import net.daum.android.cafe.model.bookmark.BookmarkArticleResult;
import net.daum.android.cafe.model.cafe.GrpcodeModel;
import net.daum.android.cafe.model.chat.CafeChatInfoList;
import net.daum.android.cafe.model.chat.ChatInfoList;
import net.daum.android.cafe.model.etc.DisplayInfo;
import net.daum.android.cafe.model.homeedit.AppHomeDownloadResult;
import net.daum.android.cafe.v5.data.model.cafe.CafeDataDTO;

import okhttp3.RequestBody;

public interface CafeApi {
    /**
     * This hits the same endpoint as getFavoriteBoards and differs only in its stream type.
     */
    @Deprecated
    @Get("v1/favorite/folders")
    FlowableSource<FavoriteFolders> getUserFavoriteBoardsList();

    @Get("v1/favorite/folders")
    RxSingle<FavoriteFolders> getFavoriteBoards();

    @Get("v2/folders/{grpcode}")
    RxSingle<Boards> getBoardsList(@Path("grpcode") String grpCode);

    @Get("v2/mycafes")
    RxSingle<Cafes> getCafeLists();

    @Get("v1/favorite/cafes")
    RxSingle<Cafes> getFavoriteCafes();

    /**
     * Removing a favourite takes a grpId, but adding one takes a grpCode. getGrpCodeFromGrpId
     * converts between the two.
     */
    @Post("v2/favorite/cafe/delete/{grpId}")
    RxSingle<RequestResult> removeFavoriteCafe(@Path("grpId") String grpId);

    @Post("v1/favorite/cafe/insert/{grpCode}")
    RxSingle<RequestResult> addFavoriteCafe(@Path("grpCode") String grpCode);

    @Get("v1/cafeProfileinfo/{grpCode}")
    RxSingle<CafeProfileInfo> getCafeProfileInfo(@Path("grpCode") String grpCode);

    @Put("v1/favorite/folder/reorder")
    RxSingle<RequestResult> reorderFavoriteBoards(@Body RequestBody body);

    @Get("v2/chat/list")
    FlowableSource<ChatInfoList> getChatInfoList();

    /**
     * Same endpoint as getChatInfoList. The pivot message id only adds a "pivotMsgid" query, so a
     * later page is requested from that message.
     */
    @Get("v2/chat/list")
    FlowableSource<ChatInfoList> getChatInfoListWithPivotMsgId(@Query("pivotMsgid") long pivotMsgId);

    @Get("v2/group/chat/list")
    FlowableSource<CafeChatInfoList> getCafeChatInfoList();

    /**
     * Same endpoint as getCafeChatInfoList, plus the same "pivotMsgid" paging query.
     */
    @Get("v2/group/chat/list")
    FlowableSource<CafeChatInfoList> getCafeChatInfoListWithPivotMsgId(@Query("pivotMsgid") long pivotMsgId);

    @Get("v1/articles/{grpCode}/_fav")
    RxSingle<Articles> getBestArticles(@Path("grpCode") String grpCode, @Query("page") int page, @Query("listnum") String listNum);

    @Get("v1/recentarticles/{grpCode}")
    RxSingle<Articles> getRecentArticles(@Path("grpCode") String grpCode, @Query("isApp") boolean isApp, @Query("listnum") String listNum);

    /**
     * This overload sends the same request plus a continuation cursor of board id, data id and
     * registration time. Pass all three together, taken from the last item of the previous page.
     */
    @Get("v1/recentarticles/{grpCode}")
    RxSingle<Articles> getRecentArticles(@Path("grpCode") String grpCode, @Query("isApp") boolean isApp, @Query("listnum") String listNum, @Query("moreFldid") String moreFldId, @Query("moreDataid") int moreDataId, @Query("moreRegDt") String moreRegDt);

    @Get("v1/notices/{grpCode}")
    RxSingle<Articles> getNotice(@Path("grpCode") String grpCode);

    @Get("v1/articles/{grpCode}/_image")
    RxSingle<Articles> getPhotoArticles(@Path("grpCode") String grpCode, @Query("page") int page);

    @Get("v1/alim/suggest/keyword")
    RxSingle<SuggestedKeywords> getSuggestKeywords(@Query("keyword") String keyword);

    /**
     * The fixed "platform=android" query stays in the path. The sdkVersion and installedVersion
     * queries are appended after it.
     */
    @Get("v1/init/aos?platform=android")
    RxSingle<InitInfo> getEventInfo(@Query("sdkVersion") int sdkVersion, @Query("installedVersion") int installedVersion);

    @Post("v1/member/updateLastVisit")
    RxSingle<RequestResult> updateLastCafeVisit(@Query("grpcode") String grpcode);

    @Post("v1/alim/reset/{content}")
    RxSingle<RequestResult> resetAllNotice(@Path("content") String content);

    @Post("v1/display-info/logging")
    Disposable4 sendDisplayInfoLog(@Body DisplayInfo displayInfo);

    @Post("v1/homeicon/insert/{grpCode}")
    Disposable4 registShortcut(@Path("grpCode") String grpCode, @Query("userid") String userId);

    @Get("v1/cafeinfo/grpcode/{grpid}")
    RxSingle<GrpcodeModel> getGrpCodeFromGrpId(@Path("grpid") String grpId);

    /**
     * Like getEventInfo, the fixed platform query is kept in the path, and installedVersion is
     * appended.
     */
    @Get("v1/cafeinfo/{grpCode}?platform=android")
    RxSingle<CafeDataDTO> getCafeInfo(@Path("grpCode") String grpCode, @Query("installedVersion") String installedVersion);

    @RuntimeRetained
    @Post("v1/hotarticlenoti/register")
    FlowableSource<RequestResult> addHotplyList(@Field("grpid") String grpId, @Field("fldid") String fldId, @Field("count") int count);

    @Get("v1/hotarticlenoti/list")
    RxSingle<HotplyBoards> getHotplyListSingle();

    /**
     * Both id and count go into the path, so both are required and neither can be left out.
     */
    @Put("v1/hotarticlenoti/{id}/{count}")
    FlowableSource<RequestResult> updateHotplyCount(@Path("id") int id, @Path("count") int count);

    @Post("v1/bookmarks")
    FlowableSource<BookmarkArticleResult> addBookmarkArticle(@Body BookmarkObject bookmarkObject);

    @Post("v1/bookmarks/deleteByPermLinks")
    FlowableSource<RequestResult> deleteBookmarkArticle(@Body BookmarkObject bookmarkObject);

    @Delete("v1/cafeexit/{grpCode}")
    RxSingle<RequestResult> deleteCafe(@Path("grpCode") String grpCode);

    /**
     * Here platform is sent as a query, while deleteAppHome takes it as a path segment.
     */
    @Get("v1/apphome")
    FlowableSource<AppHomeDownloadResult> downloadAppHome(@Query("platform") String platform);

    @Post("v1/apphome")
    RxSingle<AppHomeDownloadResult> uploadAppHome(@Body RequestBody requestBody);

    @Delete("v1/apphome/{platform}")
    FlowableSource<AppHomeDownloadResult> deleteAppHome(@Path("platform") String platform);

    @Get("v1/apphome/defaultImages")
    RxSingle<DefaultBgInfo> getDefaultBgInfo(@Query("platform") String platform);

    /**
     * Both images are sent as query strings on a POST.
     */
    @Post("v1/cafeinfo/modify/{grpCode}")
    RxSingle<ChangeCafeImageResult> changeCafeImage(@Path("grpCode") String grpCode, @Query("iconImage") String iconImage, @Query("homeImage") String homeImage);
}
