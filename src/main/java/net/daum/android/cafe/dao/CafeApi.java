/*
 * Declares the Retrofit endpoints the app calls for cafes, boards, bookmarks, favorites, chat
 * lists, hot-article subscriptions, app-home data and notices. Each method maps to one HTTP
 * request relative to the Retrofit base URL. @Path values fill the braces in the path, @Query
 * values are appended to the query string, @Field values form a url-encoded body, and @Body
 * objects are written by the configured converter. The request runs when the returned Single or
 * Observable is subscribed, and a Single yields one decoded model or an error.
 */
package net.daum.android.cafe.dao;

import net.daum.android.cafe.activity.homeedit.model.AppHomeDownloadResult;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.CafeInfoModel;
import net.daum.android.cafe.model.CafeProfileInfo;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.DefaultBgInfo;
import net.daum.android.cafe.model.FavoriteFolders;
import net.daum.android.cafe.model.FollowingUsers;
import net.daum.android.cafe.model.HotplyBoards;
import net.daum.android.cafe.model.InitInfo;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.article.BookmarkObject;
import net.daum.android.cafe.model.bookmark.BookmarkArticleResult;
import net.daum.android.cafe.model.chat.CafeChatInfoList;
import net.daum.android.cafe.model.chat.ChatInfoList;
import net.daum.android.cafe.model.mynotice.NoticeCafeActions;
import net.daum.android.cafe.model.mynotice.NoticeChatCount;
import net.daum.android.cafe.model.mynotice.NoticeNewArticles;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Single;

public interface CafeApi {

    /**
     * Example: grpCode abc, page 2 and listnum 20 request v1/articles/abc/_fav?page=2&listnum=20,
     * and Retrofit leaves a null listnum out of the query.
     */
    @GET("v1/articles/{grpCode}/_fav")
    Single<Articles>  getBestArticles(
            @Path("grpCode") String grpCode,
            // @Query(...) 는 Retrofit에서 자동으로 쿼리 문자열 형식으로 변환됩니다.
            @Query("page") int page,
            @Query("listnum") String listnum
    );

    /**
     * This is the same v2 folders path that CafeDAOImpl.getBoards requests through the blocking
     * DAO.
     */
    @GET("v2/folders/{grpcode}")
    Single<Boards> getBoardsList(
            @Path("grpcode") String grpcode
    );

    @GET("v1/favorite/folders")
    Observable<FavoriteFolders> getUserFavoriteBoardsList();

    @GET("v2/mycafes")
    Observable<Cafes> getCafeLists();

    @POST("v1/bookmarks")
    Observable<BookmarkArticleResult> addBookmarkArticle(
            @Body BookmarkObject bookmarkObject
    );

    /**
     * Adding and deleting both post a BookmarkObject body, but deletion goes through a POST to
     * deleteByPermLinks rather than a DELETE request.
     */
    @POST("v1/bookmarks/deleteByPermLinks")
    Observable<RequestResult> deleteBookmarkArticle(
        @Body BookmarkObject bookmarkObject
    );

    @GET("v1/cafeinfo/{grpCode}")
    Single<CafeInfoModel> getCafeInfo(
            @Path("grpCode") String grpCode
    );

    @GET("v1/notices/{grpCode}")
    Single<Articles> getNotice(
            @Path("grpCode")String grpCode
    );

    @POST("v1/favorite/cafe/insert/{grpCode}")
    Single<RequestResult> addFavoriteCafe(
            @Path("grpCode")String grpCode
    );

    @POST("v1/favorite/cafe/delete/{grpCode}")
    Single<RequestResult> removeFavoriteCafe(
            @Path("grpCode")String grpCode
    );

    /**
     * The two getRecentArticles overloads share one path. This one sends none of the more values,
     * while the next one adds moreFldid, moreDataid and moreRegDt to the query.
     */
    @GET("v1/recentarticles/{grpCode}")
    Single<Articles> getRecentArticles(
            @Path("grpCode") String grpCode,
            @Query("isApp") boolean isApp,
            @Query("listnum") String listnum
    );

    @GET("v1/recentarticles/{grpCode}")
    Single<Articles> getRecentArticles(
            @Path("grpCode") String grpCode,
            @Query("isApp") boolean isApp,
            @Query("listnum") String listnum,
            @Query("moreFldid") String moreFldid,
            @Query("moreDataid") int moreDataid,
            @Query("moreRegDt") String moreRegDt
    );

    @GET("v1/cafeProfileinfo/{grpCode}")
    Single<CafeProfileInfo> getCafeProfileInfo(
            @Path("grpCode")String grpCode
    );

    /**
     * The path already carries platform=android, so Retrofit adds the parameters with &. For
     * example, sdkVersion 23 and installedVersion 100 give
     * v1/init/aos?platform=android&sdkVersion=23&installedVersion=100.
     */
    @GET("v1/init/aos?platform=android")
    Single<InitInfo> getEventInfo(
            @Query("sdkVersion")int sdkVersion ,
            @Query("installedVersion")int installedVersion
    );

    @GET("v1/articles/{grpCode}/_image")
    Single<Articles> getPhotoArticles(@Path("grpCode")String grpCode, @Query("page") int page);

    @GET("v1/articles/{grpCode}/fan-magazine")
    Single<Articles> getFanMagazine(@Path("grpCode") String grpCode, @Query("listnum") int listnum, @Query("page") int page, @Query("ver")String magazineVersion);

    /**
     * This POST takes its input only from the path and the userid query, and it declares no body.
     */
    @POST("v1/homeicon/insert/{grpCode}")
    Single<RequestResult> registShortcut(@Path("grpCode")String grpCode, @Query("userid")String userId);

    @GET("v1/chat/list")
    Observable<ChatInfoList> getChatInfoList();

    /**
     * This is the same list as getChatInfoList with a pivotMsgid query added, and the cafe chat
     * pair below follows the same split.
     */
    @GET("v1/chat/list")
    Observable<ChatInfoList> getChatInfoListWithPivotMsgId(@Query("pivotMsgid")long pivotMsgid);

    @GET("v1/group/chat/list")
    Observable<CafeChatInfoList> getCafeChatInfoListWithPivotMsgId(@Query("pivotMsgid")long pivotMsgid);

    @GET("v1/group/chat/list")
    Observable<CafeChatInfoList> getCafeChatInfoList();

    @FormUrlEncoded
    @POST("v1/hotarticlenoti/register")
    Observable<RequestResult> addHotplyList(
            @Field("grpid") String grpid,
            @Field("fldid") String fldid,
            @Field("count") int score
    );

    @GET("v1/hotarticlenoti/list")
    Single<HotplyBoards> getHotplyListSingle();

    @DELETE("v1/hotarticlenoti/{id}")
    Observable<RequestResult> unsubscribeHotplyBoard(
            @Path("id") int id
    );

    /**
     * Both values go into the path, so id 7 and score 30 give a PUT to v1/hotarticlenoti/7/30.
     */
    @PUT("v1/hotarticlenoti/{id}/{count}")
    Observable<RequestResult> updateHotplyCount(
            @Path("id") int id, @Path("count") int score
    );

    @GET("v1/follow/followings")
    Observable<FollowingUsers> getFriendList();

    @GET("v1/chat/unread/count/total")
    Observable<NoticeChatCount> getUnreadCount();

    @GET("v1/apphome")
    Observable<AppHomeDownloadResult> downloadAppHome(@Query("platform") String platform);

    @GET("v1/apphome/defaultImages")
    Single<DefaultBgInfo> getDefaultBgInfo(@Query("platform") String platform);

    /**
     * The RequestBody named password is sent unchanged as the POST body, with the media type it
     * carries.
     */
    @POST("v1/apphome")
    Observable<AppHomeDownloadResult> uploadAppHome(@Body RequestBody password);

    @DELETE("v1/apphome/{platform}")
    Observable<AppHomeDownloadResult> deleteAppHome(@Path("platform") String platform);

    @GET("v3/alim/activity")
    Observable<NoticeCafeActions> getCafeActionLists();

    @GET("v4/alim/newsfeed")
    Observable<NoticeNewArticles> getNewArticleList();

    /**
     * CafeDAOImpl.withdrawCafe also sends a DELETE to a cafeexit path, but it builds that path
     * from ApiUrl rather than through Retrofit.
     */
    @DELETE("v1/cafeexit/{grpCode}")
    Single<RequestResult> deleteCafe(
            @Path("grpCode")String grpCode
    );

    @POST("v1/alim/newsfeed/reset/{grpCode}/{fldId}")
    Observable<RequestResult> resetNoticeNewArticleBbs(
            @Path("grpCode") String grpCode,
            @Path("fldId") String fldId
    );

    /**
     * The noticeType argument fills the {content} placeholder.
     */
    @POST("v1/alim/reset/{content}")
    Observable<RequestResult> resetAllNotice(
            @Path("content") String noticeType
    );
}
